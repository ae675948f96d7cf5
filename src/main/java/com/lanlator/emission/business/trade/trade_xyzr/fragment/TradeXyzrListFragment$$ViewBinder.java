/*
 * Connects the list fragment's fields to the views of its inflated layout and later releases them.
 * bind looks up each view by id in the source, casts it to the field's type, stores it in the
 * target and sends clicks on the select row to the fragment's onViewClicked. unbind clears the
 * same seven fields. bind must run before the fragment reads any of these fields.
 */
package com.lanlator.emission.business.trade.trade_xyzr.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanlator.emission.R;
import com.lanlator.emission.common.ui.AppEmptyLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TradeXyzrListFragment$$ViewBinder<T extends TradeXyzrListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails at bind time instead of returning null when an id is missing from the
    // layout, so the fragment can use these fields without null checks. The description string
    // names the field in that error.
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = (RecyclerView) finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
    view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = (AppEmptyLayout) finder.castView(view, R.id.error_layout, "field 'errorLayout'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'");
    target.mRefreshLayout = (SmartRefreshLayout) finder.castView(view, R.id.refreshLayout, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.selectView, "field 'selectView' and method 'onViewClicked'");
    target.selectView = (LinearLayout) finder.castView(view, R.id.selectView, "field 'selectView'");
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a quick double tap opens the picker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.productNameView, "field 'productNameView'");
    target.productNameView = (TextView) finder.castView(view, R.id.productNameView, "field 'productNameView'");
    view = finder.findRequiredView(source, R.id.beginTime, "field 'beginTime'");
    target.beginTime = (TextView) finder.castView(view, R.id.beginTime, "field 'beginTime'");
    view = finder.findRequiredView(source, R.id.endTime, "field 'endTime'");
    target.endTime = (TextView) finder.castView(view, R.id.endTime, "field 'endTime'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every bound field lets the views be collected once the fragment's view is gone.
    target.recyclerview = null;
    target.errorLayout = null;
    target.mRefreshLayout = null;
    target.selectView = null;
    target.productNameView = null;
    target.beginTime = null;
    target.endTime = null;
  }
}
