/*
 * Shows a paged list of the user's deals, filtered by product, by buy/sell direction and by a date
 * range. The shared fields productCode, direction, beginTimeStr and endTimeStr hold the current
 * filter. Every requestData call sends them, and isRefresh records whether that call replaces the
 * list or appends to it. Filter changes arrive by two routes. The radio group handles direction
 * directly, and SearchEventBean events on the EventBus bring product and time choices back from
 * the dialogs opened in onViewClicked. Each filter change clears the shown rows and reloads page
 * 1.
 */
package com.lanlator.emission.business.trade.deal.fragment;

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
import com.lanlator.emission.business.trade.deal.activity.BillSelectApplyActivity;
import com.lanlator.emission.business.trade.deal.activity.DealDetailActivity;
import com.lanlator.emission.business.trade.deal.adapter.DealItemAdapter;
import com.lanlator.emission.business.trade.deal.bean.DealItemVo;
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

public class DealHistoryFragment extends AppFragment {
    protected static final String TAG = "DealHistoryFragment";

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
     * Rows handed to the adapter. Item clicks read it by adapter position, so it must stay in step
     * with what the adapter shows.
     */
    private List<DealItemVo.DealItemBean> beanList = new ArrayList<>();

    private DealItemAdapter adapter;

    /**
     * Products from the product list request. Index i here corresponds to picker index i + 1 in
     * list.
     */
    private List<TradeProductBean> productBeanList = new ArrayList<>();


    /**
     * Picker labels. The "all" label always sits at index 0 and is followed by the product names
     * in productBeanList order.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Empty for all deals, "0" for the buy radio and "1" for the sell radio. It is sent unchanged
     * as the direction parameter.
     */
    private String direction = "";
    private String productCode = "";
    /**
     * Last picked product index in list, passed back to the picker so it reopens on the same
     * entry.
     */
    private int position = 0;

    private DialogUtils dialogUtils = new DialogUtils();
    /**
     * Set from the server's curPage after each successful response. Load-more asks for this value
     * plus one.
     */
    private int curPage = 1;//当前页
    /**
     * Written by requestData and read by the shared callback to choose between replacing and
     * appending, and between finishing a refresh or a load-more.
     */
    private boolean isRefresh = true;
    /**
     * Index into timeList for a preset range. The value -1 marks a custom range whose dates are
     * held in beginTimeStr and endTimeStr.
     */
    private int timePosition = 0;
    private List<String> timeList = new ArrayList<>();
    private String beginTimeStr = "";
    private String endTimeStr = "";

    public static DealHistoryFragment newInstance() {
        return new DealHistoryFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with unregister in onDestroy, so events reach this fragment
        // for its whole lifetime, not just while its view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.deal_history, container, false);
        // Binding must come first, because the setup calls below use the bound views.
        ButterKnife.bind(this, view);
        initRefreshLayout();
        // initMess sets beginTimeStr and endTimeStr through doTimeSearchEvent, so the first
        // requestData already carries the default date range.
        initMess();
        // The product request runs alongside the first deal request. Until it returns, the product
        // picker has no entries.
        getProductData();
        requestData(1);
        return view;
    }


