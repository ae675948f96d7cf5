/*
 * Wires the fragment's layout to its fields. bind looks up each required view by id in source,
 * casts it and stores it on the target. It then routes clicks on the product selector and the
 * refresh button to the target's onViewClicked, which tells them apart by view id. unbind clears
 * only the field references; the click listeners stay attached to their views.
 */
package com.lanlator.emission.business.trade.trade_gpdx.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanlator.emission.R;
import com.lanlator.emission.common.ui.AppEmptyLayout;

/**
 * The type parameter lets one binder serve the fragment or any subclass of it, since it only
 * touches fields and methods declared on the fragment.
 */
public class TradeGpdxZxdjsbFragment$$ViewBinder<T extends com.lanlator.emission.business.trade.trade_gpdx.fragment.TradeGpdxZxdjsbFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is missing from the layout,
    // so every binding here is mandatory; castView reports the same description if the view is not
    // of the expected widget type.
    view = finder.findRequiredView(source, R.id.buyRecyclerview, "field 'buyRecyclerview'");
    target.buyRecyclerview = (RecyclerView) finder.castView(view, R.id.buyRecyclerview, "field 'buyRecyclerview'");
    view = finder.findRequiredView(source, R.id.sellRecyclerview, "field 'sellRecyclerview'");
    target.sellRecyclerview = (RecyclerView) finder.castView(view, R.id.sellRecyclerview, "field 'sellRecyclerview'");
    view = finder.findRequiredView(source, R.id.error_layout_1, "field 'errorLayout1'");
    target.errorLayout1 = (AppEmptyLayout) finder.castView(view, R.id.error_layout_1, "field 'errorLayout1'");
    view = finder.findRequiredView(source, R.id.error_layout_2, "field 'errorLayout2'");
    target.errorLayout2 = (AppEmptyLayout) finder.castView(view, R.id.error_layout_2, "field 'errorLayout2'");
    view = finder.findRequiredView(source, R.id.productNameView, "field 'productNameView'");
    target.productNameView = (TextView) finder.castView(view, R.id.productNameView, "field 'productNameView'");
    view = finder.findRequiredView(source, R.id.buyListType, "field 'buyListType'");
    target.buyListType = (TextView) finder.castView(view, R.id.buyListType, "field 'buyListType'");
    view = finder.findRequiredView(source, R.id.sellListType, "field 'sellListType'");
    target.sellListType = (TextView) finder.castView(view, R.id.sellListType, "field 'sellListType'");
    view = finder.findRequiredView(source, R.id.refreshTimeView, "field 'refreshTimeView'");
    target.refreshTimeView = (TextView) finder.castView(view, R.id.refreshTimeView, "field 'refreshTimeView'");
    // Both click bindings are debounced, so rapid repeat taps are dropped rather than opening the
    // picker twice or firing two refresh requests.
    view = finder.findRequiredView(source, R.id.selectView, "method 'onViewClicked'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.refreshBnView, "method 'onViewClicked'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulls the view fields so the fragment does not keep the released view hierarchy reachable;
    // the listeners set in bind are not removed here.
    target.buyRecyclerview = null;
    target.sellRecyclerview = null;
    target.errorLayout1 = null;
    target.errorLayout2 = null;
    target.productNameView = null;
    target.buyListType = null;
    target.sellListType = null;
    target.refreshTimeView = null;
  }
}
