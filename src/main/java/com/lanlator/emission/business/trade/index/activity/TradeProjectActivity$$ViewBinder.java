/*
 * Connects a TradeProjectActivity to its views. bind looks up four required views by resource id,
 * casts each one and stores it in the activity's fields. It then gives the cancel and submit
 * buttons click listeners that both call onViewClicked, which tells the buttons apart by view id.
 * unbind clears the four view fields but leaves the click listeners on the buttons. bind has to
 * run after the activity's content view is set, because findRequiredView searches the source it is
 * given.
 */
package com.lanlator.emission.business.trade.index.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanlator.emission.R;

public class TradeProjectActivity$$ViewBinder<T extends TradeProjectActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // View.
        target.toolbarTitle = finder.castView((View) finder.findRequiredView(source, R.id.toolbarTitle, "field 'toolbarTitle'"), R.id.toolbarTitle, "field 'toolbarTitle'");
        target.toolbar = finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        target.errorLayout = finder.castView((View) finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'"), R.id.error_layout, "field 'errorLayout'");
        target.recyclerview = finder.castView((View) finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'"), R.id.recyclerview, "field 'recyclerview'");

        // View click.
        View view;
        // Both buttons go to the same handler. DebouncingOnClickListener ignores a click that
        // arrives right after another one, so a quick double tap on submit is handled once.
        view = (View) finder.findRequiredView(source, R.id.cancelBn, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.submitBn, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }

        });
    }

    @Override
    public void unbind(T target) {
        //Views
        target.toolbarTitle = null;
        target.toolbar = null;
        target.errorLayout = null;
        target.recyclerview = null;
    }
}
