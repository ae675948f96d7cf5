package com.sevenheaven.segmentcontrol;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for SegmentControl (com.sevenheaven.segmentcontrol), which is not served: the texts side by side,
 * each on one line, for the blue toolbar: the selected one (tapped, or set with setSelectedIndex) filled white
 * with blue text, the others outlined in white with white text. A tap selects a segment and reports its index;
 * segment 0 starts selected.
 */
public class SegmentControl extends LinearLayout {

	private static final int COLOR = 0xFF2F80ED;

	private OnSegmentControlClickListener mListener;

	public SegmentControl(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
	}

	public void setText(String... texts) {
		removeAllViews();
		int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
		for (int i = 0; i < texts.length; i++) {
			final int index = i;
			TextView segment = new TextView(getContext());
			segment.setText(texts[i]);
			segment.setGravity(Gravity.CENTER);
			segment.setSingleLine(true);
			segment.setPadding(padding * 2, padding, padding * 2, padding);
			segment.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					setSelectedIndex(index);
					if (mListener != null) {
						mListener.onSegmentControlClick(index);
					}
				}
			});
			addView(segment, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		}
		setSelectedIndex(0);
	}

	public void setSelectedIndex(int index) {
		for (int i = 0; i < getChildCount(); i++) {
			TextView segment = (TextView) getChildAt(i);
			GradientDrawable background = new GradientDrawable();
			background.setStroke(2, Color.WHITE);
			background.setColor(i == index ? Color.WHITE : Color.TRANSPARENT);
			segment.setBackground(background);
			segment.setTextColor(i == index ? COLOR : Color.WHITE);
		}
	}

	public void setOnSegmentControlClickListener(OnSegmentControlClickListener listener) {
		mListener = listener;
	}

	public interface OnSegmentControlClickListener {
		void onSegmentControlClick(int index);
	}
}
