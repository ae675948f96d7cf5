/*
 * Settings screen for the signed-in trade user. onCreate fills in the user name, the login code
 * with any alias, and the app version. onViewClicked handles the logout, back, change-password and
 * about rows. Logout asks for confirmation and fires the server logout and device-token requests
 * when online. It then clears the local session and opens the index screen without waiting for
 * either reply, which the two listener fields only log.
 */
package com.lanlator.emission.business.trade.index.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanlator.emission.AppContext;
import com.lanlator.emission.R;
import com.lanlator.emission.business.trade.login.bean.LoginUserBean;
import com.lanlator.emission.common.api.AppHttpRequest;
import com.lanlator.emission.common.api.AppUIHelper;
import com.lanlator.emission.common.api.OnResultListener;
import com.lanlator.emission.common.api.vo.BaseVo;
import com.lanlator.emission.common.util.DialogHelp;
import com.lanlator.emission.common.util.TDevice;
import com.lanlator.emission.common.util.log.LogUtils;
import com.lanlator.emission.frame.activity.AppActivity;

public class SettingsActivity extends AppActivity {
    protected static final String TAG = "SettingsActivity";


    TextView nameView;
    TextView accountView;
    TextView typeView;
    TextView versionCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings);
        ButterKnife.bind(this);
        versionCode.setText(TDevice.getVersionName());

        // The user is read from the shared AppContext singleton, so this screen expects a trade
        // login to be in place when it opens.
        LoginUserBean loginUserBean = AppContext.getInstance().getTradeLoginUser();
        nameView.setText(loginUserBean.getUserName());
        String loginCode = loginUserBean.getLoginCode();
        // With login code "A01" and alias "ops" the account line reads "A01(ops)"; a null or empty
        // alias leaves the bare code.
        if (loginUserBean.getAlias()!=null&&!loginUserBean.getAlias().isEmpty()){
            loginCode+="("+loginUserBean.getAlias()+")";
        }
        accountView.setText(loginCode);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.logoutBn:
                DialogHelp.getConfirmDialog(this, getString(R.string.login_to_log_out_tip), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Network calls are skipped when offline, but the local logout below still
                        // runs, so the device is logged out either way.
                        if (TDevice.hasInternet()) {
                            AppHttpRequest.logout(callback, SettingsActivity.this);
                            if (AppContext.getmDeviceToken()!=null&&!AppContext.getmDeviceToken().isEmpty()){
                                // The token request is only sent when a device token is known and
                                // non-empty.
                                AppHttpRequest.setTokenUser(tokenCallback, SettingsActivity.this,AppContext.getmDeviceToken(),"1");
                            }
                        }
                        // This runs right after the requests are queued and before their replies
                        // arrive, so the callbacks can fire after the session is cleared.
                        AppContext.getInstance().tradeLogout();
                        AppUIHelper.startIndexActivity(SettingsActivity.this);
                    }
                }).create().show();
                break;
            case R.id.backBn:
                finish();
                break;
            case R.id.mePassBnView:
                startActivity(new Intent(this, TradeLoginPassActivity.class));
                break;
            case R.id.meVersionView:
                startActivity(new Intent(this, AboutInfoActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * The listener is created with the activity, so it exists before any logout tap. It checks
     * isFinishing so that replies arriving after the screen closes are not logged.
     */
    protected OnResultListener callback = new OnResultListener<BaseVo>() {
        @Override
        public void onSuccess(BaseVo baseVo) {
            super.onSuccess(baseVo);
            if (!isFinishing()){
                // A ret of "1" marks success; any other value is logged with the server's error
                // message.
                if ("1".equals(baseVo.getRet())) {
                    // 登出成功
                    LogUtils.i(TAG, "logout success");
                } else {
                    // 登出失败
                    LogUtils.i(TAG, baseVo.getErrorMsg());
                }
            }
        }

        @Override
        public void onFailure(String errorMsg) {
            if (!isFinishing()){
                LogUtils.i(TAG, errorMsg);
            }
        }
    };
    /**
     * Unlike callback, this listener logs whether or not the activity is finishing.
     */
    public OnResultListener tokenCallback = new OnResultListener<BaseVo>() {
        @Override
        public void onSuccess(BaseVo baseVo) {
            super.onSuccess(baseVo);
            if ("1".equals(baseVo.getRet())) {
                LogUtils.d(TAG, "setTokenUser 1 success");
            } else {
                LogUtils.e(TAG, baseVo.getErrorCode() + "," + baseVo.getErrorMsg());
            }
        }

        @Override
        public void onFailure(String msg) {
            LogUtils.e(TAG, msg);
        }
    };
}
