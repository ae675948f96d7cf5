/*
 * Connects TradeXyzrApplyActivity to its inflated layout. bind looks up thirteen views by resource
 * id and stores them in the activity's package-visible fields. It also attaches click handlers to
 * the cancel and submit buttons that forward to onViewClicked. unbind clears the same thirteen
 * fields so the activity holds no view references afterwards.
 */
package com.lanlator.emission.business.trade.trade_xyzr.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanlator.emission.R;

public class TradeXyzrApplyActivity$$ViewBinder<T extends TradeXyzrApplyActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target,
      Object source) {
    // Reused holder for the two button views, which are not stored on the target.
    View view;
    // Each lookup passes a description string that ButterKnife puts in its error when the id is
    // missing from source or the view has the wrong type, so a layout lacking any of these ids
    // fails at bind time rather than with a later null.
    target.toolbarTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.toolbarTitle, "field 'toolbarTitle'"), R.id.toolbarTitle, "field 'toolbarTitle'");
    target.toolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.pNameView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.pNameView, "field 'pNameView'"), R.id.pNameView, "field 'pNameView'");
    target.priceView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.priceView, "field 'priceView'"), R.id.priceView, "field 'priceView'");
    target.quantityView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.quantityView, "field 'quantityView'"), R.id.quantityView, "field 'quantityView'");
    target.directionView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.directionView, "field 'directionView'"), R.id.directionView, "field 'directionView'");
    target.fundTransferView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.fundTransferView, "field 'fundTransferView'"), R.id.fundTransferView, "field 'fundTransferView'");
    target.nameView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.nameView, "field 'nameView'"), R.id.nameView, "field 'nameView'");
    target.timeView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.timeView, "field 'timeView'"), R.id.timeView, "field 'timeView'");
    target.validView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.validView, "field 'validView'"), R.id.validView, "field 'validView'");
    target.memoView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.memoView, "field 'memoView'"), R.id.memoView, "field 'memoView'");
    // The two contact fields are cast to EditText because the activity reads their text back for
    // validation and submission.
    target.yxNameView = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.yxNameView, "field 'yxNameView'"), R.id.yxNameView, "field 'yxNameView'");
    target.yxMobileView = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.yxMobileView, "field 'yxMobileView'"), R.id.yxMobileView, "field 'yxMobileView'");
    // Both buttons share one handler, and onViewClicked tells them apart by view id.
    view = (View) finder.findRequiredView(source, R.id.cancelBn, "method 'onViewClicked'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.submitBn, "method 'onViewClicked'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Only the stored fields are nulled; the click listeners stay on the button views.
   */
  @Override public void unbind(T target) {
    target.toolbarTitle = null;
    target.toolbar = null;
    target.pNameView = null;
    target.priceView = null;
    target.quantityView = null;
    target.directionView = null;
    target.fundTransferView = null;
    target.nameView = null;
    target.timeView = null;
    target.validView = null;
    target.memoView = null;
    target.yxNameView = null;
    target.yxMobileView = null;
  }
}
