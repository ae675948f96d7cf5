/*
 * Connects the declare-detail screen to its layout. bind looks up each required view by resource
 * id, casts it into the matching field of the target, and gives the cancel and submit buttons
 * debounced click listeners. Both buttons forward to target.onViewClicked. unbind clears the same
 * view fields afterwards. bind has to run after the content view is set, because findRequiredView
 * throws when source lacks an id, and the quoted description, naming the field or method, goes
 * into that error message.
 */
package com.lanlator.emission.business.trade.trade_xyzr.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanlator.emission.R;

public class TradeXyzrDeclareDetailActivity$$ViewBinder<T extends com.lanlator.emission.business.trade.trade_xyzr.activity.TradeXyzrDeclareDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        View view;
        // Each field takes two steps: findRequiredView fails on a missing id, then castView
        // converts the view to the field's declared type, and the same id and description are
        // reused so a failure at either step names the field.
        view = finder.findRequiredView(source, R.id.toolbarTitle, "field 'toolbarTitle'");
        target.toolbarTitle = finder.castView(view, R.id.toolbarTitle, "field 'toolbarTitle'");
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.tabs, "field 'tabs'");
        target.tabs = finder.castView(view, R.id.tabs, "field 'tabs'");
        view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
        target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
        view = finder.findRequiredView(source, R.id.directionView, "field 'directionView'");
        target.directionView = finder.castView(view, R.id.directionView, "field 'directionView'");
        view = finder.findRequiredView(source, R.id.fundTransferView, "field 'fundTransferView'");
        target.fundTransferView = finder.castView(view, R.id.fundTransferView, "field 'fundTransferView'");
        view = finder.findRequiredView(source, R.id.timeView, "field 'timeView'");
        target.timeView = finder.castView(view, R.id.timeView, "field 'timeView'");
        view = finder.findRequiredView(source, R.id.validView, "field 'validView'");
        target.validView = finder.castView(view, R.id.validView, "field 'validView'");
        view = finder.findRequiredView(source, R.id.memoView, "field 'memoView'");
        target.memoView = finder.castView(view, R.id.memoView, "field 'memoView'");
        view = finder.findRequiredView(source, R.id.actionView, "field 'actionView'");
        target.actionView = finder.castView(view, R.id.actionView, "field 'actionView'");
        view = finder.findRequiredView(source, R.id.nameView, "field 'nameView'");
        target.nameView = finder.castView(view, R.id.nameView, "field 'nameView'");
        // Cancel and submit get separate listeners that call the same target method, so
        // onViewClicked must tell them apart by the clicked view's id; the debouncing listener
        // ignores a click that arrives right after another one.
        view = finder.findRequiredView(source, R.id.cancelBn, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.submitBn, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the view fields are reset here; the click listeners set in bind stay on the two
        // buttons and still reach target through the captured reference.
        target.toolbarTitle = null;
        target.toolbar = null;
        target.tabs = null;
        target.viewPager = null;
        target.directionView = null;
        target.fundTransferView = null;
        target.timeView = null;
        target.validView = null;
        target.memoView = null;
        target.actionView = null;
        target.nameView = null;
    }
}
