/*
 * Binds IndexCommitActivity's views for ButterKnife: bind looks up four views into the activity's
 * fields and sends clicks on the cancel and submit buttons to its one onViewClicked handler, which
 * tells them apart by view id. unbind clears the four fields again.
 */
package com.lanlator.emission;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class IndexCommitActivity$$ViewBinder<T extends IndexCommitActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, naming the field or method, when the layout lacks the id, so the
    // layout must hold all six ids.
    view = finder.findRequiredView(source, R.id.toolbarTitle, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbarTitle, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.contentView, "field 'contentView'");
    target.contentView = finder.castView(view, R.id.contentView, "field 'contentView'");
    view = finder.findRequiredView(source, R.id.infoView, "field 'infoView'");
    target.infoView = finder.castView(view, R.id.infoView, "field 'infoView'");
    view = finder.findRequiredView(source, R.id.cancelBn, "method 'onViewClicked'");
    // DebouncingOnClickListener drops further clicks until its posted reset runs, so a quick
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.submitBn, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Only the view fields are nulled; the two click listeners stay attached to their buttons.
   */
  @Override public void unbind(T target) {
    target.toolbarTitle = null;
    target.toolbar = null;
    target.contentView = null;
    target.infoView = null;
  }
}
