package com.lanlator.emission.business.trade.index.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanlator.emission.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Assigns the fragment's view fields and click handlers from the inflated layout. All five click
 * views route to onViewClicked.
 */
public class TradeNewFragment$$ViewBinder<T extends TradeNewFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from the layout. The description string names
    // the field in that error.
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'");
    target.mRefreshLayout = (SmartRefreshLayout) finder.castView(view, R.id.refreshLayout, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.tradeTypeRecyclerView, "field 'tradeTypeRecyclerView'");
    target.tradeTypeRecyclerView = (RecyclerView) finder.castView(view, R.id.tradeTypeRecyclerView, "field 'tradeTypeRecyclerView'");
    view = finder.findRequiredView(source, R.id.countView, "field 'countView'");
    target.countView = (TextView) finder.castView(view, R.id.countView, "field 'countView'");
    view = finder.findRequiredView(source, R.id.messageView, "method 'onViewClicked'");
    // The debouncing listener drops rapid repeat taps, so a double tap does not start the same
    // activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.entrustBnView, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.dealBnView, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.positionBnView, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.accountBnView, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared. Click listeners stay on the views until those views are
    // discarded.
    target.mRefreshLayout = null;
    target.tradeTypeRecyclerView = null;
    target.countView = null;
  }
}
