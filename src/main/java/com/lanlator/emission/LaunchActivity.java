/*
 * Splash screen: one second after creation it starts a countdown that rewrites the count text on
 * each tick and calls gotoEvent when it ends; tapping count calls gotoEvent at once. gotoEvent
 * opens the privacy notice until the KEY_INDEX_COMMIT_emission flag is stored, and afterwards goes
 * on through doGotoPage, then finishes this activity. onDestroy removes the pending start and
 * cancels the timer, so no navigation fires once the screen is gone.
 */
package com.lanlator.emission;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanlator.emission.common.api.AppUIHelper;
import com.lanlator.emission.common.util.PreferenceUtil;
import com.lanlator.emission.frame.activity.AppActivity;

/**
 * 启动页
 */
public class LaunchActivity extends AppActivity {
    private CountDownTimer mCountdownTimer = null;
    private final Handler mHandler = new Handler();
    TextView count;

    TextView versionInfo;

    TextView versionCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.launch);
        ButterKnife.bind(this);

        mHandler.postDelayed(attemptLockout, 1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacks(attemptLockout);
        if (mCountdownTimer != null) {
            mCountdownTimer.cancel();
        }
    }

    public void onClick() {
        gotoEvent();
    }

    Runnable attemptLockout = new Runnable() {
        @Override
        public void run() {
            int LOCKOUT_DURATION = 3000;
            // Runs 3001 ms with 1000 ms ticks; each tick shows the whole seconds left minus one.
            // Example: 2001 ms left gives 2001 / 1000 − 1 = 1, and a result below 0 is not shown.
            mCountdownTimer = new CountDownTimer(LOCKOUT_DURATION + 1, 1000) {
                @Override
                public void onTick(long millisUntilFinish) {
                    int secondsRemaining = (int) (millisUntilFinish / 1000) - 1;
                    if (secondsRemaining >= 0) {
                        String text =
                            String.format(getString(R.string.launch_tip), String.valueOf(secondsRemaining));
                        count.setText(text);
                    }
                }

                @Override
                public void onFinish() {
                    gotoEvent();
                }
            }.start();
        }
    };

    /**
     * 跳转下一页
     */
    private void gotoEvent() {
        if (PreferenceUtil.getBoolean("KEY_INDEX_COMMIT_emission", false)) {
            AppUIHelper.doGotoPage(LaunchActivity.this);
        } else {
            AppUIHelper.startIndexCommitActivity(LaunchActivity.this);
        }
        // finish runs on both paths, so pressing back on the next screen does not return to the
        // splash.
        finish();
    }
}
