/*
 * Shows a paged, pull-to-refresh list of quota records for one status value, fetched for the date
 * range in the begin and end time views. onCreateView binds the views, routes refresh and
 * load-more to requestData, sets up the adapter and then asks for page 1. requestData records in
 * isRefresh whether the request is a refresh, and the shared callback reads that flag to replace
 * or extend beanList and to close the matching spinner. A refresh event posted on EventBus also
 * reloads page 1, so the registration in onCreate is paired with the unregistration in onDestroy.
 */
package com.lanlator.emission.business.trade.trade_quota.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.lanlator.emission.R;
import com.lanlator.emission.business.common.DataHandle;
import com.lanlator.emission.business.common.bean.ActionRefreshEventBean;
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

public class TradeQuotaNoStatusFragment extends AppFragment {
    protected static final String TAG = "TradeQuotaNoStatusFragment";
    RecyclerView recyclerview;
    AppEmptyLayout errorLayout;
    SmartRefreshLayout mRefreshLayout;
    TextView beginTime;
    TextView endTime;
    private int state;
    private TradeQuotaStatusAdapter adapter;
    /**
     * These are the rows on screen. A refresh replaces this reference with the server's list, and
     * a load-more appends to it.
     */
    private List<TradeQuotaBean> beanList = new ArrayList<>();

    /**
     * This is the page number the server last reported, not the one last requested; load-more asks
     * for curPage + 1.
     */
    private int curPage = 1;
    /**
     * requestData sets this before each call and the callback reads it, so it reflects the most
     * recently started request.
     */
    private boolean isRefresh = true;

    /**
     * The state value goes into the arguments bundle so it is kept when the fragment is
     * re-created; initMess reads it back.
     */
    public static TradeQuotaNoStatusFragment newInstance(int state) {
        TradeQuotaNoStatusFragment fragment = new TradeQuotaNoStatusFragment();
        Bundle args = new Bundle();
        args.putInt("state", state);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View view = inflater.inflate(R.layout.trade_quota_status, container, false);
        // Binding comes first because initRefreshLayout, initMess and requestData all dereference
        // the bound fields. initMess runs before the first request because it sets state and
        // adapter, which the request and its callback use.
        ButterKnife.bind(this, view);
        initRefreshLayout();
        initMess();
        requestData(1);
        return view;
    }

    private void initMess() {
        state = getArguments().getInt("state");
        errorLayout.setErrorType(2);
        adapter = new TradeQuotaStatusAdapter((AppActivity) getActivity(), 0, state);
        recyclerview.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        recyclerview.addItemDecoration(new DividerItemDecoration(getActivity(), 1));
        recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new TradeQuotaStatusAdapter.ItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder, int position) {

            }
        });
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
                // For example, after the server reports page 2, load-more requests page 3. Any
                // page other than 1 is treated as an append.
                requestData(curPage + 1);
            }
        });
    }


    public void requestData(int page) {
        if (1 == page) {
            isRefresh = true;
        } else {
            isRefresh = false;
        }
        // An empty time view sends an empty string rather than null, so the request always carries
        // both range values.
        String beginTimeStr = "";
        if (!TextUtils.isEmpty(beginTime.getText())) {
            beginTimeStr = beginTime.getText().toString();
        }
        String endTimeStr = "";
        if (!TextUtils.isEmpty(endTime.getText())) {
            endTimeStr = endTime.getText().toString();
        }
        LogUtils.i(TAG, "curPage=" + curPage + ",curPageTemp=" + page + ",state=" + state);
        // Passes the shared callback to the request and keeps the returned handle in the inherited
        // client field.
        client = AppHttpRequest.nobuyListData(callback, getActivity(), beginTimeStr, endTimeStr, page, state);
    }

    protected OnResultListener callback = new OnResultListener<TradeQuotaStatusVo>() {
        @Override
        public void onSuccess(TradeQuotaStatusVo obj) {
            super.onSuccess(obj);
            // The reply can arrive after the fragment is detached, and getActivity() would then
            // return null, so view work is skipped.
            if (isAdded()) {
                if (("1").equals(obj.getRet())) {
                    // Load-more stays enabled only after a full page of 15 rows. A reply of 15
                    // rows enables it, while 7 rows or none disables it.
                    if (obj.getData() == null || obj.getData().isEmpty()) {
                        mRefreshLayout.setEnableLoadMore(false);
                    } else if (obj.getData().size() < 15) {
                        mRefreshLayout.setEnableLoadMore(false);
                    } else {
                        mRefreshLayout.setEnableLoadMore(true);
                    }
                    if (isRefresh) {//刷新的
                        beanList = obj.getData();
                    } else if (obj.getData() != null) {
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
                    // Type 1 is set only when nothing is listed, so a failed load-more leaves the
                    // rows already shown; the error is still reported.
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
                // Stops whichever of the header or footer animations this request started, using
                // the flag that onSuccess also reads.
                if (isRefresh) {
                    mRefreshLayout.finishRefresh();
                } else {
                    mRefreshLayout.finishLoadMore();
                }
                LogUtils.i(TAG, "curPage=" + curPage);
            }
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void actionRefreshEvent(ActionRefreshEventBean bean) {
        requestData(1);
    }

    @Override
    public void onDestroy() {
        // This unregistration matches the registration in onCreate. Without it, the destroyed
        // fragment would stay subscribed to refresh events.
        super.onDestroy();
        //需要注销事件
        EventBus.getDefault().unregister(this);
    }

}
