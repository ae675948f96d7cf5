/*
 * Lists the MarketItemBean records of one product between a begin date and an end date, as a left
 * and a right list that both show the same sorted list, under header and body horizontal scroll
 * views linked to each other. onCreate reads productId, productCode and productName from the
 * Intent. It sets the first preset time range and a descending sort, then sends the first request.
 * callback stores the returned list, sorts it by getMarketDataTime and hands it to both adapters.
 * A range picked in the dialog comes back as a SearchEventBean over EventBus, which sets the dates
 * and requests again. The sort button only re-sorts the list already held, with no new request.
 */
package com.lanlator.emission.business.trade.market.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.lanlator.emission.R;
import com.lanlator.emission.business.common.DialogUtils;
import com.lanlator.emission.business.common.bean.SearchEventBean;
import com.lanlator.emission.business.trade.market.adapter.MarketDetailLeftAdapter;
import com.lanlator.emission.business.trade.market.adapter.MarketDetailRightAdapter;
import com.lanlator.emission.business.trade.market.bean.MarketItemBean;
import com.lanlator.emission.business.trade.market.bean.MarketItemVo;
import com.lanlator.emission.common.api.AppHttpRequest;
import com.lanlator.emission.common.api.OnResultListener;
import com.lanlator.emission.common.ui.AdaptiveListView;
import com.lanlator.emission.common.ui.AppEmptyLayout;
import com.lanlator.emission.common.ui.ObservableNestedScrollView;
import com.lanlator.emission.common.ui.SyncHorizontalScrollView;
import com.lanlator.emission.common.util.DateUtil;
import com.lanlator.emission.common.util.log.LogUtils;
import com.lanlator.emission.frame.activity.AppActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description   行情 历史
 */

public class MarketHisActivity extends AppActivity {
    /**
     * Log tag used when doDataAndUI catches an exception.
     */
    protected static final String TAG = "MarketHisActivity";

    // 以下视图由 MarketHisActivity$$ViewBinder 绑定
    TextView toolbarTitle;
    Toolbar toolbar;
    LinearLayout leftTitleContainer;
    LinearLayout rightTitleContainer;
    SyncHorizontalScrollView titleHorsv;
    AppEmptyLayout mErrorLayout;
    AdaptiveListView leftContainerListview;
    LinearLayout leftContainer;
    AdaptiveListView rightContainerListview;
    LinearLayout rightContainer;
    SyncHorizontalScrollView contentHorsv;
    ObservableNestedScrollView scrollView;
    TextView tiemView;
    TextView productNameView;
    TextView productCodeView;
    ImageView sortNameImg;

    /**
     * Replaced wholesale by each successful response with vo.getData(), which may be null; both
     * adapters are handed this same reference.
     */
    private List<MarketItemBean> list = new ArrayList<>();
    private MarketDetailLeftAdapter adapter;
    private MarketDetailRightAdapter myRightAdapter;
    private String productId, productCode, productName;
    /**
     * Index into timeList for a preset range; -1 means a custom range whose dates come from the
     * dialog event rather than from doTimeSearchEvent.
     */
    private int timePosition = 0;
    private DialogUtils dialogUtils = new DialogUtils();
    private List<String> timeList = new ArrayList<>();
    /**
     * yyyy-MM-dd strings sent as the request's begin and end; empty until initMess calls
     * doTimeSearchEvent.
     */
    private String beginTimeStr = "", endTimeStr = "";
    /**
     * Holds "asc" or "desc"; any other value, including null, takes the descending branch in
     * doDataAndUI.
     */
    private String order;

