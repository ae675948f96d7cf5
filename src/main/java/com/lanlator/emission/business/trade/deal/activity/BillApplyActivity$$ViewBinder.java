/*
 * Connects a BillApplyActivity to its inflated layout. bind looks up each widget by resource id,
 * casts it to the type of the matching field and stores it in the activity. It then attaches click
 * handlers to the cancel and submit buttons, and both forward to the activity's onViewClicked.
 * unbind clears the same eighteen fields. The activity reaches this through ButterKnife.bind(this)
 * in its onCreate, which runs after setContentView, so every looked-up view must already exist in
 * the bill_apply layout.
 */
package com.lanlator.emission.business.trade.deal.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanlator.emission.R;

/**
 * The type parameter lets the same binder serve BillApplyActivity or any subclass, since it only
 * touches fields and methods declared there.
 */
public class BillApplyActivity$$ViewBinder<T extends BillApplyActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, so an id missing from the layout fails binding at once
   * instead of leaving a null field; the quoted text names the field or method in that error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // castView checks the found view against the field's type, so a layout that changes a widget
    // class breaks here rather than at a later use.
    target.toolbarTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.toolbarTitle, "field 'toolbarTitle'"), R.id.toolbarTitle, "field 'toolbarTitle'");
    target.toolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.taxNameView = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.taxNameView, "field 'taxNameView'"), R.id.taxNameView, "field 'taxNameView'");
    target.certNoView = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.certNoView, "field 'certNoView'"), R.id.certNoView, "field 'certNoView'");
    target.certPhoneView = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.certPhoneView, "field 'certPhoneView'"), R.id.certPhoneView, "field 'certPhoneView'");
    target.certAddressView = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.certAddressView, "field 'certAddressView'"), R.id.certAddressView, "field 'certAddressView'");
    target.bankNameView = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.bankNameView, "field 'bankNameView'"), R.id.bankNameView, "field 'bankNameView'");
    target.bankAccountNoView = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.bankAccountNoView, "field 'bankAccountNoView'"), R.id.bankAccountNoView, "field 'bankAccountNoView'");
    target.invoiceType0View = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.invoiceType0View, "field 'invoiceType0View'"), R.id.invoiceType0View, "field 'invoiceType0View'");
    target.invoiceType1View = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.invoiceType1View, "field 'invoiceType1View'"), R.id.invoiceType1View, "field 'invoiceType1View'");
    target.invoiceTypeView = (RadioGroup) finder.castView((View) finder.findRequiredView(source, R.id.invoiceTypeView, "field 'invoiceTypeView'"), R.id.invoiceTypeView, "field 'invoiceTypeView'");
    target.invoiceMethod0View = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.invoiceMethod0View, "field 'invoiceMethod0View'"), R.id.invoiceMethod0View, "field 'invoiceMethod0View'");
    target.invoiceMethod1View = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.invoiceMethod1View, "field 'invoiceMethod1View'"), R.id.invoiceMethod1View, "field 'invoiceMethod1View'");
    target.invoiceMethodView = (RadioGroup) finder.castView((View) finder.findRequiredView(source, R.id.invoiceMethodView, "field 'invoiceMethodView'"), R.id.invoiceMethodView, "field 'invoiceMethodView'");
    target.contactNameView = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.contactNameView, "field 'contactNameView'"), R.id.contactNameView, "field 'contactNameView'");
    target.contactTelView = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.contactTelView, "field 'contactTelView'"), R.id.contactTelView, "field 'contactTelView'");
    target.sendAddressView = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.sendAddressView, "field 'sendAddressView'"), R.id.sendAddressView, "field 'sendAddressView'");
    target.memoView = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.memoView, "field 'memoView'"), R.id.memoView, "field 'memoView'");
    ((View) finder.findRequiredView(source, R.id.cancelBn, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
      // DebouncingOnClickListener drops clicks that arrive right after another, which keeps a fast
      // double tap on submit from opening two confirmation dialogs.
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    ((View) finder.findRequiredView(source, R.id.submitBn, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
      // The view passed on is the submit button itself, so onViewClicked tells the buttons apart
      // by view id.
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the stored fields are cleared; the two button listeners stay attached, and the activity
   * must not use any bound field after this call.
   */
  @Override public void unbind(T target) {
    target.toolbarTitle = null;
    target.toolbar = null;
    target.taxNameView = null;
    target.certNoView = null;
    target.certPhoneView = null;
    target.certAddressView = null;
    target.bankNameView = null;
    target.bankAccountNoView = null;
    target.invoiceType0View = null;
    target.invoiceType1View = null;
    target.invoiceTypeView = null;
    target.invoiceMethod0View = null;
    target.invoiceMethod1View = null;
    target.invoiceMethodView = null;
    target.contactNameView = null;
    target.contactTelView = null;
    target.sendAddressView = null;
    target.memoView = null;
  }
}
