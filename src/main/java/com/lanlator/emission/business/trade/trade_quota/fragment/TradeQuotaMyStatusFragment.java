/*
 * Shows one state's pages of quota trade entries in a pull-to-refresh, load-more list, and opens a
 * price screen for a tapped entry. onCreateView binds the views, attaches the refresh listeners,
 * reads the state, sets up the adapter and then requests page 1. Later requests come from pulls,
 * load-more and refresh events on the default EventBus. requestData records in isRefresh whether
 * page 1 was asked for, and the shared callback uses that flag to replace or extend beanList and
 * to close the matching indicator. curPage only changes when a successful response reports its
 * page.
 */
package com.lanlator.emission.business.trade.trade_quota.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.lanlator.emission.R;
import com.lanlator.emission.business.common.DataHandle;
import com.lanlator.emission.business.common.bean.ActionRefreshEventBean;
import com.lanlator.emission.business.trade.trade_quota.activity.TradeQuotaPriceActivity;
import com.lanlator.emission.business.trade.trade_quota.adapter.TradeQuotaStatusAdapter;
import com.lanlator.emission.business.trade.trade_quota.bean.TradeQuotaBean;
import com.lanlator.emission.business.trade.trade_quota.bean.TradeQuotaStatusVo;
import com.lanlator.emission.common.api.AppApiClientHelper;
import com.lanlator.emission.common.api.AppHttpRequest;
import com.lanlator.emission.common.api.OnResultListener;
import com.lanlator.emission.common.ui.AppEmptyLayout;
import com.lanlator.emission.common.ui.DividerItemDecoration;
import com.lanlator.emission.common.ui.WrapContentLinearLayoutManager;
import com.lanlator.emission.common.util.log.LogUtils;
import com.lanlator.emission.frame.activity.AppActivity;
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

