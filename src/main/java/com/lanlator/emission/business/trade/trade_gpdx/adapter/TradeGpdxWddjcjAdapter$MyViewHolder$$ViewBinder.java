/*
 * Looks up the seven text views of an order row by resource id, stores them in
 * TradeGpdxWddjcjAdapter.MyViewHolder's fields, and nulls them on unbind. ButterKnife calls bind
 * from the holder's constructor, so the fields are filled before the adapter's first write to
 * them.
 */
package com.lanlator.emission.business.trade.trade_gpdx.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanlator.emission.R;

/**
 * The type bound gives direct access to the holder's package-private fields.
 */
public class TradeGpdxWddjcjAdapter$MyViewHolder$$ViewBinder<T extends TradeGpdxWddjcjAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each pair of calls finds a view that must exist under that id and casts it to TextView.
        // The field name string is used only in the failure message when either step fails.
        view = (View) finder.findRequiredView(source, R.id.productNameView, "field 'productNameView'");
        target.productNameView = (TextView) finder.castView(view, R.id.productNameView, "field 'productNameView'");
        view = (View) finder.findRequiredView(source, R.id.productCodeView, "field 'productCodeView'");
        target.productCodeView = (TextView) finder.castView(view, R.id.productCodeView, "field 'productCodeView'");
        view = (View) finder.findRequiredView(source, R.id.directionView, "field 'directionView'");
        target.directionView = (TextView) finder.castView(view, R.id.directionView, "field 'directionView'");
        view = (View) finder.findRequiredView(source, R.id.orderamountView, "field 'orderamountView'");
        target.orderamountView = (TextView) finder.castView(view, R.id.orderamountView, "field 'orderamountView'");
        view = (View) finder.findRequiredView(source, R.id.totalpriceView, "field 'totalpriceView'");
        target.totalpriceView = (TextView) finder.castView(view, R.id.totalpriceView, "field 'totalpriceView'");
        view = (View) finder.findRequiredView(source, R.id.priceView, "field 'priceView'");
        target.priceView = (TextView) finder.castView(view, R.id.priceView, "field 'priceView'");
        view = (View) finder.findRequiredView(source, R.id.ordertimeView, "field 'ordertimeView'");
        target.ordertimeView = (TextView) finder.castView(view, R.id.ordertimeView, "field 'ordertimeView'");
    }

    @Override
    public void unbind(T target) {
        // Clearing all seven fields releases the holder's references to the row views once the row
        // is unbound.
        target.productNameView = null;
        target.productCodeView = null;
        target.directionView = null;
        target.orderamountView = null;
        target.totalpriceView = null;
        target.priceView = null;
        target.ordertimeView = null;
    }
}
