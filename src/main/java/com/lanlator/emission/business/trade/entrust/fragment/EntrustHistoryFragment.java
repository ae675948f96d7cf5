/*
 * Shows the user's past orders as a paged list filtered by product, buy/sell direction and a date
 * range. onCreateView binds the views, wires pull-to-refresh and load-more, and computes the
 * default range. It then sends a product-list request and a page-1 request, whose callbacks check
 * isAdded before touching views. Filter changes come from the radio group or as SearchEventBean
 * posts on EventBus tagged with source 12, and each one clears the list and reloads page 1.
 * isRefresh, set by requestData, tells the page callback whether to replace or append rows and
 * which loading indicator to stop.
 */
package com.lanlator.emission.business.trade.entrust.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.lanlator.emission.R;
import com.lanlator.emission.business.common.DialogUtils;
import com.lanlator.emission.business.common.bean.ActionRefreshEventBean;
import com.lanlator.emission.business.common.bean.SearchEventBean;
import com.lanlator.emission.business.trade.entrust.activity.EntrustDetailActivity;
import com.lanlator.emission.business.trade.entrust.adapter.EntrustItemAdapter;
import com.lanlator.emission.business.trade.entrust.bean.EntrustItemVo;
import com.lanlator.emission.business.trade.index.bean.TradeProductBean;
import com.lanlator.emission.business.trade.index.bean.TradeProductVo;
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

public class EntrustHistoryFragment extends AppFragment {

    protected static final String TAG = "EntrustHistoryFragment";

    RecyclerView recyclerview;
    AppEmptyLayout errorLayout;
    SmartRefreshLayout mRefreshLayout;
    LinearLayout selectView;
    RadioGroup radioGroupView;
    RadioButton allRadioView;
    RadioButton buyRadioView;
    RadioButton sellRadioView;

    TextView productNameView;
    TextView timeView;

    /**
     * After a page-1 result this is the response's own list object, so later pages append into
     * that list and clear() empties it.
     */
    private List<EntrustItemVo.EntrustTodayBean> beanList = new ArrayList<>();
    private EntrustItemAdapter adapter;
    private List<TradeProductBean> productBeanList = new ArrayList<>();
    /**
     * Picker labels: index 0 is the "all" label and index i is the name of productBeanList[i-1],
     * an offset refreshEvent relies on.
     */
    private List<String> list = new ArrayList<>();
    private String direction = "";//"" all, "0" buy, "1" sell
    private String productCode = "";
    /**
     * Last index picked in the product picker, used to reopen the picker on the same entry.
     */
    private int position = 0;
    private DialogUtils dialogUtils = new DialogUtils();
    /**
     * Page number reported by the last successful response; load-more asks for curPage + 1.
     */
    private int curPage = 1;
    private boolean isRefresh = true;

    /**
     * Preset range index, where 0, 1 and 2 give 7, 30 and 90 days back; -1 means a custom range
     * taken from the time dialog.
     */
    private int timePosition = 0;
    private List<String> timeList = new ArrayList<>();
    /**
     * yyyy-MM-dd strings sent with every page request; initMess fills them before the first
     * request.
     */
    private String beginTimeStr = "";
    private String endTimeStr = "";

    public static EntrustHistoryFragment newInstance() {
        return new EntrustHistoryFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the subscription spans the fragment's
        // whole life rather than only its view.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.entrust_history, container, false);
        // Fields must be bound before the init calls below, which use them directly.
        ButterKnife.bind(this, view);
        initRefreshLayout();
        // Must run before requestData(1) because it computes the default date range and creates
        // the adapter that the page callback fills.
        initMess();
        // The product list and the first page are requested together, so picker labels appear
        // whenever the product response arrives.
        getProductData();
        requestData(1);
        return view;
    }

