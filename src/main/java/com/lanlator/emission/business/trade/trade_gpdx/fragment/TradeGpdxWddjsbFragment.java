/*
 * Shows a paged list of records fetched with listUserPairOriginate in a pull-to-refresh
 * RecyclerView, and sends cancellations for records. requestData wraps each request in a listener
 * that stores in isRefresh whether it asked for page 1, then forwards to the shared callback. The
 * callback replaces or appends to the list, follows the server's page number, switches load-more
 * on or off and sets the empty-layout type. EventBus events trigger a cancel request, whose
 * success reloads page 1, or a plain reload. Views must be bound in onCreateView before any
 * request runs, because the callbacks write to them.
 */
package com.lanlator.emission.business.trade.trade_gpdx.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lanlator.emission.R;
import com.lanlator.emission.business.common.bean.ActionRefreshEventBean;
import com.lanlator.emission.business.trade.trade_gpdx.adapter.TradeGpdxWddjsbAdapter;
import com.lanlator.emission.business.trade.trade_gpdx.bean.TradeGpdxCancelEventBean;
import com.lanlator.emission.business.trade.trade_gpdx.bean.TradeMyDjsbBean;
import com.lanlator.emission.business.trade.trade_gpdx.bean.TradeMyDjsbVo;
import com.lanlator.emission.common.api.AppApiClientHelper;
import com.lanlator.emission.common.api.AppHttpRequest;
import com.lanlator.emission.common.api.OnResultListener;
import com.lanlator.emission.common.api.vo.BaseVo;
import com.lanlator.emission.common.ui.AppEmptyLayout;
import com.lanlator.emission.common.ui.DividerItemDecoration;
import com.lanlator.emission.common.ui.WrapContentLinearLayoutManager;
import com.lanlator.emission.common.util.ToastUtil;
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

public class TradeGpdxWddjsbFragment extends AppFragment {

    protected static final String TAG = "TradeGpdxWddjsbFragment";

    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;

    @Bind(R.id.error_layout)
    AppEmptyLayout errorLayout;

    private TradeGpdxWddjsbAdapter adapter;

    /**
     * Replaced by a page-1 answer and appended to by later pages, then handed to the adapter after
     * each successful answer.
     */
    private List<TradeMyDjsbBean> djsbBeanList = new ArrayList<>();

