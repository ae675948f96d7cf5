/*
 * Connects a PositionOutActivity instance to its inflated layout for ButterKnife. bind looks up
 * twelve views by resource id, casts each to the type of the matching activity field and stores it
 * there, then attaches click listeners to three more ids. All three listeners forward to the
 * activity's single onViewClicked, which tells the buttons apart by view id. unbind clears the
 * same twelve fields so the activity no longer holds the views, while the click listeners stay on
 * the views.
 */
package com.lanlator.emission.business.trade.position.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanlator.emission.R;

public class PositionOutActivity$$ViewBinder<T extends PositionOutActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The fields are assigned directly on target, so they must stay non-private in the activity. The
   * description strings only feed the error ButterKnife raises when an id is absent from the
   * layout.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbarTitle, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbarTitle, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.productNameView, "field 'productNameView'");
    target.productNameView = finder.castView(view, R.id.productNameView, "field 'productNameView'");
    view = finder.findRequiredView(source, R.id.registerView, "field 'registerView'");
    target.registerView = finder.castView(view, R.id.registerView, "field 'registerView'");
    view = finder.findRequiredView(source, R.id.avNumView, "field 'avNumView'");
    target.avNumView = finder.castView(view, R.id.avNumView, "field 'avNumView'");
    view = finder.findRequiredView(source, R.id.amountView, "field 'amountView'");
    target.amountView = finder.castView(view, R.id.amountView, "field 'amountView'");
    view = finder.findRequiredView(source, R.id.passView, "field 'passView'");
    target.passView = finder.castView(view, R.id.passView, "field 'passView'");
    view = finder.findRequiredView(source, R.id.passInfoView, "field 'passInfoView'");
    target.passInfoView = finder.castView(view, R.id.passInfoView, "field 'passInfoView'");
    view = finder.findRequiredView(source, R.id.pjNameView, "field 'pjNameView'");
    target.pjNameView = finder.castView(view, R.id.pjNameView, "field 'pjNameView'");
    view = finder.findRequiredView(source, R.id.pjInfoView, "field 'pjInfoView'");
    target.pjInfoView = finder.castView(view, R.id.pjInfoView, "field 'pjInfoView'");
    view = finder.findRequiredView(source, R.id.yearView, "field 'yearView'");
    target.yearView = finder.castView(view, R.id.yearView, "field 'yearView'");
    view = finder.findRequiredView(source, R.id.yearInfoView, "field 'yearInfoView'");
    target.yearInfoView = finder.castView(view, R.id.yearInfoView, "field 'yearInfoView'");
    // These three ids get no field. They are looked up only to attach a listener, and the lookup
    // still fails if the id is missing.
    view = finder.findRequiredView(source, R.id.cancelBn, "method 'onViewClicked'");
    // DebouncingOnClickListener drops clicks that arrive right after one it has handled, so a
    // double tap on submit does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.submitBn, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.selectView, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Resets exactly the fields that bind sets. A new view field added to bind needs a matching null
   * here.
   */
  @Override
  public void unbind(T target) {
    target.toolbarTitle = null;
    target.toolbar = null;
    target.productNameView = null;
    target.registerView = null;
    target.avNumView = null;
    target.amountView = null;
    target.passView = null;
    target.passInfoView = null;
    target.pjNameView = null;
    target.pjInfoView = null;
    target.yearView = null;
    target.yearInfoView = null;
  }
}
