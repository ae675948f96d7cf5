/*
 * Binds the market screen's fields and sort buttons to the views of an inflated layout for a
 * MarketMainNewFragment. bind looks up each required id in the given source, casts the view to the
 * field's declared type and stores it on the target. It then hooks nine sort buttons so that each
 * tap reaches target.onViewClicked with the tapped view. unbind clears the stored view fields but
 * leaves the click listeners attached. bind must run before the target uses any of those fields.
 */
package com.lanlator.emission.business.trade.market.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanlator.emission.R;

/**
 * Typed to MarketMainNewFragment or a subclass, so the assignments can reach the fragment's
 * package-private view fields from the same package.
 */
public class MarketMainNewFragment$$ViewBinder<T extends MarketMainNewFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws an exception naming the field or method from the description string
   * when the layout lacks an id. castView does the same when the view is not of the field's type.
   * A layout change therefore fails at bind time, not later as a null field.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The single local is reused for every lookup, because each view is needed only until it is
    // stored or given a listener.
    view = finder.findRequiredView(source, R.id.toolbarTitle, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbarTitle, "field 'toolbarTitle'");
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
    view = finder.findRequiredView(source, R.id.sortNameImg, "field 'sortNameImg'");
    target.sortNameImg = finder.castView(view, R.id.sortNameImg, "field 'sortNameImg'");
    view = finder.findRequiredView(source, R.id.sortPriceImg, "field 'sortPriceImg'");
    target.sortPriceImg = finder.castView(view, R.id.sortPriceImg, "field 'sortPriceImg'");
    view = finder.findRequiredView(source, R.id.sortRiseRateImg, "field 'sortRiseRateImg'");
    target.sortRiseRateImg = finder.castView(view, R.id.sortRiseRateImg, "field 'sortRiseRateImg'");
    view = finder.findRequiredView(source, R.id.sortRiseImg, "field 'sortRiseImg'");
    target.sortRiseImg = finder.castView(view, R.id.sortRiseImg, "field 'sortRiseImg'");
    view = finder.findRequiredView(source, R.id.sortExchangeImg, "field 'sortExchangeImg'");
    target.sortExchangeImg = finder.castView(view, R.id.sortExchangeImg, "field 'sortExchangeImg'");
    view = finder.findRequiredView(source, R.id.sortDealImg, "field 'sortDealImg'");
    target.sortDealImg = finder.castView(view, R.id.sortDealImg, "field 'sortDealImg'");
    view = finder.findRequiredView(source, R.id.sortBeginImg, "field 'sortBeginImg'");
    target.sortBeginImg = finder.castView(view, R.id.sortBeginImg, "field 'sortBeginImg'");
    view = finder.findRequiredView(source, R.id.sortMaxImg, "field 'sortMaxImg'");
    target.sortMaxImg = finder.castView(view, R.id.sortMaxImg, "field 'sortMaxImg'");
    view = finder.findRequiredView(source, R.id.sortMinImg, "field 'sortMinImg'");
    target.sortMinImg = finder.castView(view, R.id.sortMinImg, "field 'sortMinImg'");
    view = finder.findRequiredView(source, R.id.timeView, "field 'timeView'");
    target.timeView = finder.castView(view, R.id.timeView, "field 'timeView'");
    // The sort buttons are not kept as fields; only their listeners hold them. All nine route to
    // the same onViewClicked, which tells them apart by view id.
    view = finder.findRequiredView(source, R.id.sortNameBn, "method 'onViewClicked'");
    // DebouncingOnClickListener drops taps that arrive before it re-enables itself on the main
    // thread. A quick double tap therefore cannot reach onViewClicked twice and flip the sort
    // order straight back.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sortPriceBn, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sortRiseRateBn, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sortRiseBn, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sortExchangeBn, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sortDealBn, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sortBeginBn, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sortMaxBn, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sortMinBn, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls the 21 view fields that bind set, so the target stops holding the view tree. The sort
   * buttons' listeners still refer to the target until those views are discarded.
   */
  @Override
  public void unbind(T target) {
    target.toolbarTitle = null;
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
    target.sortNameImg = null;
    target.sortPriceImg = null;
    target.sortRiseRateImg = null;
    target.sortRiseImg = null;
    target.sortExchangeImg = null;
    target.sortDealImg = null;
    target.sortBeginImg = null;
    target.sortMaxImg = null;
    target.sortMinImg = null;
    target.timeView = null;
  }
}
