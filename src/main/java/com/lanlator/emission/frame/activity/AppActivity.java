/*
 * Base for the app's screens: each registers in AppManager's activity list on create and leaves it
 * on destroy. It keeps isFront true only between resume and pause, and owns one lazily built wait
 * dialog that subclasses and hosted AppFragments show and hide.
 */
package com.lanlator.emission.frame.activity;

import android.os.Bundle;

import com.lanlator.emission.AppManager;
import com.lanlator.emission.common.api.AppHttpClient;
import com.lanlator.emission.common.ui.CustomProgressDialog;
import com.lanlator.emission.common.util.DialogHelp;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

/**
 * 界面基类：等待框、前台状态、Activity栈登记
 * Subclasses register with EventBus themselves; this class does not.
 */
public class AppActivity extends RxAppCompatActivity {

    // 是否在前台，请求出错时只在前台提示
    public boolean isFront;

    protected AppHttpClient client;
    protected AppHttpClient initClient;

    private CustomProgressDialog waitDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getAppManager().addActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        isFront = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isFront = false;
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy so the dialog's window is not left attached to a
        // destroyed activity.
        hideWaitDialog();
        AppManager.getAppManager().removeActivity(this);
        super.onDestroy();
    }

    public void showWaitDialog(int resId) {
        // A finishing activity cannot show a window, so the call is dropped.
        if (isFinishing()) {
            return;
        }
        // Built on the first call only: the text from that first resId stays, and later calls with
        // another resId still show it.
        if (waitDialog == null) {
            waitDialog = DialogHelp.getWaitCustomDialog(this, getString(resId));
        }
        waitDialog.show();
    }

    public void hideWaitDialog() {
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
    }
}
