/*
 * A ViewPager whose swipe paging can be switched off. While noScroll is true both touch hooks
 * return false, so the pager neither intercepts touches from its pages nor handles them, and only
 * setCurrentItem changes the page.
 */
package com.lanlator.emission.common.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * setNoScroll(true) 后不能左右滑动切换, 只能 setCurrentItem
 */
public class NoScrollViewPager extends ViewPager {

	private boolean noScroll = false;

	public NoScrollViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setNoScroll(boolean noScroll) {
		this.noScroll = noScroll;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		return !noScroll && super.onTouchEvent(ev);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		return !noScroll && super.onInterceptTouchEvent(ev);
	}
}
