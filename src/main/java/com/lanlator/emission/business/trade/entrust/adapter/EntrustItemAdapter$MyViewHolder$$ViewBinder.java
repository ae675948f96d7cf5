/*
 * Copies eleven text views of an entrust list row into MyViewHolder's fields, and nulls them all
 * in unbind. source is the row's item view, passed in by the holder's constructor. The row layout
 * must contain every id looked up here, or binding fails with the named field.
 */
package com.lanlator.emission.business.trade.entrust.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanlator.emission.R;

// Generated code from Butter Knife. Do not modify!
public class EntrustItemAdapter$MyViewHolder$$ViewBinder<T extends com.lanlator.emission.business.trade.entrust.adapter.EntrustItemAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each view is found by id in the row and then cast to TextView. Both steps report the field
    // name on failure, so a layout change surfaces when a row is first created.
    View view;
    view = finder.findRequiredView(source, R.id.typeView, "field 'typeView'");
    target.typeView = (TextView) finder.castView(view, R.id.typeView, "field 'typeView'");
    view = finder.findRequiredView(source, R.id.directionView, "field 'directionView'");
    target.directionView = (TextView) finder.castView(view, R.id.directionView, "field 'directionView'");
    view = finder.findRequiredView(source, R.id.nameView, "field 'nameView'");
    target.nameView = (TextView) finder.castView(view, R.id.nameView, "field 'nameView'");
    view = finder.findRequiredView(source, R.id.codeView, "field 'codeView'");
    target.codeView = (TextView) finder.castView(view, R.id.codeView, "field 'codeView'");
    view = finder.findRequiredView(source, R.id.priceView, "field 'priceView'");
    target.priceView = (TextView) finder.castView(view, R.id.priceView, "field 'priceView'");
    view = finder.findRequiredView(source, R.id.numberView, "field 'numberView'");
    target.numberView = (TextView) finder.castView(view, R.id.numberView, "field 'numberView'");
    view = finder.findRequiredView(source, R.id.dateView, "field 'dateView'");
    target.dateView = (TextView) finder.castView(view, R.id.dateView, "field 'dateView'");
    view = finder.findRequiredView(source, R.id.timeView, "field 'timeView'");
    target.timeView = (TextView) finder.castView(view, R.id.timeView, "field 'timeView'");
    view = finder.findRequiredView(source, R.id.amountView, "field 'amountView'");
    target.amountView = (TextView) finder.castView(view, R.id.amountView, "field 'amountView'");
    view = finder.findRequiredView(source, R.id.statusView, "field 'statusView'");
    target.statusView = (TextView) finder.castView(view, R.id.statusView, "field 'statusView'");
    view = finder.findRequiredView(source, R.id.auctionCodeView, "field 'auctionCodeView'");
    target.auctionCodeView = (TextView) finder.castView(view, R.id.auctionCodeView, "field 'auctionCodeView'");
  }

  /**
   * Clears the same eleven fields that bind filled, leaving the holder without view references.
   */
  @Override
  public void unbind(T target) {
    target.typeView = null;
    target.directionView = null;
    target.nameView = null;
    target.codeView = null;
    target.priceView = null;
    target.numberView = null;
    target.dateView = null;
    target.timeView = null;
    target.amountView = null;
    target.statusView = null;
    target.auctionCodeView = null;
  }
}
