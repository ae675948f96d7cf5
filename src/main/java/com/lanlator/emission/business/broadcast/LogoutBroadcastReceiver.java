/*
 * Shows a forced-logout dialog over the top activity that AppManager tracks. The message text is
 * chosen from the intent's type extra. One button opens the index screen and the other opens trade
 * login. The broadcast is dropped when no activity is tracked or the top one is finishing.
 */
package com.lanlator.emission.business.broadcast;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lanlator.emission.AppManager;
import com.lanlator.emission.R;
import com.lanlator.emission.common.api.AppUIHelper;
import com.lanlator.emission.common.util.DialogHelp;

/**
 * 强制下线通知：type 0 登录失效，1 账号在其他设备登录，3 被系统下线。
 * 用户已在发送前退出登录，这里提示后可重新登录或回到首页。
 */
public class LogoutBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        final Activity activity = AppManager.getAppManager().currentActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        int type = intent.getIntExtra("type", 0);
        // Only types 1 and 3 get their own text; any other value, including a missing extra (read
        // as 0), uses the session-expired text. For example, type 2 shows the session text.
        int msg = type == 1 ? R.string.logout_tip_kicked
                : type == 3 ? R.string.logout_tip_forced : R.string.login_session_out_tip;
        DialogHelp.getLogoutTipDialog(activity, activity.getString(R.string.logout_tip_title), activity.getString(msg),
                (dialog, which) -> AppUIHelper.startIndexActivity(activity),
                (dialog, which) -> AppUIHelper.startTradeLoginActivity(activity)).show();
    }
}
