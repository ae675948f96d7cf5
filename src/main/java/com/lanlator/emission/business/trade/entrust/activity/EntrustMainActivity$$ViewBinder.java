/*
 * Copies the toolbar, a NoScrollViewPager and a SegmentControl from the layout into
 * EntrustMainActivity's fields, failing with the field's name if a view is missing or of another
 * type. unbind nulls those three fields. The layout id sg_control fills the field sgControl.
 */
package com.lanlator.emission.business.trade.entrust.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.lanlator.emission.R;
import com.lanlator.emission.common.ui.NoScrollViewPager;
import com.sevenheaven.segmentcontrol.SegmentControl;

// Generated code from Butter Knife. Do not modify!
public class EntrustMainActivity$$ViewBinder<T extends com.lanlator.emission.business.trade.entrust.activity.EntrustMainActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = (NoScrollViewPager) finder.castView(view, R.id.viewPager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.sg_control, "field 'sgControl'");
    target.sgControl = (SegmentControl) finder.castView(view, R.id.sg_control, "field 'sgControl'");
  }

  /**
   * Clears exactly the three fields that bind set.
   */
  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.viewPager = null;
    target.sgControl = null;
  }
}
