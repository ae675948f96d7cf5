/*
 * Connects an AccountSaveInOutOtherActivity to its inflated layout. bind looks up each view by
 * resource id, casts it and stores it in the matching activity field. It then hooks the cancel,
 * submit and open-bank buttons to the activity's single onViewClicked handler. unbind clears the
 * stored view fields so the activity no longer holds those views. bind must run after the layout
 * is set, because every lookup here is required.
 */
package com.lanlator.emission.business.trade.account.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanlator.emission.R;

/**
 * The type bound T lets one binder serve the activity or any subclass, so field writes and
 * onViewClicked resolve on the actual target instance.
 */
public class AccountSaveInOutOtherActivity$$ViewBinder<T extends AccountSaveInOutOtherActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; it only carries a view from findRequiredView to
    // castView or setOnClickListener.
    View view;
    // findRequiredView fails with an error containing the quoted description if the id is absent
    // from source, so a layout missing any of these ids stops binding at that view.
    view = finder.findRequiredView(source, R.id.toolbarTitle, "field 'toolbarTitle'");
    // castView casts to the declared field type, so a layout element of an incompatible type fails
    // here during binding rather than later inside the activity.
    target.toolbarTitle = finder.castView(view, R.id.toolbarTitle, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.bankNameView, "field 'bankNameView'");
    target.bankNameView = finder.castView(view, R.id.bankNameView, "field 'bankNameView'");
    view = finder.findRequiredView(source, R.id.bankAccountView, "field 'bankAccountView'");
    target.bankAccountView = finder.castView(view, R.id.bankAccountView, "field 'bankAccountView'");
    view = finder.findRequiredView(source, R.id.inRadioView, "field 'inRadioView'");
    target.inRadioView = finder.castView(view, R.id.inRadioView, "field 'inRadioView'");
    view = finder.findRequiredView(source, R.id.outRadioView, "field 'outRadioView'");
    target.outRadioView = finder.castView(view, R.id.outRadioView, "field 'outRadioView'");
    view = finder.findRequiredView(source, R.id.radioGroupView, "field 'radioGroupView'");
    target.radioGroupView = finder.castView(view, R.id.radioGroupView, "field 'radioGroupView'");
    view = finder.findRequiredView(source, R.id.priceView, "field 'priceView'");
    target.priceView = finder.castView(view, R.id.priceView, "field 'priceView'");
    view = finder.findRequiredView(source, R.id.passView, "field 'passView'");
    target.passView = finder.castView(view, R.id.passView, "field 'passView'");
    view = finder.findRequiredView(source, R.id.capitalView, "field 'capitalView'");
    target.capitalView = finder.castView(view, R.id.capitalView, "field 'capitalView'");
    view = finder.findRequiredView(source, R.id.currencyView, "field 'currencyView'");
    target.currencyView = finder.castView(view, R.id.currencyView, "field 'currencyView'");
    view = finder.findRequiredView(source, R.id.avaAmountInfoView, "field 'avaAmountInfoView'");
    target.avaAmountInfoView = finder.castView(view, R.id.avaAmountInfoView, "field 'avaAmountInfoView'");
    view = finder.findRequiredView(source, R.id.avaAmountView, "field 'avaAmountView'");
    target.avaAmountView = finder.castView(view, R.id.avaAmountView, "field 'avaAmountView'");
    view = finder.findRequiredView(source, R.id.openBankView, "field 'openBankView'");
    target.openBankView = finder.castView(view, R.id.openBankView, "field 'openBankView'");
    view = finder.findRequiredView(source, R.id.outInfoView, "field 'outInfoView'");
    target.outInfoView = finder.castView(view, R.id.outInfoView, "field 'outInfoView'");
    view = finder.findRequiredView(source, R.id.inTipView, "field 'inTipView'");
    target.inTipView = finder.castView(view, R.id.inTipView, "field 'inTipView'");
    view = finder.findRequiredView(source, R.id.btnInfo, "field 'btnInfo'");
    target.btnInfo = finder.castView(view, R.id.btnInfo, "field 'btnInfo'");
    // The three buttons are looked up only to attach listeners and are never stored, so unbind has
    // nothing to clear for them.
    view = finder.findRequiredView(source, R.id.cancelBn, "method 'onViewClicked'");
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main thread
    // runs the re-enable step it posts, so a fast double tap on a button yields one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All three buttons route to this one method; the activity tells them apart by the clicked
        // view's id.
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.submitBn, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.openBankBnView, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields assigned in bind are reset, in the same order; the click listeners set in
    // bind stay attached to their views.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.bankNameView = null;
    target.bankAccountView = null;
    target.inRadioView = null;
    target.outRadioView = null;
    target.radioGroupView = null;
    target.priceView = null;
    target.passView = null;
    target.capitalView = null;
    target.currencyView = null;
    target.avaAmountInfoView = null;
    target.avaAmountView = null;
    target.openBankView = null;
    target.outInfoView = null;
    target.inTipView = null;
    target.btnInfo = null;
  }
}
