/*
 * Shows a paged list of account fund in/out records, filtered by a time range and a direction.
 * requestData sends a page request with the current type and date range. The shared callback then
 * either replaces the list (page 1) or appends to it, decides whether more pages can load, and
 * picks the empty-layout state. Pull-to-refresh, filter changes and EventBus events all restart
 * from page 1, while load-more asks for curPage + 1. The event subscriptions are registered in
 * onCreate and dropped in onDestroy.
 */
package com.lanlator.emission.business.trade.account.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.lanlator.emission.R;
import com.lanlator.emission.business.common.DialogUtils;
import com.lanlator.emission.business.common.bean.ActionRefreshEventBean;
import com.lanlator.emission.business.common.bean.SearchEventBean;
import com.lanlator.emission.business.trade.account.adapter.AccountInOutAdapter;
import com.lanlator.emission.business.trade.account.bean.AccountInOutBean;
import com.lanlator.emission.business.trade.account.bean.AccountInOutVo;
import com.lanlator.emission.common.api.AppApiClientHelper;
import com.lanlator.emission.common.api.AppHttpRequest;
import com.lanlator.emission.common.api.OnResultListener;
import com.lanlator.emission.common.ui.AppEmptyLayout;
import com.lanlator.emission.common.ui.WrapContentLinearLayoutManager;
import com.lanlator.emission.common.util.DateUtil;
import com.lanlator.emission.common.util.log.LogUtils;
import com.lanlator.emission.frame.activity.AppActivity;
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

public class AccountInOutActivity extends AppActivity {

    protected static final String TAG = "AccountInOutActivity";

    TextView toolbarTitle;
    Toolbar toolbar;
    RecyclerView recyclerview;
    AppEmptyLayout errorLayout;
    SmartRefreshLayout mRefreshLayout;

    TextView tiemView;
    RadioButton allView;
    RadioButton outView;
    RadioButton inView;
    RadioGroup transferView;

    private AccountInOutAdapter adapter;
    private List<AccountInOutBean> beanList = new ArrayList<>();

    /**
     * Last page number reported by the server; load-more asks for the page after it.
     */
    private int curPage = 1;
    /**
     * Set by requestData before each call and read by the callback. It decides between replacing
     * and appending rows, and between finishing a refresh or a load-more.
     */
    private boolean isRefresh = true;
    /**
     * Index into timeList for a preset range, or -1 when a custom begin and end date were chosen.
     */
    private int timePosition = 0;
    private DialogUtils dialogUtils = new DialogUtils();

    private List<String> timeList = new ArrayList<>();

