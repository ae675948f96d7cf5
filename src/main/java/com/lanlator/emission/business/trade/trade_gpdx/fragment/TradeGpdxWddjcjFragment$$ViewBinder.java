/*
 * Finds the three views the list screen uses by id in the given source, casts each to its field's
 * type and assigns it to the target, then sets the same fields back to null on unbind.
 */
package com.lanlator.emission.business.trade.trade_gpdx.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.lanlator.emission.R;

public class TradeGpdxWddjcjFragment$$ViewBinder<T extends TradeGpdxWddjcjFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // ButterKnife's findRequiredView throws when the id is absent, naming the quoted field in its
    // message.
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
    view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, R.id.error_layout, "field 'errorLayout'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.refreshLayout, "field 'mRefreshLayout'");
  }

  @Override
  public void unbind(T target) {
    target.recyclerview = null;
    target.errorLayout = null;
    target.mRefreshLayout = null;
  }
}
