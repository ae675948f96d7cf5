/*
 * Shows a paged, pull-to-refresh list of quote records for the auction id passed in the arguments.
 * After binding, refresh is routed to page 1 and load-more to curPage + 1. initMess then reads
 * auctionId and sets up the adapter and tap-to-retry on the empty/error layout, and page 1 is
 * requested. requestData sets isRefresh before each call, and the shared callback uses it to
 * replace or extend beanList and to finish the matching animation.
 */
package com.lanlator.emission.business.trade.trade_quota.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.lanlator.emission.R;
import com.lanlator.emission.business.trade.trade_quota.adapter.TradeQuotaQuoteAdapter;
import com.lanlator.emission.business.trade.trade_quota.bean.TradeQuotaQuoteBean;
import com.lanlator.emission.business.trade.trade_quota.bean.TradeQuotaQuoteVo;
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

public class TradeQuotaQuoteFragment extends AppFragment {
    protected static final String TAG = "TradeQuotaQuoteFragment";
    RecyclerView recyclerview;
    AppEmptyLayout errorLayout;
    SmartRefreshLayout mRefreshLayout;

    private TradeQuotaQuoteAdapter adapter;
    private List<TradeQuotaQuoteBean> beanList = new ArrayList<>();
    /**
     * This page number comes from the last successful reply, so load-more continues from what the
     * server actually returned.
     */
    private int curPage = 1;
    private boolean isRefresh = true;
    /**
     * initMess reads this from the arguments, and it is then sent with every request; until
     * initMess runs it is 0.
     */
    private int auctionId;

    public static TradeQuotaQuoteFragment newInstance(int auctionId) {
        TradeQuotaQuoteFragment fragment = new TradeQuotaQuoteFragment();
        Bundle args = new Bundle();
        args.putInt("auctionId", auctionId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View view = inflater.inflate(R.layout.trade_list_fragment, container, false);
        ButterKnife.bind(this, view);
        initRefreshLayout();
        initMess();
        // This call runs after initMess, so auctionId and the adapter are set before the request
        // and its callback use them.
        requestData(1);
        return view;
    }

    private void initMess() {
        auctionId = getArguments().getInt("auctionId");
        errorLayout.setErrorType(2);
        // Tapping the empty/error layout retries from page 1; besides pulling to refresh, this is
        // the only way to reload.
        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData(1);
            }
        });
        adapter = new TradeQuotaQuoteAdapter(getActivity());
        recyclerview.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        recyclerview.addItemDecoration(new DividerItemDecoration(getActivity(), 1));
        recyclerview.setAdapter(adapter);
    }

    private void initRefreshLayout() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                requestData(1);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                requestData(curPage + 1);
            }
        });
    }


    /**
     * Any page other than 1 counts as a load-more. For example, after the server reports page 1,
     * load-more passes 2 and isRefresh becomes false.
     */
    public void requestData(int page) {
        if (1 == page) {
            isRefresh = true;
        } else {
            isRefresh = false;
        }
        // Keeps the returned handle in the inherited client field; the result arrives through
        // callback.
        client = AppHttpRequest.buyDetailListData(callback, getActivity(), page, auctionId);
    }

    protected OnResultListener callback = new OnResultListener<TradeQuotaQuoteVo>() {
        @Override
        public void onSuccess(TradeQuotaQuoteVo obj) {
            super.onSuccess(obj);
            // Skips all view work if the fragment is detached when the reply arrives, since
            // getActivity() would then be null.
            if (isAdded()) {
                if (("1").equals(obj.getRet())) {
                    // A reply of fewer than 15 rows is taken as the last page and turns load-more
                    // off, while exactly 15 rows keeps it on.
                    if (obj.getData() == null || obj.getData().isEmpty()) {
                        mRefreshLayout.setEnableLoadMore(false);
                    } else if (obj.getData().size() < 15) {
                        mRefreshLayout.setEnableLoadMore(false);
                    } else {
                        mRefreshLayout.setEnableLoadMore(true);
                    }
                    if (isRefresh) {//刷新的
                        // Refresh takes the server's list object as beanList.
                        beanList = obj.getData();
                    } else if (obj.getData() != null) {
                        // A load-more page is appended to the current list, and a null page is
                        // ignored so the existing rows stay.
                        beanList.addAll(obj.getData());
                    }
                    adapter.setmItems(beanList);
                    curPage = obj.getCurPage();
                    if (beanList == null || beanList.isEmpty()) {
                        errorLayout.setErrorType(3);
                    } else {
                        errorLayout.setErrorType(4);
                    }
                } else {
                    // Type 1 is applied only when nothing is listed, so a failed page request
                    // keeps the visible rows; doErrorMess still reports the message.
                    if (beanList == null || beanList.isEmpty()) {
                        errorLayout.setErrorType(1);
                    }
                    AppApiClientHelper.doErrorMess(getActivity(), 0, obj.getErrorCode(), obj.getErrorMsg());
                }
            }
        }

        @Override
        public void onFailure(String msg) {
            if (isAdded()) {
                if (beanList == null || beanList.isEmpty()) {//加载失败
                    errorLayout.setErrorType(1);
                }
                AppApiClientHelper.doErrorMess(getActivity(), 1, "", msg);
            }
        }

        @Override
        public void onFinish() {
            if (isAdded()) {
                // This has to match the kind of request: finishRefresh for page 1 and
                // finishLoadMore otherwise, as recorded by requestData.
                if (isRefresh) {
                    mRefreshLayout.finishRefresh();
                } else {
                    mRefreshLayout.finishLoadMore();
                }
                LogUtils.i(TAG, "curPage=" + curPage);
            }
        }
    };
}