    // 请求回调
    protected OnResultListener callback = new OnResultListener<MarketItemVo>() {
        @Override
        public void onStart() {
            // The wait dialog opened here is closed in onFinish.
            showWaitDialog(R.string.load_loading);// 显示进度框
        }

        @Override
        public void onSuccess(MarketItemVo vo) {
            super.onSuccess(vo);
            // The response can arrive after the activity starts closing, so each callback returns
            // early instead of touching views then.
            if (isFinishing()) {
                return;
            }
            // A ret of "1" is success; any other ret shows error type 1, the same as a failed
            // request in onFailure.
            if ("1".equals(vo.getRet())) {// 请求成功
                // doDataAndUI sorts this new list in the current order and refreshes both adapters
                // before the header text is updated below.
                list = vo.getData();
                doDataAndUI();
                if (list != null && !list.isEmpty()) {// 显示 内容 为列表方式
                    // 用于请求内容 中有包含产品代码和产品名称
                    productCode = list.get(0).getProductCode();
                    productName = list.get(0).getProductName();
                    productNameView.setText(productName);
                    productCodeView.setText("(" + productCode + ")");

                    // Error types used in this class: 4 when rows exist, 3 for an empty or null
                    // list, 1 for a failed request; setShowMess applies the same 4 and 3 split.
                    mErrorLayout.setErrorType(4);
                } else {
                    mErrorLayout.setErrorType(3);
                }
            } else {
                mErrorLayout.setErrorType(1);
            }
        }

        @Override
        public void onFailure(String errorMsg) {
            if (isFinishing()) {
                return;
            }
            mErrorLayout.setErrorType(1);
        }

        @Override
        public void onFinish() {
            if (isFinishing()) {
                return;
            }
            hideWaitDialog();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.market_his);
        // Must run before any view field below is used, because it fills toolbar, toolbarTitle and
        // the other bound fields.
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy; while registered, refreshEvent receives
        // the time dialog's selection.
        EventBus.getDefault().register(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbarTitle.setText(R.string.trade_market_his);

        productId = getIntent().getStringExtra("productId");
        productCode = getIntent().getStringExtra("productCode");
        productName = getIntent().getStringExtra("productName");

        // initMess must come first, because doTimeSearchEvent fills beginTimeStr and endTimeStr;
        // with timePosition 0 the first request covers three months back to today.
        initMess();
        requestData();
    }

    private void initMess() {
        setDefaultSort();
        productNameView.setText(productName);
        productCodeView.setText("(" + productCode + ")");

        // Preset labels for the time dialog; in doTimeSearchEvent, positions 0, 1 and 2 map to 3
        // months, 6 months and 1 year back.
        timeList = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.trade_market_time_arrays)));
        tiemView.setText(timeList.get(timePosition));
        doTimeSearchEvent();

        // Each horizontal scroll view is given the other, so the header row and the body scroll
        // sideways together.
        titleHorsv.setScrollView(contentHorsv);
        contentHorsv.setScrollView(titleHorsv);
        adapter = new MarketDetailLeftAdapter(this);
        leftContainerListview.setAdapter(adapter);
        myRightAdapter = new MarketDetailRightAdapter(this);
        rightContainerListview.setAdapter(myRightAdapter);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.selectTimeView:// 选择时间
                String beginTime = "", endTime = "";
                // Only a custom range (-1) pre-fills the dialog with the current dates; a preset
                // range passes empty strings.
                if (-1 == timePosition) {
                    beginTime = beginTimeStr;
                    endTime = endTimeStr;
                }
                // The 9 and 2 passed here are the source and search type that refreshEvent checks,
                // which is how the returned SearchEventBean is matched to this screen.
                dialogUtils.openTimeSelectDialogForHis(MarketHisActivity.this, timeList, timePosition, 9, 2, beginTime, endTime, 0);
                break;

            case R.id.sortNameBn:// 升序和 降序
                doSortEvent();
                break;
        }
    }

    /**
     * The request handle is kept in client; the result comes back through callback, which also
     * shows and hides the wait dialog.
     */
    public void requestData() {
        //历史数据 = 市场行情 + productId + beginTime + endTime
        client = AppHttpRequest.hisMarket(callback, this, productId, beginTimeStr, endTimeStr);
    }

    // 接收事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEvent(SearchEventBean bean) {
        // Events with any other source or search type are ignored.
        if (9 == bean.getSource() && 2 == bean.getSearchType()) {
            timePosition = bean.getPosition();
            // A custom range takes both dates from the event and shows "begin + time_to + end"; a
            // preset shows its label and recomputes the dates; either way a new request follows.
            if (-1 == timePosition) {
                beginTimeStr = bean.getBeginTimeStr();
                endTimeStr = bean.getEndTimeStr();
                tiemView.setText(beginTimeStr + getString(R.string.time_to) + endTimeStr);
            } else {
                tiemView.setText(timeList.get(timePosition));
                doTimeSearchEvent();
            }
            requestData();
        }
    }

    private void doTimeSearchEvent() {
        // 用于请求时间需要
        if (timePosition == 0) {
            // Only positions 0 to 2 set beginTimeStr, while endTimeStr always becomes today; for
            // example, position 1 gives six months before today through today.
            beginTimeStr = DateUtil.dateToDateString(DateUtil.getInternalDateByMon(new Date(), -3), "yyyy-MM-dd");
        } else if (1 == timePosition) {
            beginTimeStr = DateUtil.dateToDateString(DateUtil.getInternalDateByMon(new Date(), -6), "yyyy-MM-dd");
        } else if (2 == timePosition) {
            beginTimeStr = DateUtil.dateToDateString(DateUtil.getInternalDateByYear(new Date(), -1), "yyyy-MM-dd");
        }
        endTimeStr = DateUtil.dateToDateString(new Date(), "yyyy-MM-dd");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 注销事件
        EventBus.getDefault().unregister(this);
    }

    // 升序和 降序排列
    private void doSortEvent() {
        // Toggles the order; starting from setDefaultSort's "desc", the first tap gives "asc" and
        // the next gives "desc" again.
        if ("desc".equals(order)) {
            order = "asc";
        } else {
            order = "desc";
        }
        if ("asc".equals(order)) {
            sortNameImg.setImageResource(R.mipmap.pc_zqxq_px1);
        } else {
            sortNameImg.setImageResource(R.mipmap.pc_zqxq_px2);
        }

        // Re-sorts the list already held and refreshes the views locally; no request is sent.
        doDataAndUI();
    }

    //设置默认排序状态
    private void setDefaultSort() {
        // Matches the descending comparator, which is also the branch taken for any order other
        // than "asc".
        order = "desc";
        sortNameImg.setImageResource(R.mipmap.pc_zqxq_px2);
    }

    /*** 处理数据 */
    private void doDataAndUI() {
        try {
            if ("asc".equals(order)) {
                //升序
                Collections.sort(list, new Comparator<MarketItemBean>() {
                    @Override
                    public int compare(MarketItemBean o1, MarketItemBean o2) {
                        return o1.getMarketDataTime().compareTo(o2.getMarketDataTime());
                    }
                });
            } else {
                //降序
                Collections.sort(list, new Comparator<MarketItemBean>() {
                    @Override
                    public int compare(MarketItemBean o1, MarketItemBean o2) {
                        // Swapping the operands reverses the order, so the latest time comes
                        // first.
                        return o2.getMarketDataTime().compareTo(o1.getMarketDataTime());
                    }
                });
            }

            // Both adapters get the same list in the same order, so row i on each side comes from
            // the same item.
            myRightAdapter.setList(list);
            adapter.setList(list);
            setShowMess();
        } catch (Exception e) {
            if (e.getMessage() != null) {
                LogUtils.e(TAG, e.getMessage());
            }
        }
    }

    /**
     * Also runs after a local re-sort, so the error layout follows the list's contents even
     * without a new request.
     */
    private void setShowMess() {
        if (list != null && !list.isEmpty()) {// 显示列表方式
            mErrorLayout.setErrorType(4);
        } else {
            mErrorLayout.setErrorType(3);
        }
    }
}
