/*
 * Assigns the five view fields of a TradeGpdxZxdjsbNewAdapter row holder from the row view and
 * nulls them on unbind. bind and unbind must cover the same fields.
 */
package com.lanlator.emission.business.trade.trade_gpdx.adapter;

import butterknife.ButterKnife;

import com.lanlator.emission.R;

public class TradeGpdxZxdjsbNewAdapter$MyViewHolder$$ViewBinder<T extends TradeGpdxZxdjsbNewAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {

  /**
   * Every id is required: a missing view stops binding with an error naming the field, and each
   * view is cast to its field's type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.remainView = finder.castView(finder.findRequiredView(source, R.id.remainView, "field 'remainView'"), R.id.remainView, "field 'remainView'");
    target.amountView = finder.castView(finder.findRequiredView(source, R.id.amountView, "field 'amountView'"), R.id.amountView, "field 'amountView'");
    target.priceView = finder.castView(finder.findRequiredView(source, R.id.priceView, "field 'priceView'"), R.id.priceView, "field 'priceView'");
    target.originatetimeView = finder.castView(finder.findRequiredView(source, R.id.originatetimeView, "field 'originatetimeView'"), R.id.originatetimeView, "field 'originatetimeView'");
    target.directionView = finder.castView(finder.findRequiredView(source, R.id.directionView, "field 'directionView'"), R.id.directionView, "field 'directionView'");
  }

  @Override public void unbind(T target) {
    target.remainView = null;
    target.amountView = null;
    target.priceView = null;
    target.originatetimeView = null;
    target.directionView = null;
  }
}
