/*
 * Binds AccountPassActivity's toolbar and three password inputs from the layout, and routes
 * cancelBn and submitBn clicks to target.onViewClicked through debouncing listeners. Every lookup
 * is required, so bind fails if any id is missing or the view is of the wrong type. unbind clears
 * the five fields but leaves the listeners on the buttons.
 */
package com.lanlator.emission.business.trade.account.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanlator.emission.R;

public class AccountPassActivity$$ViewBinder<T extends com.lanlator.emission.business.trade.account.activity.AccountPassActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.toolbarTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.toolbarTitle, "field 'toolbarTitle'"), R.id.toolbarTitle, "field 'toolbarTitle'");
    target.toolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.oldPassView = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.oldPassView, "field 'oldPassView'"), R.id.oldPassView, "field 'oldPassView'");
    target.newPassView = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.newPassView, "field 'newPassView'"), R.id.newPassView, "field 'newPassView'");
    target.comfirmPassView = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.comfirmPassView, "field 'comfirmPassView'"), R.id.comfirmPassView, "field 'comfirmPassView'");
    // The two buttons are not stored in fields and only get listeners, which is why unbind does
    // not touch them.
    View view;
    view = (View) finder.findRequiredView(source, R.id.cancelBn, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both listeners call the same method, and onViewClicked tells them apart by view id.
    view = (View) finder.findRequiredView(source, R.id.submitBn, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.toolbarTitle = null;
    target.toolbar = null;
    target.oldPassView = null;
    target.newPassView = null;
    target.comfirmPassView = null;
  }
}
