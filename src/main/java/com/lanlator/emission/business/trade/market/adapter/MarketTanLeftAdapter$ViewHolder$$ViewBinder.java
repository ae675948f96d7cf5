/*
 * Fills the product name and code text fields of a market row holder from a row view, requiring
 * both ids in source, and clears both fields on unbind.
 */
package com.lanlator.emission.business.trade.market.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanlator.emission.R;

public class MarketTanLeftAdapter$ViewHolder$$ViewBinder<T extends MarketTanLeftAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.productNameView, "field 'productNameView'");
    target.productNameView = finder.castView(view, R.id.productNameView, "field 'productNameView'");
    view = finder.findRequiredView(source, R.id.productCodeView, "field 'productCodeView'");
    target.productCodeView = finder.castView(view, R.id.productCodeView, "field 'productCodeView'");
  }

  /**
   * bind sets only these two fields, so nulling them releases every view the holder refers to.
   */
  @Override public void unbind(T target) {
    target.productNameView = null;
    target.productCodeView = null;
  }
}
