/*
 * Wires the nine views of one account in/out list row into an AccountInOutAdapter.MyViewHolder and
 * later drops them. ButterKnife.bind in the holder's constructor finds this binder by its class
 * name and calls bind with the inflated row as source, and unbind clears the same fields. Each
 * view is looked up by its R.id and cast to the type of the holder field it fills.
 */
package com.lanlator.emission.business.trade.account.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.lanlator.emission.R;

/**
 * The bound on T lets the binder assign the holder's package-private fields directly, which
 * compiles only because both classes share this package.
 */
public class AccountInOutAdapter$MyViewHolder$$ViewBinder<T extends com.lanlator.emission.business.trade.account.adapter.AccountInOutAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls looks up one id under source and casts it to the field's declared type. A
   * missing id makes findRequiredView fail with the quoted field description, so every id here
   * must exist in the row layout.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.codeView, "field 'codeView'");
    target.codeView = finder.castView(view, R.id.codeView, "field 'codeView'");
    view = finder.findRequiredView(source, R.id.bankNoView, "field 'bankNoView'");
    target.bankNoView = finder.castView(view, R.id.bankNoView, "field 'bankNoView'");
    view = finder.findRequiredView(source, R.id.amountView, "field 'amountView'");
    target.amountView = finder.castView(view, R.id.amountView, "field 'amountView'");
    view = finder.findRequiredView(source, R.id.typeView, "field 'typeView'");
    target.typeView = finder.castView(view, R.id.typeView, "field 'typeView'");
    view = finder.findRequiredView(source, R.id.transferTimeView, "field 'transferTimeView'");
    target.transferTimeView = finder.castView(view, R.id.transferTimeView, "field 'transferTimeView'");
    view = finder.findRequiredView(source, R.id.bankTimeView, "field 'bankTimeView'");
    target.bankTimeView = finder.castView(view, R.id.bankTimeView, "field 'bankTimeView'");
    view = finder.findRequiredView(source, R.id.statusView, "field 'statusView'");
    target.statusView = finder.castView(view, R.id.statusView, "field 'statusView'");
    view = finder.findRequiredView(source, R.id.memoInfoView, "field 'memoInfoView'");
    target.memoInfoView = finder.castView(view, R.id.memoInfoView, "field 'memoInfoView'");
    view = finder.findRequiredView(source, R.id.memoView, "field 'memoView'");
    target.memoView = finder.castView(view, R.id.memoView, "field 'memoView'");
  }

  /**
   * Nulls exactly the fields set in bind, so the holder stops referencing the row's views. Any
   * field added to bind needs a matching line here.
   */
  @Override
  public void unbind(T target) {
    target.codeView = null;
    target.bankNoView = null;
    target.amountView = null;
    target.typeView = null;
    target.transferTimeView = null;
    target.bankTimeView = null;
    target.statusView = null;
    target.memoInfoView = null;
    target.memoView = null;
  }
}
