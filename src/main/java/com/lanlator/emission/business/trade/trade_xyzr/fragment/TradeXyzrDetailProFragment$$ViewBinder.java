/*
 * Binds the product name, price and quantity text views of TradeXyzrDetailProFragment to their
 * layout ids on bind, and nulls them on unbind, so initMess can only fill them while bound.
 */
package com.lanlator.emission.business.trade.trade_xyzr.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanlator.emission.R;

public class TradeXyzrDetailProFragment$$ViewBinder<T extends TradeXyzrDetailProFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required. A missing id fails the bind with a message naming the field.
    view = finder.findRequiredView(source, R.id.pNameView, "field 'pNameView'");
    target.pNameView = finder.<TextView>castView(view, R.id.pNameView, "field 'pNameView'");
    view = finder.findRequiredView(source, R.id.priceView, "field 'priceView'");
    target.priceView = finder.<TextView>castView(view, R.id.priceView, "field 'priceView'");
    view = finder.findRequiredView(source, R.id.quantityView, "field 'quantityView'");
    target.quantityView = finder.<TextView>castView(view, R.id.quantityView, "field 'quantityView'");
  }

  @Override public void unbind(T target) {
    target.pNameView = null;
    target.priceView = null;
    target.quantityView = null;
  }
}
