/*
 * Binds LaunchActivity's three TextViews and makes the count view itself clickable, calling the
 * activity's no-argument onClick with debouncing; unbind nulls the three fields.
 */
package com.lanlator.emission;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class LaunchActivity$$ViewBinder<T extends LaunchActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.count, "field 'count' and method 'onClick'");
    target.count = finder.castView(view, R.id.count, "field 'count'");
    // The countdown text doubles as the skip control, so a tap on it leaves the splash through
    // onClick without waiting for the timer.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.versionInfo, "field 'versionInfo'");
    target.versionInfo = finder.castView(view, R.id.versionInfo, "field 'versionInfo'");
    view = finder.findRequiredView(source, R.id.versionCode, "field 'versionCode'");
    target.versionCode = finder.castView(view, R.id.versionCode, "field 'versionCode'");
  }

  @Override public void unbind(T target) {
    target.count = null;
    target.versionInfo = null;
    target.versionCode = null;
  }
}
