/*
 * Binds the views of a DealTodayFragment layout into the fragment's fields and clears them again.
 * bind looks up each view by id, casts it to the field's type and assigns it. The selectView
 * lookup also attaches a click listener that forwards to onViewClicked. unbind releases the views
 * after bind has run.
 */
package com.lanlator.emission.business.trade.deal.fragment;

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

/**
 * T is bounded to DealTodayFragment so bind and unbind can write its package-private view fields
 * directly.
 */
public class DealTodayFragment$$ViewBinder<T extends DealTodayFragment> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the given description when the id is missing from the
        // inflated layout. castView fails the same way on a wrong view type, so every id below
        // must exist with the matching class.
        target.recyclerview = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'"), R.id.recyclerview, "field 'recyclerview'");
        target.errorLayout = (AppEmptyLayout) finder.castView((View) finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'"), R.id.error_layout, "field 'errorLayout'");
        target.mRefreshLayout = (SmartRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'"), R.id.refreshLayout, "field 'mRefreshLayout'");
        // The view is held in a local because it feeds both the field and the click listener
        // below.
        View view = (View) finder.findRequiredView(source, R.id.selectView, "field 'selectView' and method 'onViewClicked'");
        target.selectView = (LinearLayout) finder.castView(view, R.id.selectView, "field 'selectView'");
        // DebouncingOnClickListener drops clicks that follow in quick succession, so rapid repeat
        // taps do not call onViewClicked repeatedly.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.radioGroupView = (RadioGroup) finder.castView((View) finder.findRequiredView(source, R.id.radioGroupView, "field 'radioGroupView'"), R.id.radioGroupView, "field 'radioGroupView'");
        target.allRadioView = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.allRadioView, "field 'allRadioView'"), R.id.allRadioView, "field 'allRadioView'");
        target.buyRadioView = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.buyRadioView, "field 'buyRadioView'"), R.id.buyRadioView, "field 'buyRadioView'");
        target.sellRadioView = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.sellRadioView, "field 'sellRadioView'"), R.id.sellRadioView, "field 'sellRadioView'");
        target.productNameView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.productNameView, "field 'productNameView'"), R.id.productNameView, "field 'productNameView'");
    }

    @Override public void unbind(T target) {
        // Only the fields are nulled; the click listener set on selectView stays attached to that
        // view.
        target.recyclerview = null;
        target.errorLayout = null;
        target.mRefreshLayout = null;
        target.selectView = null;
        target.radioGroupView = null;
        target.allRadioView = null;
        target.buyRadioView = null;
        target.sellRadioView = null;
        target.productNameView = null;
    }
}
