/*
 * Wires the settings layout into SettingsActivity. bind stores the name, account, type and version
 * text views in the activity's fields. It attaches one listener each to the logout, back, password
 * and version rows, and all of them forward to the activity's onViewClicked, which switches on the
 * view id. Each listener is a ButterKnife DebouncingOnClickListener, so rapid repeat taps are
 * dropped. unbind clears only the four text fields and leaves the listeners on their views.
 */
package com.lanlator.emission.business.trade.index.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanlator.emission.R;

public class SettingsActivity$$ViewBinder<T extends SettingsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the given description when the layout lacks the id, so every
        // id here must exist in the settings layout.
        target.nameView = finder.castView(finder.findRequiredView(source, R.id.nameView, "field 'nameView'"), R.id.nameView, "field 'nameView'");
        target.accountView = finder.castView(finder.findRequiredView(source, R.id.accountView, "field 'accountView'"), R.id.accountView, "field 'accountView'");
        target.typeView = finder.castView(finder.findRequiredView(source, R.id.typeView, "field 'typeView'"), R.id.typeView, "field 'typeView'");
        target.versionCode = finder.castView(finder.findRequiredView(source, R.id.versionCode, "field 'versionCode'"), R.id.versionCode, "field 'versionCode'");
        View view;
        // The same local view variable is reused for each button, since none of the buttons is
        // kept as a field.
        view = finder.findRequiredView(source, R.id.logoutBn, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.backBn, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.mePassBnView, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.meVersionView, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.nameView = null;
        target.accountView = null;
        target.typeView = null;
        target.versionCode = null;
    }
}
