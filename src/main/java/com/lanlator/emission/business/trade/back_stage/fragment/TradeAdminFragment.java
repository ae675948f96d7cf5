/*
 * Shows the trade back-office screen: a two-column grid of management types that opens a main
 * screen when the user's permission code allows it, and a list of pending tasks that opens a
 * detail screen chosen by task type. onCreateView binds the views, reads the permission code, sets
 * up refresh, the grid and the task list in that order, and fires the first task request. One
 * shared callback fills the task adapter and switches the empty layout. The same request runs
 * again on pull-to-refresh and on every onResume, and the more button opens the full task list.
 */
package com.lanlator.emission.business.trade.back_stage.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.lanlator.emission.AppContext;
import com.lanlator.emission.R;
import com.lanlator.emission.business.trade.back_stage.activity.BackCszrDetailActivity;
import com.lanlator.emission.business.trade.back_stage.activity.BackCszrMainActivity;
import com.lanlator.emission.business.trade.back_stage.activity.BackTaskActivity;
import com.lanlator.emission.business.trade.back_stage.activity.BackXyzrDeclareDetailActivity;
import com.lanlator.emission.business.trade.back_stage.activity.BackXyzrDetailActivity;
import com.lanlator.emission.business.trade.back_stage.activity.BackXyzrMainActivity;
import com.lanlator.emission.business.trade.back_stage.adapter.BackTaskAdapter;
import com.lanlator.emission.business.trade.back_stage.adapter.BackTypeTradeAdapter;
import com.lanlator.emission.business.trade.back_stage.bean.BackTaskVo;
import com.lanlator.emission.common.api.AppApiClientHelper;
import com.lanlator.emission.common.api.AppHttpRequest;
import com.lanlator.emission.common.api.OnResultListener;
import com.lanlator.emission.common.ui.AppEmptyLayout;
import com.lanlator.emission.common.ui.RecyclerViewSpacesItemDecoration;
import com.lanlator.emission.common.util.DialogHelp;
import com.lanlator.emission.common.util.TDevice;
import com.lanlator.emission.frame.fragment.AppFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;

/**
 * Description: 交易后台管理
 */

public class TradeAdminFragment extends AppFragment {

    protected static final String TAG = "TradeAdminFragment";
    private View view;
    TextView toolbarTitle;

    SmartRefreshLayout mRefreshLayout;//下拉刷新
    AppEmptyLayout errorLayout;//空响应内容
    RecyclerView typeRecyclerView;
    RecyclerView taskRecyclerView;

    /**
     * 用户权限集合
     */
    private String authCode;
    /**
     * Created in initTaskInfo before the first request, because the callback and item clicks both
     * read it.
     */
    private BackTaskAdapter taskAdapter;
    /**
     * Spacing settings for the grid's item decoration; only a bottom gap is set.
     */
    private HashMap<String, Integer> otherHashMap;

    /**
     * Shared by the first load, refresh and onResume; the isAdded checks stop it from reaching a
     * detached fragment's activity when a reply arrives late.
     */
    protected OnResultListener callback = new OnResultListener<BackTaskVo>() {
        @Override
        public void onSuccess(BackTaskVo response) {
            super.onSuccess(response);
            if (isAdded()) {
                // A ret of "1" means success: the list is replaced even when it is empty, then the
                // empty layout gets type 3 for a null or empty list and type 4 otherwise.
                if ("1".equals(response.getRet())) {
                    taskAdapter.setList(response.getData());
                    if (response.getData() == null || response.getData().isEmpty()) {
                        errorLayout.setErrorType(3);
                    } else {
                        errorLayout.setErrorType(4);
                    }
                } else {
                    // On any other ret, the server's error code and message go to the shared error
                    // handler with 0 as the first argument; a network failure below passes 1 and
                    // an empty code instead.
                    AppApiClientHelper.doErrorMess(getActivity(), 0, response.getErrorCode(),
                            response.getErrorMsg());
                }
            }
        }

        @Override
        public void onFailure(String errorMess) {
            if (isAdded())
                AppApiClientHelper.doErrorMess(getActivity(), 1, "", errorMess);
        }

        @Override
        public void onFinish() {
            // Runs whichever way the request ended, so the pull-to-refresh indicator always stops.
            super.onFinish();
            mRefreshLayout.finishRefresh();
        }
    };

    /**
     * Takes no arguments, because all state is loaded when the view is created.
     */
    public static TradeAdminFragment newInstance() {
        return new TradeAdminFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The layout is inflated without attaching it, because the fragment manager adds the
        // returned view to the container.
        view = inflater.inflate(R.layout.trade_admin, container, false);
        ButterKnife.bind(this, view);
        toolbarTitle.setText(R.string.main_trade_manage);
        // The permission code is read once per view creation, so a later change to it only takes
        // effect after the view is rebuilt.
        authCode = AppContext.getInstance().getTradeLoginUser().getAuthCode();//用户权限
        initRefreshLayout();
        initTypeTradeInfo();
        initTaskInfo();
        return view;
    }

