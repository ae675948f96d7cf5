/*
 * Binds the four TextView fields of BackTaskAdapter.MyViewHolder to the views with matching ids in
 * a row, and clears them on unbind. Each lookup fails and names the quoted field if the row lacks
 * that id. The view is then cast to TextView, and unbind nulls the same four fields that bind set.
 */
package com.lanlator.emission.business.trade.back_stage.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanlator.emission.R;

public class BackTaskAdapter$MyViewHolder$$ViewBinder<T extends com.lanlator.emission.business.trade.back_stage.adapter.BackTaskAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.noView, "field 'noView'");
    target.noView = finder.castView(view, R.id.noView, "field 'noView'");
    view = finder.findRequiredView(source, R.id.timeView, "field 'timeView'");
    target.timeView = finder.castView(view, R.id.timeView, "field 'timeView'");
    view = finder.findRequiredView(source, R.id.titleView, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.titleView, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.comNameView, "field 'comNameView'");
    target.comNameView = finder.castView(view, R.id.comNameView, "field 'comNameView'");
  }

  @Override public void unbind(T target) {
    target.noView = null;
    target.timeView = null;
    target.titleView = null;
    target.comNameView = null;
  }
}
