/*
 * Connects the view fields of TradeGpdxOrderActivity to the views of its layout and sends clicks
 * from three of those views to its onViewClicked method. bind looks up each id under source, casts
 * the view to the field's type and stores it on the target. unbind clears the same sixteen fields.
 * bind has to run after the layout is set, which is why onCreate calls ButterKnife.bind after
 * setContentView.
 */
package com.lanlator.emission.business.trade.trade_gpdx.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanlator.emission.R;

/**
 * The activity declares these fields package-private, and this binder is in the same package, so
 * it can assign them directly without reflection.
 */
public class TradeGpdxOrderActivity$$ViewBinder<T extends com.lanlator.emission.business.trade.trade_gpdx.activity.TradeGpdxOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is not in the
    // layout, so every view listed here must exist in trade_gpdx_order; castView then checks that
    // the view's type fits the field.
    view = finder.findRequiredView(source, R.id.toolbarTitle, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbarTitle, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.directionView, "field 'directionView'");
    target.directionView = finder.castView(view, R.id.directionView, "field 'directionView'");
    view = finder.findRequiredView(source, R.id.productNameView, "field 'productNameView'");
    target.productNameView = finder.castView(view, R.id.productNameView, "field 'productNameView'");
    view = finder.findRequiredView(source, R.id.remainView, "field 'remainView'");
    target.remainView = finder.castView(view, R.id.remainView, "field 'remainView'");
    view = finder.findRequiredView(source, R.id.priceView, "field 'priceView'");
    target.priceView = finder.castView(view, R.id.priceView, "field 'priceView'");
    view = finder.findRequiredView(source, R.id.gdslView, "field 'gdslView'");
    target.gdslView = finder.castView(view, R.id.gdslView, "field 'gdslView'");
    view = finder.findRequiredView(source, R.id.amountView, "field 'amountView'");
    target.amountView = finder.castView(view, R.id.amountView, "field 'amountView'");
    view = finder.findRequiredView(source, R.id.getAvaProjectView, "field 'getAvaProjectView' and method 'onViewClicked'");
    target.getAvaProjectView = finder.castView(view, R.id.getAvaProjectView, "field 'getAvaProjectView'");
    // The debouncing listener ignores a second click that arrives before the first click's
    // handling is released, so a fast double tap cannot open the project picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.allPriceView, "field 'allPriceView'");
    target.allPriceView = finder.castView(view, R.id.allPriceView, "field 'allPriceView'");
    view = finder.findRequiredView(source, R.id.avaQuantityTitleView, "field 'avaQuantityTitleView'");
    target.avaQuantityTitleView = finder.castView(view, R.id.avaQuantityTitleView, "field 'avaQuantityTitleView'");
    view = finder.findRequiredView(source, R.id.avaQuantityValueView, "field 'avaQuantityValueView'");
    target.avaQuantityValueView = finder.castView(view, R.id.avaQuantityValueView, "field 'avaQuantityValueView'");
    view = finder.findRequiredView(source, R.id.amountTitleView, "field 'amountTitleView'");
    target.amountTitleView = finder.castView(view, R.id.amountTitleView, "field 'amountTitleView'");
    view = finder.findRequiredView(source, R.id.allPriceInfoView, "field 'allPriceInfoView'");
    target.allPriceInfoView = finder.castView(view, R.id.allPriceInfoView, "field 'allPriceInfoView'");
    view = finder.findRequiredView(source, R.id.cancelBn, "field 'cancelBn' and method 'onViewClicked'");
    target.cancelBn = finder.castView(view, R.id.cancelBn, "field 'cancelBn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.submitBn, "field 'submitBn' and method 'onViewClicked'");
    target.submitBn = finder.castView(view, R.id.submitBn, "field 'submitBn'");
    // All three buttons share one onViewClicked, which tells them apart by view id; debouncing
    // stops a double tap on submit from running handleSubmit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Every field set in bind goes back to null, so the activity keeps no view references after
   * unbinding; a field added to bind needs a matching line here.
   */
  @Override
  public void unbind(T target) {
    target.toolbarTitle = null;
    target.toolbar = null;
    target.directionView = null;
    target.productNameView = null;
    target.remainView = null;
    target.priceView = null;
    target.gdslView = null;
    target.amountView = null;
    target.getAvaProjectView = null;
    target.allPriceView = null;
    target.avaQuantityTitleView = null;
    target.avaQuantityValueView = null;
    target.amountTitleView = null;
    target.allPriceInfoView = null;
    target.cancelBn = null;
    target.submitBn = null;
  }
}
