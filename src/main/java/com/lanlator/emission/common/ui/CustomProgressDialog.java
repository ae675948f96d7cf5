/*
 * Progress dialog with a custom style and layout that shows one text line. The text comes from the
 * constructor and can be replaced later through setContent.
 */
package com.lanlator.emission.common.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.widget.TextView;

import com.lanlator.emission.R;

public class CustomProgressDialog extends ProgressDialog {

    private Context mContext;
    private TextView mLoadingTv;
    private int count = 0;
    private int mResid;
    private AnimationDrawable mAnimation;
    private String mLoadingTip;
    private String oldLoadingTip;

    public CustomProgressDialog(Context context, String content) {
        super(context, R.style.CustomProgressDialog);
        this.mContext = context;
        this.mLoadingTip = content;
        // Touching outside the dialog dismisses it.
        this.setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
    }

    private void initData() {
        mLoadingTv.setText(mLoadingTip);
    }

    /**
     * Call only after the dialog has been shown; mLoadingTv stays null until onCreate runs
     * initView.
     */
    public void setContent(String str){
        mLoadingTv.setText(str);
    }

    private void initView() {
        setContentView(R.layout.app_loading_dialog);

        // Must run after setContentView, otherwise findViewById finds no loadingTv.
        mLoadingTv = (TextView) findViewById(R.id.loadingTv);
    }
}
