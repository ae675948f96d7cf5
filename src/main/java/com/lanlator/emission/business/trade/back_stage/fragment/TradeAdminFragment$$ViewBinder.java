/*
 * Connects TradeAdminFragment's five view fields and its more-button click to views found by id in
 * the given source, and clears those fields again on unbind. bind must run after the fragment's
 * layout is inflated, because every id is looked up as a required view in that source. unbind
 * nulls only the five fields and leaves the click listener on the button.
 */
package com.lanlator.emission.business.trade.back_stage.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanlator.emission.R;

/**
 * Description: 交易后台
 */

public class TradeAdminFragment$$ViewBinder<T extends TradeAdminFragment>
                implements ButterKnife.ViewBinder<T>
{
	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source) {

		// Each field is found as a required view and then cast to the field's type; the id and the
		// quoted description go to both steps so a failed lookup or cast can name the field.
		target.toolbarTitle = finder.castView(finder.findRequiredView(
						source, R.id.toolbarTitle, "field 'toolbarTitle'"), R.id.toolbarTitle, "field 'toolbarTitle'");
		target.mRefreshLayout = finder.castView(finder.findRequiredView(
						source, R.id.refreshLayout, "field 'mRefreshLayout'"), R.id.refreshLayout, "field 'mRefreshLayout'");
		target.errorLayout = finder.castView(finder.findRequiredView(
						source, R.id.error_layout, "field 'errorLayout'"), R.id.error_layout, "field 'errorLayout'");
		target.typeRecyclerView = finder.castView(finder.findRequiredView(
						source, R.id.typeRecyclerView, "field 'typeRecyclerView'"), R.id.typeRecyclerView, "field 'typeRecyclerView'");
		target.taskRecyclerView = finder.castView(finder.findRequiredView(
						source, R.id.taskRecyclerView, "field 'taskRecyclerView'"), R.id.taskRecyclerView, "field 'taskRecyclerView'");
		View view;
		// The button is held only in a local, because the fragment has no field for it, so unbind
		// has nothing to clear for it.
		view = finder.findRequiredView(source, R.id.moreBnView,
						"method 'onViewClicked'");
		// The debouncing listener drops rapid repeat clicks and passes each accepted click to
		// onViewClicked, which checks the view id itself.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onViewClicked(clicked);
			}
		});
	}
	@Override
	public void unbind(T target) {
		// Nulling the fields drops the fragment's references to the inflated views once they are
		// no longer needed.
		target.toolbarTitle=null;
		target.mRefreshLayout=null;
		target.errorLayout=null;
		target.typeRecyclerView=null;
		target.taskRecyclerView=null;
	}
}
