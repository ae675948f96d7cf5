/*
 * Looks up five views of a PositionMainActivity by id in the given source and stores each in the
 * matching field of the target, then clears those fields on unbind. The finder both finds each
 * view and casts it to the field's type, so after bind the target holds its title, toolbar, list,
 * empty-state layout and refresh layout.
 */
package com.lanlator.emission.business.trade.position.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.lanlator.emission.R;
import com.lanlator.emission.common.ui.AppEmptyLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PositionMainActivity$$ViewBinder<T extends PositionMainActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.toolbarTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.toolbarTitle, "field 'toolbarTitle'"), R.id.toolbarTitle, "field 'toolbarTitle'");
        target.toolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        target.recyclerview = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'"), R.id.recyclerview, "field 'recyclerview'");
        target.errorLayout = (AppEmptyLayout) finder.castView((View) finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'"), R.id.error_layout, "field 'errorLayout'");
        target.mRefreshLayout = (SmartRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'"), R.id.refreshLayout, "field 'mRefreshLayout'");
    }

    @Override
    public void unbind(T target) {
        target.toolbarTitle = null;
        target.toolbar = null;
        target.recyclerview = null;
        target.errorLayout = null;
        target.mRefreshLayout = null;
    }
}
