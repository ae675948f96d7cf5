/*
 * Callback that ObservableNestedScrollView uses to report scroll changes and over-scrolls, passing
 * itself first.
 */
package com.lanlator.emission.common.ui;

public interface NestedScrollViewListener {
    void onScrollChanged(ObservableNestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY);

    void onOverScrolled(ObservableNestedScrollView nestedScrollView, int scrollX, int scrollY, boolean clampedX, boolean clampedY);
}
