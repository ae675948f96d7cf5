/*
 * Looks up the list, the empty-state view, the refresh container, the two time labels and the tip
 * row in an inflated layout and assigns them to a TradeQuotaMyStatusFragment's fields; unbind sets
 * the same six fields back to null.
 */
package com.lanlator.emission.business.trade.trade_quota.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.lanlator.emission.R;
import com.lanlator.emission.common.ui.AppEmptyLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TradeQuotaMyStatusFragment$$ViewBinder<T extends TradeQuotaMyStatusFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is missing from the layout, and castView fails if the found
    // view does not match the field's type.
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
    view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, R.id.error_layout, "field 'errorLayout'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.refreshLayout, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.beginTime, "field 'beginTime'");
    target.beginTime = finder.castView(view, R.id.beginTime, "field 'beginTime'");
    view = finder.findRequiredView(source, R.id.endTime, "field 'endTime'");
    target.endTime = finder.castView(view, R.id.endTime, "field 'endTime'");
    view = finder.findRequiredView(source, R.id.tipView, "field 'tipView'");
    target.tipView = finder.castView(view, R.id.tipView, "field 'tipView'");
  }

  @Override
  public void unbind(T target) {
    // After unbind, any code in the fragment that touches these fields before the next bind meets
    // null.
    target.recyclerview = null;
    target.errorLayout = null;
    target.mRefreshLayout = null;
    target.beginTime = null;
    target.endTime = null;
    target.tipView = null;
  }
}
