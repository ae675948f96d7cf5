/*
 * Binds the price-detail screen's title, toolbar, tab strip, view pager and the item's name and
 * code labels to the target's fields. Each lookup throws if the ID is missing from the layout or
 * the view has an unexpected type. `unbind` sets the same six fields back to null, so the target
 * stops referencing this layout's views.
 */
package com.lanlator.emission.business.trade.trade_quota.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.lanlator.emission.R;

public class TradeQuotaPriceActivity$$ViewBinder<T extends com.lanlator.emission.business.trade.trade_quota.activity.TradeQuotaPriceActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbarTitle, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbarTitle, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tabs, "field 'tabs'");
    target.tabs = finder.castView(view, R.id.tabs, "field 'tabs'");
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.nameView, "field 'nameView'");
    target.nameView = finder.castView(view, R.id.nameView, "field 'nameView'");
    view = finder.findRequiredView(source, R.id.codeView, "field 'codeView'");
    target.codeView = finder.castView(view, R.id.codeView, "field 'codeView'");
  }

  @Override
  public void unbind(T target) {
    target.toolbarTitle = null;
    target.toolbar = null;
    target.tabs = null;
    target.viewPager = null;
    target.nameView = null;
    target.codeView = null;
  }
}
