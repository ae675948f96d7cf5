/*
 * Connects a TradeGpdxZxdjsbOldFragment to its inflated layout through ButterKnife. bind looks up
 * each view by resource id, casts it to the field's declared type and stores it on the fragment,
 * and it also attaches a debounced click handler to the selector row. unbind clears the same eight
 * fields so the fragment keeps no view references after its layout is gone. bind must run before
 * any fragment code that reads these fields.
 */
package com.lanlator.emission.business.trade.trade_gpdx.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanlator.emission.R;
import com.lanlator.emission.common.ui.AppEmptyLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TradeGpdxZxdjsbOldFragment$$ViewBinder<T extends TradeGpdxZxdjsbOldFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
        target.recyclerview = (RecyclerView) finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
        view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
        target.errorLayout = (AppEmptyLayout) finder.castView(view, R.id.error_layout, "field 'errorLayout'");
        view = finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'");
        target.mRefreshLayout = (SmartRefreshLayout) finder.castView(view, R.id.refreshLayout, "field 'mRefreshLayout'");
        // findRequiredView fails with this description when the id is absent, so it names both the
        // field and the click method that depend on this one view.
        view = finder.findRequiredView(source, R.id.selectView, "field 'selectView' and method 'onViewClicked'");
        target.selectView = (LinearLayout) finder.castView(view, R.id.selectView, "field 'selectView'");
        // DebouncingOnClickListener drops repeated clicks that come in quick succession. It then
        // passes the clicked view to onViewClicked, whose switch on the view id picks the action.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.radioGroupView, "field 'radioGroupView'");
        target.radioGroupView = (RadioGroup) finder.castView(view, R.id.radioGroupView, "field 'radioGroupView'");
        view = finder.findRequiredView(source, R.id.buyRadioView, "field 'buyRadioView'");
        target.buyRadioView = (RadioButton) finder.castView(view, R.id.buyRadioView, "field 'buyRadioView'");
        view = finder.findRequiredView(source, R.id.sellRadioView, "field 'sellRadioView'");
        target.sellRadioView = (RadioButton) finder.castView(view, R.id.sellRadioView, "field 'sellRadioView'");
        view = finder.findRequiredView(source, R.id.productNameView, "field 'productNameView'");
        target.productNameView = (TextView) finder.castView(view, R.id.productNameView, "field 'productNameView'");
    }

    /**
     * Clears exactly the fields that bind set. The click listener is not removed here and stays on
     * the view object itself.
     */
    @Override
    public void unbind(T target) {
        target.recyclerview = null;
        target.errorLayout = null;
        target.mRefreshLayout = null;
        target.selectView = null;
        target.radioGroupView = null;
        target.buyRadioView = null;
        target.sellRadioView = null;
        target.productNameView = null;
    }
}
