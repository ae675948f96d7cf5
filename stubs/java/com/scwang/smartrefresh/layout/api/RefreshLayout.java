package com.scwang.smartrefresh.layout.api;

/**
 * Stand-in for SmartRefreshLayout 1.1.x's RefreshLayout (com.scwang.smartrefresh.layout), which is not served.
 * The app only receives it as the argument of the refresh and load-more callbacks.
 */
public interface RefreshLayout {
}