    /**
     * Start date as yyyy-MM-dd, filled by doTimeSearchEvent for presets or from the search event
     * for custom ranges.
     */
    private String beginTimeStr = "";
    private String endTimeStr = "";//搜索结束日期
    private String type="";//出入金类型：（0-入金，1-出金，空表示全部）

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.account_in_out);
        // Binding has to come before any use of the view fields below, which stay null until then.
        ButterKnife.bind(this);
        // Registers the two @Subscribe methods; onDestroy unregisters them.
        EventBus.getDefault().register(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbarTitle.setText(R.string.account_zjcrmx);
        initRefreshLayout();
        // initMess builds the adapter and sets the default date range, so it must run before the
        // first requestData.
        initMess();

        //先请求列表数据
        requestData(1);
    }

    private void initMess() {
        // Preset labels; their order must match positions 0, 1 and 2 handled in doTimeSearchEvent.
        timeList = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.trade_time_arrays)));
        tiemView.setText(timeList.get(timePosition));
        // Fills beginTimeStr and endTimeStr for the default position before the first request uses
        // them.
        doTimeSearchEvent();

        transferView.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Sets type for the chosen button, highlights that button and greys the other two,
                // then reloads from page 1 with the new filter.
                if(checkedId==allView.getId()){
                    type="";
                    allView.setTextColor(ContextCompat.getColor(AccountInOutActivity.this, R.color.search_item_selected_bg));
                    inView.setTextColor(ContextCompat.getColor(AccountInOutActivity.this, R.color.search_item_no_selected_bg));
                    outView.setTextColor(ContextCompat.getColor(AccountInOutActivity.this, R.color.search_item_no_selected_bg));
                }else if(checkedId==outView.getId()){
                    type="1";
                    outView.setTextColor(ContextCompat.getColor(AccountInOutActivity.this, R.color.search_item_selected_bg));
                    inView.setTextColor(ContextCompat.getColor(AccountInOutActivity.this, R.color.search_item_no_selected_bg));
                    allView.setTextColor(ContextCompat.getColor(AccountInOutActivity.this, R.color.search_item_no_selected_bg));
                }else if(checkedId==inView.getId()){
                    type="0";
                    inView.setTextColor(ContextCompat.getColor(AccountInOutActivity.this, R.color.search_item_selected_bg));
                    allView.setTextColor(ContextCompat.getColor(AccountInOutActivity.this, R.color.search_item_no_selected_bg));
                    outView.setTextColor(ContextCompat.getColor(AccountInOutActivity.this, R.color.search_item_no_selected_bg));
                }
                requestData(1);
            }
        });

        errorLayout.setErrorType(2);

        adapter = new AccountInOutAdapter(this);
        recyclerview.setLayoutManager(new WrapContentLinearLayoutManager(this));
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
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: once page 2 is shown, curPage is 2 and this asks for page 3.
                requestData(curPage + 1);
            }
        });
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.selectTimeView) {//开始时间和结束时间
            String beginTime = "";
            String endTime = "";
            // Only a custom range sends its dates back to the dialog; presets send empty strings
            // and rely on the position.
            if (-1 == timePosition) {//自定义时间
                beginTime = beginTimeStr;
                endTime = endTimeStr;
            }
            // 9 and 2 are the same source and search type that refreshEvent accepts.
            dialogUtils.openTimeSelectDialog(this, timeList, timePosition, 9,
                    2, beginTime, endTime, 0, false);
        }
    }

    /**
     * 获取资金流水
     */
    public void requestData(int currentPage) {
        if (1 == currentPage) {
            isRefresh = true;
        } else {
            isRefresh = false;
        }
        // The request reads the current type and date fields, so filters must be set before this
        // call; the returned handle is kept in client.
        client = AppHttpRequest.transferRecord(callback, this, currentPage, type, beginTimeStr, endTimeStr);
    }

    protected OnResultListener callback = new OnResultListener<AccountInOutVo>() {
        @Override
        public void onSuccess(AccountInOutVo data) {
            super.onSuccess(data);
            // Responses that arrive after the activity starts finishing are ignored, so no views
            // are touched.
            if (isFinishing()) {
                return;
            }

            if ("1".equals(data.getRet())) {
                // Fewer than 15 rows means the last page was reached: 15 rows keep load-more on,
                // while 14 rows or none turn it off.
                if(data.getData()==null||data.getData().isEmpty()){
                    mRefreshLayout.setEnableLoadMore(false);
                }else{
                    if(data.getData().size()<15){
                        mRefreshLayout.setEnableLoadMore(false);
                    }else{
                        mRefreshLayout.setEnableLoadMore(true);
                    }
                }
                // A page-1 result replaces the list; later pages append, and a null page adds
                // nothing.
                if (isRefresh) {
                    beanList = data.getData();
                } else if (data.getData() != null) {
                    beanList.addAll(data.getData());
                }
                adapter.setmItems(beanList);
                curPage = data.getCurPage();

                // Error type 4 when rows exist, 3 when the list ended up empty.
                if (beanList != null && !beanList.isEmpty()) {
                    errorLayout.setErrorType(4);
                } else {
                    errorLayout.setErrorType(3);
                }
            } else {
                // The error state only replaces the list when nothing is shown, so a failed
                // load-more keeps existing rows visible.
                if (beanList == null || beanList.isEmpty()) {
                    errorLayout.setErrorType(1);
                }
                AppApiClientHelper.doErrorMess(AccountInOutActivity.this, 0, data.getErrorCode(), data.getErrorMsg());
            }
        }

        @Override
        public void onFailure(String message) {
            if (isFinishing()) {
                return;
            }

            // Same rule as a failed response: rows already shown stay visible, and only an empty
            // screen switches to error type 1.
            if (beanList == null || beanList.isEmpty()) {
                errorLayout.setErrorType(1);
            }
            AppApiClientHelper.doErrorMess(AccountInOutActivity.this, 1, "", message);
        }

        @Override
        public void onFinish() {
            if(isFinishing()){
                return;
            }

            // Closes whichever indicator matches the request, using the isRefresh flag set by the
            // latest requestData.
            if (isRefresh) {
                mRefreshLayout.finishRefresh();
            } else {
                mRefreshLayout.finishLoadMore();
            }
            LogUtils.i(TAG, "curPage=" + curPage);
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void actionRefreshEvent(ActionRefreshEventBean bean) {
        requestData(1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEvent(SearchEventBean bean) {//搜索信息面板中的数据

        // Ignores search events from other panels; only source 9 with type 2 carries this screen's
        // time choice.
        if (9 == bean.getSource() && 2 == bean.getSearchType()) {//资金出入金明细时间
            timePosition = bean.getPosition();
            // A custom range takes its dates from the event and shows them joined by the time_to
            // text. A preset recomputes its dates from today.
            if (-1 == timePosition) {
                beginTimeStr = bean.getBeginTimeStr();
                endTimeStr = bean.getEndTimeStr();
                String timeStr = beginTimeStr + getString(R.string.time_to) + endTimeStr;
                tiemView.setText(timeStr);
            } else {
                tiemView.setText(timeList.get(timePosition));
                doTimeSearchEvent();
            }
            // Clearing the shown rows first keeps records of the old range from showing while page
            // 1 loads.
            if(beanList!=null){
                beanList.clear();
            }
            adapter.setmItems(beanList);
            requestData(1);
        }
    }

    /**
     * Sets beginTimeStr to 7, 30 or 90 days before today for positions 0, 1 and 2, and sets
     * endTimeStr to today. Any other position leaves beginTimeStr as it was and only moves
     * endTimeStr.
     */
    private void doTimeSearchEvent() {
        if (timePosition == 0) {//近七天
            beginTimeStr = DateUtil.dateToDateString(DateUtil.getInternalDateByDay(new Date(), -7), "yyyy-MM-dd");
        } else if (1 == timePosition) {//近一个月
            beginTimeStr = DateUtil.dateToDateString(DateUtil.getInternalDateByDay(new Date(), -30), "yyyy-MM-dd");
        } else if (2 == timePosition) {//近三个月
            beginTimeStr = DateUtil.dateToDateString(DateUtil.getInternalDateByDay(new Date(), -90), "yyyy-MM-dd");
        }
        endTimeStr = DateUtil.dateToDateString(new Date(), "yyyy-MM-dd");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
