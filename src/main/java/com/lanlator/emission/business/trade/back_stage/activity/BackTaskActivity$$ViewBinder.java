/*
 * Binds the task-list screen's views to the activity's fields and sends taps on the type selector
 * to its click handler, then clears the fields on unbind. Each view is a required lookup by id
 * followed by a cast into its field. A debouncing listener forwards the tapped view to
 * onViewClicked.
 */
package com.lanlator.emission.business.trade.back_stage.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanlator.emission.R;

public class BackTaskActivity$$ViewBinder<T extends BackTaskActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbarTitle, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbarTitle, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
    view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, R.id.error_layout, "field 'errorLayout'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.refreshLayout, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.typeNameView, "field 'typeNameView'");
    target.typeNameView = finder.castView(view, R.id.typeNameView, "field 'typeNameView'");
    // The type selector is only wired to a method; no field holds it, so unbind has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.selectTypeView, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clicked
      ) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the six fields set in bind. The selector's click listener is left on its
    // view.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.recyclerview = null;
    target.errorLayout = null;
    target.mRefreshLayout = null;
    target.typeNameView = null;
  }
}
