/*
 * Binds PositionInActivity's toolbar, register label and the amount and password inputs to its
 * fields, and wires the cancel and submit buttons to its onViewClicked, which picks the action by
 * view id. If any of these ids is missing from the layout, bind throws; unbind clears the five
 * fields but leaves the button listeners in place.
 */
package com.lanlator.emission.business.trade.position.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanlator.emission.R;

public class PositionInActivity$$ViewBinder<T extends PositionInActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbarTitle, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbarTitle, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.registerView, "field 'registerView'");
    target.registerView = finder.castView(view, R.id.registerView, "field 'registerView'");
    view = finder.findRequiredView(source, R.id.amountView, "field 'amountView'");
    target.amountView = finder.castView(view, R.id.amountView, "field 'amountView'");
    view = finder.findRequiredView(source, R.id.passView, "field 'passView'");
    target.passView = finder.castView(view, R.id.passView, "field 'passView'");
    // The two buttons have no fields, only debounced click listeners, so rapid repeat taps on
    // submit are filtered before reaching onViewClicked.
    view = finder.findRequiredView(source, R.id.cancelBn, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.submitBn, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.toolbarTitle = null;
    target.toolbar = null;
    target.registerView = null;
    target.amountView = null;
    target.passView = null;
  }
}
