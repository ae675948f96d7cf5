/*
 * Connects the seven TextView fields of a quote row holder (time, status, offer number, offer
 * price, unit price, amount and dfk) to the matching ids in the row layout. bind looks up each id
 * with findRequiredView, which fails and names the field if the layout lacks that id, and then
 * casts the result. unbind nulls every field so the holder no longer references the views.
 * ButterKnife.bind in MyViewHolder's constructor reaches this class through the holder's class
 * name.
 */
package com.lanlator.emission.business.trade.trade_quota.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanlator.emission.R;

public class TradeQuotaQuoteAdapter$MyViewHolder$$ViewBinder<T extends TradeQuotaQuoteAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.timeView, "field 'timeView'");
    target.timeView = finder.castView(view, R.id.timeView, "field 'timeView'");
    view = finder.findRequiredView(source, R.id.statusView, "field 'statusView'");
    target.statusView = finder.castView(view, R.id.statusView, "field 'statusView'");
    view = finder.findRequiredView(source, R.id.offerNumberView, "field 'offerNumberView'");
    target.offerNumberView = finder.castView(view, R.id.offerNumberView, "field 'offerNumberView'");
    view = finder.findRequiredView(source, R.id.offerPriceView, "field 'offerPriceView'");
    target.offerPriceView = finder.castView(view, R.id.offerPriceView, "field 'offerPriceView'");
    view = finder.findRequiredView(source, R.id.unitPriceView, "field 'unitPriceView'");
    target.unitPriceView = finder.castView(view, R.id.unitPriceView, "field 'unitPriceView'");
    view = finder.findRequiredView(source, R.id.amountView, "field 'amountView'");
    target.amountView = finder.castView(view, R.id.amountView, "field 'amountView'");
    view = finder.findRequiredView(source, R.id.dfkView, "field 'dfkView'");
    target.dfkView = finder.castView(view, R.id.dfkView, "field 'dfkView'");
  }

  @Override
  public void unbind(T target) {
    target.timeView = null;
    target.statusView = null;
    target.offerNumberView = null;
    target.offerPriceView = null;
    target.unitPriceView = null;
    target.amountView = null;
    target.dfkView = null;
  }
}
