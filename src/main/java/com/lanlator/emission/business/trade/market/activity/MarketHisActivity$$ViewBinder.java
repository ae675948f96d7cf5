/*
 * Connects MarketHisActivity to its inflated layout. bind looks up sixteen views by resource id,
 * casts each one to the type of the matching activity field and stores it there. It then puts
 * click listeners on the time-selection and sort buttons, and both listeners forward to the
 * activity's onViewClicked. unbind clears the same sixteen field references.
 * ButterKnife.bind(this) in the activity's onCreate runs bind, so those fields can only be used
 * after that call.
 */
package com.lanlator.emission.business.trade.market.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanlator.emission.R;

public class MarketHisActivity$$ViewBinder<T extends MarketHisActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused for every lookup; the text passed with each id names the field or method, so
    // a failed lookup reports which binding broke.
    View view;
    // findRequiredView throws when the id is not found under source, so every id listed here must
    // exist in the market_his layout.
    view = finder.findRequiredView(source, R.id.toolbarTitle, "field 'toolbarTitle'");
    // castView casts to the declared type of the target field, so the view in the layout must be
    // of that type or a subtype, or binding fails.
    target.toolbarTitle = finder.castView(view, R.id.toolbarTitle, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.left_title_container, "field 'leftTitleContainer'");
    target.leftTitleContainer = finder.castView(view, R.id.left_title_container, "field 'leftTitleContainer'");
    view = finder.findRequiredView(source, R.id.right_title_container, "field 'rightTitleContainer'");
    target.rightTitleContainer = finder.castView(view, R.id.right_title_container, "field 'rightTitleContainer'");
    view = finder.findRequiredView(source, R.id.title_horsv, "field 'titleHorsv'");
    target.titleHorsv = finder.castView(view, R.id.title_horsv, "field 'titleHorsv'");
    view = finder.findRequiredView(source, R.id.error_layout, "field 'mErrorLayout'");
    target.mErrorLayout = finder.castView(view, R.id.error_layout, "field 'mErrorLayout'");
    view = finder.findRequiredView(source, R.id.left_container_listview, "field 'leftContainerListview'");
    target.leftContainerListview = finder.castView(view, R.id.left_container_listview, "field 'leftContainerListview'");
    view = finder.findRequiredView(source, R.id.left_container, "field 'leftContainer'");
    target.leftContainer = finder.castView(view, R.id.left_container, "field 'leftContainer'");
    view = finder.findRequiredView(source, R.id.right_container_listview, "field 'rightContainerListview'");
    target.rightContainerListview = finder.castView(view, R.id.right_container_listview, "field 'rightContainerListview'");
    view = finder.findRequiredView(source, R.id.right_container, "field 'rightContainer'");
    target.rightContainer = finder.castView(view, R.id.right_container, "field 'rightContainer'");
    view = finder.findRequiredView(source, R.id.content_horsv, "field 'contentHorsv'");
    target.contentHorsv = finder.castView(view, R.id.content_horsv, "field 'contentHorsv'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.tiemView, "field 'tiemView'");
    target.tiemView = finder.castView(view, R.id.tiemView, "field 'tiemView'");
    view = finder.findRequiredView(source, R.id.productNameView, "field 'productNameView'");
    target.productNameView = finder.castView(view, R.id.productNameView, "field 'productNameView'");
    view = finder.findRequiredView(source, R.id.productCodeView, "field 'productCodeView'");
    target.productCodeView = finder.castView(view, R.id.productCodeView, "field 'productCodeView'");
    view = finder.findRequiredView(source, R.id.sortNameImg, "field 'sortNameImg'");
    target.sortNameImg = finder.castView(view, R.id.sortNameImg, "field 'sortNameImg'");
    // The two button views are not kept in fields; only a listener is attached, which is why
    // unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.selectTimeView, "method 'onViewClicked'");
    // DebouncingOnClickListener ignores clicks that come before the previous one has been let
    // through, so a rapid double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // Both buttons share this handler; onViewClicked tells them apart by view.getId().
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.sortNameBn, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  /**
   * Clears only the field references; the listeners set in bind stay on the views, and any later
   * method call on these fields throws NullPointerException.
   */
  @Override
  public void unbind(T target) {
    target.toolbarTitle = null;
    target.toolbar = null;
    target.leftTitleContainer = null;
    target.rightTitleContainer = null;
    target.titleHorsv = null;
    target.mErrorLayout = null;
    target.leftContainerListview = null;
    target.leftContainer = null;
    target.rightContainerListview = null;
    target.rightContainer = null;
    target.contentHorsv = null;
    target.scrollView = null;
    target.tiemView = null;
    target.productNameView = null;
    target.productCodeView = null;
    target.sortNameImg = null;
  }
}
