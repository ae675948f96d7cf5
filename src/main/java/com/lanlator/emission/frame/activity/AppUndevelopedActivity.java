/*
 * Shows the not-yet-available tip as a single centred TextView built in code, with no layout
 * resource.
 */
package com.lanlator.emission.frame.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.lanlator.emission.R;

/**
 * 功能暂未开放页面
 */
public class AppUndevelopedActivity extends AppActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView textView = new TextView(this);
        textView.setGravity(Gravity.CENTER);
        textView.setText(R.string.app_undeveloped_tip);
        setContentView(textView);
    }
}
