/*
 * Connects each text field of the amount-result row holder to its view in an inflated row. bind
 * looks up eight required views by id and casts each into the holder's matching field, and unbind
 * clears those same fields. The holder's constructor calls ButterKnife.bind, so the fields are
 * filled before any row is configured.
 */
package com.lanlator.emission.business.trade.position.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanlator.emission.R;

public class PositionAmountResultAdapter$MyViewHolder$$ViewBinder<T extends PositionAmountResultAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. Each pair of calls finds the view under source by
        // id, then casts it to the field's TextView type. The quoted text names the field in the
        // error ButterKnife raises when that id is missing from the layout.
        View view;
        view = finder.findRequiredView(source, R.id.projectNameView, "field 'projectNameView'");
        target.projectNameView = finder.castView(view, R.id.projectNameView, "field 'projectNameView'");
        view = finder.findRequiredView(source, R.id.yearView, "field 'yearView'");
        target.yearView = finder.castView(view, R.id.yearView, "field 'yearView'");
        view = finder.findRequiredView(source, R.id.projectIdView, "field 'projectIdView'");
        target.projectIdView = finder.castView(view, R.id.projectIdView, "field 'projectIdView'");
        view = finder.findRequiredView(source, R.id.projectLocationView, "field 'projectLocationView'");
        target.projectLocationView = finder.castView(view, R.id.projectLocationView, "field 'projectLocationView'");
        view = finder.findRequiredView(source, R.id.projectTypeView, "field 'projectTypeView'");
        target.projectTypeView = finder.castView(view, R.id.projectTypeView, "field 'projectTypeView'");
        view = finder.findRequiredView(source, R.id.projectSubTypeView, "field 'projectSubTypeView'");
        target.projectSubTypeView = finder.castView(view, R.id.projectSubTypeView, "field 'projectSubTypeView'");
        view = finder.findRequiredView(source, R.id.amountView, "field 'amountView'");
        target.amountView = finder.castView(view, R.id.amountView, "field 'amountView'");
        view = finder.findRequiredView(source, R.id.typeView, "field 'typeView'");
        target.typeView = finder.castView(view, R.id.typeView, "field 'typeView'");
    }

    @Override
    public void unbind(T target) {
        // Nulls the same eight fields that bind sets, so the holder no longer holds references to
        // the row's views.
        target.projectNameView = null;
        target.yearView = null;
        target.projectIdView = null;
        target.projectLocationView = null;
        target.projectTypeView = null;
        target.projectSubTypeView = null;
        target.amountView = null;
        target.typeView = null;
    }
}
