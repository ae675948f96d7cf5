/*
 * Connects the order detail screen's layout views to the activity's fields by resource id. It also
 * sends clicks on both action buttons to the activity's onViewClicked. unbind clears the same
 * twelve fields again.
 */
package com.lanlator.emission.business.trade.back_stage.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanlator.emission.R;

public class BackCszrDetailActivity$$ViewBinder<T extends BackCszrDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so a view missing from the inflated layout stops binding with an
    // error that quotes this description.
    view = finder.findRequiredView(source, R.id.toolbarTitle, "field 'toolbarTitle'");
    // castView converts the found view to the target field's declared type; a view of the wrong
    // class also fails with the quoted description.
    target.toolbarTitle = finder.castView(view, R.id.toolbarTitle, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tabs, "field 'tabs'");
    target.tabs = finder.castView(view, R.id.tabs, "field 'tabs'");
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.fundTransferView, "field 'fundTransferView'");
    target.fundTransferView = finder.castView(view, R.id.fundTransferView, "field 'fundTransferView'");
    view = finder.findRequiredView(source, R.id.timeView, "field 'timeView'");
    target.timeView = finder.castView(view, R.id.timeView, "field 'timeView'");
    view = finder.findRequiredView(source, R.id.memoView, "field 'memoView'");
    target.memoView = finder.castView(view, R.id.memoView, "field 'memoView'");
    // The description names both the field and the handler method because this one view serves
    // both.
    view = finder.findRequiredView(source, R.id.actionOneBn, "field 'actionOneBn' and method 'onViewClicked'");
    target.actionOneBn = finder.castView(view, R.id.actionOneBn, "field 'actionOneBn'");
    // ButterKnife's debouncing listener drops clicks repeated in quick succession, so a fast
    // double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Both buttons call the same method, and the activity tells them apart by the clicked
        // view's id.
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.actionTwoBn, "field 'actionTwoBn' and method 'onViewClicked'");
    target.actionTwoBn = finder.castView(view, R.id.actionTwoBn, "field 'actionTwoBn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.actionView, "field 'actionView'");
    target.actionView = finder.castView(view, R.id.actionView, "field 'actionView'");
    view = finder.findRequiredView(source, R.id.statusView, "field 'statusView'");
    target.statusView = finder.castView(view, R.id.statusView, "field 'statusView'");
    view = finder.findRequiredView(source, R.id.statusInfoView, "field 'statusInfoView'");
    target.statusInfoView = finder.castView(view, R.id.statusInfoView, "field 'statusInfoView'");
  }

  @Override
  public void unbind(T target) {
    target.toolbarTitle = null;
    target.toolbar = null;
    target.tabs = null;
    target.viewPager = null;
    target.fundTransferView = null;
    target.timeView = null;
    target.memoView = null;
    target.actionOneBn = null;
    target.actionTwoBn = null;
    target.actionView = null;
    target.statusView = null;
    target.statusInfoView = null;
  }
}
