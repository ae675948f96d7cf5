/*
 * Puts the four views that TradeCszrMainActivity reads from its layout into its fields, and clears
 * them again. bind looks up each id in source and casts the view to the field's type.
 * findRequiredView throws if an id is missing, so the layout must contain all four.
 */
package com.lanlator.emission.business.trade.trade_cszr.activity;

import butterknife.ButterKnife;

import com.lanlator.emission.R;

public class TradeCszrMainActivity$$ViewBinder<T extends TradeCszrMainActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, final Object source) {

        target.toolbarTitle = finder.castView(finder.findRequiredView(source, R.id.toolbarTitle, "field 'toolbarTitle'"), R.id.toolbarTitle, "field 'toolbarTitle'");
        target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        target.tabs = finder.castView(finder.findRequiredView(source, R.id.tabs, "field 'tabs'"), R.id.tabs, "field 'tabs'");
        target.viewPager = finder.castView(finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'"), R.id.viewPager, "field 'viewPager'");

    }

    /**
     * Nulling the fields lets the activity's views be released, and the activity must not use them
     * after this.
     */
    @Override
    public void unbind(final T target) {

        target.toolbarTitle = null;
        target.toolbar = null;
        target.tabs = null;
        target.viewPager = null;
    }
}
