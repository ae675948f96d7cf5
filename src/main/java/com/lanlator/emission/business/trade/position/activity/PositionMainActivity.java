/*
 * Shows the user's positions as a paged list with pull-to-refresh and load-more, and opens a
 * detail screen for a tapped row. Every load goes through requestData, which sets isRefresh from
 * the page number and sends a request answered by callback. The callback replaces or extends
 * beanList, hands it to the adapter, and updates curPage and the empty-state layout; onFinish then
 * stops the matching animation. A refresh event on EventBus also reloads page 1.
 */
package com.lanlator.emission.business.trade.position.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.lanlator.emission.R;
import com.lanlator.emission.business.common.bean.ActionRefreshEventBean;
import com.lanlator.emission.business.trade.position.adapter.PositionListAdapter;
import com.lanlator.emission.business.trade.position.bean.PositionItemBean;
import com.lanlator.emission.business.trade.position.bean.PositionItemVo;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 用途：我的持仓
 */
public class PositionMainActivity extends AppActivity {

    protected static final String TAG = "PositionMainActivity";

    // 视图由 PositionMainActivity$$ViewBinder 绑定
    TextView toolbarTitle;
    Toolbar toolbar;
    RecyclerView recyclerview;
    AppEmptyLayout errorLayout;
    SmartRefreshLayout mRefreshLayout;

    /**
     * Shown rows. A page-1 response replaces this with its own list, so it can become null; later
     * pages are appended to it.
     */
    private List<PositionItemBean> beanList = new ArrayList<>();
    private PositionListAdapter adapter;
    private int curPage = 1;
    /**
     * True while the latest request is for page 1; it decides replace-versus-append in onSuccess
     * and which animation onFinish stops.
     */
    private boolean isRefresh = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.position_main);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbarTitle.setText(R.string.position_my_hold);

        // The refresh listeners and the adapter are set up before the first request, because
        // callback writes to both adapter and mRefreshLayout.
        initRefreshLayout();
        initMess();
        requestData(1);
    }

    private void initMess() {
        // Starts the empty-state layout at type 2 until the first response sets 1, 3 or 4.
        errorLayout.setErrorType(2);
        adapter = new PositionListAdapter(this);
        recyclerview.setLayoutManager(new WrapContentLinearLayoutManager(this));
        recyclerview.addItemDecoration(new DividerItemDecoration(this, 1));
        recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new PositionListAdapter.ItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder, int pos) {
                // pos indexes beanList, the list last handed to the adapter, and the tapped bean
                // travels to PositionDetailActivity as a Serializable extra under "itemBean".
                PositionItemBean itemBean = beanList.get(pos);
                Intent intent = new Intent(PositionMainActivity.this, PositionDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("itemBean", itemBean);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    private void initRefreshLayout() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                requestData(1);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Asks for the page after the one the server last reported; after a response with
                // curPage 2 this requests page 3.
                requestData(curPage + 1);
            }
        });
    }

    public void requestData(int page) {
        // Only page 1 counts as a refresh; any other number appends to the existing rows.
        if (1 == page) {
            isRefresh = true;
        } else {
            isRefresh = false;
        }
        // The request handle is kept in the inherited client field, and the answer arrives through
        // callback.
        client = AppHttpRequest.getPositionList(callback, this, page);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void actionRefreshEvent(ActionRefreshEventBean actionBean) {
        //收到刷新事件后重新加载持仓列表
        requestData(1);
    }
    protected OnResultListener callback = new OnResultListener<PositionItemVo>() {

        @Override
        public void onSuccess(PositionItemVo response) {
            super.onSuccess(response);
            // Responses arriving after the activity has begun finishing are ignored, so no views
            // are touched.
            if (!isFinishing()) {
                // A ret of "1" marks success; anything else shows the server's error code and
                // message.
                if ("1".equals(response.getRet())) {

                    // 不足一页（15条）时关闭加载更多
                    if (response.getData() != null && !response.getData().isEmpty()) {
                        // With 15 rows load-more stays on; with 7 it is switched off.
                        if (response.getData().size() < 15) {
                            mRefreshLayout.setEnableLoadMore(false);
                        } else {
                            mRefreshLayout.setEnableLoadMore(true);
                        }
                    } else {
                        mRefreshLayout.setEnableLoadMore(false);
                    }
                    if (isRefresh) {
                        // On a refresh the page is taken as is, even if null; a null page is never
                        // appended.
                        beanList = response.getData();
                    } else if (response.getData() != null) {
                        beanList.addAll(response.getData());
                    }
                    adapter.setmItems(beanList);
                    curPage = response.getCurPage();
                    // Type 3 when nothing is to be shown, type 4 when rows exist.
                    if (beanList == null || beanList.isEmpty()) {
                        errorLayout.setErrorType(3);
                    } else {
                        errorLayout.setErrorType(4);
                    }
                } else {
                    // The error state replaces the list only when no rows are shown, so a failed
                    // load-more keeps the existing rows visible.
                    if (beanList == null || beanList.isEmpty()) {
                        errorLayout.setErrorType(1);
                    }
                    AppApiClientHelper.doErrorMess(PositionMainActivity.this, 0, response.getErrorCode(), response.getErrorMsg());
                }
            }
        }

        @Override
        public void onFailure(String error) {
            if (!isFinishing()) {
                if (beanList == null || beanList.isEmpty()) {
                    errorLayout.setErrorType(1);
                }
                AppApiClientHelper.doErrorMess(PositionMainActivity.this, 1, "", error);
            }
        }

        @Override
        public void onFinish() {
            if (!isFinishing()) {

                // isRefresh still holds the kind of request that just ended, so the matching
                // refresh or load-more animation is stopped.
                if (isRefresh) {
                    mRefreshLayout.finishRefresh();
                } else {
                    mRefreshLayout.finishLoadMore();
                }
                LogUtils.i(TAG,"curPage=" + curPage);
            }
        }
    };
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so the event bus stops delivering refresh
        // events to this activity.
        EventBus.getDefault().unregister(this);
    }
}
