/*
 * Binds the transfer screen's layout to its fields and click handler. bind looks up each required
 * view by resource id in the source, casts it to the field's type and stores it on the target,
 * then sends taps on the cancel and submit buttons to the target's onViewClicked. unbind later
 * clears the same thirteen view fields, so the activity may use them only between the two calls.
 */
package com.lanlator.emission.business.trade.account.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanlator.emission.R;

/**
 * The type bound lets one binder fill the package-visible fields of AccountSaveInOutActivity or
 * any subclass; this class sits in the same package, so it can assign those fields directly.
 */
public class AccountSaveInOutActivity$$ViewBinder<T extends AccountSaveInOutActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The view local is reused for each lookup; findRequiredView throws, with the given
        // description, when an id is absent, so a layout missing any of these ids fails at bind
        // time rather than leaving a null field.
        View view;
        view = finder.findRequiredView(source, R.id.toolbarTitle, "field 'toolbarTitle'");
        // castView converts the found view to the declared field type; a view of another class
        // fails here, naming the field in the message.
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
        // The cancel and submit buttons are not stored in fields; the listener is their only
        // binding, so unbind has nothing to clear for them.
        view = finder.findRequiredView(source, R.id.cancelBn, "method 'onViewClicked'");
        // DebouncingOnClickListener drops a tap that arrives before the previous debounced click
        // has been released on the main thread, so a quick double tap on submit does not run the
        // handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Both listeners call the same method, which tells the buttons apart by view id.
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
    }

    @Override
    public void unbind(T target) {
        // Only fields are cleared here; after unbind every bound field reads null, so code running
        // later must not touch them.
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
    }
}
