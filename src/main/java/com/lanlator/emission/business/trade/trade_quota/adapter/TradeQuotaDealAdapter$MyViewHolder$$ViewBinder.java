/*
 * Connects the four TextView fields of a deal-record row holder to their views in the row layout,
 * and releases them again. bind looks up each id with findRequiredView, which fails with the
 * quoted field name when the id is missing, and then casts the view to the field's type. unbind
 * nulls all four fields so the holder drops its view references.
 */
package com.lanlator.emission.business.trade.trade_quota.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanlator.emission.R;

public class TradeQuotaDealAdapter$MyViewHolder$$ViewBinder<T extends TradeQuotaDealAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.amountView, "field 'amountView'");
    target.amountView = finder.castView(view, R.id.amountView, "field 'amountView'");
    view = finder.findRequiredView(source, R.id.sinmoneyView, "field 'sinmoneyView'");
    target.sinmoneyView = finder.castView(view, R.id.sinmoneyView, "field 'sinmoneyView'");
    view = finder.findRequiredView(source, R.id.moneyView, "field 'moneyView'");
    target.moneyView = finder.castView(view, R.id.moneyView, "field 'moneyView'");
    view = finder.findRequiredView(source, R.id.printView, "field 'printView'");
    target.printView = finder.castView(view, R.id.printView, "field 'printView'");
  }

  @Override
  public void unbind(T target) {
    target.amountView = null;
    target.sinmoneyView = null;
    target.moneyView = null;
    target.printView = null;
  }
}
