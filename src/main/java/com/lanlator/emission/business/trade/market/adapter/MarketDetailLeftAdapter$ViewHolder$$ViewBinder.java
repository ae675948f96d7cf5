/*
 * Fills the row holder's single date text field from a row view and clears it again. bind requires
 * the marketDataTimeView id to exist in source, and unbind sets the field back to null.
 */
package com.lanlator.emission.business.trade.market.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanlator.emission.R;

public class MarketDetailLeftAdapter$ViewHolder$$ViewBinder<T extends MarketDetailLeftAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.marketDataTimeView, "field 'marketDataTimeView'");
    target.marketDataTimeView = finder.castView(view, R.id.marketDataTimeView, "field 'marketDataTimeView'");
  }

  @Override public void unbind(T target) {
    target.marketDataTimeView = null;
  }
}
