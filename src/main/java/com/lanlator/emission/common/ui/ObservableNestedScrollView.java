/*
 * NestedScrollView that forwards scroll changes and over-scroll events to one optional listener.
 * It also stops itself from auto-scrolling to bring a focused child on screen.
 */
package com.lanlator.emission.common.ui;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

public class ObservableNestedScrollView extends NestedScrollView {


    /**
     * At most one listener; setting a new one replaces the old, and null stops forwarding.
     */
    private NestedScrollViewListener scrollViewListener = null;

    public ObservableNestedScrollView(Context context) {
        super(context);
    }


    public ObservableNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableNestedScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setScrollViewListener(NestedScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        // super runs first, so the view's own scroll handling is done before the listener is told
        // of the new and old positions.
        super.onScrollChanged(x, y, oldx, oldy);
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(ObservableNestedScrollView.this, x, y, oldx, oldy);
        }
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        if (scrollViewListener != null)
            scrollViewListener.onOverScrolled(ObservableNestedScrollView.this, scrollX, scrollY, clampedX, clampedY);
    }

    @Override
    protected int computeScrollDeltaToGetChildRectOnScreen(Rect rect) {
        // Returning 0 means a child gaining focus, such as an EditText, never makes this view
        // scroll itself to reveal it.
        return 0;
    }

}
