/*
 * Connects each view field of TradeXyzrAddActivity to its view in the layout, and routes clicks on
 * five views to the activity's single onViewClicked handler. bind looks up each id through the
 * ButterKnife Finder, casts the view to the field's type and stores it, then attaches a debouncing
 * click listener to the views that have a handler. unbind sets the same fields back to null. The
 * string passed with each lookup names the field or method, so a missing or mistyped view produces
 * an error that names the member involved.
 */
package com.lanlator.emission.business.trade.trade_xyzr.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.lanlator.emission.R;

/**
 * The bound on T lets the same binder serve TradeXyzrAddActivity and any subclass of it, since it
 * only touches fields and methods declared there.
 */
public class TradeXyzrAddActivity$$ViewBinder<T extends com.lanlator.emission.business.trade.trade_xyzr.activity.TradeXyzrAddActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each setOnClickListener call below acts on the view
    // found just before it.
    View view;
    view = finder.findRequiredView(source, R.id.toolbarTitle, "field 'toolbarTitle'");
    // castView checks the found view against the field's declared type, for example TextView here,
    // and reports the field name if the layout holds a different widget.
    target.toolbarTitle = finder.castView(view, R.id.toolbarTitle, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.buyRadioView, "field 'buyRadioView'");
    target.buyRadioView = finder.castView(view, R.id.buyRadioView, "field 'buyRadioView'");
    view = finder.findRequiredView(source, R.id.sellRadioView, "field 'sellRadioView'");
    target.sellRadioView = finder.castView(view, R.id.sellRadioView, "field 'sellRadioView'");
    view = finder.findRequiredView(source, R.id.radioGroupView, "field 'radioGroupView'");
    target.radioGroupView = finder.castView(view, R.id.radioGroupView, "field 'radioGroupView'");
    view = finder.findRequiredView(source, R.id.isHadYxView, "field 'isHadYxView'");
    target.isHadYxView = finder.castView(view, R.id.isHadYxView, "field 'isHadYxView'");
    view = finder.findRequiredView(source, R.id.yxUserNameView, "field 'yxUserNameView'");
    target.yxUserNameView = finder.castView(view, R.id.yxUserNameView, "field 'yxUserNameView'");
    view = finder.findRequiredView(source, R.id.yxCnNameView, "field 'yxCnNameView'");
    target.yxCnNameView = finder.castView(view, R.id.yxCnNameView, "field 'yxCnNameView'");
    view = finder.findRequiredView(source, R.id.yxNameView, "field 'yxNameView'");
    target.yxNameView = finder.castView(view, R.id.yxNameView, "field 'yxNameView'");
    view = finder.findRequiredView(source, R.id.yxMobileView, "field 'yxMobileView'");
    target.yxMobileView = finder.castView(view, R.id.yxMobileView, "field 'yxMobileView'");
    view = finder.findRequiredView(source, R.id.yxUserInfoView, "field 'yxUserInfoView'");
    target.yxUserInfoView = finder.castView(view, R.id.yxUserInfoView, "field 'yxUserInfoView'");
    view = finder.findRequiredView(source, R.id.memoView, "field 'memoView'");
    target.memoView = finder.castView(view, R.id.memoView, "field 'memoView'");
    view = finder.findRequiredView(source, R.id.productNameView, "field 'productNameView'");
    target.productNameView = finder.castView(view, R.id.productNameView, "field 'productNameView'");
    // The message names both the field and the method because selectView is stored in a field and
    // also given a click handler.
    view = finder.findRequiredView(source, R.id.selectView, "field 'selectView' and method 'onViewClicked'");
    target.selectView = finder.castView(view, R.id.selectView, "field 'selectView'");
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          // The clicked view is passed through unchanged so that onViewClicked can switch on its
          // id to tell the five sources apart.
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.gdslView, "field 'gdslView'");
    target.gdslView = finder.castView(view, R.id.gdslView, "field 'gdslView'");
    view = finder.findRequiredView(source, R.id.amountView, "field 'amountView'");
    target.amountView = finder.castView(view, R.id.amountView, "field 'amountView'");
    // getAvaProjectView, like selectView, is both a stored field and a click source.
    view = finder.findRequiredView(source, R.id.getAvaProjectView, "field 'getAvaProjectView' and method 'onViewClicked'");
    target.getAvaProjectView = finder.castView(view, R.id.getAvaProjectView, "field 'getAvaProjectView'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.avaView, "field 'avaView'");
    target.avaView = finder.castView(view, R.id.avaView, "field 'avaView'");
    view = finder.findRequiredView(source, R.id.sbdjView, "field 'sbdjView'");
    target.sbdjView = finder.castView(view, R.id.sbdjView, "field 'sbdjView'");
    view = finder.findRequiredView(source, R.id.priceView, "field 'priceView'");
    target.priceView = finder.castView(view, R.id.priceView, "field 'priceView'");
    view = finder.findRequiredView(source, R.id.userNameView, "field 'userNameView'");
    target.userNameView = finder.castView(view, R.id.userNameView, "field 'userNameView'");
    view = finder.findRequiredView(source, R.id.cnNameView, "field 'cnNameView'");
    target.cnNameView = finder.castView(view, R.id.cnNameView, "field 'cnNameView'");
    view = finder.findRequiredView(source, R.id.nameView, "field 'nameView'");
    target.nameView = finder.castView(view, R.id.nameView, "field 'nameView'");
    view = finder.findRequiredView(source, R.id.mobileView, "field 'mobileView'");
    target.mobileView = finder.castView(view, R.id.mobileView, "field 'mobileView'");
    view = finder.findRequiredView(source, R.id.hadView, "field 'hadView'");
    target.hadView = finder.castView(view, R.id.hadView, "field 'hadView'");
    view = finder.findRequiredView(source, R.id.noHadView, "field 'noHadView'");
    target.noHadView = finder.castView(view, R.id.noHadView, "field 'noHadView'");
    view = finder.findRequiredView(source, R.id.typeView, "field 'typeView'");
    target.typeView = finder.castView(view, R.id.typeView, "field 'typeView'");
    view = finder.findRequiredView(source, R.id.timeView, "field 'timeView'");
    target.timeView = finder.castView(view, R.id.timeView, "field 'timeView'");
    view = finder.findRequiredView(source, R.id.selectTimeView, "field 'selectTimeView'");
    target.selectTimeView = finder.castView(view, R.id.selectTimeView, "field 'selectTimeView'");
    view = finder.findRequiredView(source, R.id.maxTitleView, "field 'maxTitleView'");
    target.maxTitleView = finder.castView(view, R.id.maxTitleView, "field 'maxTitleView'");
    view = finder.findRequiredView(source, R.id.riseLimitView, "field 'riseLimitView'");
    target.riseLimitView = finder.castView(view, R.id.riseLimitView, "field 'riseLimitView'");
    view = finder.findRequiredView(source, R.id.declineLimitView, "field 'declineLimitView'");
    target.declineLimitView = finder.castView(view, R.id.declineLimitView, "field 'declineLimitView'");
    // cancelBn, submitBn and selectTypeView are looked up only to attach listeners; they have no
    // field, so unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.cancelBn, "method 'onViewClicked'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // The submit button goes through the same debouncing listener, so a double tap cannot start
    // two submit flows.
    view = finder.findRequiredView(source, R.id.submitBn, "method 'onViewClicked'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.selectTypeView, "method 'onViewClicked'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * Sets all 32 fields assigned in bind back to null; the click listeners stay attached to their
   * views.
   */
  @Override
  public void unbind(T target) {
    target.toolbarTitle = null;
    target.toolbar = null;
    target.buyRadioView = null;
    target.sellRadioView = null;
    target.radioGroupView = null;
    target.isHadYxView = null;
    target.yxUserNameView = null;
    target.yxCnNameView = null;
    target.yxNameView = null;
    target.yxMobileView = null;
    target.yxUserInfoView = null;
    target.memoView = null;
    target.productNameView = null;
    target.selectView = null;
    target.gdslView = null;
    target.amountView = null;
    target.getAvaProjectView = null;
    target.avaView = null;
    target.sbdjView = null;
    target.priceView = null;
    target.userNameView = null;
    target.cnNameView = null;
    target.nameView = null;
    target.mobileView = null;
    target.hadView = null;
    target.noHadView = null;
    target.typeView = null;
    target.timeView = null;
    target.selectTimeView = null;
    target.maxTitleView = null;
    target.riseLimitView = null;
    target.declineLimitView = null;
  }
}
