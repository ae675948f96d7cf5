/*
 * Gives every RecyclerView item a bottom gap taken from the caller's map. The map is read on each
 * offset pass, so a change to it applies at the next layout.
 */
package com.lanlator.emission.common.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

/**
 * RecyclerView 条目间距, 取 map 中 "bottom_decoration" 的值 (px) 作为每个条目的下间距
 */
public class RecyclerViewSpacesItemDecoration extends RecyclerView.ItemDecoration {

	private static final String BOTTOM_DECORATION = "bottom_decoration";

	private final HashMap<String, Integer> mSpaceValueMap;

	public RecyclerViewSpacesItemDecoration(HashMap<String, Integer> spaceValueMap) {
		this.mSpaceValueMap = spaceValueMap;
	}

	@Override
	public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
		// Without that key the offset stays at the zero RecyclerView sets before calling.
		if (mSpaceValueMap.get(BOTTOM_DECORATION) != null) {
			outRect.bottom = mSpaceValueMap.get(BOTTOM_DECORATION);
		}
	}
}
