/*
 * Copies the toolbar title, toolbar, tab bar and pager from the layout set by
 * TradeXyzrMainActivity into its package-private fields, and nulls the same four fields in unbind.
 * Each view is looked up by resource id and cast to the field's type, and a view missing from the
 * layout makes bind fail instead of leaving a field null.
 */
package com.lanlator.emission.business.trade.trade_xyzr.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.lanlator.emission.R;

public class TradeXyzrMainActivity$$ViewBinder<T extends TradeXyzrMainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbarTitle, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbarTitle, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tabs, "field 'tabs'");
    target.tabs = finder.castView(view, R.id.tabs, "field 'tabs'");
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
  }

  @Override public void unbind(T target) {
    target.toolbarTitle = null;
    target.toolbar = null;
    target.tabs = null;
    target.viewPager = null;
  }
}
