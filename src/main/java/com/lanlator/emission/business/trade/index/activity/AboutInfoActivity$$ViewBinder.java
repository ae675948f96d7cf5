/*
 * Connects the about screen's layout to AboutInfoActivity. bind looks up each required view in the
 * source and stores the title, toolbar and version views in the activity's fields. Taps on the
 * version text and on the two agreement buttons all go to the activity's single onViewClicked,
 * which tells them apart by view id. unbind clears only the stored fields.
 */
package com.lanlator.emission.business.trade.index.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanlator.emission.R;

public class AboutInfoActivity$$ViewBinder<T extends AboutInfoActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.toolbarTitle = finder.castView(finder.findRequiredView(source, R.id.toolbarTitle, "field 'toolbarTitle'"), R.id.toolbarTitle, "field 'toolbarTitle'");
        target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        View view;
        // One lookup serves as both a field and a click target, so its description names both uses
        // if the id is missing.
        view = finder.findRequiredView(source, R.id.versionCode, "field 'versionCode' and method 'onViewClicked'");
        target.versionCode = finder.castView(view, R.id.versionCode, "field 'versionCode'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The two agreement buttons are looked up only to attach listeners and get no field, so
        // unbind has nothing to clear for them.
        view = finder.findRequiredView(source, R.id.yhxyBn, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.yszcBn, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.toolbarTitle = null;
        target.toolbar = null;
        target.versionCode = null;
    }
}
