/*
 * Shows the back-stage start screen: a two-column grid of trade types above a short task list,
 * which is filled from the server through one shared result listener. onCreate binds the views and
 * reads the login user's auth code. It then sets up pull-to-refresh, the type grid and the task
 * list in that order, and setting up the task list sends the first request. The same request (page
 * 1, no type filter, 5 rows) is sent again on pull-to-refresh and in every onResume. Taps on a
 * type are gated by digits in the auth code, and taps on a task open a detail screen chosen by the
 * task's type code.
 */
package com.lanlator.emission.business.trade.back_stage.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.lanlator.emission.AppContext;
import com.lanlator.emission.R;
import com.lanlator.emission.business.trade.back_stage.adapter.BackTaskAdapter;
import com.lanlator.emission.business.trade.back_stage.adapter.BackTypeTradeAdapter;
import com.lanlator.emission.business.trade.back_stage.bean.BackTaskVo;
import com.lanlator.emission.business.trade.index.activity.SettingsActivity;
import com.lanlator.emission.common.api.AppApiClientHelper;
import com.lanlator.emission.common.api.AppHttpRequest;
import com.lanlator.emission.common.api.OnResultListener;
import com.lanlator.emission.common.ui.AppEmptyLayout;
import com.lanlator.emission.common.ui.RecyclerViewSpacesItemDecoration;
import com.lanlator.emission.common.util.AppDoubleClickExit;
import com.lanlator.emission.common.util.DialogHelp;
import com.lanlator.emission.common.util.TDevice;
import com.lanlator.emission.frame.activity.AppActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;

public class BackMainActivity extends AppActivity {

    protected static final String TAG = "BackMainActivity";
    /**
     * These view fields are package-private so that the generated binder in this package can
     * assign them in ButterKnife.bind.
     */
    TextView toolbarTitle;
    Toolbar toolbar;
    SmartRefreshLayout mRefreshLayout;
    AppEmptyLayout errorLayout;
    RecyclerView typeRecyclerView;
    RecyclerView taskRecyclerView;

