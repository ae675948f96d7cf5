/*
 * Looks up the toolbar, view pager and segment control of the quota trading screen by ID and
 * assigns them to the target's fields. A missing or wrongly typed view makes `bind` throw.
 * `unbind` clears all three fields.
 */
package com.lanlator.emission.business.trade.trade_quota.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.lanlator.emission.R;

public class TradeQuotaMainActivity$$ViewBinder<T extends com.lanlator.emission.business.trade.trade_quota.activity.TradeQuotaMainActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.sg_control, "field 'sgControl'");
    target.sgControl = finder.castView(view, R.id.sg_control, "field 'sgControl'");
  }

  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.viewPager = null;
    target.sgControl = null;
  }
}
