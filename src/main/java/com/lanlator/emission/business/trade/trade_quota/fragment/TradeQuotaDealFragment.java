/*
 * Shows the paged deal rows for one auction id. newInstance stores the id in the arguments, and
 * onCreateView binds the views, wires refresh and load-more, sets up the list and asks for page 1.
 * Every request goes through requestData, which records whether it is a refresh and passes the
 * shared callback to AppHttpRequest.dealDetailListData. The callback replaces or extends beanList,
 * pushes it to the adapter, updates curPage and the empty layout, and enables load-more based on
 * page size. onFinish then stops the refresh or load-more indicator that matches the request.
 */
package com.lanlator.emission.business.trade.trade_quota.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.lanlator.emission.R;
import com.lanlator.emission.business.trade.trade_quota.adapter.TradeQuotaDealAdapter;
import com.lanlator.emission.business.trade.trade_quota.bean.TradeQuotaDealBean;
import com.lanlator.emission.business.trade.trade_quota.bean.TradeQuotaDealVo;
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

public class TradeQuotaDealFragment  extends AppFragment {
    protected static final String TAG = "TradeQuotaDealFragment";
    // bound by TradeQuotaDealFragment$$ViewBinder
    RecyclerView recyclerview;
    AppEmptyLayout errorLayout;
    SmartRefreshLayout mRefreshLayout;

    /**
     * curPage is taken from the server's reply rather than from the page that was asked for, and
     * load-more requests curPage+1. After a failed call it keeps its old value, so the next
     * load-more asks for the same page again.
     */
    private int                curPage     = 1;
    /**
     * requestData sets this before each call, and the shared callback reads it to choose between
     * replacing and appending. With two requests in flight, the later call's value applies to both
     * replies.
     */
    private boolean            isRefresh   = true;//是否点刷新
    private List<TradeQuotaDealBean> beanList    = new ArrayList<>();
    private TradeQuotaDealAdapter    adapter;
    private int auctionId;
    /**
     * initMess reads auctionId back from these arguments. A fragment built with the bare
     * constructor has null arguments, and initMess would throw.
     */
    public static TradeQuotaDealFragment newInstance(int auctionId){
        TradeQuotaDealFragment mFrament = new TradeQuotaDealFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("auctionId",auctionId);
        mFrament.setArguments(bundle);
        return mFrament;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Order matters: views must be bound before initRefreshLayout and initMess use them, and
        // initMess must set auctionId and adapter before requestData and its callback need them.
        View view = inflater.inflate(R.layout.trade_list_fragment, container, false);
        ButterKnife.bind(this,view);
        initRefreshLayout();
        initMess();
        requestData(1);
        return view;
    }

    private void initMess() {
        auctionId = getArguments().getInt("auctionId");
        // The callback later switches this layout among types 1, 3 and 4 depending on the outcome.
        // Tapping the layout retries from page 1 as a refresh.
        errorLayout.setErrorType(2);
        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestData(1);
            }
        });
        adapter = new TradeQuotaDealAdapter(getActivity());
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
                requestData(curPage+1);
            }
        });
    }

    /**
     * One listener instance serves every request, so per-request context comes only from the
     * fields isRefresh and curPage.
     */
    protected OnResultListener callback = new OnResultListener<TradeQuotaDealVo>() {
        @Override
        public void onSuccess(TradeQuotaDealVo vo) {
            super.onSuccess(vo);
            // Replies can arrive after the fragment is detached. Without this check, getActivity
            // and the views could be unusable.
            if (isAdded()) {
                if ("1".equals(vo.getRet())) {
                    // Fifteen rows counts as a full page. A reply of 15 rows keeps load-more on; 7
                    // rows, an empty list or null turns it off because no further page is
                    // expected.
                    if(vo.getData() == null || vo.getData().isEmpty()){
                        mRefreshLayout.setEnableLoadMore(false);
                    }else{
                        if(vo.getData().size()< 15){
                            mRefreshLayout.setEnableLoadMore(false);
                        }else{
                            mRefreshLayout.setEnableLoadMore(true);
                        }
                    }
                    // A refresh replaces beanList with the server's list object, which may be
                    // null. Load-more appends only when the reply has data, so earlier rows stay.
                    if(isRefresh){
                        beanList = vo.getData();
                    }else if (vo.getData() != null){
                        beanList.addAll(vo.getData());
                    }
                    adapter.setmItems(beanList);
                    // Example: requestData(3) succeeds and the reply reports page 3, so the next
                    // load-more asks for page 4.
                    curPage = vo.getCurPage();
                    if (beanList == null || beanList.isEmpty()) {
                        errorLayout.setErrorType(3);
                    } else {
                        errorLayout.setErrorType(4);
                    }
                }else{
                    // When ret is not "1", existing rows stay on screen; the error layout appears
                    // only if nothing is listed yet.
                    if (beanList == null || beanList.isEmpty()) {
                        errorLayout.setErrorType(1);
                    }
                    AppApiClientHelper.doErrorMess(getActivity(), 0, vo.getErrorCode(), vo.getErrorMsg());
                }

            }
        }

        @Override
        public void onFailure(String message) {
            if (isAdded()) {
                if (beanList == null || beanList.isEmpty()) {
                    errorLayout.setErrorType(1);
                }
                // Network failures pass 1 and an empty error code here, while server-side errors
                // above pass 0 with the server's code and message.
                AppApiClientHelper.doErrorMess(getActivity(), 1, "", message);
            }
        }

        @Override
        public void onFinish() {
            if (isAdded()) {
                // This picks the indicator to stop from isRefresh, matching the one that
                // requestData's gesture or call started.
                if(isRefresh)
                    mRefreshLayout.finishRefresh();
                else
                    mRefreshLayout.finishLoadMore();
                LogUtils.i(TAG,"curPage="+curPage);
            }
        }
    };
    /**
     * Page 1 always counts as a refresh, and any other page as load-more. The returned request is
     * stored in the inherited client field.
     */
    public void requestData(int page){
        if(1==page){
            isRefresh = true;
        }else{
            isRefresh = false;
        }
        client = AppHttpRequest.dealDetailListData(callback, getActivity(), page,auctionId);
    }
}
