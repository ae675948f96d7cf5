/*
 * Binds the tab bar and the non-swiping pager from an inflated layout onto a
 * TradeQuotaMainFragment's fields, and clears both fields again on unbind.
 */
package com.lanlator.emission.business.trade.trade_quota.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.lanlator.emission.R;
import com.lanlator.emission.common.ui.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;

public class TradeQuotaMainFragment$$ViewBinder<T extends TradeQuotaMainFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tabs, "field 'tabs'");
    target.tabs = finder.castView(view, R.id.tabs, "field 'tabs'");
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the fragment's references to views of a layout it no longer shows.
    target.tabs = null;
    target.viewPager = null;
  }
}
