/*
 * Shows the user's paged trade history with filters for product, buy/sell direction and date
 * range, plus an edit mode in which rows are checked and sent on to request a bill. onCreateView
 * binds views and wires pull-to-refresh and load-more. It fills the time labels, fetches the
 * product list and asks for page 1. Every filter change clears the rows and calls requestData(1).
 * Radio buttons trigger it directly, and picker results arrive as SearchEventBean events.
 * requestData records whether the call is for the first page, and the callback uses that flag to
 * replace or append rows and to stop the matching spinner. Edit mode is entered by long press and
 * left by cancel, back key or getEditStatus; it is tied to EventBus registration from onCreate to
 * onDestroy.
 */
package com.lanlator.emission.business.trade.deal.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.lanlator.emission.R;
import com.lanlator.emission.business.common.DataHandle;
import com.lanlator.emission.business.common.DialogUtils;
import com.lanlator.emission.business.common.bean.ActionRefreshEventBean;
import com.lanlator.emission.business.common.bean.SearchEventBean;
import com.lanlator.emission.business.trade.deal.activity.BillApplyActivity;
import com.lanlator.emission.business.trade.deal.activity.DealDetailActivity;
import com.lanlator.emission.business.trade.deal.adapter.DealItemEditAdapter;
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

/**
 * 成交历史(编辑)
 */
public class DealHistoryEditFragment extends AppFragment {
    protected static final String TAG = "DealHistoryEditFragment";
    /**
     * These fields are package-visible so the generated binder can assign them after inflation.
     */
    RecyclerView recyclerview;
    AppEmptyLayout errorLayout;
    SmartRefreshLayout mRefreshLayout;
    LinearLayout selectProView;
    RadioGroup radioGroupView;
    RadioButton allRadioView;
    RadioButton buyRadioView;
    RadioButton sellRadioView;
    TextView productNameView;
    TextView timeView;
    LinearLayout searchView;
    LinearLayout selectView;
    TextView selectNumView;
    LinearLayout applyBillView;

    /**
     * Holds the rows on screen and is handed to the adapter with setmItems; a page-1 response
     * replaces this reference with the response's list.
     */
    private List<DealItemVo.DealItemBean> beanList = new ArrayList<>();
    private List<TradeProductBean> productBeanList = new ArrayList<>();
    /**
     * Picker labels: index 0 is the "all" entry and index i above 0 is productBeanList.get(i - 1).
     */
    private List<String> list = new ArrayList<>();
    private String direction = ""; //0买,1卖,空是全部
    private String productCode = "";
    /**
     * Last picker index chosen, in the numbering of list, and passed back when the picker reopens.
     */
    private int position = 0; //选择产品的位置
    private DialogUtils dialogUtils;
    /**
     * Page number reported by the last successful response; load-more asks for this plus one.
     */
    private int curPage = 1;
    /**
     * Set by requestData and read by the callback to choose between replacing and appending rows.
     */
    private boolean isRefresh = true;

    private DealItemEditAdapter adapter;
    private int timePosition = 0; //0近一周,1近一个月,2近三个月,-1自定义
    private List<String> timeList = new ArrayList<>();
    /**
     * Date bounds sent with each request, formatted yyyy-MM-dd, either computed from a preset or
     * copied from a custom range.
     */
    private String beginTimeStr = "";
    private String endTimeStr = "";

    /**
     * Count of checked rows in edit mode; doEditEvent resets it to 0 whenever the mode changes.
     */
    private int selectIndex = 0; //已选择的数量

    public static DealHistoryEditFragment newInstance() {
        return new DealHistoryEditFragment();
    }

