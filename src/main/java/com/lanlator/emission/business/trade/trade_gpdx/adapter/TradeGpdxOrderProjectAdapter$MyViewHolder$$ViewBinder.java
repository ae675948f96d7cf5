/*
 * Looks up each of the eleven child views of an order-project row by resource id, stores it in the
 * matching field of a TradeGpdxOrderProjectAdapter.MyViewHolder, and clears those fields again on
 * unbind. ButterKnife finds this class by its name when the holder's constructor calls
 * ButterKnife.bind, so bind runs once for each inflated row, before the adapter fills any view.
 */
package com.lanlator.emission.business.trade.trade_gpdx.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanlator.emission.R;

/**
 * The type bound lets bind and unbind write the holder's package-private view fields directly.
 */
public class TradeGpdxOrderProjectAdapter$MyViewHolder$$ViewBinder<T extends TradeGpdxOrderProjectAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. Each field is found with findRequiredView and then
        // cast with castView. The quoted field name is used only in the error raised when the id
        // is missing or the view has another type.
        View view;
        view = (View) finder.findRequiredView(source, R.id.projectNameView, "field 'projectNameView'");
        target.projectNameView = (TextView) finder.castView(view, R.id.projectNameView, "field 'projectNameView'");
        view = (View) finder.findRequiredView(source, R.id.yearView, "field 'yearView'");
        target.yearView = (TextView) finder.castView(view, R.id.yearView, "field 'yearView'");
        view = (View) finder.findRequiredView(source, R.id.projectIdView, "field 'projectIdView'");
        target.projectIdView = (TextView) finder.castView(view, R.id.projectIdView, "field 'projectIdView'");
        view = (View) finder.findRequiredView(source, R.id.projectLocationView, "field 'projectLocationView'");
        target.projectLocationView = (TextView) finder.castView(view, R.id.projectLocationView, "field 'projectLocationView'");
        view = (View) finder.findRequiredView(source, R.id.projectTypeView, "field 'projectTypeView'");
        target.projectTypeView = (TextView) finder.castView(view, R.id.projectTypeView, "field 'projectTypeView'");
        view = (View) finder.findRequiredView(source, R.id.projectSubTypeView, "field 'projectSubTypeView'");
        target.projectSubTypeView = (TextView) finder.castView(view, R.id.projectSubTypeView, "field 'projectSubTypeView'");
        view = (View) finder.findRequiredView(source, R.id.titleView, "field 'titleView'");
        target.titleView = (TextView) finder.castView(view, R.id.titleView, "field 'titleView'");
        view = (View) finder.findRequiredView(source, R.id.amountView, "field 'amountView'");
        // amountView is the only EditText in the row, so a layout with a different view type under
        // this id fails the cast here.
        target.amountView = (EditText) finder.castView(view, R.id.amountView, "field 'amountView'");
        view = (View) finder.findRequiredView(source, R.id.allowView, "field 'allowView'");
        target.allowView = (TextView) finder.castView(view, R.id.allowView, "field 'allowView'");
        view = (View) finder.findRequiredView(source, R.id.typeView, "field 'typeView'");
        target.typeView = (TextView) finder.castView(view, R.id.typeView, "field 'typeView'");
        view = (View) finder.findRequiredView(source, R.id.yearMessView, "field 'yearMessView'");
        // yearMessView is taken as a LinearLayout so that the adapter can show or hide the whole
        // year block through it.
        target.yearMessView = (LinearLayout) finder.castView(view, R.id.yearMessView, "field 'yearMessView'");
    }

    @Override
    public void unbind(T target) {
        // Nulling each field drops the holder's reference to that row view; a field left out here
        // would keep its view reachable through the holder.
        target.projectNameView = null;
        target.yearView = null;
        target.projectIdView = null;
        target.projectLocationView = null;
        target.projectTypeView = null;
        target.projectSubTypeView = null;
        target.titleView = null;
        target.amountView = null;
        target.allowView = null;
        target.typeView = null;
        target.yearMessView = null;
    }
}
