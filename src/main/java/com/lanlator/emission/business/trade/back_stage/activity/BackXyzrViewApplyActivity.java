/*
 * Pages through the applicants for one listing, whose id comes from the intent's id extra (0 when
 * missing). requestData(page) sets isRefresh and sends the request. The shared callback either
 * replaces or extends beanList, saves the server's curPage for the next load-more, and keeps
 * load-more on only while full 15-row pages arrive. It then stops the refresh or the load-more
 * animation, whichever matches. Pull-to-refresh asks for page 1 and load-more asks for curPage +
 * 1.
 */
package com.lanlator.emission.business.trade.back_stage.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlator.emission.R;
import com.lanlator.emission.business.trade.back_stage.adapter.BackXyzrViewApplyAdapter;
import com.lanlator.emission.business.trade.back_stage.bean.BackXyzrPjVo;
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

/**
 * 查看意向申请：协议转让挂单的报名人列表，每页15条
 */
public class BackXyzrViewApplyActivity extends AppActivity {

    protected static final String TAG = "BackXyzrViewApplyActivity";
    TextView toolbarTitle;
    Toolbar toolbar;
    RecyclerView recyclerview;
    AppEmptyLayout errorLayout;
    SmartRefreshLayout mRefreshLayout;

    /**
     * The rows currently shown; the callback replaces it on a refresh and appends to it on a
     * load-more.
     */
    private List<BackXyzrPjVo.BackXyzrPjBean> beanList = new ArrayList<>();
    private BackXyzrViewApplyAdapter adapter;
    /**
     * The page number from the last successful reply; it starts at 1.
     */
    private int curPage = 1;
    /**
     * Set by requestData before each request; the callback reads it to choose between replace and
     * append and to pick which animation to stop.
     */
    private boolean isRefresh = true;
    private int id;//挂单id

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.back_xyzr_view_apply);
        toolbarTitle = findViewById(R.id.toolbarTitle);
        toolbar = findViewById(R.id.toolbar);
        recyclerview = findViewById(R.id.recyclerview);
        errorLayout = findViewById(R.id.error_layout);
        mRefreshLayout = findViewById(R.id.refreshLayout);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbarTitle.setText(R.string.back_xyzr_view_apply);

        // The listing id sent with every page request.
        id = getIntent().getIntExtra("id", 0);

        initRefreshLayout();
        initMess();
        // The first load is a refresh of page 1.
        requestData(1);
    }

    private void initMess() {
        // State 2 until the first reply sets another state.
        errorLayout.setErrorType(2);
        // The adapter exists before any request is sent, so the callback can always call
        // setmItems.
        adapter = new BackXyzrViewApplyAdapter(this);
        recyclerview.setLayoutManager(new WrapContentLinearLayoutManager(this));
        recyclerview.addItemDecoration(new DividerItemDecoration(this, 1));
        recyclerview.setAdapter(adapter);
        // 适配器点击时直接调用监听，必须设置；报名信息只做展示
        adapter.setOnItemClickListener(new BackXyzrViewApplyAdapter.ItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh, int position) {
            }
        });
    }

    private void initRefreshLayout() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Page 1 sets isRefresh, so the reply replaces the whole list.
                requestData(1);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With curPage 2 this asks for page 3. curPage changes only on success, so a
                // failed load-more asks for the same page next time.
                requestData(curPage + 1);
            }
        });
    }

    protected OnResultListener callback = new OnResultListener<BackXyzrPjVo>() {

        @Override
        public void onSuccess(BackXyzrPjVo vo) {
            super.onSuccess(vo);
            // A reply after the activity begins finishing is dropped.
            if (isFinishing()) return;
            if ("1".equals(vo.getRet())) {
                // 不足15条即最后一页
                if (vo.getData() != null && !vo.getData().isEmpty()) {
                    // With 15 rows, load-more stays on; with 9 rows, or with null or empty data,
                    // it is turned off because this was the last page.
                    if (vo.getData().size() < 15) {
                        mRefreshLayout.setEnableLoadMore(false);
                    } else {
                        mRefreshLayout.setEnableLoadMore(true);
                    }
                } else {
                    mRefreshLayout.setEnableLoadMore(false);
                }
                if (isRefresh) {
                    // A refresh takes the reply's list as it is, so beanList is null when data is
                    // null; the checks below accept null.
                    beanList = vo.getData();
                } else if (vo.getData() != null) {
                    // On a load-more the rows are appended; null data adds nothing.
                    beanList.addAll(vo.getData());
                }
                adapter.setmItems(beanList);
                // The server's page number is kept, not one counted here, and the next load-more
                // adds one to it.
                curPage = vo.getCurPage();
                // State 4 when rows are present, state 3 when the list is null or empty.
                if (beanList != null && !beanList.isEmpty()) {
                    errorLayout.setErrorType(4);
                } else {
                    errorLayout.setErrorType(3);
                }
            } else {
                // Rows already shown stay visible after an error; only an empty list shows state
                // 1.
                if (beanList == null || beanList.isEmpty()) {
                    errorLayout.setErrorType(1);
                }
                // Mode 0 passes the server's code and message; onFailure uses mode 1 with an empty
                // code.
                AppApiClientHelper.doErrorMess(BackXyzrViewApplyActivity.this, 0, vo.getErrorCode(), vo.getErrorMsg());
            }
        }

        @Override
        public void onFailure(String error) {
            if (isFinishing()) return;
            if (beanList == null || beanList.isEmpty()) {
                errorLayout.setErrorType(1);
            }
            AppApiClientHelper.doErrorMess(BackXyzrViewApplyActivity.this, 1, "", error);
        }

        @Override
        public void onFinish() {
            if (isFinishing()) return;
            // Stops the animation that matches the request type set in requestData.
            if (isRefresh) {
                mRefreshLayout.finishRefresh();
            } else {
                mRefreshLayout.finishLoadMore();
            }
            LogUtils.i(TAG, "curPage=" + curPage);
        }
    };

    /**
     * 第1页替换列表，其余页追加
     */
    public void requestData(int page) {
        // Page 1 means a refresh and any other page means a load-more; the callback relies on this
        // flag.
        if (1 == page) {
            isRefresh = true;
        } else {
            isRefresh = false;
        }
        // Sends the page number and listing id; the handle goes into client.
        client = AppHttpRequest.traPactApplyList(callback, this, page, id);
    }
}
