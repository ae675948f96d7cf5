/*
 * Wires the bill selection screen's views into BillSelectApplyActivity's fields and sends clicks
 * on its apply and cancel buttons to onViewClicked. bind looks up each view by resource id as a
 * required view and casts it into the matching field. The two buttons are not stored in fields;
 * they only get debouncing click listeners. unbind clears the four stored fields.
 */
package com.lanlator.emission.business.trade.deal.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanlator.emission.R;

public class BillSelectApplyActivity$$ViewBinder<T extends com.lanlator.emission.business.trade.deal.activity.BillSelectApplyActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local view is reused for every lookup, and each lookup overwrites it.
    View view;
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
    view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, R.id.error_layout, "field 'errorLayout'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.refreshLayout, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.selectNumView, "field 'selectNumView'");
    target.selectNumView = finder.castView(view, R.id.selectNumView, "field 'selectNumView'");
    // Both buttons share one handler, and the activity tells them apart by view id.
    view = finder.findRequiredView(source, R.id.applyBnView, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cancelBn, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the field references are cleared; the listeners stay set on the button views.
   */
  @Override
  public void unbind(T target) {
    target.recyclerview = null;
    target.errorLayout = null;
    target.mRefreshLayout = null;
    target.selectNumView = null;
  }
}
