/*
 * Binds the six text fields of a position-list row holder to views of the inflated row by id, and
 * clears them on unbind. The holder's constructor runs bind through ButterKnife.bind, so the
 * fields exist before configureViewHolderStock writes to them.
 */
package com.lanlator.emission.business.trade.position.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanlator.emission.R;

public class PositionListAdapter$MyViewHolder$$ViewBinder<T extends PositionListAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Each lookup is a required find by id followed by a cast to the field's TextView type.
        // The quoted description names the field in the error ButterKnife raises if that id is
        // absent from the row layout.
        View view;
        view = finder.findRequiredView(source, R.id.pNameView, "field 'pNameView'");
        target.pNameView = finder.castView(view, R.id.pNameView, "field 'pNameView'");
        view = finder.findRequiredView(source, R.id.pCodeView, "field 'pCodeView'");
        target.pCodeView = finder.castView(view, R.id.pCodeView, "field 'pCodeView'");
        view = finder.findRequiredView(source, R.id.registerView, "field 'registerView'");
        target.registerView = finder.castView(view, R.id.registerView, "field 'registerView'");
        view = finder.findRequiredView(source, R.id.holdAmountView, "field 'holdAmountView'");
        target.holdAmountView = finder.castView(view, R.id.holdAmountView, "field 'holdAmountView'");
        view = finder.findRequiredView(source, R.id.frozenAmountView, "field 'frozenAmountView'");
        target.frozenAmountView = finder.castView(view, R.id.frozenAmountView, "field 'frozenAmountView'");
        view = finder.findRequiredView(source, R.id.statusView, "field 'statusView'");
        target.statusView = finder.castView(view, R.id.statusView, "field 'statusView'");
    }

    @Override
    public void unbind(T target) {
        // Resets exactly the six fields that bind assigned.
        target.pNameView = null;
        target.pCodeView = null;
        target.registerView = null;
        target.holdAmountView = null;
        target.frozenAmountView = null;
        target.statusView = null;
    }
}
