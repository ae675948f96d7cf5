/*
 * A small red pill-shaped count badge shown at the top right of a FrameLayout, with a white 10sp
 * number on a rounded background at least 16dp square. setBadgeCount and setHideOnNull both end in
 * the same visibility rule, which hides a zero count while mHideOnNull is true.
 */
package com.lanlator.emission.common.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * 数量角标, 显示在目标控件的右上角
 */
public class BadgeView extends TextView {

	private boolean mHideOnNull = true;
	private int mCount;

	public BadgeView(Context context) {
		super(context);
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.RIGHT | Gravity.TOP);
		setLayoutParams(params);
		setTextColor(Color.WHITE);
		setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
		setGravity(Gravity.CENTER);
		int padding = dip(4);
		setPadding(padding, 0, padding, 0);
		setMinWidth(dip(16));
		setMinHeight(dip(16));
		GradientDrawable background = new GradientDrawable();
		background.setCornerRadius(dip(8));
		background.setColor(Color.RED);
		setBackground(background);
		setBadgeCount(0);
	}

	/**
	 * Converts dp to whole pixels by screen density, truncating; at density 2.0, dip(8) is 16px.
	 */
	private int dip(float value) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
	}

	/**
	 * 把目标控件放进一个 FrameLayout (占用目标原来的位置和布局参数), 角标叠在它上面
	 */
	public void setTargetView(View target) {
		// The target must already have a ViewGroup parent. The container takes the target's index
		// and layout params, so siblings keep their order and the slot keeps its size.
		ViewGroup parent = (ViewGroup) target.getParent();
		int index = parent.indexOfChild(target);
		ViewGroup.LayoutParams targetParams = target.getLayoutParams();
		parent.removeView(target);
		FrameLayout container = new FrameLayout(getContext());
		parent.addView(container, index, targetParams);
		container.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		container.addView(this);
	}

	/** 为 true 时数量为 0 则不显示 */
	public void setHideOnNull(boolean hideOnNull) {
		mHideOnNull = hideOnNull;
		// Re-applied to the current count so the new rule shows at once.
		setBadgeCount(mCount);
	}

	public void setBadgeCount(int count) {
		mCount = count;
		setText(String.valueOf(count));
		setVisibility(mHideOnNull && count == 0 ? View.GONE : View.VISIBLE);
	}
}
