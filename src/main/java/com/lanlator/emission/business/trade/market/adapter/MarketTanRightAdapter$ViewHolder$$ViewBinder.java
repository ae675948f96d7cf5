/*
 * Connects the eight TextView fields of MarketTanRightAdapter.ViewHolder to the views with
 * matching ids in one inflated row, and clears them again. ButterKnife.bind uses this binder when
 * a holder is constructed, so each field name here must match a field on the holder and an id in
 * the row layout.
 */
package com.lanlator.emission.business.trade.market.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanlator.emission.R;

public class MarketTanRightAdapter$ViewHolder$$ViewBinder<T extends MarketTanRightAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // For each field, findRequiredView looks the id up in source and fails with the quoted field
    // description if it is absent, then castView casts the view to the field's type. A row layout
    // that lacks one of the eight ids, or holds a different view type there, therefore fails when
    // the holder is built and not later in getView.
    View view;
    view = finder.findRequiredView(source, R.id.currentPriceView, "field 'currentPriceView'");
    target.currentPriceView = finder.castView(view, R.id.currentPriceView, "field 'currentPriceView'");
    view = finder.findRequiredView(source, R.id.riseDeclineRateView, "field 'riseDeclineRateView'");
    target.riseDeclineRateView = finder.castView(view, R.id.riseDeclineRateView, "field 'riseDeclineRateView'");
    view = finder.findRequiredView(source, R.id.riseDeclineView, "field 'riseDeclineView'");
    target.riseDeclineView = finder.castView(view, R.id.riseDeclineView, "field 'riseDeclineView'");
    view = finder.findRequiredView(source, R.id.exchangeRateView, "field 'exchangeRateView'");
    target.exchangeRateView = finder.castView(view, R.id.exchangeRateView, "field 'exchangeRateView'");
    view = finder.findRequiredView(source, R.id.dealView, "field 'dealView'");
    target.dealView = finder.castView(view, R.id.dealView, "field 'dealView'");
    view = finder.findRequiredView(source, R.id.beginPriceView, "field 'beginPriceView'");
    target.beginPriceView = finder.castView(view, R.id.beginPriceView, "field 'beginPriceView'");
    view = finder.findRequiredView(source, R.id.maxPriceView, "field 'maxPriceView'");
    target.maxPriceView = finder.castView(view, R.id.maxPriceView, "field 'maxPriceView'");
    view = finder.findRequiredView(source, R.id.minPriceView, "field 'minPriceView'");
    target.minPriceView = finder.castView(view, R.id.minPriceView, "field 'minPriceView'");
  }

  @Override
  public void unbind(T target) {
    // Nulls every bound field so the holder no longer references the row's views; any later use of
    // a field meets null.
    target.currentPriceView = null;
    target.riseDeclineRateView = null;
    target.riseDeclineView = null;
    target.exchangeRateView = null;
    target.dealView = null;
    target.beginPriceView = null;
    target.maxPriceView = null;
    target.minPriceView = null;
  }
}
