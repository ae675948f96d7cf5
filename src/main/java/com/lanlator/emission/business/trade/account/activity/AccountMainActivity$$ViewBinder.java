/*
 * Connects AccountMainActivity's view fields and click handling to the inflated layout. bind looks
 * up each required view by id in source, casts it to the field's declared type and stores it on
 * target. It then attaches a debouncing listener to six clickable views, and all six forward to
 * the single target.onViewClicked, which tells them apart by view id. unbind clears the view
 * fields again. bind must run after the layout is set, because every lookup is required.
 */
package com.lanlator.emission.business.trade.account.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanlator.emission.R;

/**
 * T is bounded by AccountMainActivity so the binder can write that activity's package-visible view
 * fields directly.
 */
public class AccountMainActivity$$ViewBinder<T extends com.lanlator.emission.business.trade.account.activity.AccountMainActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails with an error naming the description string when the id is absent
    // from source, and castView fails when the view is not of the field's type, so a layout
    // mismatch surfaces at bind time rather than as a later null field.
    target.toolbarTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.toolbarTitle, "field 'toolbarTitle'"), R.id.toolbarTitle, "field 'toolbarTitle'");
    target.toolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.currencyView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.currencyView, "field 'currencyView'"), R.id.currencyView, "field 'currencyView'");
    target.codeView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.codeView, "field 'codeView'"), R.id.codeView, "field 'codeView'");
    target.bankNameView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.bankNameView, "field 'bankNameView'"), R.id.bankNameView, "field 'bankNameView'");
    target.bankAccountView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.bankAccountView, "field 'bankAccountView'"), R.id.bankAccountView, "field 'bankAccountView'");
    target.avaFundView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.avaFundView, "field 'avaFundView'"), R.id.avaFundView, "field 'avaFundView'");
    target.frozenFundView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.frozenFundView, "field 'frozenFundView'"), R.id.frozenFundView, "field 'frozenFundView'");
    target.buyFundView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.buyFundView, "field 'buyFundView'"), R.id.buyFundView, "field 'buyFundView'");
    target.sellFundView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.sellFundView, "field 'sellFundView'"), R.id.sellFundView, "field 'sellFundView'");
    target.balanceView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.balanceView, "field 'balanceView'"), R.id.balanceView, "field 'balanceView'");
    target.queryBalanceView = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.queryBalanceView, "field 'queryBalanceView'"), R.id.queryBalanceView, "field 'queryBalanceView'");
    target.transferView = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.transferView, "field 'transferView'"), R.id.transferView, "field 'transferView'");
    // One local is reused for every clickable view. gjkrjViewBn is the only view that is both
    // stored in a field and given a listener; the other five get a listener only.
    View view;
    view = (View) finder.findRequiredView(source, R.id.gjkrjViewBn, "field 'gjkrjViewBn' and method 'onViewClicked'");
    target.gjkrjViewBn = (TextView) finder.castView(view, R.id.gjkrjViewBn, "field 'gjkrjViewBn'");
    // DebouncingOnClickListener drops repeat clicks that arrive before it is re-enabled, so a
    // double tap does not start the same action twice. doClick passes the clicked view through so
    // onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // yzzzView has no field, so the description names only the method, and that is what a
    // missing-view error would report.
    view = (View) finder.findRequiredView(source, R.id.yzzzView, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.zjcrmxView, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ggzjmxView, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.cxyhyeView, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.refreshBnView, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fourteen fields set in bind. The click listeners stay on the views and
    // still hold target through the captured final parameter.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.currencyView = null;
    target.codeView = null;
    target.bankNameView = null;
    target.bankAccountView = null;
    target.avaFundView = null;
    target.frozenFundView = null;
    target.buyFundView = null;
    target.sellFundView = null;
    target.balanceView = null;
    target.queryBalanceView = null;
    target.transferView = null;
    target.gjkrjViewBn = null;
  }
}
