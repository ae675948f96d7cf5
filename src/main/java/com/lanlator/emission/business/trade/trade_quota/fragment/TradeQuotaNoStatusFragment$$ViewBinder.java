/*
 * Binds a status list fragment's views by id. bind finds the list, the empty/error layout, the
 * pull-to-refresh container and the begin and end time text views in the source, and assigns each
 * to the matching field of the target. unbind sets those same five fields back to null. The
 * fragment reads these fields directly, so it must be bound before its setup and request code run.
 */
package com.lanlator.emission.business.trade.trade_quota.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.lanlator.emission.R;
import com.lanlator.emission.common.ui.AppEmptyLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TradeQuotaNoStatusFragment$$ViewBinder<T extends TradeQuotaNoStatusFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field description in its message when the id is
        // absent from the layout. castView fails the same way when the view is not of the field's
        // type.
        view = (View)finder.findRequiredView(source, R.id.recyclerview, "field \'recyclerview\'");
        target.recyclerview = (RecyclerView)finder.castView(view, R.id.recyclerview, "field \'recyclerview\'");
        view = (View)finder.findRequiredView(source, R.id.error_layout, "field \'errorLayout\'");
        target.errorLayout = (AppEmptyLayout)finder.castView(view, R.id.error_layout, "field \'errorLayout\'");
        view = (View)finder.findRequiredView(source, R.id.refreshLayout, "field \'mRefreshLayout\'");
        target.mRefreshLayout = (SmartRefreshLayout)finder.castView(view, R.id.refreshLayout, "field \'mRefreshLayout\'");
        view = (View)finder.findRequiredView(source, R.id.beginTime, "field \'beginTime\'");
        target.beginTime = (TextView)finder.castView(view, R.id.beginTime, "field \'beginTime\'");
        view = (View)finder.findRequiredView(source, R.id.endTime, "field \'endTime\'");
        target.endTime = (TextView)finder.castView(view, R.id.endTime, "field \'endTime\'");
    }

    @Override
    public void unbind(T target) {
        target.recyclerview = null;
        target.errorLayout = null;
        target.mRefreshLayout = null;
        target.beginTime = null;
        target.endTime = null;
    }
}
