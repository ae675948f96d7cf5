/*
 * Connects the views of the deal history screen to the fields of a DealHistoryFragment and clears
 * those fields again. bind looks up each view by resource id in the given source, casts it to the
 * field's type and stores it on the target. It also attaches click listeners that send clicks to
 * target.onViewClicked. unbind nulls the same ten fields, so the fragment stops holding the views
 * once its layout is released.
 */
package com.lanlator.emission.business.trade.deal.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanlator.emission.R;
import com.lanlator.emission.common.ui.AppEmptyLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DealHistoryFragment$$ViewBinder<T extends DealHistoryFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
    view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, R.id.error_layout, "field 'errorLayout'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.refreshLayout, "field 'mRefreshLayout'");
    // selectView is both stored as a field and given a click listener, which is why its
    // description names both the field and the method.
    view = finder.findRequiredView(source, R.id.selectView, "field 'selectView' and method 'onViewClicked'");
    target.selectView = finder.castView(view, R.id.selectView, "field 'selectView'");
    // DebouncingOnClickListener drops rapid repeat clicks. A double tap cannot open the product
    // picker twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.radioGroupView, "field 'radioGroupView'");
    target.radioGroupView = finder.castView(view, R.id.radioGroupView, "field 'radioGroupView'");
    view = finder.findRequiredView(source, R.id.allRadioView, "field 'allRadioView'");
    target.allRadioView = finder.castView(view, R.id.allRadioView, "field 'allRadioView'");
    view = finder.findRequiredView(source, R.id.buyRadioView, "field 'buyRadioView'");
    target.buyRadioView = finder.castView(view, R.id.buyRadioView, "field 'buyRadioView'");
    view = finder.findRequiredView(source, R.id.sellRadioView, "field 'sellRadioView'");
    target.sellRadioView = finder.castView(view, R.id.sellRadioView, "field 'sellRadioView'");
    view = finder.findRequiredView(source, R.id.productNameView, "field 'productNameView'");
    target.productNameView = finder.castView(view, R.id.productNameView, "field 'productNameView'");
    view = finder.findRequiredView(source, R.id.timeView, "field 'timeView'");
    target.timeView = finder.castView(view, R.id.timeView, "field 'timeView'");
    // selectTimeView is only wired for clicks and never stored. onViewClicked tells it apart from
    // selectView by its id.
    view = finder.findRequiredView(source, R.id.selectTimeView, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared here. The click listeners set in bind stay on the
    // views themselves.
    target.recyclerview = null;
    target.errorLayout = null;
    target.mRefreshLayout = null;
    target.selectView = null;
    target.radioGroupView = null;
    target.allRadioView = null;
    target.buyRadioView = null;
    target.sellRadioView = null;
    target.productNameView = null;
    target.timeView = null;
  }
}
