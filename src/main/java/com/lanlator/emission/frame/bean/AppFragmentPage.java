/*
 * Maps an int page value to a title string resource and a Fragment class, which
 * AppFragmentActivity uses to build its screen.
 */
package com.lanlator.emission.frame.bean;

import androidx.fragment.app.Fragment;

/**
 * 单独显示的Fragment页面，由AppFragmentActivity按value打开
 */
public enum AppFragmentPage {
    ;

    private final int value;
    private final int title;
    private final Class<? extends Fragment> clz;

    AppFragmentPage(int value, int title, Class<? extends Fragment> clz) {
        this.value = value;
        this.title = title;
        this.clz = clz;
    }

    public int getValue() {
        return value;
    }

    public int getTitle() {
        return title;
    }

    public Class<? extends Fragment> getClz() {
        return clz;
    }

    /**
     * Linear scan over the constants; returns null when no constant carries the value, which
     * callers must check.
     */
    public static AppFragmentPage getPageByValue(int value) {
        for (AppFragmentPage page : values()) {
            if (page.value == value) {
                return page;
            }
        }
        return null;
    }
}
