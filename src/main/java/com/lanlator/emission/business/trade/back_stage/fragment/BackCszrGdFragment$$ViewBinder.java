/*
 * Connects the fragment's layout views to its fields and sends clicks from three views to its
 * onViewClicked method. bind looks up each required view by id in the given source, casts it to
 * the field's type and stores it on the target. unbind sets those fields back to null so the
 * fragment no longer holds the views after teardown.
 */
package com.lanlator.emission.business.trade.back_stage.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanlator.emission.R;

public class BackCszrGdFragment$$ViewBinder<T extends com.lanlator.emission.business.trade.back_stage.fragment.BackCszrGdFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when the id is missing from the source, so
    // every id bound here must exist in the inflated back_cszr_gd layout.
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
    view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, R.id.error_layout, "field 'errorLayout'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.refreshLayout, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.selectView, "field 'selectView' and method 'onViewClicked'");
    target.selectView = finder.castView(view, R.id.selectView, "field 'selectView'");
    // DebouncingOnClickListener drops a click that comes right after another, so a quick double
    // tap opens the picker dialog only once. All three click bindings call the same onViewClicked,
    // which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.productNameView, "field 'productNameView'");
    target.productNameView = finder.castView(view, R.id.productNameView, "field 'productNameView'");
    view = finder.findRequiredView(source, R.id.tiemView, "field 'tiemView'");
    target.tiemView = finder.castView(view, R.id.tiemView, "field 'tiemView'");
    view = finder.findRequiredView(source, R.id.statusInfoView, "field 'statusInfoView'");
    target.statusInfoView = finder.castView(view, R.id.statusInfoView, "field 'statusInfoView'");
    view = finder.findRequiredView(source, R.id.selectStatusView, "field 'selectStatusView' and method 'onViewClicked'");
    target.selectStatusView = finder.castView(view, R.id.selectStatusView, "field 'selectStatusView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.statusView, "field 'statusView'");
    target.statusView = finder.castView(view, R.id.statusView, "field 'statusView'");
    // selectTimeView is bound only for its click and has no field, which is why unbind has nothing
    // to clear for it.
    view = finder.findRequiredView(source, R.id.selectTimeView, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared here; the click listeners set in bind stay attached to the
    // views.
    target.recyclerview = null;
    target.errorLayout = null;
    target.mRefreshLayout = null;
    target.selectView = null;
    target.productNameView = null;
    target.tiemView = null;
    target.statusInfoView = null;
    target.selectStatusView = null;
    target.statusView = null;
  }
}
