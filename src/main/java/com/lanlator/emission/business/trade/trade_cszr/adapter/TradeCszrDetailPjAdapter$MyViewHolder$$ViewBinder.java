/*
 * Fills the nine view fields of TradeCszrDetailPjAdapter.MyViewHolder from an inflated project
 * row, and sets them back to null on unbind. Each lookup uses the field's id in source and casts
 * the view to the field's declared type, so yearMessView must be a LinearLayout and the others
 * TextViews. A missing id makes findRequiredView throw when the holder is created, which is where
 * a renamed id in trade_cszr_detail_pj_item first shows up.
 */
package com.lanlator.emission.business.trade.trade_cszr.adapter;

import butterknife.ButterKnife;

import com.lanlator.emission.R;

public class TradeCszrDetailPjAdapter$MyViewHolder$$ViewBinder<T extends TradeCszrDetailPjAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, final Object source) {

        // bind runs from the holder's constructor, so it happens once per inflated row and not on
        // each rebind of a recycled row.
        target.projectNameView = finder.castView(finder.findRequiredView(source, R.id.projectNameView, "field 'projectNameView'"), R.id.projectNameView, "field 'projectNameView'");
        target.yearView = finder.castView(finder.findRequiredView(source, R.id.yearView, "field 'yearView'"), R.id.yearView, "field 'yearView'");
        target.projectIdView = finder.castView(finder.findRequiredView(source, R.id.projectIdView, "field 'projectIdView'"), R.id.projectIdView, "field 'projectIdView'");
        target.projectLocationView = finder.castView(finder.findRequiredView(source, R.id.projectLocationView, "field 'projectLocationView'"), R.id.projectLocationView, "field 'projectLocationView'");
        target.projectTypeView = finder.castView(finder.findRequiredView(source, R.id.projectTypeView, "field 'projectTypeView'"), R.id.projectTypeView, "field 'projectTypeView'");
        target.projectSubTypeView = finder.castView(finder.findRequiredView(source, R.id.projectSubTypeView, "field 'projectSubTypeView'"), R.id.projectSubTypeView, "field 'projectSubTypeView'");
        target.amountView = finder.castView(finder.findRequiredView(source, R.id.amountView, "field 'amountView'"), R.id.amountView, "field 'amountView'");
        target.typeView = finder.castView(finder.findRequiredView(source, R.id.typeView, "field 'typeView'"), R.id.typeView, "field 'typeView'");
        target.yearMessView = finder.castView(finder.findRequiredView(source, R.id.yearMessView, "field 'yearMessView'"), R.id.yearMessView, "field 'yearMessView'");

    }

    @Override
    public void unbind(final T target) {

        // After this the holder's fields are null, so configureViewHolderStock must not run on a
        // holder that has been unbound.
        target.projectNameView = null;
        target.yearView = null;
        target.projectIdView = null;
        target.projectLocationView = null;
        target.projectTypeView = null;
        target.projectSubTypeView = null;
        target.amountView = null;
        target.typeView = null;
        target.yearMessView = null;
    }
}
