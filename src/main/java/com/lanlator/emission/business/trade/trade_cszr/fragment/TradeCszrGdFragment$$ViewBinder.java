/*
 * Binds the fragment's views from an inflated layout to its fields and routes clicks on three of
 * those views to the fragment's single onViewClicked method. bind must run before the fragment
 * touches any of those fields, because it is what fills them in. unbind sets the same eight fields
 * back to null.
 */
package com.lanlator.emission.business.trade.trade_cszr.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanlator.emission.R;
import com.lanlator.emission.common.ui.AppEmptyLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TradeCszrGdFragment$$ViewBinder<T extends com.lanlator.emission.business.trade.trade_cszr.fragment.TradeCszrGdFragment>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source)
  {
    target.recyclerview = ((RecyclerView)finder.castView((View)finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'"), R.id.recyclerview, "field 'recyclerview'"));
    target.errorLayout = ((AppEmptyLayout)finder.castView((View)finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'"), R.id.error_layout, "field 'errorLayout'"));
    target.mRefreshLayout = ((SmartRefreshLayout)finder.castView((View)finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'"), R.id.refreshLayout, "field 'mRefreshLayout'"));
    // The view is found once as a plain View, so the same object both fills the field and carries
    // the click listener.
    View selectView = (View)finder.findRequiredView(source, R.id.selectView, "field 'selectView' and method 'onViewClicked'");
    target.selectView = ((LinearLayout)finder.castView(selectView, R.id.selectView, "field 'selectView'"));
    // ButterKnife's debouncing listener ignores a further click that arrives too soon after one it
    // has already passed on, which keeps rapid taps from opening several picker dialogs.
    selectView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View view)
      {
        target.onViewClicked(view);
      }
    });
    target.productNameView = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.productNameView, "field 'productNameView'"), R.id.productNameView, "field 'productNameView'"));
    target.statusView = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.statusView, "field 'statusView'"), R.id.statusView, "field 'statusView'"));
    View selectStatusView = (View)finder.findRequiredView(source, R.id.selectStatusView, "field 'selectStatusView' and method 'onViewClicked'");
    target.selectStatusView = ((LinearLayout)finder.castView(selectStatusView, R.id.selectStatusView, "field 'selectStatusView'"));
    selectStatusView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View view)
      {
        target.onViewClicked(view);
      }
    });
    target.tiemView = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tiemView, "field 'tiemView'"), R.id.tiemView, "field 'tiemView'"));
    ((View)finder.findRequiredView(source, R.id.selectTimeView, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View view)
      {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  public void unbind(T target)
  {
    target.recyclerview = null;
    target.errorLayout = null;
    target.mRefreshLayout = null;
    target.selectView = null;
    target.productNameView = null;
    target.statusView = null;
    target.selectStatusView = null;
    target.tiemView = null;
  }
}
