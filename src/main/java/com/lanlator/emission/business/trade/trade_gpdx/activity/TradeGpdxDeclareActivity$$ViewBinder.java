/*
 * Connects the declare screen's views to the activity's fields of the same names, and sends their
 * clicks to the activity's one click handler. bind looks up each view by resource id, casts it to
 * the field's widget type and stores it on the target. Four views (submit, project picker, product
 * selector, cancel) get a debouncing listener that calls onViewClicked; two of them have no field.
 * unbind nulls the fields that bind set, so bind must run before the activity reads any of them.
 */
package com.lanlator.emission.business.trade.trade_gpdx.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanlator.emission.R;

/**
 * The binder is typed on the activity, so bind and unbind can write its package-visible view
 * fields directly.
 */
public class TradeGpdxDeclareActivity$$ViewBinder<T extends com.lanlator.emission.business.trade.trade_gpdx.activity.TradeGpdxDeclareActivity> implements ButterKnife.ViewBinder<T> { 
 @Override 
 public void bind(final ButterKnife.Finder finder, final T target, Object source) { 
 // Holds each view that needs both a field and a click listener, so one looked-up instance is cast
 // for the field and also gets the listener.
 View view; 
 
 // findRequiredView fails when the id is missing from the source, and the quoted text names the
 // field in that failure; castView then checks that the view is the field's widget type.
 target.toolbarTitle = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.toolbarTitle, "field 'toolbarTitle'"), R.id.toolbarTitle, "field 'toolbarTitle'");
 
 target.toolbar = (Toolbar)finder.castView((View)finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
 
 target.productNameView = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.productNameView, "field 'productNameView'"), R.id.productNameView, "field 'productNameView'");
 
 target.riseLimitView = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.riseLimitView, "field 'riseLimitView'"), R.id.riseLimitView, "field 'riseLimitView'");
 
 target.declineLimitView = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.declineLimitView, "field 'declineLimitView'"), R.id.declineLimitView, "field 'declineLimitView'");
 
 target.avaQuantityView = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.avaQuantityView, "field 'avaQuantityView'"), R.id.avaQuantityView, "field 'avaQuantityView'");
 
 target.amountView = (EditText)finder.castView((View)finder.findRequiredView(source, R.id.amountView, "field 'amountView'"), R.id.amountView, "field 'amountView'");
 
 target.priceView = (EditText)finder.castView((View)finder.findRequiredView(source, R.id.priceView, "field 'priceView'"), R.id.priceView, "field 'priceView'");
 
 target.radioGroupView = (RadioGroup)finder.castView((View)finder.findRequiredView(source, R.id.radioGroupView, "field 'radioGroupView'"), R.id.radioGroupView, "field 'radioGroupView'");
 
 target.buyRadioView = (RadioButton)finder.castView((View)finder.findRequiredView(source, R.id.buyRadioView, "field 'buyRadioView'"), R.id.buyRadioView, "field 'buyRadioView'");
 
 target.sellRadioView = (RadioButton)finder.castView((View)finder.findRequiredView(source, R.id.sellRadioView, "field 'sellRadioView'"), R.id.sellRadioView, "field 'sellRadioView'");
 
 // The same instance fills submitBn and receives the listener, so the field and the clickable view
 // are always the same object.
 view = (View)finder.findRequiredView(source, R.id.submitBn, "field 'submitBn' and method 'onViewClicked'");
 target.submitBn = (Button)finder.castView(view, R.id.submitBn, "field 'submitBn'");
 // The debouncing listener ignores a second click until the first has been handled, so a quick
 // double tap runs onViewClicked once.
 view.setOnClickListener(new DebouncingOnClickListener() {
 @Override
 public void doClick(View p0) {
 target.onViewClicked(p0);
 }
 });
 
 target.allPriceInfoView = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.allPriceInfoView, "field 'allPriceInfoView'"), R.id.allPriceInfoView, "field 'allPriceInfoView'");
 
 target.allPriceView = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.allPriceView, "field 'allPriceView'"), R.id.allPriceView, "field 'allPriceView'");
 
 view = (View)finder.findRequiredView(source, R.id.getAvaProjectView, "field 'getAvaProjectView' and method 'onViewClicked'");
 target.getAvaProjectView = (TextView)finder.castView(view, R.id.getAvaProjectView, "field 'getAvaProjectView'");
 view.setOnClickListener(new DebouncingOnClickListener() {
 @Override
 public void doClick(View p0) {
 target.onViewClicked(p0);
 }
 });
 
 // selectView and cancelBn have no field in the activity; only their listeners are attached, so
 // unbind has nothing to clear for them.
 view = (View)finder.findRequiredView(source, R.id.selectView, "method 'onViewClicked'");
 view.setOnClickListener(new DebouncingOnClickListener() {
 @Override
 public void doClick(View p0) {
 target.onViewClicked(p0);
 }
 });
 
 view = (View)finder.findRequiredView(source, R.id.cancelBn, "method 'onViewClicked'");
 view.setOnClickListener(new DebouncingOnClickListener() {
 @Override
 public void doClick(View p0) {
 target.onViewClicked(p0);
 }
 });
 } 

 @Override 
 public void unbind(T target) { 
 // Clears the fifteen fields bind assigned, in the same order; the listeners stay on the views.
 target.toolbarTitle = null;
 target.toolbar = null;
 target.productNameView = null;
 target.riseLimitView = null;
 target.declineLimitView = null;
 target.avaQuantityView = null;
 target.amountView = null;
 target.priceView = null;
 target.radioGroupView = null;
 target.buyRadioView = null;
 target.sellRadioView = null;
 target.submitBn = null;
 target.allPriceInfoView = null;
 target.allPriceView = null;
 target.getAvaProjectView = null;
 }
}
