/*
 * Wires the history fragment's layout into its view fields: bind looks up each id in source, casts
 * the view to the field's type and assigns it, and unbind nulls the same fields. The description
 * string passed with each lookup names the field or method in the error raised when a view is
 * missing or has the wrong type. Clicks on selectView and selectTimeView are forwarded to
 * target.onViewClicked through DebouncingOnClickListener, which drops rapid repeat clicks.
 */
package com.lanlator.emission.business.trade.entrust.fragment;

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

public class EntrustHistoryFragment$$ViewBinder<T extends com.lanlator.emission.business.trade.entrust.fragment.EntrustHistoryFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * The target must declare every field set here with a type that accepts the cast, or the
     * lookup for that field fails.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The single view variable is reused, so each lookup and cast must be written as a pair in
        // this order.
        view = (View) finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
        target.recyclerview = (RecyclerView) finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
        view = (View) finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
        target.errorLayout = (AppEmptyLayout) finder.castView(view, R.id.error_layout, "field 'errorLayout'");
        view = (View) finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'");
        target.mRefreshLayout = (SmartRefreshLayout) finder.castView(view, R.id.refreshLayout, "field 'mRefreshLayout'");
        // The description names both the field and the handler, because this one view is stored
        // and also gets a click listener.
        view = (View) finder.findRequiredView(source, R.id.selectView, "field 'selectView' and method 'onViewClicked'");
        target.selectView = (LinearLayout) finder.castView(view, R.id.selectView, "field 'selectView'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Passes the clicked view on so onViewClicked can switch on its id; for this view
                // the fragment opens the product picker.
                target.onViewClicked(clickedView);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.radioGroupView, "field 'radioGroupView'");
        target.radioGroupView = (RadioGroup) finder.castView(view, R.id.radioGroupView, "field 'radioGroupView'");
        view = (View) finder.findRequiredView(source, R.id.allRadioView, "field 'allRadioView'");
        target.allRadioView = (RadioButton) finder.castView(view, R.id.allRadioView, "field 'allRadioView'");
        view = (View) finder.findRequiredView(source, R.id.buyRadioView, "field 'buyRadioView'");
        target.buyRadioView = (RadioButton) finder.castView(view, R.id.buyRadioView, "field 'buyRadioView'");
        view = (View) finder.findRequiredView(source, R.id.sellRadioView, "field 'sellRadioView'");
        target.sellRadioView = (RadioButton) finder.castView(view, R.id.sellRadioView, "field 'sellRadioView'");
        view = (View) finder.findRequiredView(source, R.id.productNameView, "field 'productNameView'");
        target.productNameView = (TextView) finder.castView(view, R.id.productNameView, "field 'productNameView'");
        view = (View) finder.findRequiredView(source, R.id.timeView, "field 'timeView'");
        target.timeView = (TextView) finder.castView(view, R.id.timeView, "field 'timeView'");
        // selectTimeView only gets a click listener and is never stored in a field, so unbind has
        // nothing to clear for it.
        view = (View) finder.findRequiredView(source, R.id.selectTimeView, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    /**
     * Clears the ten fields set in bind so the fragment holds no references to views of a
     * discarded layout; listeners on those views are not removed here.
     */
    @Override public void unbind(T target) {
        target.recyclerview = null;
        target.errorLayout = null;
        target.mRefreshLayout = null;
        target.selectView = null;
        target.radioGroupView = null;
        target.allRadioView = null;
        target.buyRadioView = null;
        target.sellRadioView = null;
        target.productNameView = null;
        target.timeView = null;
    }
}
