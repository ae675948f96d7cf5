package com.lanlator.emission.business.trade.trade_cszr.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanlator.emission.R;

/**
 * Binds the activity's view fields and click handlers by resource ID; every ID is looked up as
 * required, so a layout missing any of them fails at bind time.
 */
public class TradeCszrDetailActivity$$ViewBinder<T extends TradeCszrDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toolbarTitle, "field 'toolbarTitle'");
        target.toolbarTitle = finder.castView(view, R.id.toolbarTitle, "field 'toolbarTitle'");
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.tabs, "field 'tabs'");
        target.tabs = finder.castView(view, R.id.tabs, "field 'tabs'");
        view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
        target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
        view = finder.findRequiredView(source, R.id.fundTransferView, "field 'fundTransferView'");
        target.fundTransferView = finder.castView(view, R.id.fundTransferView, "field 'fundTransferView'");
        view = finder.findRequiredView(source, R.id.timeView, "field 'timeView'");
        target.timeView = finder.castView(view, R.id.timeView, "field 'timeView'");
        view = finder.findRequiredView(source, R.id.memoView, "field 'memoView'");
        target.memoView = finder.castView(view, R.id.memoView, "field 'memoView'");
        view = finder.findRequiredView(source, R.id.priceView, "field 'priceView'");
        target.priceView = finder.castView(view, R.id.priceView, "field 'priceView'");
        view = finder.findRequiredView(source, R.id.chargeView, "field 'chargeView'");
        target.chargeView = finder.castView(view, R.id.chargeView, "field 'chargeView'");
        view = finder.findRequiredView(source, R.id.totalView, "field 'totalView'");
        target.totalView = finder.castView(view, R.id.totalView, "field 'totalView'");
        view = finder.findRequiredView(source, R.id.amountView, "field 'amountView'");
        target.amountView = finder.castView(view, R.id.amountView, "field 'amountView'");
        // Both action buttons send their clicks to onViewClicked, which tells them apart by view
        // ID.
        view = finder.findRequiredView(source, R.id.actionOneBn, "field 'actionOneBn' and method 'onViewClicked'");
        target.actionOneBn = finder.castView(view, R.id.actionOneBn, "field 'actionOneBn'");
        // DebouncingOnClickListener drops a repeated click that comes before the first one is
        // handled, which limits repeat taps on the action buttons.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.actionTwoBn, "field 'actionTwoBn' and method 'onViewClicked'");
        target.actionTwoBn = finder.castView(view, R.id.actionTwoBn, "field 'actionTwoBn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.actionView, "field 'actionView'");
        target.actionView = finder.castView(view, R.id.actionView, "field 'actionView'");
        view = finder.findRequiredView(source, R.id.bankMessView, "field 'bankMessView'");
        target.bankMessView = finder.castView(view, R.id.bankMessView, "field 'bankMessView'");
        view = finder.findRequiredView(source, R.id.tipContentView, "field 'tipContentView'");
        target.tipContentView = finder.castView(view, R.id.tipContentView, "field 'tipContentView'");
        view = finder.findRequiredView(source, R.id.noteView, "field 'noteView'");
        target.noteView = finder.castView(view, R.id.noteView, "field 'noteView'");
        view = finder.findRequiredView(source, R.id.showHidePic, "field 'showHidePic'");
        target.showHidePic = finder.castView(view, R.id.showHidePic, "field 'showHidePic'");
        view = finder.findRequiredView(source, R.id.accountBankView, "field 'accountBankView'");
        target.accountBankView = finder.castView(view, R.id.accountBankView, "field 'accountBankView'");
        view = finder.findRequiredView(source, R.id.accountCodeView, "field 'accountCodeView'");
        target.accountCodeView = finder.castView(view, R.id.accountCodeView, "field 'accountCodeView'");
        view = finder.findRequiredView(source, R.id.accountNameView, "field 'accountNameView'");
        target.accountNameView = finder.castView(view, R.id.accountNameView, "field 'accountNameView'");
        view = finder.findRequiredView(source, R.id.bankInfoView, "field 'bankInfoView'");
        target.bankInfoView = finder.castView(view, R.id.bankInfoView, "field 'bankInfoView'");
        // showHideBn is bound only for its click; there is no field for it, so it is not cleared
        // in unbind.
        view = finder.findRequiredView(source, R.id.showHideBn, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.toolbarTitle = null;
        target.toolbar = null;
        target.tabs = null;
        target.viewPager = null;
        target.fundTransferView = null;
        target.timeView = null;
        target.memoView = null;
        target.priceView = null;
        target.chargeView = null;
        target.totalView = null;
        target.amountView = null;
        target.actionOneBn = null;
        target.actionTwoBn = null;
        target.actionView = null;
        target.bankMessView = null;
        target.tipContentView = null;
        target.noteView = null;
        target.showHidePic = null;
        target.accountBankView = null;
        target.accountCodeView = null;
        target.accountNameView = null;
        target.bankInfoView = null;
    }
}