    public DealHistoryEditFragment() {
        dialogUtils = new DialogUtils();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.deal_edit_history, container, false);
        // Binding must come before the init calls, which use the bound views.
        ButterKnife.bind(this, view);
        initRefreshLayout();
        // initMess runs before requestData(1), so the first request already carries the preset
        // date range.
        initMess();
        // The product request and the page request run independently; the product picker has no
        // entries until the product response arrives.
        getProductData();
        requestData(1);
        return view;
    }

    private void initMess() {
        // Labels are read from a string array whose indexes line up with preset timePosition
        // values 0, 1 and 2.
        timeList = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.trade_time_arrays)));
        timeView.setText(timeList.get(timePosition));
        doTimeSearchEvent();

        errorLayout.setErrorType(2);
        adapter = new DealItemEditAdapter(getActivity());
        recyclerview.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        recyclerview.addItemDecoration(new DividerItemDecoration(getActivity(), 1));
        recyclerview.setAdapter(adapter);

        adapter.setOnItemClickListener(new DealItemEditAdapter.ItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder, int position) {
                // Adapter items and beanList are the same list, so the clicked position indexes
                // beanList directly; checking two rows and unchecking one leaves selectIndex at 1.
                if (adapter.isEdit()) {
                    beanList.get(position).setChecked(!beanList.get(position).isChecked());

                    if (beanList.get(position).isChecked()) {
                        selectIndex++;
                    } else {
                        selectIndex--;
                    }
                    //设置选择信息
                    selectNumView.setText(String.format(getString(R.string.deal_bill_select),
                            String.valueOf(selectIndex)));

                    adapter.notifyDataSetChanged();
                } else {
                    // Outside edit mode a tap opens the detail screen with the row as the "data"
                    // extra and type 1.
                    DealItemVo.DealItemBean bean = beanList.get(position);

                    Intent intent = new Intent(getActivity(), DealDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", bean);
                    bundle.putInt("type",1);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder holder, int position) {
                // A long press only switches into edit mode; while already editing it does
                // nothing.
                if (!adapter.isEdit()) {
                    //设置编辑
                    doEditEvent(true, position);
                }
            }
        });

        radioGroupView.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The checked button sets direction to "" for all, "0" for buy or "1" for sell,
                // and recolours the three labels so only the chosen one is highlighted.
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

                // Clearing first empties the list on screen while page 1 of the new filter loads.
                if (beanList != null) {
                    beanList.clear();
                }
                adapter.setmItems(beanList);
                requestData(1);
            }
        });
    }

    //初始化刷新组件
    private void initRefreshLayout() {
        //刷新
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                requestData(1);
            }
        });

        //加载
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // After page 2 has loaded, curPage is 2, so this asks for page 3.
                requestData(curPage + 1);
            }
        });
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.selectProView: {
                // The picker does not return its choice here; it comes back as a SearchEventBean,
                // and the 14 passed in is the same source value refreshEvent requires.
                dialogUtils.openPickerView(getActivity(), list, position, 14, 0, 0);
            }
            break;
            case R.id.selectTimeView: {
                String beginStr = "";
                String endStr = "";
                // Only a custom range reopens the dialog with its earlier dates; presets pass
                // empty strings.
                if (-1 == timePosition) {
                    beginStr = beginTimeStr;
                    endStr = endTimeStr;
                }
                dialogUtils.openTimeSelectDialog(getActivity(), timeList, timePosition, 14,
                        2, beginStr, endStr, 0,false);
            }
            break;
            case R.id.applyBnView: {
                //申请开票
                applyEvent();
            }
            break;
            case R.id.cancelBn: {
                //取消选择
                doEditEvent(false, -1);
            }
            break;
        }
    }

    //设置是否编辑
    private void doEditEvent(boolean isEdit, int position) {
        // Entering and leaving edit mode both start from nothing checked.
        selectIndex = 0;
        for (DealItemVo.DealItemBean bean : beanList) {
            bean.setChecked(false);
        }
        if (isEdit) {
            //不刷新
            mRefreshLayout.setEnableRefresh(false);
            searchView.setVisibility(View.GONE);
            selectView.setVisibility(View.VISIBLE);

            applyBillView.setVisibility(View.VISIBLE);

            //设置选择信息
            selectNumView.setText(String.format(getString(R.string.deal_bill_select),
                    String.valueOf(selectIndex)));
        } else {
            mRefreshLayout.setEnableRefresh(true);
            searchView.setVisibility(View.VISIBLE);
            selectView.setVisibility(View.GONE);
            applyBillView.setVisibility(View.GONE);
        }
        // The adapter is switched last, after the row flags and the selection bar have been reset.
        adapter.setEdit(isEdit);
    }

    public void requestData(int page) {
        // Only page 1 counts as a refresh; any other page is treated as an append.
        if (1 == page) {
            isRefresh = true;
        } else {
            isRefresh = false;
        }
        // The request carries all current filters, so every call site must update productCode,
        // direction and the date strings before calling here.
        client = AppHttpRequest.personCJList(callback, getActivity(), page, productCode,
                direction, beginTimeStr, endTimeStr);
    }

    //获取成交信息
    protected OnResultListener callback = new OnResultListener<DealItemVo>() {
        @Override
        public void onSuccess(DealItemVo dealItemVo) {
            super.onSuccess(dealItemVo);
            if (isAdded()) {
                // Only a ret of "1" is treated as success; any other value goes to the error
                // branch.
                if ("1".equals(dealItemVo.getRet())) {
                    if (dealItemVo.getData() != null && !dealItemVo.getData().isEmpty()) {
                        // Fewer than 15 rows on a page turns load-more off: 15 rows keeps it on, 8
                        // rows or an empty page turns it off.
                        if (dealItemVo.getData().size() < 15) {
                            mRefreshLayout.setEnableLoadMore(false);
                        } else {
                            mRefreshLayout.setEnableLoadMore(true);
                        }
                    } else {
                        mRefreshLayout.setEnableLoadMore(false);
                    }

                    // A page-1 response replaces the list outright; later pages append only when
                    // data is present.
                    if (isRefresh) {
                        beanList = dealItemVo.getData();
                    } else if (dealItemVo.getData() != null) {
                        beanList.addAll(dealItemVo.getData());
                    }
                    adapter.setmItems(beanList);
                    curPage = dealItemVo.getCurPage();

                    if (beanList != null && !beanList.isEmpty()) {
                        errorLayout.setErrorType(4);
                    } else {
                        errorLayout.setErrorType(3);
                    }
                } else {
                    // The error view is shown only when no rows are displayed; otherwise existing
                    // rows stay and only the error message is shown.
                    if (beanList == null || beanList.isEmpty()) {
                        errorLayout.setErrorType(1);
                    }
                    //请求报错
                    AppApiClientHelper.doErrorMess(getActivity(), 0,
                            dealItemVo.getErrorCode(), dealItemVo.getErrorMsg());
                }
            }
        }

        @Override
        public void onFailure(String errorMessage) {
            if (isAdded()) {
                if (beanList == null || beanList.isEmpty()) {
                    errorLayout.setErrorType(1);
                }
                //请求报错
                AppApiClientHelper.doErrorMess(getActivity(),1, "", errorMessage);
            }
        }

        @Override
        public void onFinish() {
            if (isAdded()) {
                if (isRefresh) {
                    mRefreshLayout.finishRefresh();
                } else {
                    mRefreshLayout.finishLoadMore();
                }
                LogUtils.i(TAG, "curPage=" + curPage);
            }
        }
    };

    //初始化请求(商品信息)
    private void getProductData() {
        // initClient holds the product request separately from client, so the two calls do not
        // overwrite each other.
        initClient = AppHttpRequest.productList(initCallback, getActivity());
    }

    protected OnResultListener initCallback = new OnResultListener<TradeProductVo>() {
        @Override
        public void onSuccess(TradeProductVo tradeProductVo) {
            super.onSuccess(tradeProductVo);
            if (isAdded()) {
                if ("1".equals(tradeProductVo.getRet())) {
                    productBeanList = tradeProductVo.getData();

                    // The labels are rebuilt only when products come back non-empty, always with
                    // "all" first so picker indexes stay one ahead of productBeanList.
                    if (productBeanList != null && !productBeanList.isEmpty()) {
                        list.clear();
                        list.add(getString(R.string.all));
                        for (TradeProductBean bean : productBeanList) {
                            list.add(bean.getPRODUCT_NAME());
                        }
                    }
                } else {
                    //请求报错
                    AppApiClientHelper.doErrorMess(getActivity(),0,
                            tradeProductVo.getErrorCode(), tradeProductVo.getErrorMsg());
                }
            }
        }

        @Override
        public void onFailure(String errorMessage) {
            if (isAdded()) {
                //请求报错
                AppApiClientHelper.doErrorMess(getActivity(),1, "", errorMessage);
            }
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEvent(SearchEventBean bean) {
        // Only events whose source is 14 are handled; search type 0 carries a product choice and 2
        // a time choice.
        if (14 == bean.getSource()) {
            if (bean.getSearchType() == 0) {
                position = bean.getPosition();
                // Index 0 clears the product filter; otherwise the index is shifted down by one,
                // so picker index 3 reads productBeanList.get(2) and the label shows name(code).
                if (position == 0) {
                    productCode = "";
                    productNameView.setText(R.string.all);
                } else {
                    TradeProductBean proBean = productBeanList.get(position - 1);
                    productCode = proBean.getPRODUCT_CODE();
                    productNameView.setText(proBean.getPRODUCT_NAME() + "(" + proBean.getPRODUCT_CODE() + ")");
                }
            } else if (2 == bean.getSearchType()) {
                timePosition = bean.getPosition();
                // A custom range takes both dates from the event and shows them joined by the "to"
                // text; a preset recomputes the dates from today.
                if (-1 == timePosition) {
                    beginTimeStr = bean.getBeginTimeStr();
                    endTimeStr = bean.getEndTimeStr();
                    timeView.setText(beginTimeStr + getString(R.string.time_to) + endTimeStr);
                } else {
                    timeView.setText(timeList.get(timePosition));

                    //获取时间参数
                    doTimeSearchEvent();
                }
            }

            // Any accepted event, whatever its search type, clears the rows and reloads page 1.
            if (beanList != null) {
                beanList.clear();
            }
            adapter.setmItems(beanList);
            requestData(1);
        }
    }


    //获取时间参数
    private void doTimeSearchEvent() {
        // Presets 0, 1 and 2 go back 7, 30 and 90 days; with timePosition 1 the begin date is 30
        // days before today. Any other value leaves the begin date unchanged.
        if (timePosition == 0) {
            beginTimeStr = DateUtil.dateToDateString(DateUtil.getInternalDateByDay(new Date(), -7),
                    "yyyy-MM-dd");
        } else if (1 == timePosition) {
            beginTimeStr = DateUtil.dateToDateString(DateUtil.getInternalDateByDay(new Date(), -30),
                    "yyyy-MM-dd");
        } else if (2 == timePosition) {
            beginTimeStr = DateUtil.dateToDateString(DateUtil.getInternalDateByDay(new Date(), -90),
                    "yyyy-MM-dd");
        }
        // The end date is always reset to today, even for a value that left the begin date alone.
        endTimeStr = DateUtil.dateToDateString(new Date(), "yyyy-MM-dd");
    }

    //刷新信息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void actionRefreshEvent(ActionRefreshEventBean bean) {
        // Reloads page 1 with the current filters but does not clear the rows first, so the old
        // list stays until the response replaces it.
        requestData(1);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with the registration in onCreate; both subscriber methods stay
        // active until then.
        EventBus.getDefault().unregister(this);
    }

    //返回事件
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While editing, a back key-down leaves edit mode and returns true to report it handled;
        // in every other case this returns false.
        if (adapter.isEdit()) {
            if ((keyCode == KeyEvent.KEYCODE_BACK)
                    && (event.getAction() == KeyEvent.ACTION_DOWN)) {
                doEditEvent(false, -1);
                return true;
            }
        }
        return false;
    }

    //获取编辑模式
    public boolean getEditStatus() {
        // Besides reporting the mode, this leaves edit mode as a side effect, so a true result
        // means the call has already exited it.
        if (adapter.isEdit()) {
            doEditEvent(false, -1);
            return true;
        }
        return false;
    }

    //申请开票
    private void applyEvent() {
        String ids = "";
        for (DealItemVo.DealItemBean bean : beanList) {
            if (bean.isChecked()) {
                // Each checked row adds ID_PATTERN and a comma; rows with id 5 pattern A and id 9
                // pattern B give "5_A,9_B," before trimming.
                ids += bean.getID()+"_"+bean.getPATTERN() + ",";
            }
        }

        // With nothing checked a tip is shown; otherwise the trailing comma is cut and the joined
        // ids go to the bill screen as the "ids" extra.
        if (ids == null || ids.isEmpty()) {
            DataHandle.showTip(getActivity(), getString(R.string.deal_bill_required_tip));
        } else {
            ids = ids.substring(0, ids.length() - 1);
            Intent intent = new Intent(getActivity(), BillApplyActivity.class);
            intent.putExtra("ids",ids);
            startActivity(intent);
        }
    }

}
