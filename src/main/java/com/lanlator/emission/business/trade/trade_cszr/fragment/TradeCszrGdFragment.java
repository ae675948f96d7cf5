/*
 * Shows a paged, pull-to-refresh list of trade records with three filters: product, status and
 * time range. Each filter opens a picker through DialogUtils, and the chosen value comes back as a
 * SearchEventBean on EventBus. refreshEvent stores that choice, clears the list and asks for page
 * 1 again. requestData sends the filters to one of two endpoints, picked by the type argument. The
 * shared callback then either replaces or appends the list, depending on isRefresh. It also
 * switches load-more on or off and sets the empty or error state.
 */
package com.lanlator.emission.business.trade.trade_cszr.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.lanlator.emission.R;
import com.lanlator.emission.business.common.DialogUtils;
import com.lanlator.emission.business.common.bean.ActionRefreshEventBean;
import com.lanlator.emission.business.common.bean.SearchEventBean;
import com.lanlator.emission.business.trade.index.bean.TradeProductBean;
import com.lanlator.emission.business.trade.index.bean.TradeProductVo;
import com.lanlator.emission.business.trade.trade_cszr.activity.TradeCszrDetailActivity;
import com.lanlator.emission.business.trade.trade_cszr.adapter.TradeCszrGdAdapter;
import com.lanlator.emission.business.trade.trade_gpdx.bean.TradeMyCyGdBean;
import com.lanlator.emission.business.trade.trade_gpdx.bean.TradeMyCyGdVo;
import com.lanlator.emission.common.api.AppApiClientHelper;
import com.lanlator.emission.common.api.AppHttpRequest;
import com.lanlator.emission.common.api.OnResultListener;
import com.lanlator.emission.common.ui.AppEmptyLayout;
import com.lanlator.emission.common.ui.DividerItemDecoration;
import com.lanlator.emission.common.ui.WrapContentLinearLayoutManager;
import com.lanlator.emission.common.util.DateUtil;
import com.lanlator.emission.common.util.log.LogUtils;
import com.lanlator.emission.frame.fragment.AppFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TradeCszrGdFragment extends AppFragment {
    protected static final String TAG = "TradeCszrGdFragment";

    RecyclerView recyclerview;
    AppEmptyLayout errorLayout;
    SmartRefreshLayout mRefreshLayout;
    LinearLayout selectView;
    TextView productNameView;
    TextView statusView;
    LinearLayout selectStatusView;
    TextView tiemView;
    /**
     * Set from the arguments in initMess. A value of 0 calls listApply, and any other value calls
     * listOwner. The value is also passed to the pickers and the detail screen, and incoming
     * events must carry the same type.
     */
    private int type;
    /**
     * Holds the same list object that is handed to the adapter. A refresh replaces the reference,
     * so it can become null if the server sends no data, which is why later code checks for null.
     */
    private List<TradeMyCyGdBean> djsbBeanList = new ArrayList<>();

    private TradeCszrGdAdapter adapter;

    /**
     * Takes the page number the server reports, so load-more asks for the next page, e.g. 2 after
     * page 1 has loaded.
     */
    private int curPage = 1;
    /**
     * Written by requestData and read later by callback. It decides whether new data replaces or
     * extends the list, and which loading animation is finished.
     */
    private boolean isRefresh = true;

    private List<TradeProductBean> productBeanList = new ArrayList<>();
    /**
     * Picker labels. Once products have loaded, index 0 is "all" and index p stands for
     * productBeanList entry p-1.
     */
    private List<String> list = new ArrayList<>();
    private String productName = ""; //产品名称
    private int proPosition = 0;
    private int statusPosition = 0;
    /**
     * Index into timeList, or -1 for a custom range whose dates are kept in beginTimeStr and
     * endTimeStr.
     */
    private int timePosition = 0;
    private DialogUtils dialogUtils = new DialogUtils();
    private List<String> statusList = new ArrayList<>();
    private List<String> timeList = new ArrayList<>();
    private String beginTimeStr = ""; //开始时间
    private String endTimeStr = "";  //结束时间

    public static TradeCszrGdFragment newInstance(int type) {
        TradeCszrGdFragment fragment = new TradeCszrGdFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering in onCreate pairs with unregistering in onDestroy. Both event handlers
        // therefore keep firing while the view is gone, for example during a back-stack view
        // teardown, until onDestroy runs.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.trade_cszr_gd, container, false);
        // The order matters. Binding fills the view fields that the init methods use. initMess
        // sets type and the default date range before requestData reads them.
        ButterKnife.bind(this, view);
        initRefreshLayout();
        initMess();

        getProductData();
        requestData(1);
        return view;
    }

    private void initMess() {
        type = getArguments().getInt("type");
        statusList = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.trade_cszr_status_arrays)));
        // Inserting "all" at index 0 shifts each status label up by one, and requestData undoes
        // that shift when it builds the status value.
        statusList.add(0, getString(R.string.all));

        timeList = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.trade_time_arrays)));
        tiemView.setText(timeList.get(timePosition));
        // With timePosition at 0, the first request already covers the 7-day range instead of
        // sending empty dates.
        doTimeSearchEvent();

        errorLayout.setErrorType(2);
        adapter = new TradeCszrGdAdapter(getActivity());
        recyclerview.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        recyclerview.addItemDecoration(new DividerItemDecoration(getActivity(),
                1));
        recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new TradeCszrGdAdapter.ItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder, int position) {
               // The click position indexes djsbBeanList directly, because that is the list last
               // given to the adapter.
               TradeMyCyGdBean bean = djsbBeanList.get(position);
                Intent intent = new Intent(getActivity(), TradeCszrDetailActivity.class);
                intent.putExtra("id", bean.getID());
                intent.putExtra("type", type);
                startActivity(intent);
            }
        });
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
                // Asks for the page after the last one loaded. curPage changes only when a
                // response succeeds.
                requestData((curPage + 1));
            }
        });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.selectView:
                dialogUtils.openPickerView(getActivity(), list, proPosition, 2, 0, type);
                break;
            case R.id.selectStatusView:
                dialogUtils.openPickerView(getActivity(), statusList, statusPosition, 2, 1, type);
                break;
            case R.id.selectTimeView:
                String beginTime = "";
                String endTime = "";
                // The dialog is pre-filled with the earlier dates only when a custom range is
                // active. For a preset range it opens with empty begin and end.
                if (-1 == timePosition) {
                    beginTime = beginTimeStr;
                    endTime = endTimeStr;
                }
                dialogUtils.openTimeSelectDialog(getActivity(),timeList,timePosition,2,2,beginTime,endTime,type,false);
                break;
        }
    }

    public void requestData(int i) {
        // Page 1 counts as a refresh, and every other page as load-more.
        if (1 == i) {
            isRefresh = true;
        } else {
            isRefresh = false;
        }

        String status = "";
        // Position 0 is "All" and sends an empty status. Positions 10 and 11 send "b" and "a", as
        // the adapter labels them. Any other position p sends p-1, e.g. position 3 sends "2".
        if (0 == statusPosition) {
            status = "";
        } else if (10 == statusPosition) {
            status = "b";
        } else if (11 == statusPosition) {
            status = "a";
        } else {
            status = (statusPosition - 1) + "";
        }

        if (type == 0) {
            client = AppHttpRequest.listApply(callback, getActivity(), beginTimeStr, endTimeStr, productName, status, i);
        } else {
            client = AppHttpRequest.listOwner(callback, getActivity(), beginTimeStr, endTimeStr, productName, status, i);
        }
    }

    protected OnResultListener callback = new OnResultListener<TradeMyCyGdVo>() {
        @Override
        public void onSuccess(TradeMyCyGdVo vo) {
            super.onSuccess(vo);
            // Responses can arrive after the fragment has been detached. At that point getActivity
            // and the view fields can no longer be used.
            if (!isAdded()) {
                return;
            }
            if ("1".equals(vo.getRet())) {
                if (vo.getData() == null || vo.getData().isEmpty()) {
                    mRefreshLayout.setEnableLoadMore(false);

                } else {
                    // A short page is taken as the last one, e.g. 14 items turns load-more off,
                    // while exactly 15 leaves it on and allows one more request.
                    if (vo.getData().size() < 15) {
                        mRefreshLayout.setEnableLoadMore(false);

                    } else {
                        mRefreshLayout.setEnableLoadMore(true);
                    }
                }

                if (isRefresh) {
                    djsbBeanList = vo.getData();
                } else if (vo.getData() != null) {
                    djsbBeanList.addAll(vo.getData());
                }
                adapter.setmItems(djsbBeanList);
                curPage = vo.getCurPage();
                // Error type 3 is shown for an empty result and 4 when items exist. Types 1 and 2
                // are set elsewhere.
                if (djsbBeanList == null || djsbBeanList.isEmpty()) {
                    errorLayout.setErrorType(3);
                } else {
                    errorLayout.setErrorType(4);
                }

            } else {
                // On an error, items that are already loaded stay on screen, and the error state
                // replaces them only when nothing is shown.
                if (djsbBeanList == null || djsbBeanList.isEmpty()) {
                    errorLayout.setErrorType(1);
                }
                AppApiClientHelper.doErrorMess(
                        getActivity(), 0, vo.getErrorCode(),
                        vo.getErrorMsg());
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
                // Only the animation that matches the kind of request is finished. Because
                // isRefresh is shared, it reflects whichever request was started last.
                if (isRefresh) {
                    mRefreshLayout.finishRefresh();
                } else {
                    mRefreshLayout.finishLoadMore();
                }
                LogUtils.i(TAG, "curPage=" + curPage);
            }
        }
    };

    private void getProductData() { //获取产品
       initClient = AppHttpRequest.productList(initCallback, getActivity());
    }

    protected OnResultListener initCallback = new OnResultListener<TradeProductVo>() {
        @Override
        public void onSuccess(TradeProductVo vo) {
            super.onSuccess(vo);

            if (!isAdded()) {
                return;
            }
            if ("1".equals(vo.getRet())) {
                productBeanList = vo.getData();
               // The labels are rebuilt only for a non-empty product list. An empty reply leaves
               // the previous picker labels in place.
               if(productBeanList != null && !productBeanList.isEmpty()) {
                   list.clear();
                   list.add(getString(R.string.all));
                   for (TradeProductBean bean: productBeanList){
                       list.add(bean.getPRODUCT_NAME());
                   }
               }

            } else {
                AppApiClientHelper.doErrorMess(
                        getActivity(), 0, vo.getErrorCode(),
                        vo.getErrorMsg());
            }
        }

        @Override
        public void onFailure(String message) {
            if (isAdded()) {
                AppApiClientHelper.doErrorMess(getActivity(), 1, "", message);
            }
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEvent(SearchEventBean eventBean) {
        // Only events for this fragment's type that come from source 2 are handled. Source 2 and
        // search types 0 to 2 are the values onViewClicked passes to the pickers.
        if (type == eventBean.getType() && 2 == eventBean.getSource()) {
            if (0 == eventBean.getSearchType()) {
                proPosition = eventBean.getPosition();
                if (proPosition == 0) { //不限
                    productName = "";
                    productNameView.setText(R.string.all);
                } else {
                    // The picker position is one higher than the list index because of the leading
                    // "all", e.g. position 2 picks productBeanList entry 1. The label adds the
                    // product code in parentheses.
                    TradeProductBean bean = productBeanList.get(proPosition - 1);
                    productName = bean.getPRODUCT_NAME();
                    productNameView.setText(bean.getPRODUCT_NAME() + "(" + bean.getPRODUCT_CODE() + ")");
                }

            } else if (1 == eventBean.getSearchType()) {
                statusPosition = eventBean.getPosition();
                statusView.setText(statusList.get(statusPosition));
            } else if (2 == eventBean.getSearchType()) {
                timePosition = eventBean.getPosition();

                // Position -1 means a custom range, whose dates come from the event. The label
                // joins the two dates around the time_to string.
                if (-1 == timePosition) {
                    beginTimeStr = eventBean.getBeginTimeStr();
                    endTimeStr = eventBean.getEndTimeStr();
                    tiemView.setText(beginTimeStr + getString(R.string.time_to) + endTimeStr);

                } else {
                    tiemView.setText(timeList.get(timePosition));
                    doTimeSearchEvent();
                }
            }
            // Clearing the list and pushing the empty list to the adapter removes the old results
            // right away, before the page-1 request for the new filter returns.
            if(djsbBeanList!=null){
                djsbBeanList.clear();
            }
            adapter.setmItems(djsbBeanList);
            requestData(1);
        }
    }

    private void doTimeSearchEvent() {
        // Positions 0, 1 and 2 move the begin date back 7, 30 and 90 days from today, formatted as
        // yyyy-MM-dd. Any other position keeps the previous begin date. The end date is always
        // today.
        if (0 == timePosition) {
            Date beginDate = DateUtil.getInternalDateByDay(new Date(), -7);
            beginTimeStr = DateUtil.dateToDateString(beginDate, "yyyy-MM-dd");

        } else if (1 == timePosition) {
            Date beginDate = DateUtil.getInternalDateByDay(new Date(), -30);
            beginTimeStr = DateUtil.dateToDateString(beginDate, "yyyy-MM-dd");

        } else if (2 == timePosition) {
            Date beginDate = DateUtil.getInternalDateByDay(new Date(), -90);
            beginTimeStr = DateUtil.dateToDateString(beginDate, "yyyy-MM-dd");
        }
        endTimeStr = DateUtil.dateToDateString(new Date(), "yyyy-MM-dd");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void actionRefreshEvent(ActionRefreshEventBean eventBean) {
        // Reloads page 1 for any ActionRefreshEventBean, with no check on type or source.
        requestData(1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this, EventBus would keep a reference to the destroyed fragment and would keep
        // calling its handlers.
        EventBus.getDefault().unregister(this);
    }
}
