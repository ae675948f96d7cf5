/*
 * Connects the views of PositionPassActivity's layout to its fields and click handler. bind looks
 * up each required view by id from the source, casts it into the matching target field, and
 * attaches debounced click listeners to the cancel and submit buttons. unbind clears the view
 * fields again.
 */
package com.lanlator.emission.business.trade.position.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanlator.emission.R;

public class PositionPassActivity$$ViewBinder<T extends PositionPassActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when an id is missing from the inflated layout, so every id here must
   * exist in the activity's layout or bind throws. The quoted strings only name the member in that
   * failure message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbarTitle, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbarTitle, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.oldPassView, "field 'oldPassView'");
    target.oldPassView = finder.castView(view, R.id.oldPassView, "field 'oldPassView'");
    view = finder.findRequiredView(source, R.id.newPassView, "field 'newPassView'");
    target.newPassView = finder.castView(view, R.id.newPassView, "field 'newPassView'");
    view = finder.findRequiredView(source, R.id.comfirmPassView, "field 'comfirmPassView'");
    target.comfirmPassView = finder.castView(view, R.id.comfirmPassView, "field 'comfirmPassView'");
    // Both buttons route to the same onViewClicked, which tells them apart by view id.
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, which
    // keeps a rapid double tap from submitting twice.
    view = finder.findRequiredView(source, R.id.cancelBn, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.submitBn, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the view fields are cleared; the click listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.toolbarTitle = null;
    target.toolbar = null;
    target.oldPassView = null;
    target.newPassView = null;
    target.comfirmPassView = null;
  }
}
