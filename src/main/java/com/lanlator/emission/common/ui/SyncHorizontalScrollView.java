/*
 * A HorizontalScrollView that copies its horizontal scroll position to one paired view whenever it
 * scrolls, keeping that view's vertical position. Pairing two instances each way keeps both in
 * step.
 */
package com.lanlator.emission.common.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;

/**
 * 联动的横向滚动: 自己滚动时让配对的 view 滚到同一个 x (两个实例互相 setScrollView 即双向联动)
 */
public class SyncHorizontalScrollView extends HorizontalScrollView {

	private View mView;

	public SyncHorizontalScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setScrollView(View view) {
		mView = view;
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		// 对方已在同一位置时 scrollTo 不再回调, 互相联动不会循环
		if (mView != null && mView.getScrollX() != l) {
			mView.scrollTo(l, mView.getScrollY());
		}
	}
}
