/*
 * Connects the activity's view fields to the views in its layout and sends clicks from four views
 * to the activity's onViewClicked. bind looks up each id in source, casts the view into the
 * matching field, and attaches a click listener wherever a method is bound. unbind clears the same
 * fields afterwards so the activity no longer holds references to those views.
 */
package com.lanlator.emission.business.trade.trade_cszr.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanlator.emission.R;

/**
 * Generic over T so the binder also serves subclasses of the activity; it writes the target's
 * fields directly, so none of those fields may be private.
 */
public class TradeCszrAddActivity$$ViewBinder<T extends com.lanlator.emission.business.trade.trade_cszr.activity.TradeCszrAddActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each view is read again from it only within its own
    // pair of lines.
    View view;
    view = finder.findRequiredView(source, R.id.toolbarTitle, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbarTitle, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.productNameView, "field 'productNameView'");
    target.productNameView = finder.castView(view, R.id.productNameView, "field 'productNameView'");
    // selectView is bound both as a field and as a click source, so its description names both.
    view = finder.findRequiredView(source, R.id.selectView, "field 'selectView' and method 'onViewClicked'");
    target.selectView = finder.castView(view, R.id.selectView, "field 'selectView'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        // The clicked view is passed on so onViewClicked can switch on its id; all four bound
        // views share that one method.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.avaQuantityView, "field 'avaQuantityView'");
    target.avaQuantityView = finder.castView(view, R.id.avaQuantityView, "field 'avaQuantityView'");
    view = finder.findRequiredView(source, R.id.userNameView, "field 'userNameView'");
    target.userNameView = finder.castView(view, R.id.userNameView, "field 'userNameView'");
    view = finder.findRequiredView(source, R.id.cnNameView, "field 'cnNameView'");
    target.cnNameView = finder.castView(view, R.id.cnNameView, "field 'cnNameView'");
    view = finder.findRequiredView(source, R.id.nameView, "field 'nameView'");
    target.nameView = finder.castView(view, R.id.nameView, "field 'nameView'");
    view = finder.findRequiredView(source, R.id.mobileView, "field 'mobileView'");
    target.mobileView = finder.castView(view, R.id.mobileView, "field 'mobileView'");
    view = finder.findRequiredView(source, R.id.yxUserNameView, "field 'yxUserNameView'");
    target.yxUserNameView = finder.castView(view, R.id.yxUserNameView, "field 'yxUserNameView'");
    view = finder.findRequiredView(source, R.id.yxCnNameView, "field 'yxCnNameView'");
    target.yxCnNameView = finder.castView(view, R.id.yxCnNameView, "field 'yxCnNameView'");
    view = finder.findRequiredView(source, R.id.yxNameView, "field 'yxNameView'");
    target.yxNameView = finder.castView(view, R.id.yxNameView, "field 'yxNameView'");
    view = finder.findRequiredView(source, R.id.yxMobileView, "field 'yxMobileView'");
    target.yxMobileView = finder.castView(view, R.id.yxMobileView, "field 'yxMobileView'");
    view = finder.findRequiredView(source, R.id.tipView, "field 'tipView'");
    target.tipView = finder.castView(view, R.id.tipView, "field 'tipView'");
    view = finder.findRequiredView(source, R.id.memoView, "field 'memoView'");
    target.memoView = finder.castView(view, R.id.memoView, "field 'memoView'");
    view = finder.findRequiredView(source, R.id.amountView, "field 'amountView'");
    target.amountView = finder.castView(view, R.id.amountView, "field 'amountView'");
    view = finder.findRequiredView(source, R.id.priceView, "field 'priceView'");
    target.priceView = finder.castView(view, R.id.priceView, "field 'priceView'");
    view = finder.findRequiredView(source, R.id.sellerNameView, "field 'sellerNameView'");
    target.sellerNameView = finder.castView(view, R.id.sellerNameView, "field 'sellerNameView'");
    view = finder.findRequiredView(source, R.id.sellerBankAccountView, "field 'sellerBankAccountView'");
    target.sellerBankAccountView = finder.castView(view, R.id.sellerBankAccountView, "field 'sellerBankAccountView'");
    view = finder.findRequiredView(source, R.id.sellerBankNameView, "field 'sellerBankNameView'");
    target.sellerBankNameView = finder.castView(view, R.id.sellerBankNameView, "field 'sellerBankNameView'");
    view = finder.findRequiredView(source, R.id.bankInfoView, "field 'bankInfoView'");
    target.bankInfoView = finder.castView(view, R.id.bankInfoView, "field 'bankInfoView'");
    view = finder.findRequiredView(source, R.id.tipContentView, "field 'tipContentView'");
    target.tipContentView = finder.castView(view, R.id.tipContentView, "field 'tipContentView'");
    // getAvaProjectView, like selectView, is both stored in a field and wired to onViewClicked.
    view = finder.findRequiredView(source, R.id.getAvaProjectView, "field 'getAvaProjectView' and method 'onViewClicked'");
    target.getAvaProjectView = finder.castView(view, R.id.getAvaProjectView, "field 'getAvaProjectView'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // cancelBn and submitBn are bound only for clicks and have no fields, so they are not assigned
    // here and are not cleared in unbind.
    view = finder.findRequiredView(source, R.id.cancelBn, "method 'onViewClicked'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // Debouncing the submit button keeps a double tap from opening two confirmation dialogs.
    view = finder.findRequiredView(source, R.id.submitBn, "method 'onViewClicked'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.toolbarTitle = null;
    target.toolbar = null;
    target.productNameView = null;
    target.selectView = null;
    target.avaQuantityView = null;
    target.userNameView = null;
    target.cnNameView = null;
    target.nameView = null;
    target.mobileView = null;
    target.yxUserNameView = null;
    target.yxCnNameView = null;
    target.yxNameView = null;
    target.yxMobileView = null;
    target.tipView = null;
    target.memoView = null;
    target.amountView = null;
    target.priceView = null;
    target.sellerNameView = null;
    target.sellerBankAccountView = null;
    target.sellerBankNameView = null;
    target.bankInfoView = null;
    target.tipContentView = null;
    target.getAvaProjectView = null;
  }
}
