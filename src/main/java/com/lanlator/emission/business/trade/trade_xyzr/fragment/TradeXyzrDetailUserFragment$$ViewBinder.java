/*
 * Binds the six text views of TradeXyzrDetailUserFragment to their layout ids on bind, and sets
 * each back to null on unbind. Four of them hold values and two are title labels.
 */
package com.lanlator.emission.business.trade.trade_xyzr.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanlator.emission.R;

public class TradeXyzrDetailUserFragment$$ViewBinder<T extends TradeXyzrDetailUserFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // userNameView and cnNameView receive the account and full name that initMess picks by
    // BUY_SELL.
    view = finder.findRequiredView(source, R.id.userNameView, "field 'userNameView'");
    target.userNameView = finder.<TextView>castView(view, R.id.userNameView, "field 'userNameView'");
    view = finder.findRequiredView(source, R.id.cnNameView, "field 'cnNameView'");
    target.cnNameView = finder.<TextView>castView(view, R.id.cnNameView, "field 'cnNameView'");
    // nameView and mobileView receive the order's first contact and mobile.
    view = finder.findRequiredView(source, R.id.nameView, "field 'nameView'");
    target.nameView = finder.<TextView>castView(view, R.id.nameView, "field 'nameView'");
    view = finder.findRequiredView(source, R.id.mobileView, "field 'mobileView'");
    target.mobileView = finder.<TextView>castView(view, R.id.mobileView, "field 'mobileView'");
    // accountTitle and nameTitle are labels whose text the fragment switches by type. Every lookup
    // here is required, so the layout must declare all six ids.
    view = finder.findRequiredView(source, R.id.accountTitle, "field 'accountTitle'");
    target.accountTitle = finder.<TextView>castView(view, R.id.accountTitle, "field 'accountTitle'");
    view = finder.findRequiredView(source, R.id.nameTitle, "field 'nameTitle'");
    target.nameTitle = finder.<TextView>castView(view, R.id.nameTitle, "field 'nameTitle'");
  }

  @Override public void unbind(T target) {
    target.userNameView = null;
    target.cnNameView = null;
    target.nameView = null;
    target.mobileView = null;
    target.accountTitle = null;
    target.nameTitle = null;
  }
}
