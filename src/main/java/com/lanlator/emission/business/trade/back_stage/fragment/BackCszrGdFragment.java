/*
 * Shows a paged list of orders from the server in a pull-to-refresh RecyclerView, filtered by
 * product, date range and, when type is not 0, status. Creating the view binds the fields, wires
 * refresh and load-more, sets the default filters, then requests the product list and the first
 * page. Filter pickers are opened through DialogUtils with source 19, a picker kind and the
 * fragment's type. refreshEvent takes SearchEventBean results that match those values, updates the
 * filter state and labels, empties the list and reloads page 1. requestData records whether page 1
 * was asked for, and the list callback uses that to replace or append items.
 */
package com.lanlator.emission.business.trade.back_stage.fragment;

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
import com.lanlator.emission.business.trade.back_stage.activity.BackCszrDetailActivity;
import com.lanlator.emission.business.trade.back_stage.adapter.BackCszrGdAdapter;
import com.lanlator.emission.business.trade.index.bean.TradeProductBean;
import com.lanlator.emission.business.trade.index.bean.TradeProductVo;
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

/**
 * 后台 挂单列表
 */

public class BackCszrGdFragment extends AppFragment {
    protected static final String TAG = "BackCszrGdFragment";
    RecyclerView recyclerview;
    AppEmptyLayout errorLayout;
    SmartRefreshLayout mRefreshLayout;
    LinearLayout selectView;
    TextView productNameView;
    TextView tiemView;
    LinearLayout statusInfoView;
    LinearLayout selectStatusView;
    TextView statusView;
    private BackCszrGdAdapter adapter;
    /**
     * Items currently shown. A refresh replaces this with the server's list, which can be null,
     * and item clicks index into it by adapter position.
     */
    private List<TradeMyCyGdBean> djsbBeanList = new ArrayList<>();
    /**
     * Read from the arguments: 0 requests the pending-review list without a status filter, any
     * other value requests the full list with status.
     */
    private int type;
    /**
     * Set from the page number the server returns; load-more asks for this plus one.
     */
    private int curPage = 1;
    /**
     * Written by requestData and read by the list callback to choose between replacing and
     * appending items and between finishRefresh and finishLoadMore.
     */
    private boolean isRefresh = true;
    private List<TradeProductBean> productBeanList = new ArrayList<>();
    /**
     * Product picker labels: "all" at index 0, then one product name per entry, so picker position
     * p maps to productBeanList index p - 1. The list stays empty until the product request
     * returns data.
     */
    private List<String> list = new ArrayList<>();
    private String productName = "";
    private int proPosition = 0;
    private int statusPosition = 0;
    /**
     * -1 means a custom range whose bounds are held in beginTimeStr and endTimeStr. Positions 0 to
     * 2 are preset ranges counted back from today.
     */
    private int timePosition = 0;
    private DialogUtils dialogUtils = new DialogUtils();
    private List<String> timeList = new ArrayList<>();
    private List<String> statusList = new ArrayList<>();
    private String beginTimeStr = "";
    private String endTimeStr = "";

    /**
     * 初始化BackCszrGdFragment
     *
     * @param type 0：待审核 其他：全部
     */
    public static BackCszrGdFragment newInstance(int type) {
        // The fragment must be created here, because initMess reads "type" from the arguments set
        // below.
        BackCszrGdFragment fragment = new BackCszrGdFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so filter and refresh events are received
        // for the fragment's whole lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.back_cszr_gd, container, false);
        // Binding has to happen before initRefreshLayout and initMess, which use the bound views.
        ButterKnife.bind(this, view);
        initRefreshLayout();
        initMess();
        getProductData();
        // Page 1 is requested right away with the default filters and does not wait for the
        // product list.
        requestData(1);
        return view;
    }

