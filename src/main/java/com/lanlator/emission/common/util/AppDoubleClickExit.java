/*
 * Turns the back key into a two-press exit. The first press shows a tip and records the time; a
 * second press within 2000 ms exits the app through AppManager. Every back press is consumed and
 * returns true, while other keys return false.
 */
package com.lanlator.emission.common.util;

import android.app.Activity;
import android.view.KeyEvent;

import com.lanlator.emission.AppManager;
import com.lanlator.emission.R;

/**
 * 两秒内连按两次返回键退出程序
 */
public class AppDoubleClickExit {

    private final Activity mActivity;
    private long lastBackTime;

    public AppDoubleClickExit(Activity activity) {
        this.mActivity = activity;
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return false;
        }
        long now = System.currentTimeMillis();
        if (now - lastBackTime < 2000) {
            AppManager.getAppManager().AppExit(mActivity);
        } else {
            lastBackTime = now;
            ToastUtil.showToast(mActivity, R.string.app_exit_tip);
        }
        return true;
    }
}
