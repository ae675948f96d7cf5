/*
 * Fills the seven view fields of a TradeGpdxZxdjsbAdapter row holder from its inflated row and
 * clears them again. The ids set in bind and the fields nulled in unbind must remain the same set.
 */
package com.lanlator.emission.business.trade.trade_gpdx.adapter;

import butterknife.ButterKnife;

import com.lanlator.emission.R;

public class TradeGpdxZxdjsbAdapter$MyViewHolder$$ViewBinder<T extends TradeGpdxZxdjsbAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {

  /**
   * Every view is required, so a row layout missing any of these ids stops binding with an error
   * naming the quoted field. Each view that is found is cast to the field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.productNameView = finder.castView(finder.findRequiredView(source, R.id.productNameView, "field 'productNameView'"), R.id.productNameView, "field 'productNameView'");
    target.productCodeView = finder.castView(finder.findRequiredView(source, R.id.productCodeView, "field 'productCodeView'"), R.id.productCodeView, "field 'productCodeView'");
    target.amountView = finder.castView(finder.findRequiredView(source, R.id.amountView, "field 'amountView'"), R.id.amountView, "field 'amountView'");
    target.remainView = finder.castView(finder.findRequiredView(source, R.id.remainView, "field 'remainView'"), R.id.remainView, "field 'remainView'");
    target.priceView = finder.castView(finder.findRequiredView(source, R.id.priceView, "field 'priceView'"), R.id.priceView, "field 'priceView'");
    target.originatetimeView = finder.castView(finder.findRequiredView(source, R.id.originatetimeView, "field 'originatetimeView'"), R.id.originatetimeView, "field 'originatetimeView'");
    target.directionView = finder.castView(finder.findRequiredView(source, R.id.directionView, "field 'directionView'"), R.id.directionView, "field 'directionView'");
  }

  /**
   * Nulls every field that bind set, releasing the row views.
   */
  @Override public void unbind(T target) {
    target.productNameView = null;
    target.productCodeView = null;
    target.amountView = null;
    target.remainView = null;
    target.priceView = null;
    target.originatetimeView = null;
    target.directionView = null;
  }
}