    private void initMess() {
        type = getArguments().getInt("type");
        if (type == 0) {
            statusInfoView.setVisibility(View.GONE);
        } else {
            statusInfoView.setVisibility(View.VISIBLE);
        }
        statusList = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.back_cszr_status_arrays)));
        // Putting "all" at index 0 shifts every status by one, which is the offset requestData
        // undoes when it builds the status value.
        statusList.add(0, getString(R.string.all));
        timeList = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.trade_time_arrays)));
        tiemView.setText(String.valueOf(timeList.get(timePosition)));
        // timePosition starts at 0, so the first request covers the last 7 days up to today.
        doTimeSearchEvent();
        errorLayout.setErrorType(2);
        adapter = new BackCszrGdAdapter(getActivity());
        recyclerview.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        recyclerview.addItemDecoration(new DividerItemDecoration(getActivity(), 1));
        recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new BackCszrGdAdapter.ItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder, int position) {
                // The position indexes djsbBeanList directly, which works because the adapter is
                // always given this same list.
                TradeMyCyGdBean bean = djsbBeanList.get(position);
                Intent intent = new Intent(getActivity(), BackCszrDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("type", type);
                bundle.putInt("id", bean.getID());
                intent.putExtras(bundle);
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
                // Load-more asks for the page after the last one returned; pull-to-refresh above
                // always restarts at page 1.
                requestData(curPage + 1);
            }
        });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.selectView:
                //选择产品
                dialogUtils.openPickerView(getActivity(), list, proPosition, 19, 0, type);
                break;
            case R.id.selectTimeView:
                //选择时间
                String beginStr = "";
                String endStr = "";
                // A custom range reopens the dialog with its current bounds; a preset passes empty
                // strings.
                if (-1 == timePosition) {
                    //自定义时间
                    beginStr = beginTimeStr;
                    endStr = endTimeStr;
                }
                dialogUtils.openTimeSelectDialog(getActivity(), timeList, timePosition, 19, 2, beginStr, endStr, type, true);
                break;
            case R.id.selectStatusView:
                //选择状态
                dialogUtils.openPickerView(getActivity(), statusList, statusPosition, 19, 1, type);
                break;
            default:
                break;
        }
    }

    public void requestData(int page) {
        // Only page 1 counts as a refresh. Any other page appends to the list.
        if (1 == page) {
            isRefresh = true;
        } else {
            isRefresh = false;
        }
        String status = "";
        // Position 0 sends an empty status (all), 10 sends "b" and 11 sends "a", as the adapter
        // labels them. Any other position p sends p - 1, so position 3 sends "2".
        if (0 == statusPosition) {
            status = "";
        } else if (10 == statusPosition) {
            status = "b";
        } else if (11 == statusPosition) {
            status = "a";
        } else {
            status = String.valueOf(statusPosition - 1);
        }
        // waitCheckList takes no status, so the status filter only affects the full list, and its
        // selector is hidden when type is 0.
        if (type == 0) {
            client = AppHttpRequest.waitCheckList(callback, getActivity(), beginTimeStr, endTimeStr, productName, page);
        } else {
            client = AppHttpRequest.allCheckList(callback, getActivity(), beginTimeStr, endTimeStr, productName, status, page);
        }
    }

    /**
     * 获取产品list
     */
    private void getProductData() {
        initClient = AppHttpRequest.productList(initCallback, getActivity());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEvent(SearchEventBean bean) {
        // Several instances with different types can be registered at once, so each one handles
        // only events that carry its own type and source 19.
        if (type == bean.getType()) {
            if (19 == bean.getSource()) {
                if (bean.getSearchType() == 0) {
                    //选择了产品
                    proPosition = bean.getPosition();
                    // Position 0 is "all", so sending an empty product name removes the product
                    // filter.
                    if (proPosition == 0) {
                        productName = "";
                        productNameView.setText(R.string.all);
                    } else {
                        // The offset of one skips the "all" label. For example, picker position 3
                        // selects productBeanList entry 2.
                        TradeProductBean productBean = productBeanList.get(proPosition - 1);
                        productName = productBean.getPRODUCT_NAME();
                        productNameView.setText(productBean.getPRODUCT_NAME() + "(" + productBean.getPRODUCT_CODE() + ")");
                    }
                } else if (1 == bean.getSearchType()) {
                    //选择了 状态
                    statusPosition = bean.getPosition();
                    statusView.setText(String.valueOf(statusList.get(statusPosition)));
                } else if (2 == bean.getSearchType()) {
                    timePosition = bean.getPosition();
                    //选择了 时间
                    if (-1 == timePosition) {
                        //自定义时间
                        beginTimeStr = bean.getBeginTimeStr();
                        endTimeStr = bean.getEndTimeStr();
                        tiemView.setText(beginTimeStr + getString(R.string.time_to) + endTimeStr);
                    } else {
                        tiemView.setText(String.valueOf(timeList.get(timePosition)));
                        // A preset range is worked out again from today's date, not from earlier
                        // values.
                        doTimeSearchEvent();
                    }
                }
                if (djsbBeanList != null) {
                    // The old rows are cleared and the emptied list is pushed to the adapter, so
                    // results from the previous filter are not shown while page 1 reloads.
                    djsbBeanList.clear();
                }
                adapter.setmItems(djsbBeanList);
                requestData(1);
            }
        }
    }

    private void doTimeSearchEvent() {
        // Positions 0, 1 and 2 set the start 7, 30 and 90 days before today. Any other position
        // keeps the previous start. The end is always today, formatted yyyy-MM-dd.
        if (timePosition == 0) {
            beginTimeStr = DateUtil.dateToDateString(DateUtil.getInternalDateByDay(new Date(), -7), "yyyy-MM-dd");
        } else if (1 == timePosition) {
            beginTimeStr = DateUtil.dateToDateString(DateUtil.getInternalDateByDay(new Date(), -30), "yyyy-MM-dd");
        } else if (2 == timePosition) {
            beginTimeStr = DateUtil.dateToDateString(DateUtil.getInternalDateByDay(new Date(), -90), "yyyy-MM-dd");
        }
        endTimeStr = DateUtil.dateToDateString(new Date(), "yyyy-MM-dd");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void actionRefreshEvent(ActionRefreshEventBean bean) {
        // Every ActionRefreshEventBean reloads page 1, whatever its content and whatever the
        // fragment's type.
        requestData(1);
    }

    /**
     * 挂单列表 请求回调函数
     */
    protected OnResultListener callback = new OnResultListener<TradeMyCyGdVo>() {

        @Override
        public void onSuccess(TradeMyCyGdVo vo) {
            super.onSuccess(vo);
            // The response can arrive after the fragment has been detached. Returning here keeps
            // the handler from touching the activity, resources or views at that point.
            if (!isAdded()) {
                return;
            }

            if ("1".equals(vo.getRet())) {
                //请求成功
                if (vo.getData() != null && !vo.getData().isEmpty()) {
                    //有页面数据
                    int pageSize = 15;
                    // A page shorter than 15 items is treated as the last one. For example, 15
                    // items keeps load-more on, and if the next page comes back empty, the else
                    // branch below turns it off.
                    if (vo.getData().size() < pageSize) {
                        //数据小于15条 无需加载更多
                        mRefreshLayout.setEnableLoadMore(false);
                    } else {
                        mRefreshLayout.setEnableLoadMore(true);
                    }
                } else {
                    mRefreshLayout.setEnableLoadMore(false);
                }

                if (isRefresh) {
                    // On refresh the server's list object becomes the shown list and may be null,
                    // which the empty check below allows for.
                    djsbBeanList = vo.getData();
                } else if (vo.getData() != null) {
                    // Load-more appends only when data is present, so an empty last page leaves
                    // the shown rows as they are.
                    djsbBeanList.addAll(vo.getData());
                }
                adapter.setmItems(djsbBeanList);
                // The page number comes from the response, not from the page that was requested.
                curPage = vo.getCurPage();
                if (djsbBeanList == null || djsbBeanList.isEmpty()) {
                    errorLayout.setErrorType(3);
                } else {
                    errorLayout.setErrorType(4);
                }
            } else {
                //错误
                if (djsbBeanList == null || djsbBeanList.isEmpty()) {
                    errorLayout.setErrorType(1);
                }
                AppApiClientHelper.doErrorMess(getActivity(), 0,
                        vo.getErrorCode(), vo.getErrorMsg());
            }
        }

        @Override
        public void onFailure(String message) {
            if (!isAdded()) {
                return;
            }
            if (djsbBeanList == null || djsbBeanList.isEmpty()) {
                errorLayout.setErrorType(1);
            }
            // Transport failures pass 1 and an empty code, while server errors above pass 0 with
            // the server's code and message.
            AppApiClientHelper.doErrorMess(getActivity(), 1, "", message);
        }

        @Override
        public void onFinish() {

            if (!isAdded()) {
                return;
            }
            // Stops whichever indicator matches the request that isRefresh records.
            if (isRefresh) {
                mRefreshLayout.finishRefresh();
            } else {
                mRefreshLayout.finishLoadMore();
            }
            LogUtils.i(TAG, "curPage=" + curPage);

        }
    };

    /**
     * 产品list 请求回调函数
     */
    protected OnResultListener initCallback = new OnResultListener<TradeProductVo>() {

        @Override
        public void onSuccess(TradeProductVo vo) {
            super.onSuccess(vo);
            if (!isAdded()) {
                return;
            }
            if ("1".equals(vo.getRet())) {
                //请求产品list 成功
                productBeanList = vo.getData();
                if (productBeanList != null && !productBeanList.isEmpty()) {
                    //有回调的结果填充产品list
                    list.clear();
                    list.add(getString(R.string.all));
                    for (TradeProductBean bean : productBeanList) {
                        list.add(bean.getPRODUCT_NAME());
                    }
                }
            } else {
                AppApiClientHelper.doErrorMess(getActivity(), 0,
                        vo.getErrorCode(), vo.getErrorMsg());
            }
        }

        @Override
        public void onFailure(String message) {
            if (!isAdded()) {
                return;
            }
            AppApiClientHelper.doErrorMess(getActivity(), 1, "", message);
        }

    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate, so the bus stops delivering events to this
        // fragment after it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
