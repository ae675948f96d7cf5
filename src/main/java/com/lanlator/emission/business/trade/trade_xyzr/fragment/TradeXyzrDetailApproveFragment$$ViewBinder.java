/*
 * Binds the three text views of TradeXyzrDetailApproveFragment to their layout ids when
 * ButterKnife.bind runs, and nulls them on unbind, so the fragment's initMess can only use them
 * between those two calls.
 */
package com.lanlator.emission.business.trade.trade_xyzr.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanlator.emission.R;

public class TradeXyzrDetailApproveFragment$$ViewBinder<T extends TradeXyzrDetailApproveFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so the approve layout must contain all three ids or binding fails
    // with a message naming the field.
    view = finder.findRequiredView(source, R.id.statusView, "field 'statusView'");
    target.statusView = finder.castView(view, R.id.statusView, "field 'statusView'");
    view = finder.findRequiredView(source, R.id.nameView, "field 'nameView'");
    target.nameView = finder.castView(view, R.id.nameView, "field 'nameView'");
    view = finder.findRequiredView(source, R.id.momeView, "field 'momeView'");
    target.momeView = finder.castView(view, R.id.momeView, "field 'momeView'");
  }

  @Override public void unbind(T target) {
    target.statusView = null;
    target.nameView = null;
    target.momeView = null;
  }
}
