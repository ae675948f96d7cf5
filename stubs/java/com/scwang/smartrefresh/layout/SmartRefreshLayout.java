package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh.layout), which is not served: a SwipeRefreshLayout
 * around one child holding the list. Pulling down fires onRefresh; scrolling the RecyclerView in it to the end fires
 * onLoadMore once, until finishLoadMore. Both show the swipe spinner, and either finish call closes it (a no-op when
 * nothing runs). Registering an OnLoadMoreListener turns load-more on, as the library does.
 */
public class SmartRefreshLayout extends SwipeRefreshLayout implements RefreshLayout {

	// inside this class the short name OnRefreshListener is SwipeRefreshLayout's own
	private com.scwang.smartrefresh.layout.listener.OnRefreshListener mRefreshListener;
	private OnLoadMoreListener mLoadMoreListener;
	private boolean mEnableLoadMore;
	private boolean mLoading;
	private RecyclerView mList;

	public SmartRefreshLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		super.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				if (mRefreshListener != null) {
					mRefreshListener.onRefresh(SmartRefreshLayout.this);
				}
			}
		});
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// This stub finds the list only in onFinishInflate, which runs only for XML inflation, so
		// a layout built in code never loads more, unlike the library.
		mList = findList(this);
		if (mList != null) {
			mList.addOnScrollListener(new RecyclerView.OnScrollListener() {
				@Override
				public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
					// 滑到列表底部时加载更多
					if (dy > 0 && !recyclerView.canScrollVertically(1) && mEnableLoadMore
							&& mLoadMoreListener != null && !mLoading && !isRefreshing()) {
						mLoading = true;
						setRefreshing(true);
						mLoadMoreListener.onLoadMore(SmartRefreshLayout.this);
					}
				}
			});
		}
	}

	private static RecyclerView findList(View view) {
		if (view instanceof RecyclerView) {
			return (RecyclerView) view;
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				RecyclerView list = findList(group.getChildAt(i));
				if (list != null) {
					return list;
				}
			}
		}
		return null;
	}

	/** The list may sit inside a wrapper, so pull-down waits until the list itself is at its top. */
	@Override
	public boolean canChildScrollUp() {
		if (mList != null) {
			return mList.canScrollVertically(-1);
		}
		return super.canChildScrollUp();
	}

	public void setOnRefreshListener(com.scwang.smartrefresh.layout.listener.OnRefreshListener listener) {
		mRefreshListener = listener;
	}

	public void setOnLoadMoreListener(OnLoadMoreListener listener) {
		mLoadMoreListener = listener;
		mEnableLoadMore = true;
	}

	public void setEnableLoadMore(boolean enabled) {
		mEnableLoadMore = enabled;
	}

	public void setEnableRefresh(boolean enabled) {
		setEnabled(enabled);
	}

	public void finishRefresh() {
		close();
	}

	public void finishLoadMore() {
		close();
	}

	private void close() {
		mLoading = false;
		if (isRefreshing()) {
			setRefreshing(false);
		}
	}
}
