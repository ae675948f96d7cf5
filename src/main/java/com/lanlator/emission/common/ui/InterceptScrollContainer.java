/*
 * A LinearLayout that takes every touch event for itself, so none reach its children.
 */
package com.lanlator.emission.common.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class InterceptScrollContainer extends LinearLayout{
    public InterceptScrollContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InterceptScrollContainer(Context context) {
        super(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        Log.i("pdwy", "ScrollContainer onInterceptTouchEvent");
        // Returning true for every event, including the first down, means children never see a
        // touch; all events go to this layout's onTouchEvent.
        return true;
    }
}
