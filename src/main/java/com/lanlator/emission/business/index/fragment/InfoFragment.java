/*
 * Lists announcements in a pull-to-refresh RecyclerView and opens a web page for the row that is
 * tapped. onCreateView binds the views, sets up refresh and the list, then sends the first
 * request. Pull-to-refresh, a tap on the error layout and refreshData all reload through
 * requestData. The shared callback fills the adapter, sets the empty-layout state and stops the
 * refresh spinner. It ignores any reply that arrives after the fragment is no longer added.
 */
package com.lanlator.emission.business.index.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlator.emission.R;
import com.lanlator.emission.business.trade.index.adapter.TradeJyggListAdapter;
import com.lanlator.emission.business.trade.index.bean.TradeIndexBean;
import com.lanlator.emission.business.trade.index.bean.TradeIndexVo;
import com.lanlator.emission.common.api.AppApiClientHelper;
import com.lanlator.emission.common.api.AppHttpRequest;
import com.lanlator.emission.common.api.AppUIHelper;
import com.lanlator.emission.common.api.OnResultListener;
import com.lanlator.emission.common.ui.AppEmptyLayout;
import com.lanlator.emission.common.ui.DividerItemDecoration;
import com.lanlator.emission.common.ui.WrapContentLinearLayoutManager;
import com.lanlator.emission.frame.fragment.AppFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

/**
 * 公告
 */
public class InfoFragment extends AppFragment {
    protected static final String TAG = "InfoFragment";

    public static InfoFragment newInstance() {
        InfoFragment fragment = new InfoFragment();
        return fragment;
    }

    SmartRefreshLayout mRefreshLayout;//刷新控件
    RecyclerView recyclerview;
    AppEmptyLayout errorLayout;
    private TradeJyggListAdapter jyggAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.info_fragment, container, false);
        mRefreshLayout = view.findViewById(R.id.refreshLayout);
        recyclerview = view.findViewById(R.id.recyclerview);
        errorLayout = view.findViewById(R.id.error_layout);
        // Refresh and list setup run before requestData, because the callback writes into
        // jyggAdapter and mRefreshLayout.
        initRefreshLayout();
        initNoticeInfo();
        requestData();
        return view;
    }

    private void initRefreshLayout() {
        // 公告条数固定，不加载更多
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                requestData();
            }
        });
    }

    private void initNoticeInfo() {
        // State 2 is set before the first load and again on each retry tap.
        errorLayout.setErrorType(2);
        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap on the error layout resets it to state 2 and reloads.
                errorLayout.setErrorType(2);
                requestData();
            }
        });
        recyclerview.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        recyclerview.addItemDecoration(new DividerItemDecoration(getActivity(), 1));
        jyggAdapter = new TradeJyggListAdapter(getActivity());
        recyclerview.setAdapter(jyggAdapter);
        jyggAdapter.setOnItemClickListener(new TradeJyggListAdapter.ItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder, int position) {
                // The position indexes the adapter's current list, so the tapped row maps to the
                // bean it shows.
                TradeIndexBean tradeIndexBean = jyggAdapter.getList().get(position);
                // The bean's ID goes into the page address as the announcement index parameter.
                String url = "https://ecp.trade-portal.example/H5/#/exchangeAnnDetails?annIdx=" + tradeIndexBean.getID() + "&mobiletype=mobile";
                AppUIHelper.startHtmlActivity(getActivity(), url);
            }
        });
    }

    //加载公告数据
    private void requestData() {
        // The request handle goes into client, and each call replaces the previous one.
        client = AppHttpRequest.index(callback, getActivity());
    }

    @Override
    public void refreshData() {
        requestData();
    }

    protected OnResultListener callback = new OnResultListener<TradeIndexVo>() {
        @Override
        public void onSuccess(TradeIndexVo vo) {
            super.onSuccess(vo);
            // A reply that arrives after detaching is dropped, since the views may no longer
            // belong to a live fragment.
            if (!isAdded()) {
                return;
            }
            // Ret "1" counts as success; anything else is treated as a server-side error.
            if ("1".equals(vo.getRet())) {
                if (vo.getData() != null && !vo.getData().isEmpty()) {
                    jyggAdapter.setList(vo.getData());
                    errorLayout.setErrorType(4);
                } else {
                    // Null or empty data clears the old rows and sets state 3; rows present set
                    // state 4.
                    jyggAdapter.setList(new ArrayList<TradeIndexBean>());
                    errorLayout.setErrorType(3);
                }
            } else {
                // Error state 1 appears only when nothing is on screen; rows already shown stay
                // after a failed refresh.
                if (jyggAdapter.getList().isEmpty()) {
                    errorLayout.setErrorType(1);
                }
                // Mode 0 passes the server's error code and message; onFailure uses mode 1 with an
                // empty code.
                AppApiClientHelper.doErrorMess(getActivity(), 0, vo.getErrorCode(), vo.getErrorMsg());
            }
        }

        @Override
        public void onFailure(String message) {
            if (!isAdded()) {
                return;
            }
            if (jyggAdapter.getList().isEmpty()) {
                errorLayout.setErrorType(1);
            }
            AppApiClientHelper.doErrorMess(getActivity(), 1, "", message);
        }

        @Override
        public void onFinish() {
            // Runs after both success and failure, so the spinner stops either way.
            if (isAdded()) {
                mRefreshLayout.finishRefresh();
            }
        }
    };
}
