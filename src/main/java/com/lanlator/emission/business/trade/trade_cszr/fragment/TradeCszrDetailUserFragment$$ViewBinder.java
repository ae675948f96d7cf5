/*
 * ButterKnife binder for the seller-side user fragment. bind resolves seven TextViews and the
 * bankMessView LinearLayout from the source view, each as a required view cast to its field type.
 * unbind nulls all eight fields. Every id must exist in the layout with a matching type, or bind
 * fails.
 */
package com.lanlator.emission.business.trade.trade_cszr.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanlator.emission.R;

/**
 * Finds and injects views for {@link TradeCszrDetailUserFragment}.
 */
public class TradeCszrDetailUserFragment$$ViewBinder<T extends TradeCszrDetailUserFragment> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;

    view = finder.findRequiredView(source, R.id.userNameView, "field 'userNameView'");
    target.userNameView = (TextView) finder.castView(view, R.id.userNameView, "field 'userNameView'");
    view = finder.findRequiredView(source, R.id.cnNameView, "field 'cnNameView'");
    target.cnNameView = (TextView) finder.castView(view, R.id.cnNameView, "field 'cnNameView'");
    view = finder.findRequiredView(source, R.id.nameView, "field 'nameView'");
    target.nameView = (TextView) finder.castView(view, R.id.nameView, "field 'nameView'");
    view = finder.findRequiredView(source, R.id.mobileView, "field 'mobileView'");
    target.mobileView = (TextView) finder.castView(view, R.id.mobileView, "field 'mobileView'");
    // The fragment fills these three seller views only on the path where bankMessView is made
    // visible. They are still bound on every bind, because each lookup is required.
    view = finder.findRequiredView(source, R.id.sellerNameView, "field 'sellerNameView'");
    target.sellerNameView = (TextView) finder.castView(view, R.id.sellerNameView, "field 'sellerNameView'");
    view = finder.findRequiredView(source, R.id.sellerBankAccountView, "field 'sellerBankAccountView'");
    target.sellerBankAccountView = (TextView) finder.castView(view, R.id.sellerBankAccountView, "field 'sellerBankAccountView'");
    view = finder.findRequiredView(source, R.id.sellerBankNameView, "field 'sellerBankNameView'");
    target.sellerBankNameView = (TextView) finder.castView(view, R.id.sellerBankNameView, "field 'sellerBankNameView'");
    // Bound as a LinearLayout, because the fragment only toggles its visibility.
    view = finder.findRequiredView(source, R.id.bankMessView, "field 'bankMessView'");
    target.bankMessView = (LinearLayout) finder.castView(view, R.id.bankMessView, "field 'bankMessView'");
  }

  @Override
  public void unbind(T target) {
    // Every field set in bind is cleared here, so the fragment keeps no view references after
    // unbinding.
    target.userNameView = null;
    target.cnNameView = null;
    target.nameView = null;
    target.mobileView = null;
    target.sellerNameView = null;
    target.sellerBankAccountView = null;
    target.sellerBankNameView = null;
    target.bankMessView = null;
  }
}
