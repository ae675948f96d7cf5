/*
 * ButterKnife binder for the product fragment. bind resolves pNameView, priceView and quantityView
 * as TextViews from the source view and assigns them to the fragment's fields. unbind nulls all
 * three.
 */
package com.lanlator.emission.business.trade.trade_cszr.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanlator.emission.R;

/**
 * Finds and injects views for {@link TradeCszrDetailProFragment}.
 */
public class TradeCszrDetailProFragment$$ViewBinder<T extends TradeCszrDetailProFragment> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;

    // Each lookup is required, so bind fails immediately if the product layout drops one of these
    // ids or changes its view type.
    view = finder.findRequiredView(source, R.id.pNameView, "field 'pNameView'");
    target.pNameView = (TextView) finder.castView(view, R.id.pNameView, "field 'pNameView'");
    view = finder.findRequiredView(source, R.id.priceView, "field 'priceView'");
    target.priceView = (TextView) finder.castView(view, R.id.priceView, "field 'priceView'");
    view = finder.findRequiredView(source, R.id.quantityView, "field 'quantityView'");
    target.quantityView = (TextView) finder.castView(view, R.id.quantityView, "field 'quantityView'");
  }

  @Override
  public void unbind(T target) {
    target.pNameView = null;
    target.priceView = null;
    target.quantityView = null;
  }
}
