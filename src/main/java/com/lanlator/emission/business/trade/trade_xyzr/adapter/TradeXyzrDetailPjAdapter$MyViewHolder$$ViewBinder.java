/*
 * Connects each view field of the project detail row holder to the view with the matching id under
 * the source, and casts it to the field's widget type. The adapter reads these fields during
 * binding, so bind must have run on a holder before its row is filled. unbind reverses it by
 * setting all nine fields back to null.
 */
package com.lanlator.emission.business.trade.trade_xyzr.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanlator.emission.R;

public class TradeXyzrDetailPjAdapter$MyViewHolder$$ViewBinder<T extends TradeXyzrDetailPjAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    // A single local is reused for every lookup. Each found view is cast and stored before the
    // next lookup overwrites it.
    View view;
    // The quoted text names the target field in the library's error message when the id is missing
    // from the inflated row.
    view = finder.findRequiredView(source, R.id.projectNameView, "field 'projectNameView'");
    target.projectNameView = (TextView) finder.castView(view, R.id.projectNameView, "field 'projectNameView'");
    view = finder.findRequiredView(source, R.id.yearView, "field 'yearView'");
    target.yearView = (TextView) finder.castView(view, R.id.yearView, "field 'yearView'");
    view = finder.findRequiredView(source, R.id.projectIdView, "field 'projectIdView'");
    target.projectIdView = (TextView) finder.castView(view, R.id.projectIdView, "field 'projectIdView'");
    view = finder.findRequiredView(source, R.id.projectLocationView, "field 'projectLocationView'");
    target.projectLocationView = (TextView) finder.castView(view, R.id.projectLocationView, "field 'projectLocationView'");
    view = finder.findRequiredView(source, R.id.projectTypeView, "field 'projectTypeView'");
    target.projectTypeView = (TextView) finder.castView(view, R.id.projectTypeView, "field 'projectTypeView'");
    view = finder.findRequiredView(source, R.id.projectSubTypeView, "field 'projectSubTypeView'");
    target.projectSubTypeView = (TextView) finder.castView(view, R.id.projectSubTypeView, "field 'projectSubTypeView'");
    view = finder.findRequiredView(source, R.id.amountView, "field 'amountView'");
    target.amountView = (TextView) finder.castView(view, R.id.amountView, "field 'amountView'");
    view = finder.findRequiredView(source, R.id.typeView, "field 'typeView'");
    target.typeView = (TextView) finder.castView(view, R.id.typeView, "field 'typeView'");
    // yearMessView is taken as a LinearLayout, not a TextView, because the adapter toggles the
    // visibility of this whole year container rather than setting its text.
    view = finder.findRequiredView(source, R.id.yearMessView, "field 'yearMessView'");
    target.yearMessView = (LinearLayout) finder.castView(view, R.id.yearMessView, "field 'yearMessView'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every field drops the holder's references to its row views, and the order of the
    // assignments does not matter.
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
