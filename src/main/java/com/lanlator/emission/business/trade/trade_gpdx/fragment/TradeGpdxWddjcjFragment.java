/*
 * Shows a paged list from the server in a pull-to-refresh RecyclerView. Page 1 is loaded on view
 * creation, on pull-down and on any ActionRefreshEventBean; load-more fetches the page after the
 * last one reported. Each requestData call wraps the shared callback in its own listener. That
 * listener captures the request's refresh flag and a generation number and restores isRefresh from
 * the flag before delegating. It drops a later-page result if a page-1 request was sent since. The
 * callback replaces or appends djsbBeanList, feeds the adapter, sets the empty-layout state and
 * stops the matching animation.
 */
package com.lanlator.emission.business.trade.trade_gpdx.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.lanlator.emission.R;
import com.lanlator.emission.business.common.bean.ActionRefreshEventBean;
import com.lanlator.emission.business.trade.trade_gpdx.adapter.TradeGpdxWddjcjAdapter;
import com.lanlator.emission.business.trade.trade_gpdx.bean.TradeMyDjcjBean;
import com.lanlator.emission.business.trade.trade_gpdx.bean.TradeMyDjcjVo;
import com.lanlator.emission.common.api.AppApiClientHelper;
import com.lanlator.emission.common.api.AppHttpRequest;
import com.lanlator.emission.common.api.OnResultListener;
import com.lanlator.emission.common.ui.AppEmptyLayout;
import com.lanlator.emission.common.ui.DividerItemDecoration;
import com.lanlator.emission.common.ui.WrapContentLinearLayoutManager;
import com.lanlator.emission.common.util.log.LogUtils;
import com.lanlator.emission.frame.fragment.AppFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TradeGpdxWddjcjFragment extends AppFragment {
    ////用来标记我的待交易，成交列表
    protected static final String TAG = TradeGpdxWddjcjFragment.class.getSimpleName();
    RecyclerView recyclerview;
    AppEmptyLayout errorLayout;
    SmartRefreshLayout mRefreshLayout;
    /**
     * Replaced by a page-1 reply's list, possibly null, and extended by later pages; the adapter
     * holds the same reference.
     */
    private List<TradeMyDjcjBean> djsbBeanList = new ArrayList<>();
    private int curPage = 1;
    private boolean isRefresh = true;
    /**
     * Counts page-1 requests; a later-page request remembers the value current when it was sent.
     */
    private int refreshGen;
    private TradeGpdxWddjcjAdapter adapter;


    public static TradeGpdxWddjcjFragment newInstance() {
        TradeGpdxWddjcjFragment fragment = new TradeGpdxWddjcjFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.list_refresh, container, false);
        ButterKnife.bind(this, view);
        initRefreshLayout();
        initMess();
        requestData(1);
        return view;
    }

    private void initMess() {
        errorLayout.setErrorType(2);
        adapter = new TradeGpdxWddjcjAdapter(getActivity());
        recyclerview.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        recyclerview.addItemDecoration(new DividerItemDecoration(getActivity(),
                1));
        recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new TradeGpdxWddjcjAdapter.ItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh, int position) {
            }
        });

    }


    private void initRefreshLayout() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                requestData(1);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                requestData(curPage + 1);
            }
        });
    }

    public void requestData(int curPage) {

        // isRefresh tells the callback whether to replace or append and which finish call to make;
        // each request's listener restores it before its own reply is handled.
        if (1 == curPage) {
            isRefresh = true;
            // Example: the first load makes refreshGen 1, and a load-more sent then also captures
            // 1. A pull-down raises it to 2, so when that load-more reply arrives, 1 != 2 and it
            // is dropped instead of appended to the new list.
            refreshGen++;
        } else {
            isRefresh = false;
        }
        // Copied into finals because both fields may change again before this request's reply
        // arrives.
        final boolean refresh = isRefresh;
        final int gen = refreshGen;
        client = AppHttpRequest.listPairOrder(new OnResultListener<TradeMyDjcjVo>() {
            @Override
            public void onSuccess(TradeMyDjcjVo entity) {
                // The shared callback reads the isRefresh field, so it is set back to this
                // request's value first.
                isRefresh = refresh;
                // Page-1 replies always pass; a later-page reply passes only while no page-1
                // request has been sent after it.
                if (refresh || gen == refreshGen) {
                    callback.onSuccess(entity);
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                isRefresh = refresh;
                if (refresh || gen == refreshGen) {
                    callback.onFailure(errorMessage);
                }
            }

            @Override
            public void onFinish() {
                isRefresh = refresh;
                // Forwarded even for dropped replies so the indicator this request started is
                // still stopped.
                callback.onFinish();
            }
        }, getActivity(), "", curPage);

    }

    /**
     * 接受更新数据的指令
     */

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    public void actionRefreshEvent(ActionRefreshEventBean actionRefreshEventBean) {
        // Delivered on the main thread; always restarts from page 1, which also retires pending
        // load-more replies.
        requestData(1);
    }



    protected OnResultListener callback = new OnResultListener<TradeMyDjcjVo>() {
        @Override
        public void onSuccess(TradeMyDjcjVo entity) {
            super.onSuccess(entity);
            // A reply can arrive after the fragment is detached; returning early leaves views and
            // the activity alone.
            if (!isAdded())
                return;
            if ("1".equals(entity.getRet())) {
                // Fewer than 15 items marks the last page: 14 or none disables load-more, 15 keeps
                // it on.
                if (entity.getData() == null || entity.getData().isEmpty() || entity.getData().size() < 15) {
                    mRefreshLayout.setEnableLoadMore(false);
                } else {
                    mRefreshLayout.setEnableLoadMore(true);
                }
                if (isRefresh) {
                    djsbBeanList = entity.getData();

                } else if (entity.getData() != null) {
                    // Assumes djsbBeanList is not null; load-more is only enabled after a full
                    // page. A later page without a data list adds nothing.
                    djsbBeanList.addAll(entity.getData());
                }

                adapter.setmItems(djsbBeanList);
                curPage = entity.getCurPage();


                // Null is checked because a page-1 reply can set djsbBeanList to null.
                if (djsbBeanList == null || djsbBeanList.isEmpty()) {
                    errorLayout.setErrorType(3);
                } else {
                    errorLayout.setErrorType(4);
                }

            } else {
                // For ret other than "1", rows already shown stay; state 1 only replaces an empty
                // list.
                if (djsbBeanList == null || djsbBeanList.isEmpty()) {
                    errorLayout.setErrorType(1);
                }
                AppApiClientHelper.doErrorMess(getActivity(), 0, entity.getErrorCode(),
                        entity.getErrorMsg());
            }
        }

        @Override
        public void onFailure(String errorMessage) {

            if (!isAdded())
                return;
            if (djsbBeanList == null || djsbBeanList.isEmpty()) {
                errorLayout.setErrorType(1);
            }
            // Transport failures pass 1 and an empty code, unlike the 0 and server code used for a
            // rejected reply.
            AppApiClientHelper.doErrorMess(getActivity(), 1, "",
                    errorMessage);
        }

        @Override
        public void onFinish() {
            if (!isAdded())
                return;
            // isRefresh was just restored by the wrapping listener, so the indicator stopped
            // matches this request.
            if (isRefresh) {
                mRefreshLayout.finishRefresh();
            } else {
                mRefreshLayout.finishLoadMore();
            }
            LogUtils.i(TAG, "curPage=" + curPage);
        }

    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
