/*
 * ButterKnife binder for the approval fragment. bind looks up error_layout and recyclerview in the
 * source view and casts each one into the fragment's package-visible field. unbind sets both
 * fields back to null.
 */
package com.lanlator.emission.business.trade.trade_cszr.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.lanlator.emission.R;
import com.lanlator.emission.common.ui.AppEmptyLayout;

/**
 * Finds and injects views for {@link TradeCszrDetailApproveFragment}.
 */
public class TradeCszrDetailApproveFragment$$ViewBinder<T extends TradeCszrDetailApproveFragment> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;

    // findRequiredView fails at bind time if the layout lacks this id. castView fails if the view
    // is not an AppEmptyLayout. Any layout change must keep both the id and the type.
    view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = (AppEmptyLayout) finder.castView(view, R.id.error_layout, "field 'errorLayout'");
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = (RecyclerView) finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
  }

  @Override
  public void unbind(T target) {
    target.errorLayout = null;
    target.recyclerview = null;
  }
}
