/*
 * Attaches the change-password layout to TradeLoginPassActivity. bind stores the title, toolbar,
 * three password inputs and the show-password checkbox in the activity's fields. Taps on the
 * cancel and submit buttons go to the activity's onViewClicked, which picks the action by view id.
 */
package com.lanlator.emission.business.trade.index.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanlator.emission.R;

public class TradeLoginPassActivity$$ViewBinder<T extends TradeLoginPassActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.toolbarTitle = finder.castView(finder.findRequiredView(source, R.id.toolbarTitle, "field 'toolbarTitle'"), R.id.toolbarTitle, "field 'toolbarTitle'");
        target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        // castView converts each found view to the field's declared type. The ids here must
        // therefore name EditText views, and showPassBn must name an AppCompatCheckBox, or binding
        // fails with the given description.
        target.oldPassView = finder.castView(finder.findRequiredView(source, R.id.oldPassView, "field 'oldPassView'"), R.id.oldPassView, "field 'oldPassView'");
        target.newPassView = finder.castView(finder.findRequiredView(source, R.id.newPassView, "field 'newPassView'"), R.id.newPassView, "field 'newPassView'");
        target.comfirmPassView = finder.castView(finder.findRequiredView(source, R.id.comfirmPassView, "field 'comfirmPassView'"), R.id.comfirmPassView, "field 'comfirmPassView'");
        target.showPassBn = finder.castView(finder.findRequiredView(source, R.id.showPassBn, "field 'showPassBn'"), R.id.showPassBn, "field 'showPassBn'");
        View view;
        view = finder.findRequiredView(source, R.id.cancelBn, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Submit is debounced like cancel, so quick repeat taps on it are dropped.
        view = finder.findRequiredView(source, R.id.submitBn, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    /**
     * Only the fields are cleared; the two button listeners stay attached to their views.
     */
    @Override
    public void unbind(T target) {
        target.toolbarTitle = null;
        target.toolbar = null;
        target.oldPassView = null;
        target.newPassView = null;
        target.comfirmPassView = null;
        target.showPassBn = null;
    }
}
