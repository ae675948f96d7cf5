/*
 * Copies the fragment's list, empty-state and refresh views from the inflated layout into its
 * fields by id, and clears them on unbind. Each lookup is required, so a missing id fails during
 * bind instead of leaving a field null.
 */
package com.lanlator.emission.business.trade.trade_gpdx.fragment;

import butterknife.ButterKnife;

import com.lanlator.emission.R;

public class TradeGpdxWddjsbFragment$$ViewBinder<T extends TradeGpdxWddjsbFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.recyclerview = finder.castView(finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'"), R.id.recyclerview, "field 'recyclerview'");
        target.errorLayout = finder.castView(finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'"), R.id.error_layout, "field 'errorLayout'");
        target.mRefreshLayout = finder.castView(finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'"), R.id.refreshLayout, "field 'mRefreshLayout'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields drops the view references; the fragment must not use them again
        // until bind runs.
        target.recyclerview = null;
        target.errorLayout = null;
        target.mRefreshLayout = null;
    }
}
