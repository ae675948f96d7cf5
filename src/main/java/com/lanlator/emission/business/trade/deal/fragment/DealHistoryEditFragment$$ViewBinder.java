/*
 * Binds the trade-history fragment's view fields and click handlers to views found under a given
 * root, and releases those fields later. bind looks up each id through the finder and casts it to
 * the field's type. It assigns the result to the target's package-visible field. Four views send
 * their clicks to target.onViewClicked through debouncing listeners. unbind sets all fourteen
 * bound fields back to null but leaves the click listeners on the views, so bind must have run
 * first for the fields to hold anything.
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
 * The type parameter lets the same binder fill the fragment class or any subclass of it, since it
 * only touches fields and the onViewClicked method declared there.
 */
public class DealHistoryEditFragment$$ViewBinder<T extends DealHistoryEditFragment>
        implements ButterKnife.ViewBinder<T> {

    /**
     * The quoted description passed with each lookup names the field or method being bound, so a
     * missing or wrongly typed view fails with a message that says which binding broke.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        Object obj;
        // findRequiredView fails instead of returning null when the id is absent from the inflated
        // layout, so every field set here is non-null once bind returns.
        obj = finder.findRequiredView(source, R.id.recyclerview,"field 'recyclerview'");
        target.recyclerview = (RecyclerView) finder.castView((View) obj, R.id.recyclerview,"field 'recyclerview'");

        obj = finder.findRequiredView(source, R.id.error_layout,"field 'errorLayout'");
        target.errorLayout = (AppEmptyLayout) finder.castView((View) obj, R.id.error_layout,"field 'errorLayout'");

        obj = finder.findRequiredView(source, R.id.refreshLayout,"field 'mRefreshLayout'");
        target.mRefreshLayout = (SmartRefreshLayout) finder.castView((View) obj, R.id.refreshLayout,"field 'mRefreshLayout'");

        // selectProView is both stored as a field and given a click handler, so its description
        // mentions both; the cast that follows only needs the field part.
        obj = finder.findRequiredView(source, R.id.selectProView, "field 'selectProView' and method 'onViewClicked'");
        target.selectProView = (LinearLayout) finder.castView((View) obj, R.id.selectProView, "field 'selectProView'");
        ((View) obj).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        obj = finder.findRequiredView(source, R.id.radioGroupView, "field 'radioGroupView'");
        target.radioGroupView = (RadioGroup) finder.castView((View) obj, R.id.radioGroupView, "field 'radioGroupView'");

        obj = finder.findRequiredView(source, R.id.allRadioView, "field 'allRadioView'");
        target.allRadioView = (RadioButton) finder.castView((View) obj, R.id.allRadioView, "field 'allRadioView'");

        obj = finder.findRequiredView(source, R.id.buyRadioView, "field 'buyRadioView'");
        target.buyRadioView = (RadioButton) finder.castView((View) obj, R.id.buyRadioView, "field 'buyRadioView'");

        obj = finder.findRequiredView(source, R.id.sellRadioView, "field 'sellRadioView'");
        target.sellRadioView = (RadioButton) finder.castView((View) obj, R.id.sellRadioView, "field 'sellRadioView'");

        obj = finder.findRequiredView(source, R.id.productNameView, "field 'productNameView'");
        target.productNameView = (TextView) finder.castView((View) obj, R.id.productNameView, "field 'productNameView'");

        obj = finder.findRequiredView(source, R.id.timeView, "field 'timeView'");
        target.timeView = (TextView) finder.castView((View) obj, R.id.timeView, "field 'timeView'");

        obj = finder.findRequiredView(source, R.id.searchView, "field 'searchView'");
        target.searchView = (LinearLayout) finder.castView((View) obj, R.id.searchView, "field 'searchView'");

        obj = finder.findRequiredView(source, R.id.selectView, "field 'selectView'");
        target.selectView = (LinearLayout) finder.castView((View) obj, R.id.selectView, "field 'selectView'");

        obj = finder.findRequiredView(source, R.id.selectNumView, "field 'selectNumView'");
        target.selectNumView = (TextView) finder.castView((View) obj, R.id.selectNumView, "field 'selectNumView'");

        obj = finder.findRequiredView(source, R.id.applyBillView, "field 'applyBillView'");
        target.applyBillView = (LinearLayout) finder.castView((View) obj, R.id.applyBillView, "field 'applyBillView'");

        // selectTimeView, applyBnView and cancelBn have no fields in the fragment; they are looked
        // up only to attach listeners, and onViewClicked tells them apart by view id.
        obj = finder.findRequiredView(source, R.id.selectTimeView,"method 'onViewClicked'");
        ((View)obj).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        obj = finder.findRequiredView(source, R.id.applyBnView,"method 'onViewClicked'");
        ((View)obj).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        obj = finder.findRequiredView(source, R.id.cancelBn,"method 'onViewClicked'");
        ((View)obj).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.recyclerview = null;
        target.errorLayout = null;
        target.mRefreshLayout = null;
        target.selectProView = null;
        target.radioGroupView = null;
        target.allRadioView = null;
        target.buyRadioView = null;
        target.sellRadioView = null;
        target.productNameView = null;
        target.timeView = null;
        target.searchView = null;
        target.selectView = null;
        target.selectNumView = null;
        target.applyBillView = null;
    }
}
