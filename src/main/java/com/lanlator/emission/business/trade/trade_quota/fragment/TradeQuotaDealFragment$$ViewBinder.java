/*
 * Binds the deal fragment's RecyclerView, AppEmptyLayout and SmartRefreshLayout for ButterKnife,
 * filling its package-visible fields from the inflated layout. bind must run before the fragment
 * touches those fields, and unbind clears them again.
 */
package com.lanlator.emission.business.trade.trade_quota.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.lanlator.emission.R;
import com.lanlator.emission.common.ui.AppEmptyLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TradeQuotaDealFragment$$ViewBinder<T extends TradeQuotaDealFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error naming the field when the layout has no view with
        // this id. castView then checks that the found view fits the field's type.
        view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
        target.recyclerview = (RecyclerView) finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
        view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
        target.errorLayout = (AppEmptyLayout) finder.castView(view, R.id.error_layout, "field 'errorLayout'");
        view = finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'");
        target.mRefreshLayout = (SmartRefreshLayout) finder.castView(view, R.id.refreshLayout, "field 'mRefreshLayout'");
    }

    /**
     * Once unbind has run, all three fields are null, so any later use of them in the fragment,
     * such as in a late network callback, would throw.
     */
    @Override public void unbind(T target) {
        target.recyclerview = null;
        target.errorLayout = null;
        target.mRefreshLayout = null;
    }
}
