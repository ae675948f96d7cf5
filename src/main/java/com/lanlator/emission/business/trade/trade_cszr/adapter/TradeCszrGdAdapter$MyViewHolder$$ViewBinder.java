/*
 * Wires the nine TextView fields of TradeCszrGdAdapter.MyViewHolder to the row's child views by
 * resource id through ButterKnife's Finder, and releases them again. bind is reached from
 * ButterKnife.bind in the holder's constructor, and unbind nulls the same fields.
 */
package com.lanlator.emission.business.trade.trade_cszr.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanlator.emission.R;

@SuppressWarnings("unchecked")
public class TradeCszrGdAdapter$MyViewHolder$$ViewBinder<T extends TradeCszrGdAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair first looks the id up in source, failing with the quoted field description if the
   * layout lacks it. It then casts the found view to the field's type, so a layout with a
   * non-TextView under one of these ids fails here rather than later.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.directionView, "field 'directionView'");
    target.directionView = finder.castView(view, R.id.directionView, "field 'directionView'");
    view = finder.findRequiredView(source, R.id.codeView, "field 'codeView'");
    target.codeView = finder.castView(view, R.id.codeView, "field 'codeView'");
    view = finder.findRequiredView(source, R.id.timeView, "field 'timeView'");
    target.timeView = finder.castView(view, R.id.timeView, "field 'timeView'");
    view = finder.findRequiredView(source, R.id.pNameView, "field 'pNameView'");
    target.pNameView = finder.castView(view, R.id.pNameView, "field 'pNameView'");
    view = finder.findRequiredView(source, R.id.pCodeView, "field 'pCodeView'");
    target.pCodeView = finder.castView(view, R.id.pCodeView, "field 'pCodeView'");
    view = finder.findRequiredView(source, R.id.transferView, "field 'transferView'");
    target.transferView = finder.castView(view, R.id.transferView, "field 'transferView'");
    view = finder.findRequiredView(source, R.id.quantityView, "field 'quantityView'");
    target.quantityView = finder.castView(view, R.id.quantityView, "field 'quantityView'");
    view = finder.findRequiredView(source, R.id.unitPriceView, "field 'unitPriceView'");
    target.unitPriceView = finder.castView(view, R.id.unitPriceView, "field 'unitPriceView'");
    view = finder.findRequiredView(source, R.id.statusView, "field 'statusView'");
    target.statusView = finder.castView(view, R.id.statusView, "field 'statusView'");
  }

  /**
   * Must clear exactly the fields that bind sets; adding a field to the holder means adding it to
   * both methods.
   */
  @Override
  public void unbind(T target) {
    target.directionView = null;
    target.codeView = null;
    target.timeView = null;
    target.pNameView = null;
    target.pCodeView = null;
    target.transferView = null;
    target.quantityView = null;
    target.unitPriceView = null;
    target.statusView = null;
  }
}
