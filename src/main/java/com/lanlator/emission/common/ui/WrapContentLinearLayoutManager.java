/*
 * A LinearLayoutManager that logs and swallows an IndexOutOfBoundsException thrown while laying
 * out children, so that layout pass is skipped instead of the app crashing. Any other exception
 * still propagates.
 */
package com.lanlator.emission.common.ui;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 数据在布局过程中被替换时 RecyclerView 会抛 IndexOutOfBoundsException (Inconsistency detected), 这里捕获避免崩溃
 */
public class WrapContentLinearLayoutManager extends LinearLayoutManager {

	public WrapContentLinearLayoutManager(Context context) {
		super(context);
	}

	@Override
	public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
		try {
			super.onLayoutChildren(recycler, state);
		} catch (IndexOutOfBoundsException e) {
			Log.e("WrapContentLinearLayoutManager", "onLayoutChildren", e);
		}
	}
}
