/*
 * Binds the back-stage main screen's views to the activity's fields and connects its two buttons
 * to the activity's click handler, then clears the fields on unbind. bind finds each required view
 * by id in the source, casts it, and stores it in the field. Both buttons forward the clicked view
 * to onViewClicked, which tells them apart by id.
 */
package com.lanlator.emission.business.trade.back_stage.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanlator.emission.R;

public class BackMainActivity$$ViewBinder<T extends BackMainActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The lookup is required, so a missing id makes the finder throw. The description string names
    // the field or method in that error.
    view = finder.findRequiredView(source, R.id.toolbarTitle, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbarTitle, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.refreshLayout, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, R.id.error_layout, "field 'errorLayout'");
    view = finder.findRequiredView(source, R.id.typeRecyclerView, "field 'typeRecyclerView'");
    target.typeRecyclerView = finder.castView(view, R.id.typeRecyclerView, "field 'typeRecyclerView'");
    view = finder.findRequiredView(source, R.id.taskRecyclerView, "field 'taskRecyclerView'");
    target.taskRecyclerView = finder.castView(view, R.id.taskRecyclerView, "field 'taskRecyclerView'");
    view = finder.findRequiredView(source, R.id.moreBnView, "method 'onViewClicked'");
    // A debouncing listener ignores a click that follows another too closely, so a quick double
    // tap does not open the next screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clicked
      ) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.settingsBnView, "method 'onViewClicked'");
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
    // Only the field references are dropped here; the click listeners set in bind stay on their
    // views.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.mRefreshLayout = null;
    target.errorLayout = null;
    target.typeRecyclerView = null;
    target.taskRecyclerView = null;
  }
}
