/*
 * Fills the eleven view fields of one TradeProjectAdapter.MyViewHolder from its row view. bind
 * looks up each view by resource id inside the row given as source, casts it to the field's type
 * and stores it. unbind sets the same eleven fields back to null. MyViewHolder's constructor calls
 * ButterKnife.bind(this, itemView), which runs this bind, so every field is set before the adapter
 * configures the row.
 */
package com.lanlator.emission.business.trade.index.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.lanlator.emission.R;

public class TradeProjectAdapter$MyViewHolder$$ViewBinder<T extends TradeProjectAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // View.
        target.projectNameView = finder.castView((View) finder.findRequiredView(source, R.id.projectNameView, "field 'projectNameView'"), R.id.projectNameView, "field 'projectNameView'");
        target.yearView = finder.castView((View) finder.findRequiredView(source, R.id.yearView, "field 'yearView'"), R.id.yearView, "field 'yearView'");
        target.projectIdView = finder.castView((View) finder.findRequiredView(source, R.id.projectIdView, "field 'projectIdView'"), R.id.projectIdView, "field 'projectIdView'");
        target.projectLocationView = finder.castView((View) finder.findRequiredView(source, R.id.projectLocationView, "field 'projectLocationView'"), R.id.projectLocationView, "field 'projectLocationView'");
        target.projectTypeView = finder.castView((View) finder.findRequiredView(source, R.id.projectTypeView, "field 'projectTypeView'"), R.id.projectTypeView, "field 'projectTypeView'");
        target.projectSubTypeView = finder.castView((View) finder.findRequiredView(source, R.id.projectSubTypeView, "field 'projectSubTypeView'"), R.id.projectSubTypeView, "field 'projectSubTypeView'");
        target.titleView = finder.castView((View) finder.findRequiredView(source, R.id.titleView, "field 'titleView'"), R.id.titleView, "field 'titleView'");
        // The views with these ids must be an EditText for amountView and a LinearLayout for
        // yearMessView, matching the holder's field types. Otherwise castView fails and reports
        // the field description.
        target.amountView = finder.castView((View) finder.findRequiredView(source, R.id.amountView, "field 'amountView'"), R.id.amountView, "field 'amountView'");
        target.allowView = finder.castView((View) finder.findRequiredView(source, R.id.allowView, "field 'allowView'"), R.id.allowView, "field 'allowView'");
        target.typeView = finder.castView((View) finder.findRequiredView(source, R.id.typeView, "field 'typeView'"), R.id.typeView, "field 'typeView'");
        target.yearMessView = finder.castView((View) finder.findRequiredView(source, R.id.yearMessView, "field 'yearMessView'"), R.id.yearMessView, "field 'yearMessView'");
    }

    /**
     * After unbind, binding this holder again would hit null fields. It should only run once the
     * holder will no longer be bound.
     */
    @Override
    public void unbind(T target) {
        //Views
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
