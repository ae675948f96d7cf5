/*
 * Attaches the views of PositionDetailActivity's layout to its fields and routes their clicks.
 * bind looks up each required view by id in the source, casts it to the target field's type and
 * stores it. It also hangs a click listener on six views, and all six forward to the one
 * target.onViewClicked, which tells them apart by id. unbind clears only the fields that bind set,
 * so the four views wired just for clicks are left alone.
 */
package com.lanlator.emission.business.trade.position.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanlator.emission.R;

/**
 * Typed on T so any subclass of PositionDetailActivity can be bound with the same lookups; every
 * field written here must stay non-private in the activity.
 */
public class PositionDetailActivity$$ViewBinder<T extends PositionDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Finding and casting are separate steps: castView fails if the found view is not the field's
    // declared type, for example a TextView field bound to an id that belongs to a LinearLayout.
    view = finder.findRequiredView(source, R.id.toolbarTitle, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbarTitle, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.noteView, "field 'noteView'");
    target.noteView = finder.castView(view, R.id.noteView, "field 'noteView'");
    view = finder.findRequiredView(source, R.id.showHidePic, "field 'showHidePic'");
    target.showHidePic = finder.castView(view, R.id.showHidePic, "field 'showHidePic'");
    view = finder.findRequiredView(source, R.id.productNameView, "field 'productNameView'");
    target.productNameView = finder.castView(view, R.id.productNameView, "field 'productNameView'");
    view = finder.findRequiredView(source, R.id.productCodeView, "field 'productCodeView'");
    target.productCodeView = finder.castView(view, R.id.productCodeView, "field 'productCodeView'");
    view = finder.findRequiredView(source, R.id.registerView, "field 'registerView'");
    target.registerView = finder.castView(view, R.id.registerView, "field 'registerView'");
    view = finder.findRequiredView(source, R.id.accountNameView, "field 'accountNameView'");
    target.accountNameView = finder.castView(view, R.id.accountNameView, "field 'accountNameView'");
    view = finder.findRequiredView(source, R.id.amountView, "field 'amountView'");
    target.amountView = finder.castView(view, R.id.amountView, "field 'amountView'");
    view = finder.findRequiredView(source, R.id.frozenAmountView, "field 'frozenAmountView'");
    target.frozenAmountView = finder.castView(view, R.id.frozenAmountView, "field 'frozenAmountView'");
    view = finder.findRequiredView(source, R.id.avaAmountView, "field 'avaAmountView'");
    target.avaAmountView = finder.castView(view, R.id.avaAmountView, "field 'avaAmountView'");
    view = finder.findRequiredView(source, R.id.lastedpView, "field 'lastedpView'");
    target.lastedpView = finder.castView(view, R.id.lastedpView, "field 'lastedpView'");
    view = finder.findRequiredView(source, R.id.buyavaPView, "field 'buyavaPView'");
    target.buyavaPView = finder.castView(view, R.id.buyavaPView, "field 'buyavaPView'");
    view = finder.findRequiredView(source, R.id.currentPView, "field 'currentPView'");
    target.currentPView = finder.castView(view, R.id.currentPView, "field 'currentPView'");
    view = finder.findRequiredView(source, R.id.buyNoClearView, "field 'buyNoClearView'");
    target.buyNoClearView = finder.castView(view, R.id.buyNoClearView, "field 'buyNoClearView'");
    view = finder.findRequiredView(source, R.id.sellNoClearView, "field 'sellNoClearView'");
    target.sellNoClearView = finder.castView(view, R.id.sellNoClearView, "field 'sellNoClearView'");
    view = finder.findRequiredView(source, R.id.plView, "field 'plView'");
    target.plView = finder.castView(view, R.id.plView, "field 'plView'");
    view = finder.findRequiredView(source, R.id.pjInfoView, "field 'pjInfoView'");
    target.pjInfoView = finder.castView(view, R.id.pjInfoView, "field 'pjInfoView'");
    view = finder.findRequiredView(source, R.id.registerInfoView, "field 'registerInfoView'");
    target.registerInfoView = finder.castView(view, R.id.registerInfoView, "field 'registerInfoView'");
    view = finder.findRequiredView(source, R.id.passInfoView, "field 'passInfoView'");
    target.passInfoView = finder.castView(view, R.id.passInfoView, "field 'passInfoView'");
    // inBnView is both kept in a field and clickable, so its description names both the field and
    // the method; outBnView below is handled the same way.
    view = finder.findRequiredView(source, R.id.inBnView, "field 'inBnView' and method 'onViewClicked'");
    target.inBnView = finder.castView(view, R.id.inBnView, "field 'inBnView'");
    // DebouncingOnClickListener drops taps that arrive in quick succession, so a double tap opens
    // the next screen once; doClick receives the tapped view, and onViewClicked switches on its
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.outBnView, "field 'outBnView' and method 'onViewClicked'");
    target.outBnView = finder.castView(view, R.id.outBnView, "field 'outBnView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // pjBnView, registerBnView, passBnView and showHideBn are wired only for clicks: nothing is
    // assigned to the target, so no castView is needed and unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.pjBnView, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.registerBnView, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.passBnView, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.showHideBn, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls every field bind assigned so the activity stops holding its views; the click listeners
   * set in bind stay on the views and still refer to the target.
   */
  @Override
  public void unbind(T target) {
    target.toolbarTitle = null;
    target.toolbar = null;
    target.noteView = null;
    target.showHidePic = null;
    target.productNameView = null;
    target.productCodeView = null;
    target.registerView = null;
    target.accountNameView = null;
    target.amountView = null;
    target.frozenAmountView = null;
    target.avaAmountView = null;
    target.lastedpView = null;
    target.buyavaPView = null;
    target.currentPView = null;
    target.buyNoClearView = null;
    target.sellNoClearView = null;
    target.plView = null;
    target.pjInfoView = null;
    target.registerInfoView = null;
    target.passInfoView = null;
    target.inBnView = null;
    target.outBnView = null;
  }
}
