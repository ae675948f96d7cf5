/*
 * Logs a user into trading and decides where to go next based on the intent extras read in
 * onCreate. handleLogin checks the two fields and sends the request. On a reply with ret "1", the
 * callback stores the user, registers the device token, restarts the quote socket and calls
 * doLoginSuccess. doLoginSuccess reads the stored user back and routes staff, expired-login and
 * ordinary cases. The toolbar arrow and the back key both run doBack, which either opens the index
 * screen or posts a not-logged-in event and finishes.
 */
package com.lanlator.emission.business.trade.login.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.lanlator.emission.AppContext;
import com.lanlator.emission.R;
import com.lanlator.emission.business.common.DataHandle;
import com.lanlator.emission.business.common.SocketIOUtils;
import com.lanlator.emission.business.index.bean.BottomMenuEventBean;
import com.lanlator.emission.business.trade.login.bean.LoginInfoVo;
import com.lanlator.emission.business.trade.login.bean.LoginUserBean;
import com.lanlator.emission.common.api.AppApiClientHelper;
import com.lanlator.emission.common.api.AppHttpRequest;
import com.lanlator.emission.common.api.AppUIHelper;
import com.lanlator.emission.common.api.OnResultListener;
import com.lanlator.emission.frame.activity.AppActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * 交易登录
 * action：要打开的底部菜单，position：之前显示的菜单；isTokenOut：登录失效后重新登录
 */
public class TradeLoginActivity extends AppActivity {
    protected static final String TAG = "TradeLoginActivity";

    TextView toolbarTitle;
    Toolbar toolbar;
    EditText loginCodeView;
    EditText passwordView;
    Button loginBn;

    /**
     * Both default to 0 when absent. They are only handed back inside BottomMenuEventBean, after
     * login or on back.
     */
    private int action, position;
    /**
     * When true, both success and back leave through AppUIHelper instead of posting an event and
     * finishing.
     */
    private boolean isTokenOut;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.trade_login);
        toolbarTitle = findViewById(R.id.toolbarTitle);
        toolbar = findViewById(R.id.toolbar);
        loginCodeView = findViewById(R.id.loginCodeView);
        passwordView = findViewById(R.id.passwordView);
        loginBn = findViewById(R.id.loginBn);

        action = getIntent().getIntExtra("action", 0);
        position = getIntent().getIntExtra("position", 0);
        isTokenOut = getIntent().getBooleanExtra("isTokenOut", false);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doBack();
            }
        });
        toolbarTitle.setText(R.string.login_title);

        loginBn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handleLogin();
            }
        });
    }

    //登录
    private void handleLogin() {
        // The login code is checked before the password, and only the first empty field is
        // reported.
        if (TextUtils.isEmpty(loginCodeView.getText())) {
            DataHandle.showTip(this, getString(R.string.login_code_hint));
            return;
        }
        if (TextUtils.isEmpty(passwordView.getText())) {
            DataHandle.showTip(this, getString(R.string.login_pass_hint));
            return;
        }
        AppHttpRequest.login(callback, this, loginCodeView.getText().toString(), passwordView.getText().toString(), "");
    }

    protected OnResultListener callback = new OnResultListener<LoginInfoVo>() {
        @Override
        public void onStart() {
            showWaitDialog(R.string.load_loading);
        }

        @Override
        public void onSuccess(LoginInfoVo vo) {
            super.onSuccess(vo);
            // The reply can arrive after the screen has closed; in that case nothing is stored or
            // shown.
            if (isFinishing()) return;
            if ("1".equals(vo.getRet())) {
                //登录成功
                AppContext.getInstance().setTradeLoginUser(vo.getData());
                String token = AppContext.getmDeviceToken();
                if (token != null && !token.isEmpty()) {
                    // A fresh OnResultListener is used, so the token reply is ignored. "0" here
                    // differs from the "1" that SettingsFragment sends at logout.
                    AppHttpRequest.setTokenUser(new OnResultListener(), TradeLoginActivity.this, token, "0");
                }
                // 重连行情推送，让auth带上登录账号（断开在socket线程上排队，此刻仍算已连接，首页会跳过重连，故在此直接连接）
                SocketIOUtils.stopSocketIO();
                SocketIOUtils.startSocketIO();
                // Must follow setTradeLoginUser, because doLoginSuccess reads the user back from
                // AppContext.
                doLoginSuccess();
            } else {
                // 登录失败
                AppApiClientHelper.doErrorMess(TradeLoginActivity.this, 0, vo.getErrorCode(), vo.getErrorMsg());
            }
        }

        @Override
        public void onFailure(String errorMsg) {
            if (!isFinishing()) {
                AppApiClientHelper.doErrorMess(TradeLoginActivity.this, 1, "", errorMsg);
            }
        }

        @Override
        public void onFinish() {
            if (!isFinishing()) {
                hideWaitDialog();
            }
        }
    };

    /**
     * 交易所人员（USER_TYPE 2）进入管理首页，会员回到原来的界面
     */
    private void doLoginSuccess() {
        LoginUserBean user = AppContext.getInstance().getTradeLoginUser();
        // A null userInfo falls through to the member branches, like any type other than 2.
        if (user.getUserInfo() != null && user.getUserInfo().getUSER_TYPE() == 2) {
            AppUIHelper.startBackMainActivity(this);
        } else if (isTokenOut) {
            // After an expired login, this activity neither posts an event nor finishes here;
            // navigation is left to doGotoPage.
            AppUIHelper.doGotoPage(this);
        } else {
            // true tells the listener that the login succeeded; action and position are returned
            // unchanged.
            EventBus.getDefault().post(new BottomMenuEventBean(action, true, position));
            finish();
        }
    }

    //返回：未登录
    private void doBack() {
        if (isTokenOut) {
            // Leaving an expired login goes to the index screen rather than back.
            AppUIHelper.startIndexActivity(this);
        } else {
            // false marks the login as abandoned; action and position go back as received.
            EventBus.getDefault().post(new BottomMenuEventBean(action, false, position));
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            doBack();
            // Consumed so that only doBack decides what happens on back.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
