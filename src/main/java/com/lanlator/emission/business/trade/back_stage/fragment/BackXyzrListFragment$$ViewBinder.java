/*
 * Generated ButterKnife binder that copies views from the inflated layout into the fragment's
 * package-private fields and routes clicks on selectView to onViewClicked. bind runs once after
 * inflation, and unbind clears the same seven fields so the fragment drops its view references.
 */
package com.lanlator.emission.business.trade.back_stage.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanlator.emission.R;

public class BackXyzrListFragment$$ViewBinder<T extends com.lanlator.emission.business.trade.back_stage.fragment.BackXyzrListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails with an exception naming the field when the id is absent from the
    // layout, so each of these views must exist in the layout.
    target.recyclerview = finder.castView((View) finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'"), R.id.recyclerview, "field 'recyclerview'");
    target.errorLayout = finder.castView((View) finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'"), R.id.error_layout, "field 'errorLayout'");
    target.mRefreshLayout = finder.castView((View) finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'"), R.id.refreshLayout, "field 'mRefreshLayout'");
    View view;
    // The one lookup here serves both the field and the click handler; the debouncing listener
    // ignores rapid repeat taps before forwarding to onViewClicked.
    view = finder.findRequiredView(source, R.id.selectView, "field 'selectView' and method 'onViewClicked'");
    target.selectView = finder.castView(view, R.id.selectView, "field 'selectView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.productNameView = finder.castView((View) finder.findRequiredView(source, R.id.productNameView, "field 'productNameView'"), R.id.productNameView, "field 'productNameView'");
    target.beginTime = finder.castView((View) finder.findRequiredView(source, R.id.beginTime, "field 'beginTime'"), R.id.beginTime, "field 'beginTime'");
    target.endTime = finder.castView((View) finder.findRequiredView(source, R.id.endTime, "field 'endTime'"), R.id.endTime, "field 'endTime'");
  }

  @Override
  public void unbind(T target) {
    // Releases every field bound above, in the same set, once the view is torn down.
    target.recyclerview = null;
    target.errorLayout = null;
    target.mRefreshLayout = null;
    target.selectView = null;
    target.productNameView = null;
    target.beginTime = null;
    target.endTime = null;
  }
}
