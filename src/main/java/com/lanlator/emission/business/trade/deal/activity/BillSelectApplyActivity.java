/*
 * Shows a paged list of deals that the user can tick, then passes the ticked ones to
 * BillApplyActivity. onCreate binds views, sets up paging and the list, reads the filter extras
 * and requests page 1. requestData records in isRefresh whether the request is for page 1. The
 * shared callback uses that flag to replace or extend beanList and to end the matching refresh
 * animation. Item clicks toggle a bean's checked flag and keep a running count in selectIndex, and
 * applyEvent joins the ticked items into one id string.
 */
package com.lanlator.emission.business.trade.deal.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.lanlator.emission.R;
import com.lanlator.emission.business.common.DataHandle;
import com.lanlator.emission.business.trade.deal.adapter.BillSelectAdapter;
import com.lanlator.emission.business.trade.deal.bean.DealItemVo;
import com.lanlator.emission.common.api.AppApiClientHelper;
import com.lanlator.emission.common.api.AppHttpRequest;
import com.lanlator.emission.common.api.OnResultListener;
import com.lanlator.emission.common.ui.AppEmptyLayout;
import com.lanlator.emission.common.ui.DividerItemDecoration;
import com.lanlator.emission.common.ui.WrapContentLinearLayoutManager;
import com.lanlator.emission.common.util.log.LogUtils;
import com.lanlator.emission.frame.activity.AppActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class BillSelectApplyActivity extends AppActivity {

    RecyclerView recyclerview;
    AppEmptyLayout errorLayout;
    SmartRefreshLayout mRefreshLayout;
    TextView selectNumView;

    private BillSelectAdapter adapter;
    /**
     * Item clicks index into this list by adapter position; page 1 replaces it and later pages
     * append to it.
     */
    private List < DealItemVo.DealItemBean > beanList = new ArrayList<>();//已完成列表
    
    /**
     * Page number last reported by the server; load-more asks for the page after it.
     */
    private int curPage = 1;
    /**
     * True while the pending request is for page 1; it chooses replace or append in onSuccess and
     * finishRefresh or finishLoadMore in onFinish.
     */
    private boolean isRefresh = true;
    /**
     * Running count of ticked items shown in selectNumView, changed by one per item click rather
     * than recounted from beanList.
     */
    private int selectIndex = 0;

    /**
     * Filter values from the launching intent, sent unchanged with every list request;
     * getStringExtra gives null when an extra is absent.
     */
    private String direction = "";
    private String productCode = "";
    private String beginTimeStr = "";
    private String endTimeStr = "";

    protected static final String TAG = "BillSelectApplyActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bill_select_apply);
        // Binding has to come first because initRefreshLayout and initMess use the bound views.
        ButterKnife.bind(this);
        initRefreshLayout();
        initMess();

        // The extras are read before requestData(1) because the request sends them.
        direction = getIntent().getStringExtra("direction");
        productCode = getIntent().getStringExtra("productCode");
        beginTimeStr = getIntent().getStringExtra("beginTimeStr");
        endTimeStr = getIntent().getStringExtra("endTimeStr");

        requestData(1);
    }

    private void initMess() {
        // Starts the counter text at zero before any item is ticked.
        selectNumView.setText(String.format(getString(R.string.deal_bill_select),String.valueOf(0)));

        errorLayout.setErrorType(2);
        // Tapping the error layout retries from page 1.
        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData(1);
            }
        });

        adapter = new BillSelectAdapter(this);
        recyclerview.setLayoutManager(new WrapContentLinearLayoutManager(this));
        recyclerview.addItemDecoration(new DividerItemDecoration(this, 1));// 分割线
        recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new BillSelectAdapter.ItemClickListener(){
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder, final int position) {

                // Toggles the tapped item and moves the count with it, so ticking an item takes
                // the count from 2 to 3 and unticking it takes it back to 2.
                beanList.get(position).setChecked(!beanList.get(position).isChecked());
                if (beanList.get(position).isChecked()){
                    selectIndex++;
                }else {
                    selectIndex--;
                }
                selectNumView.setText(String.format(getString(R.string.deal_bill_select),String.valueOf(selectIndex)));

                // Redraws the whole list so the tapped item shows its new checked state.
                adapter.notifyDataSetChanged();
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

                // Asks for the page after the last one the server reported, so a curPage of 2
                // requests page 3.
                requestData(curPage+1);
            }
        });
        // Pull-down refresh stays off, so page 1 is reloaded only from onCreate or from the error
        // layout.
        mRefreshLayout.setEnableRefresh(false);//是否启用下拉刷新功能
    }

    /**
     * Apply builds the selection and opens the bill screen; cancel closes this screen.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.applyBnView:
                applyEvent();
                break;
            case R.id.cancelBn:
                finish();
                break;
        }
    }



    /**
     * Shared by every requestData call; each method returns early once the activity is finishing,
     * so no views are touched after that.
     */
    protected OnResultListener callback = new OnResultListener <DealItemVo> () {

        @Override
        public void onSuccess(DealItemVo response) {
            super.onSuccess(response);
            if (isFinishing()) {
                return;
            }

            // A ret of "1" marks success; any other value sends the error code and message to
            // doErrorMess.
            if ("1".equals(response.getRet())) {
                // a page with fewer than 15 items is the last one
                if (null != response.getData() && !response.getData().isEmpty()) {
                    // With 15 items load-more stays enabled, while 14 items, an empty list or null
                    // data disable it.
                    if (response.getData().size() < 15) {
                        mRefreshLayout.setEnableLoadMore(false);
                    }else{
                        mRefreshLayout.setEnableLoadMore(true);
                    }
                }else {
                    mRefreshLayout.setEnableLoadMore(false);
                }
                if (isRefresh) {
                    // On page 1 the response list replaces the old one, and null becomes an empty
                    // list so the later isEmpty check and applyEvent's loop still work.
                    beanList = response.getData();
                    if (beanList == null) {
                        beanList = new ArrayList<>();
                    }
                } else if (null != response.getData()) {
                    // Later pages append, and null data leaves the list unchanged.
                    beanList.addAll(response.getData());
                }

                adapter.setmItems(beanList);

                // The page number comes from the response, not from the number that was requested.
                curPage = response.getCurPage();

                if (beanList == null || beanList.isEmpty()) {
                    errorLayout.setErrorType(3);
                }else {
                    errorLayout.setErrorType(4);
                }
            } else {
                // The error state is shown only when nothing is listed yet, so rows already loaded
                // stay visible after a later page fails.
                if (beanList == null || beanList.isEmpty()) {
                    errorLayout.setErrorType(1);
                }
                AppApiClientHelper.doErrorMess(BillSelectApplyActivity.this, 0,
                        response.getErrorCode(), response.getErrorMsg());
            }
        }

        @Override
        public void onFailure(String msg) {
            if (isFinishing()) {
                return;
            }

            // Same rule as a failed ret, but reported as error kind 1 with no error code.
            if (beanList == null || beanList.isEmpty()) {
                errorLayout.setErrorType(1);
            }
            AppApiClientHelper.doErrorMess(BillSelectApplyActivity.this, 1, "", msg);
        }

        @Override
        public void onFinish() {
            if (isFinishing()) {
                return;
            }

            // Closes the animation that matches the latest request, using isRefresh as requestData
            // last set it.
            if(isRefresh) {
                mRefreshLayout.finishRefresh();
            }else{
                mRefreshLayout.finishLoadMore();
            }

            LogUtils.i(TAG, "curPage=" + curPage);
        }
    };

    /**
     * Page 1 means a fresh load and any other number an append; the returned request is kept in
     * the inherited client field.
     */
    public void requestData(int cur_page) {
        if (1 == cur_page) {
            isRefresh = true;
        } else {
            isRefresh = false;
        }
        client = AppHttpRequest.personCJList(callback,BillSelectApplyActivity.this,
                cur_page,productCode,direction,beginTimeStr,endTimeStr);
    }

    private void applyEvent() {

        // Builds ID_PATTERN pairs joined by commas, so two ticked items with IDs 7 and 9 and
        // pattern A give "7_A,9_A" once the trailing comma is cut.
        String ids = "";
        for(DealItemVo.DealItemBean item : beanList){
            if(item.isChecked()){
                ids = ids + item.getID() + "_" + item.getPATTERN() + ",";
            }
        }
        // An empty string means no item is ticked, so a tip is shown and no screen is opened.
        if(ids == null || ids.isEmpty()){
            DataHandle.showTip(BillSelectApplyActivity.this,getString(R.string.deal_bill_required_tip));
            return;
        }
        // ids is non-empty here, so there is always a trailing comma to cut.
        ids = ids.substring(0,ids.length() - 1);

        Intent intent = new Intent(this, BillApplyActivity.class);
        intent.putExtra("ids",ids);
        startActivity(intent);
    }

}
