/*
 * Connects DealDetailActivity's toolbar, detail text fields and layout sections to views in its
 * content, and sends clicks on the print and bill buttons to onViewClicked. bind fetches each view
 * by resource id as a required view and casts it to the field's declared type. The print and bill
 * buttons are both stored in fields and given debouncing listeners. unbind sets all seventeen
 * fields back to null.
 */
package com.lanlator.emission.business.trade.deal.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanlator.emission.R;

public class DealDetailActivity$$ViewBinder<T extends com.lanlator.emission.business.trade.deal.activity.DealDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local view is reused for every lookup, and each lookup overwrites it.
    View view;
    view = finder.findRequiredView(source, R.id.toolbarTitle, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbarTitle, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.directionView, "field 'directionView'");
    target.directionView = finder.castView(view, R.id.directionView, "field 'directionView'");
    view = finder.findRequiredView(source, R.id.typeView, "field 'typeView'");
    target.typeView = finder.castView(view, R.id.typeView, "field 'typeView'");
    view = finder.findRequiredView(source, R.id.nameView, "field 'nameView'");
    target.nameView = finder.castView(view, R.id.nameView, "field 'nameView'");
    view = finder.findRequiredView(source, R.id.numberView, "field 'numberView'");
    target.numberView = finder.castView(view, R.id.numberView, "field 'numberView'");
    view = finder.findRequiredView(source, R.id.priceView, "field 'priceView'");
    target.priceView = finder.castView(view, R.id.priceView, "field 'priceView'");
    view = finder.findRequiredView(source, R.id.amountView, "field 'amountView'");
    target.amountView = finder.castView(view, R.id.amountView, "field 'amountView'");
    view = finder.findRequiredView(source, R.id.auctionCodeView, "field 'auctionCodeView'");
    target.auctionCodeView = finder.castView(view, R.id.auctionCodeView, "field 'auctionCodeView'");
    view = finder.findRequiredView(source, R.id.cjCodeView, "field 'cjCodeView'");
    target.cjCodeView = finder.castView(view, R.id.cjCodeView, "field 'cjCodeView'");
    view = finder.findRequiredView(source, R.id.timeView, "field 'timeView'");
    target.timeView = finder.castView(view, R.id.timeView, "field 'timeView'");
    view = finder.findRequiredView(source, R.id.statusView, "field 'statusView'");
    target.statusView = finder.castView(view, R.id.statusView, "field 'statusView'");
    view = finder.findRequiredView(source, R.id.resultView, "field 'resultView'");
    target.resultView = finder.castView(view, R.id.resultView, "field 'resultView'");
    view = finder.findRequiredView(source, R.id.billView, "field 'billView'");
    target.billView = finder.castView(view, R.id.billView, "field 'billView'");
    view = finder.findRequiredView(source, R.id.actionView, "field 'actionView'");
    target.actionView = finder.castView(view, R.id.actionView, "field 'actionView'");
    // The description names both a field and a method because this view is stored and also given a
    // click listener.
    view = finder.findRequiredView(source, R.id.printBnView, "field 'printBnView' and method 'onViewClicked'");
    target.printBnView = finder.castView(view, R.id.printBnView, "field 'printBnView'");
    // A debouncing listener ignores rapid repeat clicks, so one tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern as the print button: the view is stored, and its clicks go to the same handler,
    // which branches on view id.
    view = finder.findRequiredView(source, R.id.billBnView, "field 'billBnView' and method 'onViewClicked'");
    target.billBnView = finder.castView(view, R.id.billBnView, "field 'billBnView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the field references are cleared; the click listeners stay on the button views.
   */
  @Override
  public void unbind(T target) {
    target.toolbarTitle = null;
    target.toolbar = null;
    target.directionView = null;
    target.typeView = null;
    target.nameView = null;
    target.numberView = null;
    target.priceView = null;
    target.amountView = null;
    target.auctionCodeView = null;
    target.cjCodeView = null;
    target.timeView = null;
    target.statusView = null;
    target.resultView = null;
    target.billView = null;
    target.actionView = null;
    target.printBnView = null;
    target.billBnView = null;
  }
}
