/*
 * Connects EntrustTodayFragment's view fields to the views in an inflated layout and releases them
 * again. bind looks up each required id in the source, casts the view to the field's type and
 * stores it on the target. The selectView view also gets a click listener that forwards to the
 * target's onViewClicked. unbind sets the same nine fields back to null.
 */
package com.lanlator.emission.business.trade.entrust.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanlator.emission.R;

public class EntrustTodayFragment$$ViewBinder<T extends com.lanlator.emission.business.trade.entrust.fragment.EntrustTodayFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // ButterKnife's findRequiredView throws when the id is absent from source and uses the quoted
    // description in its message, so every id here must exist in the layout passed to bind.
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
    view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, R.id.error_layout, "field 'errorLayout'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.refreshLayout, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.selectView, "field 'selectView' and method 'onViewClicked'");
    target.selectView = finder.castView(view, R.id.selectView, "field 'selectView'");
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap calls
    // onViewClicked only once; the anonymous listener holds the final target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.radioGroupView, "field 'radioGroupView'");
    target.radioGroupView = finder.castView(view, R.id.radioGroupView, "field 'radioGroupView'");
    view = finder.findRequiredView(source, R.id.allRadioView, "field 'allRadioView'");
    target.allRadioView = finder.castView(view, R.id.allRadioView, "field 'allRadioView'");
    view = finder.findRequiredView(source, R.id.buyRadioView, "field 'buyRadioView'");
    target.buyRadioView = finder.castView(view, R.id.buyRadioView, "field 'buyRadioView'");
    view = finder.findRequiredView(source, R.id.sellRadioView, "field 'sellRadioView'");
    target.sellRadioView = finder.castView(view, R.id.sellRadioView, "field 'sellRadioView'");
    view = finder.findRequiredView(source, R.id.productNameView, "field 'productNameView'");
    target.productNameView = finder.castView(view, R.id.productNameView, "field 'productNameView'");
  }

  @Override
  public void unbind(T target) {
    // Each field bound in bind is cleared here, but the click listener stays attached to the
    // selectView view itself.
    target.recyclerview = null;
    target.errorLayout = null;
    target.mRefreshLayout = null;
    target.selectView = null;
    target.radioGroupView = null;
    target.allRadioView = null;
    target.buyRadioView = null;
    target.sellRadioView = null;
    target.productNameView = null;
  }
}
