/*
 * A ViewPager whose height is that of its tallest attached page. Each page is measured with the
 * pager's width spec and no height limit, and the largest height is passed to the normal measure
 * as an exact height.
 */
package com.lanlator.emission.common.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * 高度随内容的 ViewPager: 高度取最高的一页
 */
public class WrapContentHeightViewPager extends ViewPager {

	public WrapContentHeightViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int height = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			// UNSPECIFIED lets each page report its full natural height.
			child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
			height = Math.max(height, child.getMeasuredHeight());
		}
		super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
	}
}
