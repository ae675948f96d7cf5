/*
 * Shows one state over a list area: a spinner with a loading tip, a failure tip that can be tapped
 * to retry, a no-data tip, or nothing. setErrorType records the state in mErrorState, and the
 * click listener set in the constructor checks it, so the retry listener from
 * setOnLayoutClickListener fires only while the failure tip is shown. Custom tips from
 * setNoDataContent and setStrLoadingTip are read at the next setErrorType call, so set them before
 * it.
 */
package com.lanlator.emission.common.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lanlator.emission.R;

/**
 * 列表的空白/加载/错误提示布局
 * setErrorType: 1 加载失败, 点击重试; 2 加载中; 3 无数据; 4 隐藏
 */
public class AppEmptyLayout extends LinearLayout {

	/**
	 * Values accepted by setErrorType. Any other value still makes the layout visible and records
	 * the state, but leaves the spinner and text as they were.
	 */
	private static final int NETWORK_ERROR = 1;
	private static final int NETWORK_LOADING = 2;
	private static final int NODATA = 3;
	private static final int HIDE_LAYOUT = 4;

	private ProgressBar mLoading;
	private TextView mTipTv;
	private String strNoDataContent;
	private String strLoadingTip;
	private View.OnClickListener listener;
	private int mErrorState;

	public AppEmptyLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		setGravity(Gravity.CENTER);
		mLoading = new ProgressBar(context);
		addView(mLoading, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		mTipTv = new TextView(context);
		mTipTv.setGravity(Gravity.CENTER);
		addView(mTipTv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		// 只有加载失败时点击才重试
		setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The state is tested on each click, so a tap that arrives just after a switch
				// away from the failure state does not retry.
				if (mErrorState == NETWORK_ERROR && listener != null) {
					listener.onClick(v);
				}
			}
		});
		// 初始为加载中; 不改动布局里设定的可见性
		mErrorState = NETWORK_LOADING;
		mTipTv.setText(R.string.load_loading);
		setClickable(false);
	}

	public void setErrorType(int type) {
		mErrorState = type;
		// Made visible for every type; the HIDE_LAYOUT case below turns it back to GONE.
		setVisibility(View.VISIBLE);
		setClickable(type == NETWORK_ERROR);
		switch (type) {
			case NETWORK_ERROR:
				mLoading.setVisibility(View.GONE);
				mTipTv.setText(R.string.app_empty_error);
				break;
			case NETWORK_LOADING:
				mLoading.setVisibility(View.VISIBLE);
				mTipTv.setText(strLoadingTip != null ? strLoadingTip : getContext().getString(R.string.load_loading));
				break;
			case NODATA:
				mLoading.setVisibility(View.GONE);
				mTipTv.setText(strNoDataContent != null ? strNoDataContent : getContext().getString(R.string.app_empty_no_data));
				break;
			case HIDE_LAYOUT:
				setVisibility(View.GONE);
				break;
			default:
				break;
		}
	}

	public void setNoDataContent(String noDataContent) {
		strNoDataContent = noDataContent;
	}

	public void setStrLoadingTip(String loadingTip) {
		strLoadingTip = loadingTip;
	}

	public void setOnLayoutClickListener(View.OnClickListener listener) {
		this.listener = listener;
	}
}