    /**
     * 初始化数据
     */
    private void initMess() {
        timeList = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.trade_time_arrays)));

        // timePosition starts at 0, so the first label of the array is shown.
        timeView.setText(timeList.get(timePosition));
        // 搜索时间
        doTimeSearchEvent();


        // The error layout starts at type 2. Responses later switch it to 4, 3 or 1.
        errorLayout.setErrorType(2);
        adapter = new DealItemAdapter(getActivity());
        recyclerview.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));

        //给RecyclerView添加Item分割线
        recyclerview.addItemDecoration(new DividerItemDecoration(getActivity(), 1));

        recyclerview.setAdapter(adapter);

        adapter.setOnItemClickListener(new DealItemAdapter.ItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder, int position) {
                try {
                    // The adapter position indexes beanList directly. Any failure while building
                    // the detail intent is caught and logged only when it has a message.
                    DealItemVo.DealItemBean itemBean = beanList.get(position);
                    Intent intent1 = new Intent(getActivity(), DealDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", itemBean);
                    // The detail screen receives the serialized row under "data" together with
                    // type 1.
                    bundle.putInt("type", 1);
                    intent1.putExtras(bundle);
                    startActivity(intent1);
                } catch (Exception e) {
                    if (e.getMessage() != null) {
                        LogUtils.e(TAG, e.getMessage());
                    }

                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder holder, int position) {
                DealItemVo.DealItemBean itemBean = beanList.get(position);
                //申报
                Intent intent = new Intent(getActivity(), BillSelectApplyActivity.class);
                // The apply screen gets the current filter values: direction, product code and
                // date range.
                intent.putExtra("direction", direction);
                intent.putExtra("productCode", productCode);

                intent.putExtra("beginTimeStr", beginTimeStr);
                intent.putExtra("endTimeStr", endTimeStr);
                startActivity(intent);
            }
        });

        radioGroupView.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each branch stores the direction and marks only the checked button with the
                // selected colour.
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
                // Emptying the list and handing it to the adapter removes old rows at once, before
                // the page 1 reload arrives.
                if (beanList != null) {
                    beanList.clear();
                }

                adapter.setmItems(beanList);

                requestData(1);
            }
        });
    }

    /**
     * 初始化refreshLayout
     */
    private void initRefreshLayout() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                // Pull-to-refresh always reloads from page 1, which sets isRefresh so the result
                // replaces the list.
                requestData(1);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // Example: after a response reporting curPage 2, load-more requests page 3 and
                // appends its rows.
                requestData(curPage + 1);
            }
        });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.selectView:

                // list may be empty if the product request has not returned or failed. The number
                // 14 is the same source value that refreshEvent checks.
                dialogUtils.openPickerView(getActivity(), list, position, 14, 0, 0);

                break;
            case R.id.selectTimeView:
                String sTimeStr = "";
                String eTimeStr = "";
                // Only a custom range (-1) passes its stored dates to the dialog. Preset ranges
                // open it with empty strings.
                if (-1 == timePosition) {
                    sTimeStr = beginTimeStr;
                    eTimeStr = endTimeStr;
                }
                dialogUtils.openTimeSelectDialog(getActivity(), timeList, timePosition, 14, 2, sTimeStr, eTimeStr, 0, false);
                break;
        }
    }


    /**
     * 请求
     *
     * @param page 页码
     */
    public void requestData(int page) {
        // Page 1 means replace and any other page means append. If two requests overlap, the
        // callback follows whichever call set isRefresh last.
        if (1 == page) {
            isRefresh = true;
        } else {
            isRefresh = false;
        }
        client = AppHttpRequest.personCJList(callback, getActivity(), page, productCode, direction, beginTimeStr, endTimeStr);
    }


    protected OnResultListener callback = new OnResultListener<DealItemVo>() {
        @Override
        public void onSuccess(DealItemVo result) {
            super.onSuccess(result);
            // Responses can arrive after the fragment is detached. The check keeps the callback
            // from touching views or getActivity then.
            if (isAdded()) {

                if ("1".equals(result.getRet())) {
                    if (result.getData() != null && !result.getData().isEmpty()) {
                        // Load-more stays on only after a full page. A page of 15 rows enables it,
                        // while 12 rows or an empty or null result disables it.
                        if (result.getData().size() < 15) {
                            mRefreshLayout.setEnableLoadMore(false);
                        } else {
                            mRefreshLayout.setEnableLoadMore(true);
                        }
                    } else {
                        mRefreshLayout.setEnableLoadMore(false);
                    }
                    if (isRefresh) {
                        // A refresh takes the response list itself as beanList instead of copying
                        // it.
                        beanList = result.getData();
                    } else if (result.getData() != null) {
                        beanList.addAll(result.getData());
                    }
                    adapter.setmItems(beanList);
                    curPage = result.getCurPage();
                    // The empty layout shows type 4 when rows exist and type 3 when the successful
                    // result left nothing.
                    if (beanList != null && !beanList.isEmpty()) {
                        errorLayout.setErrorType(4);
                    } else {
                        errorLayout.setErrorType(3);
                    }
                } else {
                    // On an error result, rows already shown stay visible. Type 1 is shown only if
                    // nothing is loaded, and the error message is reported in both cases.
                    if (beanList == null || beanList.isEmpty()) {
                        errorLayout.setErrorType(1);
                    }
                    // 接口返回网络错误
                    AppApiClientHelper.doErrorMess(getActivity(), 0, result.getErrorCode(), result.getErrorMsg());
                }
            }
        }

        @Override
        public void onFailure(String error) {
            if (isAdded()) {
                if (beanList == null || beanList.isEmpty()) {
                    errorLayout.setErrorType(1);
                }
                // api执行网络错误
                AppApiClientHelper.doErrorMess(getActivity(), 1, "", error);
            }
        }

        @Override
        public void onFinish() {
            if (isAdded()) {
                // This runs for both outcomes and stops whichever animation matches the request
                // mode set in requestData.
                if (isRefresh) {
                    mRefreshLayout.finishRefresh();
                } else {
                    mRefreshLayout.finishLoadMore();
                }
                LogUtils.i(TAG, "curPage=" + curPage);
            }
        }
    };


    /**
     * 获取产品
     */
    private void getProductData() {
        initClient = AppHttpRequest.productList(initCallback, getActivity());
    }

    /**
     * 获取产品数据
     */
    protected OnResultListener initCallback = new OnResultListener<TradeProductVo>() {
        @Override
        public void onSuccess(TradeProductVo result) {
            super.onSuccess(result);
            if (isAdded()) {
                if ("1".equals(result.getRet())) {
                    // The picker labels are rebuilt only for a non-empty product list. An empty or
                    // null result leaves the previous labels in list.
                    productBeanList = result.getData();
                    if (productBeanList != null && !productBeanList.isEmpty()) {
                        list.clear();
                        list.add(getString(R.string.all));
                        for (TradeProductBean tradeProductBean : productBeanList) {
                            list.add(tradeProductBean.getPRODUCT_NAME());
                        }


                    }
                } else {
                    // 接口返回网络错误
                    AppApiClientHelper.doErrorMess(getActivity(), 0, result.getErrorCode(), result.getErrorMsg());
                }
            }
        }

        @Override
        public void onFailure(String error) {
            if (isAdded()) {
                // api执行网络错误
                AppApiClientHelper.doErrorMess(getActivity(), 1, "", error);
            }
        }
    };


    /**
     * EventBus
     *
     * @param event 搜索事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEvent(SearchEventBean event) {
        // Only events tagged 14 belong to this screen. That is the same number onViewClicked
        // passes to both dialogs.
        if (14 == event.getSource()) {

            if (event.getSearchType() == 0) {

                position = event.getPosition();

                if (position == 0) {
                    productCode = "";
                    productNameView.setText(R.string.all);
                } else {
                    // Picker index 0 is "all", so products are offset by one. For example,
                    // position 3 reads productBeanList.get(2) and shows its name followed by its
                    // code in parentheses.
                    TradeProductBean tradeProductBean = productBeanList.get(position - 1);
                    productCode = tradeProductBean.getPRODUCT_CODE();
                    productNameView.setText(tradeProductBean.getPRODUCT_NAME() + "(" + tradeProductBean.getPRODUCT_CODE() + ")");
                }
            } else if (2 == event.getSearchType()) {
                timePosition = event.getPosition();

                // A custom range takes its dates from the event. A preset index shows its label
                // and recomputes the dates through doTimeSearchEvent.
                if (-1 == timePosition) {
                    beginTimeStr = event.getBeginTimeStr();
                    endTimeStr = event.getEndTimeStr();
                    timeView.setText(beginTimeStr + getString(R.string.time_to) + endTimeStr);
                } else {
                    timeView.setText(timeList.get(timePosition));
                    // 搜索时间
                    doTimeSearchEvent();
                }
            }

            // Every event with source 14 clears the rows and reloads page 1, even when the new
            // choice matches the old one.
            if (beanList != null) {
                beanList.clear();
            }

            adapter.setmItems(beanList);
            requestData(1);
        }
    }

    /**
     * 搜索时间设置
     */
    private void doTimeSearchEvent() {
        // Example: with timePosition 1 on 2024-05-31, beginTimeStr becomes 30 days earlier,
        // 2024-05-01, and endTimeStr becomes 2024-05-31, both as yyyy-MM-dd. Any index other than
        // 0, 1 or 2 keeps the old beginTimeStr but still resets endTimeStr to today.
        if (timePosition == 0) {
            // 近7日
            beginTimeStr = DateUtil.dateToDateString(DateUtil.getInternalDateByDay(new Date(), -7), "yyyy-MM-dd");
        } else if (1 == timePosition) {
            // 近30日
            beginTimeStr = DateUtil.dateToDateString(DateUtil.getInternalDateByDay(new Date(), -30), "yyyy-MM-dd");
        } else if (2 == timePosition) {
            // 近90日
            beginTimeStr = DateUtil.dateToDateString(DateUtil.getInternalDateByDay(new Date(), -90), "yyyy-MM-dd");
        }
        endTimeStr = DateUtil.dateToDateString(new Date(), "yyyy-MM-dd");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void actionRefreshEvent(ActionRefreshEventBean event) {
        // Any ActionRefreshEventBean reloads page 1 with the current filters. The shown rows stay
        // until the response replaces them.
        requestData(1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This unregister must match the register in onCreate. Without it the bus would keep
        // delivering events to a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

}
