package com.lanlator.emission.business.trade.index.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanlator.emission.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Generated-style binder that assigns the annotated views and click handlers on the target from
 * the given source.
 */
public class TradeFragment$$ViewBinder<T extends TradeFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails if the id is missing from the inflated layout, and the quoted
        // field name goes into that error message.
        target.mRefreshLayout = (SmartRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'"), R.id.refreshLayout, "field 'mRefreshLayout'");
        target.tradeTypeRecyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.tradeTypeRecyclerView, "field 'tradeTypeRecyclerView'"), R.id.tradeTypeRecyclerView, "field 'tradeTypeRecyclerView'");
        target.otherRecyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.otherRecyclerView, "field 'otherRecyclerView'"), R.id.otherRecyclerView, "field 'otherRecyclerView'");
        target.jyggRecyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.jyggRecyclerView, "field 'jyggRecyclerView'"), R.id.jyggRecyclerView, "field 'jyggRecyclerView'");
        target.toolbarTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.toolbarTitle, "field 'toolbarTitle'"), R.id.toolbarTitle, "field 'toolbarTitle'");
        target.countView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.countView, "field 'countView'"), R.id.countView, "field 'countView'");
        ((View) finder.findRequiredView(source, R.id.moreBnView, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        ((View) finder.findRequiredView(source, R.id.messageView, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the field references are cleared. The click listeners stay on the views.
        target.mRefreshLayout = null;
        target.tradeTypeRecyclerView = null;
        target.otherRecyclerView = null;
        target.jyggRecyclerView = null;
        target.toolbarTitle = null;
        target.countView = null;
    }
}
