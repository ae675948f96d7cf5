/*
 * Shows the about screen: the title, the app version name, and two buttons that open web pages
 * through AppUIHelper. Taps arrive through the view binder into onViewClicked. Tapping the version
 * text five times within one second opens a dialog listing the configured socket and API
 * addresses. The tap history is kept in mHits, which is created lazily and dropped after each
 * reveal.
 */
package com.lanlator.emission.business.trade.index.activity;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.lanlator.emission.AppConfig;
import com.lanlator.emission.R;
import com.lanlator.emission.common.api.AppUIHelper;
import com.lanlator.emission.common.util.DialogHelp;
import com.lanlator.emission.common.util.TDevice;
import com.lanlator.emission.frame.activity.AppActivity;

public class AboutInfoActivity extends AppActivity {
    protected static final String TAG = "AboutInfoActivity";

    TextView toolbarTitle;
    Toolbar toolbar;
    TextView versionCode;


    /**
     * Uptime timestamps of the last five version taps, oldest first; null before the first tap and
     * after each reveal.
     */
    long[] mHits = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_info);
        // Binding must happen before the lines below, which use the bound toolbar and text views.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        toolbarTitle.setText(R.string.me_about_title);
        versionCode.setText(TDevice.getVersionName());
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.versionCode:
                onDisplaySettingButton();
                break;
            case R.id.yhxyBn:
                AppUIHelper.startHtmlForUploadActivity(this,  "http://www.exchange-portal.example/H5/#/useragree");
                break;
            case R.id.yszcBn:
                AppUIHelper.startHtmlForUploadActivity(this, "http://www.exchange-portal.example/H5/#/privacy");
                break;
            default:
                break;
        }
    }

    /**
     * 设置服务器提示:
     */
    public void onDisplaySettingButton() {
        if (mHits == null) {
            mHits = new long[5];
        }
        //每次按下的时候将数组向左移位
        System.arraycopy(mHits, 1, mHits, 0, mHits.length - 1);
        //为数组最后一位赋值
        mHits[mHits.length - 1] = SystemClock.uptimeMillis();
        // Take taps at uptime 5000, 5200, 5400, 5600 and 5900. They leave mHits holding those five
        // values, and 5900 minus 5000 is 900, so the dialog opens. If the fifth tap came 1100 ms
        // after the first, nothing would happen.
        if (SystemClock.uptimeMillis() - mHits[0] <= 1000) {
            // Resetting to null makes the next tap start a fresh count of five.
            mHits = null;
            StringBuffer sb = new StringBuffer();
            sb.append("Socket: ");
            sb.append(AppConfig.getSocketUrl());
            sb.append("\n\n");
            sb.append("碳交易：");
            sb.append(AppConfig.getApiUrl());
            DialogHelp.getMessageDialog(this, sb.toString()).show();
        }
    }

}
