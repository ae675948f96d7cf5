/*
 * Fills the eight price and change text fields of a detail row holder from a row view, and clears
 * them on unbind. Each field is found by id in source with findRequiredView and then cast to the
 * field's type, so every row layout handed to the holder has to contain all eight ids.
 */
package com.lanlator.emission.business.trade.market.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanlator.emission.R;

public class MarketDetailRightAdapter$ViewHolder$$ViewBinder<T extends MarketDetailRightAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Lookups run in field order. The first missing id ends binding with an error quoting that
   * field's name, and the fields after it stay unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.endPriceView, "field 'endPriceView'");
    target.endPriceView = finder.castView(view, R.id.endPriceView, "field 'endPriceView'");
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

  /**
   * Clears every field that bind set, the same eight, so the holder keeps no reference to the
   * row's views.
   */
  @Override public void unbind(T target) {
    target.endPriceView = null;
    target.riseDeclineRateView = null;
    target.riseDeclineView = null;
    target.exchangeRateView = null;
    target.dealView = null;
    target.beginPriceView = null;
    target.maxPriceView = null;
    target.minPriceView = null;
  }
}
