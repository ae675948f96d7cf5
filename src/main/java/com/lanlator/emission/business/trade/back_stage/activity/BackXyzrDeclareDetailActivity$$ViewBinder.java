/*
 * Binds the detail activity's views to its fields and connects its two action buttons, looking
 * each one up by id in the given source. bind finds every required view, casts it to the field's
 * type, stores it on the target, and attaches click listeners that forward to the target's
 * onViewClicked. unbind clears the same twelve fields. bind must run after the target's layout has
 * been set, because every lookup here is required.
 */
package com.lanlator.emission.business.trade.back_stage.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanlator.emission.R;
import com.lanlator.emission.common.ui.WrapContentHeightViewPager;
import com.google.android.material.tabs.TabLayout;

public class BackXyzrDeclareDetailActivity$$ViewBinder<T extends BackXyzrDeclareDetailActivity>
    implements ButterKnife.ViewBinder<T>
{

    /**
     * Each findRequiredView fails with an error naming the field in its description string when
     * the id is absent from the layout, so binding stops at the first missing view. castView fails
     * the same way when the view is not of the field's type.
     */
    public void bind(final ButterKnife.Finder finder, final T target, Object source)
    {
        target.toolbarTitle = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.toolbarTitle, "field 'toolbarTitle'"), R.id.toolbarTitle, "field 'toolbarTitle'");
        target.toolbar = (Toolbar)finder.castView((View)finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        target.tabs = (TabLayout)finder.castView((View)finder.findRequiredView(source, R.id.tabs, "field 'tabs'"), R.id.tabs, "field 'tabs'");
        target.viewPager = (WrapContentHeightViewPager)finder.castView((View)finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'"), R.id.viewPager, "field 'viewPager'");
        target.directionView = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.directionView, "field 'directionView'"), R.id.directionView, "field 'directionView'");
        target.fundTransferView = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.fundTransferView, "field 'fundTransferView'"), R.id.fundTransferView, "field 'fundTransferView'");
        target.timeView = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.timeView, "field 'timeView'"), R.id.timeView, "field 'timeView'");
        target.validView = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.validView, "field 'validView'"), R.id.validView, "field 'validView'");
        target.memoView = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.memoView, "field 'memoView'"), R.id.memoView, "field 'memoView'");
        // The looked-up view is kept in a local so one lookup serves both the field assignment and
        // the click listener.
        View view = (View)finder.findRequiredView(source, R.id.actionOneBn, "field 'actionOneBn' and method 'onViewClicked'");
        target.actionOneBn = (Button)finder.castView(view, R.id.actionOneBn, "field 'actionOneBn'");
        // Both buttons forward to the same onViewClicked, which tells them apart by view id. The
        // debouncing listener filters rapid repeated taps before doClick runs.
        view.setOnClickListener(new DebouncingOnClickListener()
        {

            public void doClick(View clicked)
            {
                target.onViewClicked(clicked);
            }

        });
        // The same local is reused for the second button, so the listener below is attached to
        // that button rather than to the first.
        view = (View)finder.findRequiredView(source, R.id.actionTwoBn, "field 'actionTwoBn' and method 'onViewClicked'");
        target.actionTwoBn = (Button)finder.castView(view, R.id.actionTwoBn, "field 'actionTwoBn'");
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            public void doClick(View clicked)
            {
                target.onViewClicked(clicked);
            }

        });
        target.actionView = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.actionView, "field 'actionView'"), R.id.actionView, "field 'actionView'");
    }

    /**
     * Only the fields are cleared here. The click listeners set in bind stay on the views and
     * still hold the target.
     */
    public void unbind(T target)
    {
        target.toolbarTitle = null;
        target.toolbar = null;
        target.tabs = null;
        target.viewPager = null;
        target.directionView = null;
        target.fundTransferView = null;
        target.timeView = null;
        target.validView = null;
        target.memoView = null;
        target.actionOneBn = null;
        target.actionTwoBn = null;
        target.actionView = null;
    }
}
