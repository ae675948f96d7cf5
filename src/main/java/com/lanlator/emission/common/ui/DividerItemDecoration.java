/*
 * Draws a 1px light grey line under every item of a RecyclerView except the last, spanning the
 * list width inside its padding. getItemOffsets reserves that pixel below each such item and
 * onDraw paints into the gap, so both must use the same last-item test.
 */
package com.lanlator.emission.common.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView 分割线: 竖向列表 (orientation 1) 的每两行之间一条 1px 的线
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

	private final Paint mPaint = new Paint();

	public DividerItemDecoration(Context context, int orientation) {
		mPaint.setColor(0xFFE5E5E5);
	}

	@Override
	public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
		if (parent.getChildAdapterPosition(view) < state.getItemCount() - 1) {
			outRect.set(0, 0, 0, 1);
		} else {
			outRect.set(0, 0, 0, 0);
		}
	}

	@Override
	public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
		int left = parent.getPaddingLeft();
		int right = parent.getWidth() - parent.getPaddingRight();
		for (int i = 0; i < parent.getChildCount(); i++) {
			View child = parent.getChildAt(i);
			if (parent.getChildAdapterPosition(child) < state.getItemCount() - 1) {
				// Adding translationY keeps the line under a child while it is moved by an
				// animation.
				int top = child.getBottom() + Math.round(child.getTranslationY());
				c.drawRect(left, top, right, top + 1, mPaint);
			}
		}
	}
}
