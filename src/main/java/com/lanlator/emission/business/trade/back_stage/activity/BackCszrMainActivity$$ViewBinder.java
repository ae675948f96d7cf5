/*
 * Looks up the main screen's toolbar title, toolbar, tabs and pager by id, casts each to its
 * field's type and stores it on the activity. unbind clears the same four fields.
 */
package com.lanlator.emission.business.trade.back_stage.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.lanlator.emission.R;

public class BackCszrMainActivity$$ViewBinder<T extends BackCszrMainActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A view missing from the layout makes this required lookup fail with the quoted description.
    view = finder.findRequiredView(source, R.id.toolbarTitle, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbarTitle, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tabs, "field 'tabs'");
    target.tabs = finder.castView(view, R.id.tabs, "field 'tabs'");
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
  }

  @Override
  public void unbind(T target) {
    target.toolbarTitle = null;
    target.toolbar = null;
    target.tabs = null;
    target.viewPager = null;
  }
}
