/*
 * Connects the eight text fields of the project row holder to views of its inflated row. bind
 * finds each required view by id and casts it into the matching field, and unbind clears them.
 * ButterKnife.bind in the holder's constructor runs bind, so every field is set before
 * PositionProjectAdapter configures the row.
 */
package com.lanlator.emission.business.trade.position.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanlator.emission.R;

public class PositionProjectAdapter$MyViewHolder$$ViewBinder<T extends PositionProjectAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The single local holds each found view just long enough to cast it. The quoted
        // description names the field in ButterKnife's error when the row layout lacks that id.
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
        // Clears the same eight fields bind assigned, dropping the holder's references to the row
        // views.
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
