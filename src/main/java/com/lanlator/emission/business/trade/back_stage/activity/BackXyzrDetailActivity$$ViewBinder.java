/*
 * Binds the detail activity's layout views into its fields and wires three clickable views to its
 * single onViewClicked handler. bind looks up each id with findRequiredView, so a missing view
 * fails at once with the description string naming the field. castView then checks that the view
 * has the declared type. unbind clears the same fields and must come after bind.
 */
package com.lanlator.emission.business.trade.back_stage.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.lanlator.emission.R;
import com.lanlator.emission.common.ui.WrapContentHeightViewPager;
import com.google.android.material.tabs.TabLayout;

public class BackXyzrDetailActivity$$ViewBinder<T extends BackXyzrDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is where views are looked up (here the activity itself), and target receives the
   * fields. Both buttons and applyView share one handler, which tells them apart by view id.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.toolbarTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.toolbarTitle, "field 'toolbarTitle'"), R.id.toolbarTitle, "field 'toolbarTitle'");
    target.toolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.tabs = (TabLayout) finder.castView((View) finder.findRequiredView(source, R.id.tabs, "field 'tabs'"), R.id.tabs, "field 'tabs'");
    target.viewPager = (WrapContentHeightViewPager) finder.castView((View) finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'"), R.id.viewPager, "field 'viewPager'");
    target.directionView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.directionView, "field 'directionView'"), R.id.directionView, "field 'directionView'");
    target.fundTransferView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.fundTransferView, "field 'fundTransferView'"), R.id.fundTransferView, "field 'fundTransferView'");
    target.timeView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.timeView, "field 'timeView'"), R.id.timeView, "field 'timeView'");
    target.validView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.validView, "field 'validView'"), R.id.validView, "field 'validView'");
    target.intentionView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.intentionView, "field 'intentionView'"), R.id.intentionView, "field 'intentionView'");
    target.memoView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.memoView, "field 'memoView'"), R.id.memoView, "field 'memoView'");
    target.applyCountView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.applyCountView, "field 'applyCountView'"), R.id.applyCountView, "field 'applyCountView'");
    // The view is kept in the local variable because it is used twice: once as the field and once
    // as the click target. That is why its description string names both the field and the method.
    view = (View) finder.findRequiredView(source, R.id.actionOneBn, "field 'actionOneBn' and method 'onViewClicked'");
    target.actionOneBn = (Button) finder.castView(view, R.id.actionOneBn, "field 'actionOneBn'");
    // ButterKnife's debouncing listener drops a second click that arrives before the first has
    // been dispatched. This keeps a fast double tap from opening two dialogs or starting two
    // activities.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.actionTwoBn, "field 'actionTwoBn' and method 'onViewClicked'");
    target.actionTwoBn = (Button) finder.castView(view, R.id.actionTwoBn, "field 'actionTwoBn'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.actionView = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.actionView, "field 'actionView'"), R.id.actionView, "field 'actionView'");
    target.applyInfoView = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.applyInfoView, "field 'applyInfoView'"), R.id.applyInfoView, "field 'applyInfoView'");
    // applyView gets only a click listener and no field, so unbind has nothing of its own to
    // clear.
    view = (View) finder.findRequiredView(source, R.id.applyView, "method 'onViewClicked'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls each of the 15 fields set in bind so the target stops referencing the views. The click
   * listeners set in bind are not removed here.
   */
  @Override public void unbind(T target) {
    target.toolbarTitle = null;
    target.toolbar = null;
    target.tabs = null;
    target.viewPager = null;
    target.directionView = null;
    target.fundTransferView = null;
    target.timeView = null;
    target.validView = null;
    target.intentionView = null;
    target.memoView = null;
    target.applyCountView = null;
    target.actionOneBn = null;
    target.actionTwoBn = null;
    target.actionView = null;
    target.applyInfoView = null;
  }
}
