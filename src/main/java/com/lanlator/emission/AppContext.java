/*
 * Holds process-wide state: the Application instance, the trade login user, the device push token
 * and one lazily created socket.io connection. onCreate stores the instance, sets up both HTTP
 * clients and starts push setup only when the stored preference flag is true. The static accessors
 * return null until onCreate has run. Login state rests on a non-empty token id. Logout and a null
 * setter both install a fresh empty bean, so the user field itself is never null.
 */
package com.lanlator.emission;

import android.app.Application;
import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.lanlator.emission.business.trade.login.bean.LoginUserBean;
import com.lanlator.emission.common.api.AppHttpClient;
import com.lanlator.emission.common.api.StbcHttpClient;
import com.lanlator.emission.common.util.PreferenceUtil;

import io.socket.client.IO;
import io.socket.client.Socket;

/**
 * 全局应用程序类：保存交易登录用户、推送token和行情推送连接
 */
public class AppContext extends Application {

    /**
     * Static so context() and getInstance() work from code without a Context; both return null
     * before onCreate.
     */
    private static AppContext instance;
    private static Socket mSocket;
    private static String mDeviceToken;

    // 交易登录用户，未登录时为空对象
    private LoginUserBean tradeLoginUser = new LoginUserBean();

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the client and push setup, so static context() already returns this
        // application while they run.
        instance = this;
        AppHttpClient.setHttpClient();
        StbcHttpClient.setHttpClient();
        // 同意隐私政策后才初始化推送
        if (PreferenceUtil.getBoolean("KEY_INDEX_COMMIT_emission", false)) {
            // When the flag is false, push setup is skipped here and the device token stays unset.
            PushHelper.init(this);
        }
    }

    public static AppContext getInstance() {
        return instance;
    }

    public static Context context() {
        return instance;
    }

    public LoginUserBean getTradeLoginUser() {
        return tradeLoginUser;
    }

    public void setTradeLoginUser(LoginUserBean user) {
        // A null user becomes an empty bean, so isTradeLogin and getTradeLoginUid can read
        // tradeLoginUser without a null check.
        tradeLoginUser = user == null ? new LoginUserBean() : user;
    }

    public boolean isTradeLogin() {
        // False when the token id is null or empty, which includes the empty bean left by
        // tradeLogout.
        return !TextUtils.isEmpty(tradeLoginUser.getTokenId());
    }

    public void tradeLogout() {
        tradeLoginUser = new LoginUserBean();
    }

    public String getTradeLoginUid() {
        return tradeLoginUser.getUserId();
    }

    /**
     * 行情推送连接，第一次使用时创建
     */
    public static Socket getSocket() {
        // Created on the first call and reused after that, so later calls return the same Socket
        // even if the socket URL property has changed since.
        if (mSocket == null) {
            try {
                mSocket = IO.socket(AppConfig.getSocketUrl());
            } catch (Exception e) {
                // The URI error that IO.socket declares is rethrown unchecked, so callers don't
                // need a try block.
                throw new IllegalStateException(e);
            }
        }
        return mSocket;
    }

    public static String getmDeviceToken() {
        return mDeviceToken;
    }

    public static void setmDeviceToken(String deviceToken) {
        mDeviceToken = deviceToken;
    }

    // 涨：红色
    public int getRiseColor() {
        return ContextCompat.getColor(this, R.color.red);
    }

    // 跌：绿色
    public int getFallColor() {
        return ContextCompat.getColor(this, R.color.green);
    }

    /**
     * 系统日期格式，未设置时为yyyy-MM-dd
     */
    public String getTimeFormat() {
        String format = Settings.System.getString(getContentResolver(), Settings.System.DATE_FORMAT);
        // Falls back to yyyy-MM-dd when the system setting is null or empty.
        return TextUtils.isEmpty(format) ? "yyyy-MM-dd" : format;
    }
}