    protected OnResultListener callback = new OnResultListener<EntrustItemVo>() {
        @Override
        public void onSuccess(EntrustItemVo result) {
            super.onSuccess(result);
            if (!isAdded()) {
                return;
            }
            // A ret of "1" is success; any other value is shown as a server error.
            if ("1".equals(result.getRet())) {
                // Load-more stays on only when a full page of 15 rows arrives: 15 rows enables it,
                // while 9 rows or an empty or null list turns it off.
                if (result.getData() == null || result.getData().isEmpty()) {
                    mRefreshLayout.setEnableLoadMore(false);
                } else {
                    if (result.getData().size() < 15) {
                        mRefreshLayout.setEnableLoadMore(false);
                    } else {
                        mRefreshLayout.setEnableLoadMore(true);
                    }
                }
                // A page-1 result replaces the list with the response's own list, which may be
                // null; later pages are appended.
                if (isRefresh) {
                    beanList = result.getData();
                } else if (result.getData() != null) {
                    beanList.addAll(result.getData());
                }
                adapter.setmItems(beanList);
                // Takes the page number from the server rather than counting pages locally.
                curPage = result.getCurPage();
                // A successful load shows error type 3 when no rows exist and 4 when rows exist;
                // initMess starts with type 2.
                if (beanList == null || beanList.isEmpty()) {
                    errorLayout.setErrorType(3);
                } else {
                    errorLayout.setErrorType(4);
                }
            } else {
                // On a server error, rows already shown stay visible; only an empty list switches
                // to error type 1.
                if (beanList == null || beanList.isEmpty()) {
                    errorLayout.setErrorType(1);
                }
                AppApiClientHelper.doErrorMess(getActivity(), 0, result.getErrorCode(), result.getErrorMsg());
            }
        }

        @Override
        public void onFailure(String strMsg) {
            if (!isAdded()) {
                return;
            }
            if (beanList == null || beanList.isEmpty()) {
                errorLayout.setErrorType(1);
            }
            // Mode 1 with an empty code is used for transport failures, while mode 0 with the
            // server's code and message is used for ret errors.
            AppApiClientHelper.doErrorMess(getActivity(), 1, "", strMsg);
        }


        @Override
        public void onFinish() {
            if (!isAdded()) {
                return;
            }
            // Relies on isRefresh still holding the value set by the request that just finished,
            // to stop the matching indicator.
            if (isRefresh) {
                mRefreshLayout.finishRefresh();
            } else {
                mRefreshLayout.finishLoadMore();
            }
            LogUtils.i(TAG, "curPage=" + curPage);
        }
    };