    /**
     * 初始化下拉刷新数据
     */
    private void initRefreshLayout() {
        // Load-more is turned off; a refresh re-sends the same request as the first load, with the
        // arguments 1, "" and 5.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                AppHttpRequest.getTask(callback, getActivity(), 1, "", 5);
            }
        });
    }

    /**
     * 初始化后台管理类型信息
     */
    private void initTypeTradeInfo() {
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        typeRecyclerView.setLayoutManager(manager);
        otherHashMap = new HashMap<>();
        // 10 dp is converted to pixels as the gap under each grid item; for example, it becomes 30
        // px on a screen with density 3.
        otherHashMap.put("bottom_decoration", (int) TDevice.dpToPixel(10));
        typeRecyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(otherHashMap));
        BackTypeTradeAdapter adapter = new BackTypeTradeAdapter(getActivity());
        typeRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BackTypeTradeAdapter.ItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder, int position) {
                // A null or empty code always shows the permission tip. Otherwise position 0 needs
                // "3" in the code and position 1 needs "4", and contains is a substring test. For
                // example, a code of "34" opens either screen, a code of "3" opens only position
                // 0, and any position above 1 always shows the tip.
                if (authCode == null || authCode.isEmpty()) {
                    DialogHelp.getMessageDialog(getActivity(), getString(R.string.back_manage_tip)).show();
                } else {
                    if (position == 0 && authCode.contains("3")) {
                        Intent intent = new Intent(getActivity(), BackXyzrMainActivity.class);
                        startActivity(intent);
                    } else if (1 == position && authCode.contains("4")) {
                        Intent intent = new Intent(getActivity(), BackCszrMainActivity.class);
                        startActivity(intent);
                    } else {
                        //无对应权限时提示
                        DialogHelp.getMessageDialog(getActivity(), getString(R.string.back_manage_tip)).show();
                    }

                }
            }
        });
    }

    /**
     * 初始化待办消息列表
     */
    private void initTaskInfo() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        taskRecyclerView.setLayoutManager(manager);
        taskAdapter = new BackTaskAdapter(getActivity());
        taskRecyclerView.setAdapter(taskAdapter);
        taskAdapter.setOnItemClickListener(new BackTaskAdapter.ItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder, int position) {
                try {
                    // The item comes from the adapter's current list by position; any exception in
                    // this block, such as a non-numeric business key in parseInt, is caught and
                    // the click then does nothing.
                    BackTaskVo.BackTaskBean backTaskBean = (BackTaskVo.BackTaskBean) taskAdapter.getList().get(position);
                    //按待办类型跳转到对应详情界面
                    if (backTaskBean.getOTYPE().equals("1")) {
                        Intent intent = new Intent(getActivity(), BackCszrDetailActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", Integer.parseInt(backTaskBean.getBUSINESSKEY()));
                        bundle.putString("status", String.valueOf(backTaskBean.getOSTATUS()));
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } else if (backTaskBean.getOTYPE().equals("2")) {
                        Intent intent = new Intent(getActivity(), BackXyzrDeclareDetailActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", Integer.parseInt(backTaskBean.getBUSINESSKEY()));
                        bundle.putString("status", String.valueOf(backTaskBean.getOSTATUS()));
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } else if (backTaskBean.getOTYPE().equals("3")) {
                        Intent intent = new Intent(getActivity(), BackXyzrDetailActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", Integer.parseInt(backTaskBean.getBUSINESSKEY()));
                        bundle.putString("status", String.valueOf(backTaskBean.getOSTATUS()));
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                } catch (Exception e) {
                }
            }
        });
        // The empty layout is set to type 2 before the first request; the callback later replaces
        // it with 3 or 4.
        errorLayout.setErrorType(2);
        AppHttpRequest.getTask(callback, getActivity(), 1, "", 5);
    }

    /**
     * 加载更多
     */
    public void onViewClicked(View view) {
        // The binder wires only the more button to this method, and the id check ignores any other
        // view that is passed in.
        if (view.getId() == R.id.moreBnView) {
            startActivity(new Intent(getActivity(), BackTaskActivity.class));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tasks are reloaded every time the fragment resumes, so the list is current when the user
        // comes back from a detail screen; on first display this runs right after the request sent
        // from onCreateView.
        AppHttpRequest.getTask(callback, getActivity(), 1, "", 5);
    }
}
