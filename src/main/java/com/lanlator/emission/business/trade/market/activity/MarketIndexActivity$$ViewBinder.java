/*
 * Connects MarketIndexActivity's four view fields to the views in its inflated layout and
 * disconnects them again. bind looks each id up in source and casts the view to the field's type.
 * unbind clears the same four fields, so the activity holds no view after unbinding.
 */
package com.lanlator.emission.business.trade.market.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.lanlator.emission.R;
import com.lanlator.emission.common.ui.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;

public class MarketIndexActivity$$ViewBinder<T extends MarketIndexActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so a layout that lacks any of these ids stops binding with an error
   * naming that field instead of leaving the field null.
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
  }

  @Override public void unbind(T target) {
    target.toolbarTitle = null;
    target.toolbar = null;
    target.tabs = null;
    target.viewPager = null;
  }
}