    private void initMess() {
        // Copies the array into a mutable list; timePosition 0 shows its first label as the
        // initial range text.
        timeList = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.trade_time_arrays)));
        timeView.setText(timeList.get(timePosition));
        // With timePosition 0 this sets a default range from seven days ago to today before any
        // request is sent.
        doTimeSearchEvent();
        errorLayout.setErrorType(2);
        adapter = new EntrustItemAdapter(getActivity());
        recyclerview.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        recyclerview.addItemDecoration(new DividerItemDecoration(getActivity(), 1));
        recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new EntrustItemAdapter.ItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder, int position) {
                // Any failure while building or starting the detail intent, such as a position
                // past the end of beanList, is logged and swallowed instead of crashing.
                try {
                    EntrustItemVo.EntrustTodayBean todayBean = beanList.get(position);
                    Intent intent = new Intent(getActivity(), EntrustDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", todayBean);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } catch (Exception e) {
                    if (e.getMessage() != null) {
                        LogUtils.e(TAG, e.getMessage());
                    }
                }
            }
        });
        radioGroupView.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each branch sets direction and recolors all three buttons so that only the
                // checked one uses the selected color.
                if (checkedId == allRadioView.getId()) {
                    direction = "";
                    allRadioView.setTextColor(ContextCompat.getColor(getActivity(), R.color.search_item_selected_bg));
                    buyRadioView.setTextColor(ContextCompat.getColor(getActivity(), R.color.search_item_no_selected_bg));
                    sellRadioView.setTextColor(ContextCompat.getColor(getActivity(), R.color.search_item_no_selected_bg));
                } else if (checkedId == buyRadioView.getId()) {
                    direction = "0";
                    buyRadioView.setTextColor(ContextCompat.getColor(getActivity(), R.color.search_item_selected_bg));
                    sellRadioView.setTextColor(ContextCompat.getColor(getActivity(), R.color.search_item_no_selected_bg));
                    allRadioView.setTextColor(ContextCompat.getColor(getActivity(), R.color.search_item_no_selected_bg));
                } else if (checkedId == sellRadioView.getId()) {
                    direction = "1";
                    sellRadioView.setTextColor(ContextCompat.getColor(getActivity(), R.color.search_item_selected_bg));
                    buyRadioView.setTextColor(ContextCompat.getColor(getActivity(), R.color.search_item_no_selected_bg));
                    allRadioView.setTextColor(ContextCompat.getColor(getActivity(), R.color.search_item_no_selected_bg));
                }
                // Empties the shown rows before reloading so rows from the previous filter are not
                // shown while page 1 loads.
                if (beanList != null) {
                    beanList.clear();
                }
                adapter.setmItems(beanList);
                requestData(1);
            }
        });
    }

    /**
     * Sets up pull-to-refresh and load-more.
     */
    private void initRefreshLayout() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh always restarts from page 1 with the current filters.
                requestData(1);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // For example, after page 3 arrived curPage is 3 and this asks for page 4.
                requestData(curPage + 1);
            }
        });
    }

    /**
     * Opens the picker dialogs with source tag 12; their choices come back as SearchEventBean
     * events that refreshEvent matches on that tag.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.selectView:
                // Opens on the last picked index; list stays empty until the product response
                // arrives.
                dialogUtils.openPickerView(getActivity(), list, position, 12, 0, 0);
                break;
            case R.id.selectTimeView:
                String beginStr = "";
                String endStr = "";
                // Only a custom range (-1) passes its dates back into the dialog; a preset passes
                // empty strings.
                if (-1 == timePosition) {
                    beginStr = beginTimeStr;
                    endStr = endTimeStr;
                }
                dialogUtils.openTimeSelectDialog(getActivity(), timeList, timePosition, 12,
                        2, beginStr, endStr,
                        0, false);
                break;
        }
    }

    /**
     * Sets isRefresh for the callbacks, then sends the page with all current filters.
     */
    public void requestData(int page) {
        if (1 == page) {
            isRefresh = true;
        } else {
            isRefresh = false;
        }
        // Stores the new request in the client field, replacing the reference to any earlier one.
        client = AppHttpRequest.personWTList(callback, getActivity(), page, productCode, direction, beginTimeStr, endTimeStr);
    }

    /**
     * Builds the picker labels from the product response; an empty or null list leaves the
     * previous labels unchanged.
     */
    protected OnResultListener initCallback = new OnResultListener<TradeProductVo>() {
        @Override
        public void onSuccess(TradeProductVo result) {
            super.onSuccess(result);
            if (!isAdded()) {
                return;
            }
            if ("1".equals(result.getRet())) {
                productBeanList = result.getData();
                if (productBeanList != null && !productBeanList.isEmpty()) {
                    // Cleared before rebuilding so a repeated response does not duplicate labels.
                    list.clear();
                    list.add(getString(R.string.all));
                    for (TradeProductBean bean : productBeanList) {
                        list.add(bean.getPRODUCT_NAME());
                    }
                }
            } else {
                AppApiClientHelper.doErrorMess(getActivity(), 0, result.getErrorCode(), result.getErrorMsg());
            }
        }

        @Override
        public void onFailure(String strMsg) {
            if (!isAdded()) {
                return;
            }
            AppApiClientHelper.doErrorMess(getActivity(), 1, "", strMsg);
        }

    };

    private void getProductData() {
        initClient = AppHttpRequest.productList(initCallback, getActivity());
    }

    //Computes the begin and end dates for the selected preset time range
    private void doTimeSearchEvent() {
        // For example, timePosition 1 gives a begin date 30 days before today and an end date of
        // today, both formatted as yyyy-MM-dd.
        if (timePosition == 0) {
            beginTimeStr = DateUtil.dateToDateString(DateUtil.getInternalDateByDay(new Date(), -7), "yyyy-MM-dd");
        } else if (1 == timePosition) {
            beginTimeStr = DateUtil.dateToDateString(DateUtil.getInternalDateByDay(new Date(), -30), "yyyy-MM-dd");
        } else if (2 == timePosition) {
            beginTimeStr = DateUtil.dateToDateString(DateUtil.getInternalDateByDay(new Date(), -90), "yyyy-MM-dd");
        }
        // For any other index, beginTimeStr keeps its old value while endTimeStr still becomes
        // today.
        endTimeStr = DateUtil.dateToDateString(new Date(), "yyyy-MM-dd");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEvent(SearchEventBean searchEventBean) {
        // Only events tagged with source 12 belong to this screen; searchType 0 updates the
        // product filter and 2 updates the date range.
        if (12 == searchEventBean.getSource()) {
            if (searchEventBean.getSearchType() == 0) {
                position = searchEventBean.getPosition();
                if (position == 0) {//all products
                    productCode = "";
                    productNameView.setText(R.string.all);
                } else {
                    // The picker index is offset by one for the "all" entry: index 3 selects
                    // productBeanList[2].
                    TradeProductBean productBean = productBeanList.get(position - 1);
                    productCode = productBean.getPRODUCT_CODE();
                    productNameView.setText(productBean.getPRODUCT_NAME() + "(" + productBean.getPRODUCT_CODE() + ")");
                }
            } else if (2 == searchEventBean.getSearchType()) {
                timePosition = searchEventBean.getPosition();
                // -1 carries a custom range whose dates come from the event itself, while presets
                // are recomputed from today.
                if (-1 == timePosition) {
                    beginTimeStr = searchEventBean.getBeginTimeStr();
                    endTimeStr = searchEventBean.getEndTimeStr();
                    timeView.setText(beginTimeStr + getString(R.string.time_to) + endTimeStr);
                } else {
                    timeView.setText(timeList.get(timePosition));
                    doTimeSearchEvent();
                }
            }
            // Any filter change clears the rows and reloads page 1.
            if (beanList != null) {
                beanList.clear();
            }
            adapter.setmItems(beanList);
            requestData(1);
        }
    }

    /**
     * Reloads the list when another screen posts an action refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void actionRefreshEvent(ActionRefreshEventBean eventBean) {
        // Reloads page 1 with the current filters; rows stay visible until the response replaces
        // them.
        requestData(1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }
}
