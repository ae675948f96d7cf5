/*
 * ButterKnife binder for the buyer-side user fragment. bind resolves the four yx TextViews from
 * the source view as required views and casts each one into the fragment's package-visible field.
 * Any missing id or wrong view type makes bind fail immediately.
 */
package com.lanlator.emission.business.trade.trade_cszr.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanlator.emission.R;

/**
 * Finds and injects views for {@link TradeCszrDetailYxUserFragment}.
 */
public class TradeCszrDetailYxUserFragment$$ViewBinder<T extends TradeCszrDetailYxUserFragment> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;

    view = finder.findRequiredView(source, R.id.yxUserNameView, "field 'yxUserNameView'");
    target.yxUserNameView = (TextView) finder.castView(view, R.id.yxUserNameView, "field 'yxUserNameView'");
    view = finder.findRequiredView(source, R.id.yxCnNameView, "field 'yxCnNameView'");
    target.yxCnNameView = (TextView) finder.castView(view, R.id.yxCnNameView, "field 'yxCnNameView'");
    view = finder.findRequiredView(source, R.id.yxNameView, "field 'yxNameView'");
    target.yxNameView = (TextView) finder.castView(view, R.id.yxNameView, "field 'yxNameView'");
    view = finder.findRequiredView(source, R.id.yxMobileView, "field 'yxMobileView'");
    target.yxMobileView = (TextView) finder.castView(view, R.id.yxMobileView, "field 'yxMobileView'");
  }

  @Override
  public void unbind(T target) {
    // All four references are dropped, so the fragment holds no views once it is unbound.
    target.yxUserNameView = null;
    target.yxCnNameView = null;
    target.yxNameView = null;
    target.yxMobileView = null;
  }
}
