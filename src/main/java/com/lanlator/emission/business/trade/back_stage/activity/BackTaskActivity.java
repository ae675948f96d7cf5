/*
 * Lists the user's back-stage tasks in pages of 15, with pull-to-refresh, load-more and a type
 * filter picked from a dialog. requestData is the single entry point for loading: page 1 marks a
 * refresh that replaces beanList, any other page appends, and typePosition is turned into the
 * server's type filter. The shared callback updates beanList, curPage, the load-more switch and
 * the empty layout, then ends whichever animation isRefresh names. EventBus delivers the picker's
 * choice and outside refresh requests; the activity registers in onCreate and unregisters in
 * onDestroy.
 */
package com.lanlator.emission.business.trade.back_stage.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.lanlator.emission.R;
import com.lanlator.emission.business.common.DialogUtils;
import com.lanlator.emission.business.common.bean.ActionRefreshEventBean;
import com.lanlator.emission.business.common.bean.SearchEventBean;
import com.lanlator.emission.business.trade.back_stage.adapter.BackTaskAdapter;
import com.lanlator.emission.business.trade.back_stage.bean.BackTaskVo;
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

public class BackTaskActivity extends AppActivity {

    protected static final String TAG = "BackTaskActivity";
    TextView toolbarTitle;
    Toolbar toolbar;
    RecyclerView recyclerview;
    AppEmptyLayout errorLayout;
    SmartRefreshLayout mRefreshLayout;
    TextView typeNameView;

