/*
 * Connects the ten text view fields of the trade list row holder to their views under the source,
 * casting each to TextView. The adapter fills rows only through these fields, so bind must run in
 * the holder's constructor first. unbind sets every one of them back to null.
 */
package com.lanlator.emission.business.trade.trade_xyzr.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanlator.emission.R;

public class TradeXyzrListAdapter$MyViewHolder$$ViewBinder<T extends TradeXyzrListAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    // One local view is reused for each lookup, and each result is cast and stored in the target
    // before the next lookup.
    View view;
    view = finder.findRequiredView(source, R.id.directionView, "field 'directionView'");
    target.directionView = (TextView) finder.castView(view, R.id.directionView, "field 'directionView'");
    view = finder.findRequiredView(source, R.id.codeView, "field 'codeView'");
    target.codeView = (TextView) finder.castView(view, R.id.codeView, "field 'codeView'");
    view = finder.findRequiredView(source, R.id.timeView, "field 'timeView'");
    target.timeView = (TextView) finder.castView(view, R.id.timeView, "field 'timeView'");
    // statusView is the field whose visibility the adapter toggles, hiding it when a record has no
    // status.
    view = finder.findRequiredView(source, R.id.statusView, "field 'statusView'");
    target.statusView = (TextView) finder.castView(view, R.id.statusView, "field 'statusView'");
    view = finder.findRequiredView(source, R.id.pNameView, "field 'pNameView'");
    target.pNameView = (TextView) finder.castView(view, R.id.pNameView, "field 'pNameView'");
    view = finder.findRequiredView(source, R.id.pCodeView, "field 'pCodeView'");
    target.pCodeView = (TextView) finder.castView(view, R.id.pCodeView, "field 'pCodeView'");
    view = finder.findRequiredView(source, R.id.transferView, "field 'transferView'");
    target.transferView = (TextView) finder.castView(view, R.id.transferView, "field 'transferView'");
    view = finder.findRequiredView(source, R.id.quantityView, "field 'quantityView'");
    target.quantityView = (TextView) finder.castView(view, R.id.quantityView, "field 'quantityView'");
    view = finder.findRequiredView(source, R.id.unitPriceView, "field 'unitPriceView'");
    target.unitPriceView = (TextView) finder.castView(view, R.id.unitPriceView, "field 'unitPriceView'");
    view = finder.findRequiredView(source, R.id.validView, "field 'validView'");
    target.validView = (TextView) finder.castView(view, R.id.validView, "field 'validView'");
  }

  @Override
  public void unbind(T target) {
    // Nulling all ten fields releases the holder's hold on the row's views once binding is undone.
    target.directionView = null;
    target.codeView = null;
    target.timeView = null;
    target.statusView = null;
    target.pNameView = null;
    target.pCodeView = null;
    target.transferView = null;
    target.quantityView = null;
    target.unitPriceView = null;
    target.validView = null;
  }
}
