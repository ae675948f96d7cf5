/*
 * Connects MarketMainFragment's toolbar title, tab strip and pager fields to the views with ids
 * toolbarTitle, tabs and viewPager. Binding fails at once if any of these is missing or has the
 * wrong type.
 */
package com.lanlator.emission.business.trade.market.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanlator.emission.R;
import com.lanlator.emission.common.ui.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;

public class MarketMainFragment$$ViewBinder<T extends  MarketMainFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbarTitle, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbarTitle, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.tabs, "field 'tabs'");
    target.tabs = finder.castView(view, R.id.tabs, "field 'tabs'");
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
  }

  /**
   * Clears the three references so the fragment stops pointing at a discarded view hierarchy.
   */
  @Override
  public void unbind(T target) {
    target.toolbarTitle = null;
    target.tabs = null;
    target.viewPager = null;
  }
}
