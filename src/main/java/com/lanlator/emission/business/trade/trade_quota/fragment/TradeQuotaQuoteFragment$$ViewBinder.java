/*
 * Binds the quote list fragment's list, empty/error layout and pull-to-refresh container from the
 * inflated layout. unbind clears the same three fields.
 */
package com.lanlator.emission.business.trade.trade_quota.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.lanlator.emission.R;
import com.lanlator.emission.common.ui.AppEmptyLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TradeQuotaQuoteFragment$$ViewBinder<T extends TradeQuotaQuoteFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // Each lookup is required, so a missing id or a view of another type makes bind fail,
        // naming the field in the quoted description.
        view = (View)finder.findRequiredView(source, R.id.recyclerview, "field \'recyclerview\'");
        target.recyclerview = (RecyclerView)finder.castView(view, R.id.recyclerview, "field \'recyclerview\'");
        view = (View)finder.findRequiredView(source, R.id.error_layout, "field \'errorLayout\'");
        target.errorLayout = (AppEmptyLayout)finder.castView(view, R.id.error_layout, "field \'errorLayout\'");
        view = (View)finder.findRequiredView(source, R.id.refreshLayout, "field \'mRefreshLayout\'");
        target.mRefreshLayout = (SmartRefreshLayout)finder.castView(view, R.id.refreshLayout, "field \'mRefreshLayout\'");
    }

    @Override
    public void unbind(T target) {
        target.recyclerview = null;
        target.errorLayout = null;
        target.mRefreshLayout = null;
    }
}