    @Bind(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * Page number last reported by the server; load-more asks for the page after it.
     */
    private int curPage = 1;
    /**
     * Written by each request's wrapper just before forwarding, so the shared callback knows
     * whether to replace or append and which spinner to stop.
     */
    private boolean isRefresh = true;
    /**
     * Counts page-1 requests, so an append answered after a newer refresh began can be told apart.
     */
    private int refreshSeq = 0;

    public static TradeGpdxWddjsbFragment newInstance() {
        return new TradeGpdxWddjsbFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so events are delivered only between these two
        // calls.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.list_refresh, container, false);
        // Binding has to come first because initRefreshLayout and initMess use the bound views,
        // and page 1 is requested last because its callback writes to the adapter.
        ButterKnife.bind(this, mView);
        initRefreshLayout();
        initMess();
        requestData(1);
        return mView;
    }

    private void initMess() {
        // The empty layout starts in type 2 until the first answer sets type 1, 3 or 4.
        errorLayout.setErrorType(2);
        adapter = new TradeGpdxWddjsbAdapter(getActivity());
        recyclerview.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        recyclerview.addItemDecoration(new DividerItemDecoration(getActivity(), 1));
        recyclerview.setAdapter(adapter);

        adapter.setOnItemClickListener(new TradeGpdxWddjsbAdapter.ItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder, int position) {
            }

        });
    }

    private void initRefreshLayout() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                requestData(1);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: with page 3 loaded, curPage is 3 and this asks for page 4.
                requestData(curPage + 1);
            }
        });
    }

    /**
     * Serves every list request and ignores answers once the fragment is detached; it reads
     * isRefresh, which the wrapper in requestData must set first.
     */
    protected OnResultListener callback = new OnResultListener<TradeMyDjsbVo>() {
        @Override
        public void onSuccess(TradeMyDjsbVo result) {
            super.onSuccess(result);
            if (isAdded()) {
                if ("1".equals(result.getRet())) {
                    if (result.getData() != null && !result.getData().isEmpty()) {
                        // A page of fewer than 15 rows is treated as the last one: 15 rows keep
                        // load-more on, 14 turn it off, and an empty or null page also turns it
                        // off.
                        if (result.getData().size() < 15) {
                            mRefreshLayout.setEnableLoadMore(false);
                        } else {
                            mRefreshLayout.setEnableLoadMore(true);
                        }
                    } else {
                        mRefreshLayout.setEnableLoadMore(false);
                    }
                    if (isRefresh) {
                        // A refresh replaces the whole list and drops the earlier pages; an append
                        // adds rows only when the answer carries data.
                        djsbBeanList = result.getData();
                    } else if (result.getData() != null) {
                        djsbBeanList.addAll(result.getData());
                    }

                    adapter.setmItems(djsbBeanList);
                    // curPage follows the page the server reports, not the page that was asked
                    // for.
                    curPage = result.getCurPage();

                    // Type 4 when rows are listed, type 3 when the list is empty.
                    if (djsbBeanList != null && !djsbBeanList.isEmpty()) {
                        errorLayout.setErrorType(4);
                    } else {
                        errorLayout.setErrorType(3);
                    }
                } else {
                    // An error reply shows type 1 only when nothing is listed, so rows already on
                    // screen stay visible.
                    if (djsbBeanList == null || djsbBeanList.isEmpty()) {
                        errorLayout.setErrorType(1);
                    }
                    AppApiClientHelper.doErrorMess(getActivity(), 0, result.getErrorCode(), result.getErrorMsg());
                }
            }
        }

        @Override
        public void onFailure(String message) {
            if (isAdded()) {
                if (djsbBeanList == null || djsbBeanList.isEmpty()) {
                    errorLayout.setErrorType(1);
                }
                AppApiClientHelper.doErrorMess(getActivity(), 1, "", message);
            }
        }

        @Override
        public void onFinish() {
            if (isAdded()) {
                // Stops whichever spinner this request started, pull-down for page 1 and load-more
                // otherwise.
                if (isRefresh) {
                    mRefreshLayout.finishRefresh();
                } else {
                    mRefreshLayout.finishLoadMore();
                }
                LogUtils.i(TAG, "curPage=" + curPage);
            }
        }
    };

    public void requestData(int page) {
        // Page 1 counts as a refresh and raises refreshSeq; an append only captures the current
        // value.
        final boolean refresh = 1 == page;
        if (refresh) {
            refreshSeq++;
        }
        // Example: a refresh sets refreshSeq to 1, load-more for page 2 captures 1, then another
        // refresh raises refreshSeq to 2; when page 2 answers, 1 differs from 2 and its rows are
        // not added.
        final int seq = refreshSeq;
        client = AppHttpRequest.listUserPairOriginate(new OnResultListener<TradeMyDjsbVo>() {
            @Override
            public void onSuccess(TradeMyDjsbVo result) {
                // Every path sets isRefresh because the shared callback reads it; being one field,
                // it holds the flag of whichever answer arrived last.
                isRefresh = refresh;
                // An append answered after a newer refresh started belongs to the old list.
                if (refresh || seq == refreshSeq) {
                    callback.onSuccess(result);
                }
            }

            @Override
            public void onFailure(String message) {
                isRefresh = refresh;
                // Failures are forwarded without the sequence check.
                callback.onFailure(message);
            }

            @Override
            public void onFinish() {
                isRefresh = refresh;
                // Finish is forwarded even for a dropped append, so its load-more spinner still
                // stops.
                callback.onFinish();
            }
        }, getActivity(), "", page);
    }

    /**
     * Handles the reply to a cancel request: a wait dialog covers the call, and success fetches
     * the list again from page 1.
     */
    protected OnResultListener cancelCallback = new OnResultListener<BaseVo>() {
        @Override
        public void onStart() {
            showWaitDialog(R.string.load_loading);
        }

        @Override
        public void onSuccess(BaseVo result) {
            super.onSuccess(result);
            if (isAdded()) {
                if ("1".equals(result.getRet())) {
                    ToastUtil.showToast(getActivity(), R.string.trade_gpdx_cancel_success);
                    requestData(1);
                } else {
                    AppApiClientHelper.doErrorMess(getActivity(), 0, result.getErrorCode(), result.getErrorMsg());
                }
            }
        }

        @Override
        public void onFailure(String message) {
            if (isAdded()) {
                AppApiClientHelper.doErrorMess(getActivity(), 1, "", message);
            }
        }

        @Override
        public void onFinish() {
            if (isAdded()) {
                hideWaitDialog();
            }
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cancelEvent(TradeGpdxCancelEventBean bean) {
        // Runs on the main thread; the record id comes from the event and the reply goes to
        // cancelCallback.
        AppHttpRequest.cancelPairOriginate(cancelCallback, TradeGpdxWddjsbFragment.this.getActivity(), bean.getId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void actionRefreshEvent(ActionRefreshEventBean bean) {
        // Any ActionRefreshEventBean reloads from page 1, whatever it carries.
        requestData(1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register in onCreate; without it the bus would keep a reference to the
        // destroyed fragment and go on delivering events to it.
        EventBus.getDefault().unregister(this);
    }

}
