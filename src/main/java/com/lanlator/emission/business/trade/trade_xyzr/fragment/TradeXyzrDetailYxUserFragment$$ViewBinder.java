/*
 * Binds the four yx text views of TradeXyzrDetailYxUserFragment to their layout ids on bind and
 * nulls them on unbind. They hold account, full name, contact and mobile.
 */
package com.lanlator.emission.business.trade.trade_xyzr.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanlator.emission.R;

public class TradeXyzrDetailYxUserFragment$$ViewBinder<T extends TradeXyzrDetailYxUserFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each id is required in the inflated layout. A missing one fails the bind with a message
    // naming the field rather than leaving it null.
    view = finder.findRequiredView(source, R.id.yxUserNameView, "field 'yxUserNameView'");
    target.yxUserNameView = finder.<TextView>castView(view, R.id.yxUserNameView, "field 'yxUserNameView'");
    view = finder.findRequiredView(source, R.id.yxCnNameView, "field 'yxCnNameView'");
    target.yxCnNameView = finder.<TextView>castView(view, R.id.yxCnNameView, "field 'yxCnNameView'");
    view = finder.findRequiredView(source, R.id.yxNameView, "field 'yxNameView'");
    target.yxNameView = finder.<TextView>castView(view, R.id.yxNameView, "field 'yxNameView'");
    view = finder.findRequiredView(source, R.id.yxMobileView, "field 'yxMobileView'");
    target.yxMobileView = finder.<TextView>castView(view, R.id.yxMobileView, "field 'yxMobileView'");
  }

  @Override public void unbind(T target) {
    target.yxUserNameView = null;
    target.yxCnNameView = null;
    target.yxNameView = null;
    target.yxMobileView = null;
  }
}
