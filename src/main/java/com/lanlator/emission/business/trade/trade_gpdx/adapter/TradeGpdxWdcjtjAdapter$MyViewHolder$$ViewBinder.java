/*
 * Looks up the eight text views of a position row by resource id, stores them in
 * TradeGpdxWdcjtjAdapter.MyViewHolder's fields, and clears them again on unbind. ButterKnife runs
 * bind from the holder's constructor, so every field is set before the adapter writes to it.
 */
package com.lanlator.emission.business.trade.trade_gpdx.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanlator.emission.R;

/**
 * Bound to that holder type so that its package-private fields can be assigned directly.
 */
public class TradeGpdxWdcjtjAdapter$MyViewHolder$$ViewBinder<T extends TradeGpdxWdcjtjAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails if the id is absent from the row, and castView fails if the view
        // is not a TextView. The quoted field name appears only in those error messages.
        view = (View) finder.findRequiredView(source, R.id.directionView, "field 'directionView'");
        target.directionView = (TextView) finder.castView(view, R.id.directionView, "field 'directionView'");
        view = (View) finder.findRequiredView(source, R.id.productNameView, "field 'productNameView'");
        target.productNameView = (TextView) finder.castView(view, R.id.productNameView, "field 'productNameView'");
        view = (View) finder.findRequiredView(source, R.id.productCodeView, "field 'productCodeView'");
        target.productCodeView = (TextView) finder.castView(view, R.id.productCodeView, "field 'productCodeView'");
        view = (View) finder.findRequiredView(source, R.id.amountView, "field 'amountView'");
        target.amountView = (TextView) finder.castView(view, R.id.amountView, "field 'amountView'");
        view = (View) finder.findRequiredView(source, R.id.totalView, "field 'totalView'");
        target.totalView = (TextView) finder.castView(view, R.id.totalView, "field 'totalView'");
        view = (View) finder.findRequiredView(source, R.id.avgPriceView, "field 'avgPriceView'");
        target.avgPriceView = (TextView) finder.castView(view, R.id.avgPriceView, "field 'avgPriceView'");
        view = (View) finder.findRequiredView(source, R.id.marketValueView, "field 'marketValueView'");
        target.marketValueView = (TextView) finder.castView(view, R.id.marketValueView, "field 'marketValueView'");
        view = (View) finder.findRequiredView(source, R.id.plView, "field 'plView'");
        target.plView = (TextView) finder.castView(view, R.id.plView, "field 'plView'");
    }

    @Override
    public void unbind(T target) {
        // Nulls every field bound above, so none of the row's views stay referenced through the
        // holder.
        target.directionView = null;
        target.productNameView = null;
        target.productCodeView = null;
        target.amountView = null;
        target.totalView = null;
        target.avgPriceView = null;
        target.marketValueView = null;
        target.plView = null;
    }
}
