/*
 * A ListView that measures itself tall enough for every row, so it can sit inside a scrolling
 * parent and show all items without scrolling itself.
 */
package com.lanlator.emission.common.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 自适应内容listview的高度
 */

public class AdaptiveListView extends ListView {
    public AdaptiveListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public AdaptiveListView(Context context) {
        super(context);
    }

    public AdaptiveListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Integer.MAX_VALUE >> 2 is the largest size a MeasureSpec can hold, because the top two
        // bits store the mode. With AT_MOST, ListView reports the summed height of all children;
        // width passes through unchanged.
        int expandSpec = MeasureSpec.makeMeasureSpec(
                Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

}