    /**
     * On refresh this is replaced by the response's own list, which may be null, so the null
     * checks below guard it.
     */
    private List<BackTaskVo.BackTaskBean> beanList = new ArrayList<>();
    /**
     * Taken from each successful response; load-more asks for this value plus one.
     */
    private int curPage = 1;
    /**
     * Set by requestData and read by callback, so it reflects the most recent request sent.
     */
    private boolean isRefresh = true;
    private DialogUtils dialogUtils = new DialogUtils();
    private List<String> typeNameList = new ArrayList<>();
    private String typeName = "";
    /**
     * 0 means all types, and 1 or 2 index typeNameList. It is also the picker's starting
     * selection.
     */
    private int typePosition = 0;
    private BackTaskAdapter taskAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.back_task);
        ButterKnife.bind(this);
        // Registration lets the two subscriber methods below receive events on the main thread.
        EventBus.getDefault().register(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbarTitle.setText(R.string.back_my_task);

        initRefreshLayout();
        initMess();
        // onResume sends a page-1 request again right after this one.
        requestData(1);
    }

    private void initMess() {
        // The order must match typePosition: index 0 is all, 1 maps to type id "1" and 2 to type
        // id "2" in requestData.
        typeNameList.add(getString(R.string.all));
        typeNameList.add(getString(R.string.back_cszr));
        typeNameList.add(getString(R.string.back_xyzr));

        errorLayout.setErrorType(2);
        taskAdapter = new BackTaskAdapter(this);
        recyclerview.setLayoutManager(new WrapContentLinearLayoutManager(this));
        recyclerview.addItemDecoration(new DividerItemDecoration(this, 1));
        recyclerview.setAdapter(taskAdapter);
        taskAdapter.setOnItemClickListener(new BackTaskAdapter.ItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder, final int position) {
                try {
                    // Reads beanList, which is the same list the adapter was last given by
                    // callback or refreshEvent.
                    BackTaskVo.BackTaskBean bean = beanList.get(position);
                    // Same mapping as the main screen: OTYPE "1", "2" and "3" each open their own
                    // detail screen, and a non-numeric BUSINESSKEY ends in the empty catch with
                    // nothing opened.
                    if (bean.getOTYPE().equals("1")) {
                        Intent intent = new Intent(BackTaskActivity.this, BackCszrDetailActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", Integer.parseInt( bean.getBUSINESSKEY()));
                        bundle.putString("status", String.valueOf(bean.getOSTATUS()));
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } else if (bean.getOTYPE().equals("2")) {
                        Intent intent = new Intent(BackTaskActivity.this, BackXyzrDeclareDetailActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", Integer.parseInt( bean.getBUSINESSKEY()));
                        bundle.putString("status", String.valueOf(bean.getOSTATUS()));
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } else if (bean.getOTYPE().equals("3")) {
                        Intent intent = new Intent(BackTaskActivity.this, BackXyzrDetailActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", Integer.parseInt( bean.getBUSINESSKEY()));
                        bundle.putString("status", String.valueOf(bean.getOSTATUS()));
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                } catch (Exception e) {
                }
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
                // Asks for the page after the last one loaded; for example, after page 2 has
                // loaded this requests page 3.
                requestData(curPage + 1);
            }
        });

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.selectTypeView:
                // 18 tags the picker's result, and refreshEvent handles only events whose source
                // is 18.
                dialogUtils.openPickerView(BackTaskActivity.this, typeNameList, typePosition, 18);
                break;
        }
    }


    protected OnResultListener callback = new OnResultListener<BackTaskVo>() {

        @Override
        public void onSuccess(BackTaskVo vo) {
            super.onSuccess(vo);
            if (isFinishing()) return;
            if ("1".equals(vo.getRet())) {
                if (vo.getData() != null && !vo.getData().isEmpty()) {
                    // Fewer than 15 rows means the last page, so load-more is turned off. Exactly
                    // 15 keeps it on, and a later empty page turns it off.
                    if (vo.getData().size() < 15) {
                        mRefreshLayout.setEnableLoadMore(false);
                    } else {
                        mRefreshLayout.setEnableLoadMore(true);
                    }
                } else {
                    mRefreshLayout.setEnableLoadMore(false);
                }
                if (isRefresh) {
                    // Replaces the whole list on refresh. For example, null data leaves beanList
                    // null, so the adapter gets null and the layout shows 3.
                    beanList = vo.getData();
                } else if (vo.getData() != null) {
                    // Load-more appends only when data is present.
                    beanList.addAll(vo.getData());
                }
                taskAdapter.setList(beanList);
                // curPage follows the response, not the page number that was requested.
                curPage = vo.getCurPage();
                if (beanList != null && !beanList.isEmpty()) {
                    errorLayout.setErrorType(4);
                } else {
                    errorLayout.setErrorType(3);
                }
            } else {
                // Error state 1 is shown only when no rows are on screen; rows already loaded stay
                // visible after a failed request.
                if (beanList == null || beanList.isEmpty()) {
                    errorLayout.setErrorType(1);
                }
                AppApiClientHelper.doErrorMess(BackTaskActivity.this, 0, vo.getErrorCode(), vo.getErrorMsg());
            }
        }

        @Override
        public void onFailure(String error) {
            if (isFinishing()) return;
            if (beanList == null || beanList.isEmpty()) {
                errorLayout.setErrorType(1);
            }
            AppApiClientHelper.doErrorMess(BackTaskActivity.this, 1, "", error);
        }

        @Override
        public void onFinish() {
            // Ends the refresh or the load-more animation to match the kind of the last request.
            if (isFinishing()) return;
            if (isRefresh) {
                mRefreshLayout.finishRefresh();
            } else {
                mRefreshLayout.finishLoadMore();
            }
            LogUtils.i(TAG, "curPage=" + curPage);

        }
    };

    public void requestData(int page) {
        if (1 == page) {
            isRefresh = true;
        } else {
            isRefresh = false;
        }
        String typeID = "";
        // Positions 0 and any value outside 1 or 2 send an empty type id.
        if (0 == typePosition) {
            typeID = "";
        } else {
            if (1 == typePosition) {
                typeID = "1";
            } else if (2 == typePosition) {
                typeID = "2";
            }
        }
        // 15 rows per page, the same number the load-more check in callback compares against.
        AppHttpRequest.getTask(callback, this, page, typeID, 15);
    }

    //刷新列表
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void actionRefreshEvent(ActionRefreshEventBean refreshEventBean) {
        // Any refresh event reloads page 1 with the current type filter.
        requestData(1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEvent(SearchEventBean eventBean) {
        if (18 == eventBean.getSource()) {
            typePosition = eventBean.getPosition();
            if (typePosition == 0) {
                typeName = "";
                typeNameView.setText(R.string.all);
            } else {
                // The picker offers only typeNameList's three entries, so the position indexes it
                // directly.
                typeName = typeNameList.get(typePosition);
                typeNameView.setText(typeName);
            }

            // Old rows are cleared at once so items of the previous type do not stay on screen
            // while the new page loads.
            if (beanList != null) beanList.clear();
            taskAdapter.setList(beanList);
            requestData(1);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops events from reaching this activity after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads page 1 whenever the screen returns, keeping the current type filter.
        requestData(1);
    }
}
