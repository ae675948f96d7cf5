/*
 * Binds the quota buy-quote screen's views and its two buttons to fields and a click handler on
 * the target. `bind` looks up each view by ID and assigns it to the field of the same role.
 * `unbind` clears those fields again. Each `findRequiredView` call throws if the ID is missing
 * from the layout, and `castView` throws if the view is the wrong type. The quoted description
 * text appears in those error messages.
 */
package com.lanlator.emission.business.trade.trade_quota.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanlator.emission.R;

public class TradeQuotaAddActivity$$ViewBinder<T extends com.lanlator.emission.business.trade.trade_quota.activity.TradeQuotaAddActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbarTitle, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbarTitle, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.amountView, "field 'amountView'");
    target.amountView = finder.castView(view, R.id.amountView, "field 'amountView'");
    view = finder.findRequiredView(source, R.id.priceView, "field 'priceView'");
    target.priceView = finder.castView(view, R.id.priceView, "field 'priceView'");
    view = finder.findRequiredView(source, R.id.productNameView, "field 'productNameView'");
    target.productNameView = finder.castView(view, R.id.productNameView, "field 'productNameView'");
    view = finder.findRequiredView(source, R.id.codeView, "field 'codeView'");
    target.codeView = finder.castView(view, R.id.codeView, "field 'codeView'");
    view = finder.findRequiredView(source, R.id.basePriceView, "field 'basePriceView'");
    target.basePriceView = finder.castView(view, R.id.basePriceView, "field 'basePriceView'");
    view = finder.findRequiredView(source, R.id.tipView, "field 'tipView'");
    target.tipView = finder.castView(view, R.id.tipView, "field 'tipView'");
    view = finder.findRequiredView(source, R.id.maxQuantityView, "field 'maxQuantityView'");
    target.maxQuantityView = finder.castView(view, R.id.maxQuantityView, "field 'maxQuantityView'");
    // Cancel and submit share one listener. `onViewClicked` tells them apart by view ID.
    view = finder.findRequiredView(source, R.id.cancelBn, "method 'onViewClicked'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.submitBn, "method 'onViewClicked'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared here. After unbind, the target no longer points at
    // views from this layout.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.amountView = null;
    target.priceView = null;
    target.productNameView = null;
    target.codeView = null;
    target.basePriceView = null;
    target.tipView = null;
    target.maxQuantityView = null;
  }
}
