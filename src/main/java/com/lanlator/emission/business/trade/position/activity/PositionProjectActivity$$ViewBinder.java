/*
 * Binds PositionProjectActivity's toolbar title, toolbar, error layout and list view from the
 * source into the target's fields, and clears them again in unbind. No click listeners are
 * attached here.
 */
package com.lanlator.emission.business.trade.position.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.lanlator.emission.R;

public class PositionProjectActivity$$ViewBinder<T extends PositionProjectActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so an id missing from the activity's layout makes bind fail. The view
   * id is error_layout while the field it fills is errorLayout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbarTitle, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbarTitle, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, R.id.error_layout, "field 'errorLayout'");
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
  }

  @Override public void unbind(T target) {
    target.toolbarTitle = null;
    target.toolbar = null;
    target.errorLayout = null;
    target.recyclerview = null;
  }
}