    /**
     * Created in initTaskInfo before the first request is sent, because callback writes every
     * result into it.
     */
    private BackTaskAdapter taskAdapter;
    private AppDoubleClickExit mDoubleClickExit;
    /**
     * Read once in onCreate and tested with contains, so a value holding both "3" and "4" opens
     * both type screens.
     */
    private String authCode;
    /**
     * Spacing settings for the grid decoration, keyed by side name.
     */
    private HashMap<String, Integer> otherHashMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.back_main);
        // Must run before the toolbar and list setup below, since those fields stay null until the
        // binder fills them.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        // The title is shown in toolbarTitle instead of the action bar's own title.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbarTitle.setText(R.string.back_trade_manage);
        mDoubleClickExit = new AppDoubleClickExit(this);

        authCode = AppContext.getInstance().getTradeLoginUser().getAuthCode();

        initRefreshLayout();
        initTypeTradeInfo();
        // initTaskInfo runs last and sends the first request only after taskAdapter exists.
        initTaskInfo();
    }

    private void initRefreshLayout() {
        // Only pull-to-refresh is offered, because this screen asks for just 5 rows and has no
        // paging.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                AppHttpRequest.getTask(callback, BackMainActivity.this, 1, "", 5);
            }
        });
    }

    private void initTypeTradeInfo() {

        // Two columns give two cells, which the click handler below reads as positions 0 and 1.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        typeRecyclerView.setLayoutManager(layoutManager);
        otherHashMap = new HashMap<>();
        // The 10dp bottom gap is converted to pixels before it goes to the decoration.
        otherHashMap.put("bottom_decoration", (int) TDevice.dpToPixel(10));
        typeRecyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(otherHashMap));

        final BackTypeTradeAdapter typeAdapter = new BackTypeTradeAdapter(this);
        typeRecyclerView.setAdapter(typeAdapter);
        typeAdapter.setOnItemClickListener(new BackTypeTradeAdapter.ItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder, final int position) {
                Intent intent ;
                // A null or empty auth code shows the tip and returns before any position is
                // checked.
                if (authCode == null || authCode.isEmpty()) {
                    DialogHelp.getMessageDialog(BackMainActivity.this, getString(R.string.back_manage_tip)).show();
                    return;
                }
                // Position 0 needs "3" in the auth code and position 1 needs "4". For example,
                // authCode "3" tapping position 1 falls to the else branch and only shows the tip.
                if (0 == position && authCode.contains("3")) {
                    intent = new Intent(BackMainActivity.this, BackXyzrMainActivity.class);
                    startActivity(intent);
                } else if (1 == position && authCode.contains("4")) {
                    intent = new Intent(BackMainActivity.this, BackCszrMainActivity.class);
                    startActivity(intent);
                } else {
                    DialogHelp.getMessageDialog(BackMainActivity.this, getString(R.string.back_manage_tip)).show();
                }
            }
        });
    }

    private void initTaskInfo() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        taskRecyclerView.setLayoutManager(layoutManager);
        taskAdapter = new BackTaskAdapter(this);
        taskRecyclerView.setAdapter(taskAdapter);
        taskAdapter.setOnItemClickListener(new BackTaskAdapter.ItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder, final int position) {
                try {
                    // The bean is read from the adapter's list, which is the list callback last
                    // set.
                    BackTaskVo.BackTaskBean bean = (BackTaskVo.BackTaskBean) taskAdapter.getList().get(position);
                    // OTYPE "1" opens the Cszr detail, "2" the Xyzr declare detail and "3" the
                    // Xyzr detail. Any other code opens nothing. Each branch passes BUSINESSKEY
                    // parsed as an int as "id" and OSTATUS as the string "status".
                    if (bean.getOTYPE().equals("1")) {
                        Intent intent = new Intent(BackMainActivity.this, BackCszrDetailActivity.class);
                        Bundle bundle = new Bundle();
                        // A non-numeric BUSINESSKEY makes parseInt throw, and the catch below then
                        // ends the tap with no screen opened.
                        bundle.putInt("id", Integer.parseInt( bean.getBUSINESSKEY()));
                        bundle.putString("status", String.valueOf(bean.getOSTATUS()));
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } else if (bean.getOTYPE().equals("2")) {
                        Intent intent = new Intent(BackMainActivity.this, BackXyzrDeclareDetailActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", Integer.parseInt( bean.getBUSINESSKEY()));
                        bundle.putString("status", String.valueOf(bean.getOSTATUS()));
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } else if (bean.getOTYPE().equals("3")) {
                        Intent intent = new Intent(BackMainActivity.this, BackXyzrDetailActivity.class);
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

        // Empty-layout codes used here: 2 is set before loading, 4 when rows arrive and 3 when the
        // result is empty.
        errorLayout.setErrorType(2);
        // onResume sends this same request again right after onCreate.
        AppHttpRequest.getTask(callback, this, 1, "", 5);
    }

    /**
     * Shared by the first load, pull-to-refresh and onResume.
     */
    protected OnResultListener callback = new OnResultListener<BackTaskVo>() {

        @Override
        public void onSuccess(BackTaskVo vo) {
            super.onSuccess(vo);
            // Skips every view update once the activity is finishing.
            if (isFinishing()) return;
            // A ret of "1" counts as success. Any other ret passes the server's error code and
            // message to the helper.
            if ("1".equals(vo.getRet())) {
                // The list is set even when it is null. The empty layout then shows 4 for a
                // non-empty list and 3 for a null or empty one.
                taskAdapter.setList(vo.getData());
                if (vo.getData() != null && !vo.getData().isEmpty()) {
                    errorLayout.setErrorType(4);
                } else {
                    errorLayout.setErrorType(3);
                }
            } else {
                // The second argument is 0 on this path and 1 in onFailure, which separates the
                // two error paths.
                AppApiClientHelper.doErrorMess(BackMainActivity.this, 0, vo.getErrorCode(), vo.getErrorMsg());
            }
        }

        @Override
        public void onFailure(String error) {
            if (isFinishing()) return;
            AppApiClientHelper.doErrorMess(BackMainActivity.this, 1, "", error);
        }

        @Override
        public void onFinish() {
            super.onFinish();
            // Stops the refresh animation after either success or failure.
            mRefreshLayout.finishRefresh();
        }
    };

    /**
     * Called by the binder for both buttons, which are told apart by view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.settingsBnView:
                startActivity(new Intent(BackMainActivity.this, SettingsActivity.class));
                break;
            case R.id.moreBnView:
                startActivity(new Intent(BackMainActivity.this, BackTaskActivity.class));
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            // The back key goes to the double-click exit helper, and its return value decides
            // whether the key is consumed.
            return mDoubleClickExit.onKeyDown(keyCode, event);
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the task list each time the screen returns to the foreground.
        AppHttpRequest.getTask(callback, this, 1, "", 5);
    }
}