public class TradeQuotaMyStatusFragment extends AppFragment {
    protected static final String TAG = "TradeQuotaMyStatusFragment";
    RecyclerView recyclerview;
    AppEmptyLayout errorLayout;
    SmartRefreshLayout mRefreshLayout;
    TextView beginTime;
    TextView endTime;
    LinearLayout tipView;
    private TradeQuotaStatusAdapter adapter;
    /**
     * Status code from the arguments; it goes into every request and into the adapter, and 3302
     * hides the tip row.
     */
    private int state;
    /**
     * Entries shown by the adapter; click positions index into it, so it must stay the same list
     * the adapter was last given.
     */
    private List<TradeQuotaBean> beanList = new ArrayList<>();
    /**
     * Last page number reported by the server; load-more asks for curPage + 1.
     */
    private int curPage = 1;
    /**
     * Set by requestData and read by the callback, so it describes the most recently sent request.
     */
    private boolean isRefresh = true;
    public static TradeQuotaMyStatusFragment newInstance(int state) {
        TradeQuotaMyStatusFragment fragment = new TradeQuotaMyStatusFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("state", state);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.trade_quota_status, container, false);
        ButterKnife.bind(this, view);
        initRefreshLayout();
        initMess();
        // Runs after initMess because the request sends the state read there.
        requestData(1);
        return view;
    }

    private void initMess() {
        state = getArguments().getInt("state");
        errorLayout.setErrorType(2);
        adapter = new TradeQuotaStatusAdapter((AppActivity) getActivity(), 1, state);
        recyclerview.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        recyclerview.addItemDecoration(new DividerItemDecoration(getActivity(), 1));
        recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new TradeQuotaStatusAdapter.ItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder, int position) {
                // Looks up the tapped entry in beanList and passes it, serialized, to
                // TradeQuotaPriceActivity under quotaBean.
                TradeQuotaBean bean = beanList.get(position);
                Intent intent = new Intent(getActivity(), TradeQuotaPriceActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("quotaBean", bean);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        if (3302 == state) {
            tipView.setVisibility(View.GONE);
        } else {
            tipView.setVisibility(View.VISIBLE);
        }
        DataHandle.initQuotaTimeEvent(getActivity(), beginTime, endTime);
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
                // Example: after a response reporting page 2, load-more requests page 3.
                requestData(curPage + 1);
            }
        });
    }
    public void requestData(int curPageTemp) {
        // Any page other than 1 counts as a load-more request.
        if (1 == curPageTemp) {
            isRefresh = true;
        } else {
            isRefresh = false;
        }
        // An empty label sends an empty string for that bound.
        String startTime = "";
        String stopTime = "";
        if (!TextUtils.isEmpty(beginTime.getText())) {
            startTime = beginTime.getText().toString();
        }
        if (!TextUtils.isEmpty(endTime.getText())) {
            stopTime = endTime.getText().toString();
        }
        LogUtils.i(TAG, "curPage=" + curPage + ",curPageTemp=" + curPageTemp + ",state=" + state);
        client = AppHttpRequest.buyListData(callback, this.getActivity(), startTime, stopTime, curPageTemp, state);
    }

    /**
     * Any refresh event reloads from page 1, replacing the current list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void actionRefreshEvent(ActionRefreshEventBean actionRefreshEventBean) {
        requestData(1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    protected OnResultListener callback = new OnResultListener<TradeQuotaStatusVo>() {
        @Override
        public void onSuccess(TradeQuotaStatusVo responseInfo) {
            super.onSuccess(responseInfo);
            // Responses can arrive after the fragment is detached; isAdded skips view and activity
            // work then.
            if (isAdded()) {
                // Only a ret of "1" is treated as success; anything else goes to the error branch.
                if ("1".equals(responseInfo.getRet())) {
                    // A page shorter than 15 items means there is nothing more to load
                    if (responseInfo.getData() == null || responseInfo.getData().isEmpty()) {
                        mRefreshLayout.setEnableLoadMore(false);
                    } else {
                        // Example: a page of exactly 15 keeps load-more on, and if nothing
                        // remains, the next request returns an empty page and turns it off.
                        if (responseInfo.getData().size() < 15) {
                            mRefreshLayout.setEnableLoadMore(false);
                        } else {
                            mRefreshLayout.setEnableLoadMore(true);
                        }
                    }
                    if (isRefresh) {
                        // A refresh adopts the response's list as beanList, possibly null, which
                        // the emptiness checks below treat as no entries.
                        beanList = responseInfo.getData();
                    } else if (responseInfo.getData() != null) {
                        // An empty or null page has already disabled load-more; a null page
                        // appends nothing.
                        beanList.addAll(responseInfo.getData());
                    }
                    adapter.setmItems(beanList);
                    // Taking the page number from the response keeps the next load-more request in
                    // step with what the server returned.
                    curPage = responseInfo.getCurPage();
                    if (beanList == null || beanList.isEmpty()) {
                        errorLayout.setErrorType(3);
                    } else {
                        errorLayout.setErrorType(4);
                    }
                } else {
                    // A failed request leaves already loaded entries on screen and only switches
                    // the empty layout when nothing is shown.
                    if (beanList == null || beanList.isEmpty()) {
                        errorLayout.setErrorType(1);
                    }
                    AppApiClientHelper.doErrorMess(getActivity(), 0, responseInfo.getErrorCode(), responseInfo.getErrorMsg());
                }
            }
        }

        @Override
        public void onFailure(String error) {
            if (isAdded()) {
                if (beanList == null || beanList.isEmpty()) {
                    errorLayout.setErrorType(1);
                }
                // Passes 1 where the unsuccessful-response path passes 0, with no error code and
                // the failure text as the message.
                AppApiClientHelper.doErrorMess(getActivity(), 1, "", error);
            }
        }

        @Override
        public void onFinish() {
            if (isAdded()) {
                // Closes the indicator for the request kind recorded in isRefresh, whatever the
                // result.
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
