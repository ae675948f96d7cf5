/*
 * Connects the declare activity's view fields to its layout and routes four views' clicks to one
 * handler. bind looks up each view by id in the source and casts it to the field's type.
 * getAvaProjectView, selectXyView, cancelBn and submitBn get debounced listeners that all call
 * target.onViewClicked, which tells them apart by view id. unbind clears only the field
 * references. bind must run before the activity touches any of these fields.
 */
package com.lanlator.emission.business.trade.trade_xyzr.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanlator.emission.R;

public class TradeXyzrDeclareActivity$$ViewBinder<T extends com.lanlator.emission.business.trade.trade_xyzr.activity.TradeXyzrDeclareActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each pair of lines finds a view and then assigns it,
    // so a field is set before the next lookup starts.
    View view;
    // findRequiredView fails when the layout has no view with this id, so every id bound here must
    // exist in the activity's layout. The quoted text only names the field in that error.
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
    view = finder.findRequiredView(source, R.id.validView, "field 'validView'");
    target.validView = finder.castView(view, R.id.validView, "field 'validView'");
    view = finder.findRequiredView(source, R.id.timeView, "field 'timeView'");
    target.timeView = finder.castView(view, R.id.timeView, "field 'timeView'");
    view = finder.findRequiredView(source, R.id.selectTimeView, "field 'selectTimeView'");
    target.selectTimeView = finder.castView(view, R.id.selectTimeView, "field 'selectTimeView'");
    view = finder.findRequiredView(source, R.id.memoView, "field 'memoView'");
    target.memoView = finder.castView(view, R.id.memoView, "field 'memoView'");
    view = finder.findRequiredView(source, R.id.pNameView, "field 'pNameView'");
    target.pNameView = finder.castView(view, R.id.pNameView, "field 'pNameView'");
    view = finder.findRequiredView(source, R.id.sbdjView, "field 'sbdjView'");
    target.sbdjView = finder.castView(view, R.id.sbdjView, "field 'sbdjView'");
    view = finder.findRequiredView(source, R.id.priceView, "field 'priceView'");
    target.priceView = finder.castView(view, R.id.priceView, "field 'priceView'");
    view = finder.findRequiredView(source, R.id.gdslView, "field 'gdslView'");
    target.gdslView = finder.castView(view, R.id.gdslView, "field 'gdslView'");
    view = finder.findRequiredView(source, R.id.amountView, "field 'amountView'");
    target.amountView = finder.castView(view, R.id.amountView, "field 'amountView'");
    // This view is both stored in a field and given a click listener, so its error text names the
    // field and the method together.
    view = finder.findRequiredView(source, R.id.getAvaProjectView, "field 'getAvaProjectView' and method 'onViewClicked'");
    target.getAvaProjectView = finder.castView(view, R.id.getAvaProjectView, "field 'getAvaProjectView'");
    // ButterKnife's debouncing listener drops a second click that arrives before the first one has
    // been handled, so a double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.maxTitleView, "field 'maxTitleView'");
    target.maxTitleView = finder.castView(view, R.id.maxTitleView, "field 'maxTitleView'");
    view = finder.findRequiredView(source, R.id.avaView, "field 'avaView'");
    target.avaView = finder.castView(view, R.id.avaView, "field 'avaView'");
    view = finder.findRequiredView(source, R.id.xyNameView, "field 'xyNameView'");
    target.xyNameView = finder.castView(view, R.id.xyNameView, "field 'xyNameView'");
    // selectXyView, cancelBn and submitBn are only looked up to attach listeners. They have no
    // field, so unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.selectXyView, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.cancelBn, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.submitBn, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the nineteen field references are set to null here. Any code that reads these fields
    // after unbind will get null.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.tabs = null;
    target.viewPager = null;
    target.directionView = null;
    target.fundTransferView = null;
    target.validView = null;
    target.timeView = null;
    target.selectTimeView = null;
    target.memoView = null;
    target.pNameView = null;
    target.sbdjView = null;
    target.priceView = null;
    target.gdslView = null;
    target.amountView = null;
    target.getAvaProjectView = null;
    target.maxTitleView = null;
    target.avaView = null;
    target.xyNameView = null;
  }
}
