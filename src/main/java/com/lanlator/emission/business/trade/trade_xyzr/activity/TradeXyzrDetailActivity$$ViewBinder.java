/*
 * Copies ten views from the layout the detail activity has set into that activity's fields when
 * bind runs, and clears the same ten fields in unbind. bind looks each view up by its resource id
 * through the finder and casts it to the field's declared type, passing the quoted field name
 * along as its description. The fields it writes are package-private in the activity, which is why
 * this binder has to live in the same package.
 */
package com.lanlator.emission.business.trade.trade_xyzr.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.lanlator.emission.R;

/**
 * The type bound on T lets the same binder serve the activity or any subclass of it.
 */
public class TradeXyzrDetailActivity$$ViewBinder<T extends TradeXyzrDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * A missing id makes findRequiredView fail instead of leaving a field null, so every view listed
   * here has to exist in the layout the activity set before calling ButterKnife.bind.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbarTitle, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbarTitle, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tabs, "field 'tabs'");
    target.tabs = finder.castView(view, R.id.tabs, "field 'tabs'");
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.directionView, "field 'directionView'");
    target.directionView = finder.castView(view, R.id.directionView, "field 'directionView'");
    view = finder.findRequiredView(source, R.id.fundTransferView, "field 'fundTransferView'");
    target.fundTransferView = finder.castView(view, R.id.fundTransferView, "field 'fundTransferView'");
    view = finder.findRequiredView(source, R.id.timeView, "field 'timeView'");
    target.timeView = finder.castView(view, R.id.timeView, "field 'timeView'");
    view = finder.findRequiredView(source, R.id.validView, "field 'validView'");
    target.validView = finder.castView(view, R.id.validView, "field 'validView'");
    view = finder.findRequiredView(source, R.id.intentionView, "field 'intentionView'");
    target.intentionView = finder.castView(view, R.id.intentionView, "field 'intentionView'");
    view = finder.findRequiredView(source, R.id.memoView, "field 'memoView'");
    target.memoView = finder.castView(view, R.id.memoView, "field 'memoView'");
  }

  /**
   * Nulls the same ten fields, so the activity stops holding these views after unbinding.
   */
  @Override public void unbind(T target) {
    target.toolbarTitle = null;
    target.toolbar = null;
    target.tabs = null;
    target.viewPager = null;
    target.directionView = null;
    target.fundTransferView = null;
    target.timeView = null;
    target.validView = null;
    target.intentionView = null;
    target.memoView = null;
  }
}
