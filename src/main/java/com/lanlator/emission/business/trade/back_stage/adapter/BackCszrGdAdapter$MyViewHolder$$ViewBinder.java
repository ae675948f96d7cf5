/*
 * Binds the nine TextView fields of BackCszrGdAdapter.MyViewHolder to the views with matching ids
 * in one row, and clears them again. ButterKnife.bind in the holder's constructor leads here. For
 * each field, bind asks the Finder for the required view, which fails and names the quoted field
 * when the row has no such id. It then casts that view to the field's type and stores it. Unbind
 * resets the same fields, so a holder keeps no view references once released.
 */
package com.lanlator.emission.business.trade.back_stage.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanlator.emission.R;

public class BackCszrGdAdapter$MyViewHolder$$ViewBinder<T extends com.lanlator.emission.business.trade.back_stage.adapter.BackCszrGdAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each id goes through a lookup and then a cast. The quoted name must match the field, because
    // it appears only in the error raised for that id.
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
   * Exactly the nine fields that bind assigned are set back to null, so reading any of them after
   * unbinding gives null.
   */
  @Override public void unbind(T target) {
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
