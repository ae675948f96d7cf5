/*
 * Wires the views of an AccountInOutActivity layout into the activity's fields and sends clicks on
 * the time selector to its onViewClicked method. bind looks up each required view by id under the
 * given source, casts it to the field's type and assigns it. unbind later sets the same fields to
 * null so the activity no longer holds those views.
 */
package com.lanlator.emission.business.trade.account.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanlator.emission.R;

public class AccountInOutActivity$$ViewBinder<T extends AccountInOutActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails with the quoted description when the id is absent, so every id listed
    // here must exist in the layout the activity has set before binding.
    target.toolbarTitle = finder.castView(finder.findRequiredView(source, R.id.toolbarTitle, "field 'toolbarTitle'"), R.id.toolbarTitle, "field 'toolbarTitle'");
    target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.recyclerview = finder.castView(finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'"), R.id.recyclerview, "field 'recyclerview'");
    target.errorLayout = finder.castView(finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'"), R.id.error_layout, "field 'errorLayout'");
    target.mRefreshLayout = finder.castView(finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'"), R.id.refreshLayout, "field 'mRefreshLayout'");
    target.tiemView = finder.castView(finder.findRequiredView(source, R.id.tiemView, "field 'tiemView'"), R.id.tiemView, "field 'tiemView'");
    target.allView = finder.castView(finder.findRequiredView(source, R.id.allView, "field 'allView'"), R.id.allView, "field 'allView'");
    target.outView = finder.castView(finder.findRequiredView(source, R.id.outView, "field 'outView'"), R.id.outView, "field 'outView'");
    target.inView = finder.castView(finder.findRequiredView(source, R.id.inView, "field 'inView'"), R.id.inView, "field 'inView'");
    target.transferView = finder.castView(finder.findRequiredView(source, R.id.transferView, "field 'transferView'"), R.id.transferView, "field 'transferView'");

    View view = finder.findRequiredView(source, R.id.selectTimeView, "method 'onViewClicked'");
    // The debouncing listener drops clicks that arrive in quick succession, so repeated taps open
    // the time dialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // The selectTimeView listener is not cleared here; only the bound fields are released.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.recyclerview = null;
    target.errorLayout = null;
    target.mRefreshLayout = null;
    target.tiemView = null;
    target.allView = null;
    target.outView = null;
    target.inView = null;
    target.transferView = null;
  }
}
