/*
 * Copies the detail screen's toolbar and ten text views from a layout into the matching fields of
 * an EntrustDetailActivity, and clears them again. bind looks up each view by id with
 * findRequiredView, which fails if the id is absent, and then casts it to the field's type with
 * castView. The quoted string names the field in either failure message. The activity's fields
 * hold views only between bind and unbind.
 */
package com.lanlator.emission.business.trade.entrust.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.lanlator.emission.R;

// Generated code from Butter Knife. Do not modify!
public class EntrustDetailActivity$$ViewBinder<T extends com.lanlator.emission.business.trade.entrust.activity.EntrustDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each find is paired with its cast, so a missing view
    // or a wrong type is reported under that field's name before any later field is set.
    View view;
    view = finder.findRequiredView(source, R.id.toolbarTitle, "field 'toolbarTitle'");
    target.toolbarTitle = (TextView) finder.castView(view, R.id.toolbarTitle, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.directionView, "field 'directionView'");
    target.directionView = (TextView) finder.castView(view, R.id.directionView, "field 'directionView'");
    view = finder.findRequiredView(source, R.id.typeView, "field 'typeView'");
    target.typeView = (TextView) finder.castView(view, R.id.typeView, "field 'typeView'");
    view = finder.findRequiredView(source, R.id.nameView, "field 'nameView'");
    target.nameView = (TextView) finder.castView(view, R.id.nameView, "field 'nameView'");
    view = finder.findRequiredView(source, R.id.numberView, "field 'numberView'");
    target.numberView = (TextView) finder.castView(view, R.id.numberView, "field 'numberView'");
    view = finder.findRequiredView(source, R.id.priceView, "field 'priceView'");
    target.priceView = (TextView) finder.castView(view, R.id.priceView, "field 'priceView'");
    view = finder.findRequiredView(source, R.id.amountView, "field 'amountView'");
    target.amountView = (TextView) finder.castView(view, R.id.amountView, "field 'amountView'");
    view = finder.findRequiredView(source, R.id.cancelAmountView, "field 'cancelAmountView'");
    target.cancelAmountView = (TextView) finder.castView(view, R.id.cancelAmountView, "field 'cancelAmountView'");
    view = finder.findRequiredView(source, R.id.auctionCodeView, "field 'auctionCodeView'");
    target.auctionCodeView = (TextView) finder.castView(view, R.id.auctionCodeView, "field 'auctionCodeView'");
    view = finder.findRequiredView(source, R.id.timeView, "field 'timeView'");
    target.timeView = (TextView) finder.castView(view, R.id.timeView, "field 'timeView'");
  }

  /**
   * Nulls the same eleven fields that bind set, so the activity keeps no view references
   * afterwards. Any code that reads one of these fields after this point gets null.
   */
  @Override
  public void unbind(T target) {
    target.toolbarTitle = null;
    target.toolbar = null;
    target.directionView = null;
    target.typeView = null;
    target.nameView = null;
    target.numberView = null;
    target.priceView = null;
    target.amountView = null;
    target.cancelAmountView = null;
    target.auctionCodeView = null;
    target.timeView = null;
  }
}
