/*
 * Binds the empty-state layout and the recycler view of TradeXyzrDetailPjFragment to the ids
 * error_layout and recyclerview, and nulls both on unbind.
 */
package com.lanlator.emission.business.trade.trade_xyzr.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.lanlator.emission.R;
import com.lanlator.emission.common.ui.AppEmptyLayout;

public class TradeXyzrDetailPjFragment$$ViewBinder<T extends TradeXyzrDetailPjFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Both lookups are required, so a layout lacking either id fails at bind time instead of
    // leaving a null field.
    view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = finder.<AppEmptyLayout>castView(view, R.id.error_layout, "field 'errorLayout'");
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = finder.<RecyclerView>castView(view, R.id.recyclerview, "field 'recyclerview'");
  }

  @Override public void unbind(T target) {
    target.errorLayout = null;
    target.recyclerview = null;
  }
}
