/*
 * Lets the user enter how many units to take from each project of one listing when buying.
 * onCreate reads the listing id, the register id and the previously chosen amounts from the
 * Intent, builds the adapter around them and requests the project list. The callback hands the
 * loaded list to the adapter, which writes typed amounts back into the same bean objects. On
 * submit, doSubmitEvent walks that list and rejects any amount above the project's remainder.
 * Otherwise it posts the total, a joined parameter string and an id-to-amount map, then closes the
 * screen.
 */
package com.lanlator.emission.business.trade.trade_gpdx.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlator.emission.R;
import com.lanlator.emission.business.trade.index.bean.TradeProjectEventBean;
import com.lanlator.emission.business.trade.trade_gpdx.adapter.TradeGpdxOrderProjectAdapter;
import com.lanlator.emission.business.trade.trade_gpdx.bean.TradeGpdxOrderProjectBean;
import com.lanlator.emission.business.trade.trade_gpdx.bean.TradeGpdxOrderProjectVo;
import com.lanlator.emission.common.api.AppHttpRequest;
import com.lanlator.emission.common.api.OnResultListener;
import com.lanlator.emission.common.ui.AppEmptyLayout;
import com.lanlator.emission.common.ui.WrapContentLinearLayoutManager;
import com.lanlator.emission.common.util.ToastUtil;
import com.lanlator.emission.frame.activity.AppActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 点选买入时选择项目数量：列出申报单的项目，填写各项目数量后以TradeProjectEventBean通过EventBus传回点选页面
 */
public class TradeGpdxOrderProjectActivity extends AppActivity {
    protected static final String TAG = "TradeGpdxOrderProjectActivity";
    TextView toolbarTitle;
    Toolbar toolbar;
    AppEmptyLayout errorLayout;
    RecyclerView recyclerview;

    private TradeGpdxOrderProjectAdapter adapter;
    private int traId;//申报单id
    private int registerId;
    private List<TradeGpdxOrderProjectBean> projectBeanList = new ArrayList<>();
    private HashMap<String, String> hashMap = new HashMap<>();//已选项目

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.trade_project);
        toolbarTitle = findViewById(R.id.toolbarTitle);
        toolbar = findViewById(R.id.toolbar);
        errorLayout = findViewById(R.id.error_layout);
        recyclerview = findViewById(R.id.recyclerview);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击了后退按钮
                finish();
            }
        });
        toolbarTitle.setText(R.string.trade_gpdx_select_num);

        traId = getIntent().getIntExtra("traId", 0);
        // Both ids default to 0 when the Intent lacks them.
        registerId = getIntent().getIntExtra("registerId", 0);
        // getExtras() is used directly, so the launching Intent must carry extras; without a
        // hashMap entry the map becomes null before it reaches the adapter.
        hashMap = (HashMap<String, String>) getIntent().getExtras().getSerializable("hashMap");

        initView();
        requestData();
    }

    private void initView() {
        // Tapping the error layout reissues the same request, which is how a failed load is
        // retried.
        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData();
            }
        });
        adapter = new TradeGpdxOrderProjectAdapter(this, registerId, hashMap);
        recyclerview.setLayoutManager(new WrapContentLinearLayoutManager(this));
        recyclerview.setAdapter(adapter);

        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        };
        findViewById(R.id.cancelBn).setOnClickListener(clickListener);
        findViewById(R.id.submitBn).setOnClickListener(clickListener);
    }

    //请求数据
    public void requestData() {
        // The request handle is kept in the inherited client field; results arrive in callback.
        this.client = AppHttpRequest.orderCcerMapList(callback, this, traId);
    }

    protected OnResultListener callback = new OnResultListener<TradeGpdxOrderProjectVo>() {
        @Override
        public void onStart() {
            // Error types used here: 2 when the request starts, 4 for a non-empty list, 3 for an
            // empty or null list, and 1 for a failed request or a ret other than "1".
            errorLayout.setErrorType(2);
        }

        @Override
        public void onSuccess(TradeGpdxOrderProjectVo t) {
            super.onSuccess(t);
            // Skips all view updates once the activity is finishing, so a late reply does not
            // touch a closing screen.
            if (!isFinishing()) {
                //请求成功
                if ("1".equals(t.getRet())) {
                    // 适配器持有同一列表，输入的数量直接写回这些bean
                    projectBeanList = t.getData();
                    adapter.setmItems(projectBeanList);
                    if (projectBeanList == null || projectBeanList.isEmpty()) {
                        errorLayout.setErrorType(3);
                    } else {
                        errorLayout.setErrorType(4);
                    }
                } else {
                    errorLayout.setErrorType(1);
                }
            }
        }

        @Override
        public void onFailure(String error) {
            if (!isFinishing()) {
                errorLayout.setErrorType(1);
            }
        }
    };

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancelBn:
                finish();
                break;
            case R.id.submitBn:
                doSubmitEvent();
                break;
        }
    }

    private void doSubmitEvent() {
        HashMap<String, String> projectMap = new HashMap<>();
        // With nothing loaded, submit does nothing and shows no message.
        if (projectBeanList == null || projectBeanList.isEmpty()) {
            return;
        }
        boolean isLimit = false;//超过可申请数量
        String paramStr = "";
        int sum = 0;
        for (TradeGpdxOrderProjectBean bean : projectBeanList) {
            // Only positive amounts count. An amount above REMAIN stops the loop at once: with
            // amount 5 and REMAIN 3, isLimit is set, the tip is shown and nothing is posted, even
            // if other rows were valid.
            if (bean.getAmount() > 0 && bean.getAmount() > bean.getREMAIN()) {
                isLimit = true;
                break;
            } else if (bean.getAmount() > 0) {
                sum += bean.getAmount();
                // Entries are appended in list order; projects with ID 7 amount 2 and ID 9 amount
                // 3 give sum 5 and "ccer_7:2;ccer_9:3;".
                paramStr += "ccer_" + bean.getID() + ":" + bean.getAmount() + ";";
                // 与适配器回填时的键一致
                projectMap.put(String.valueOf(bean.getID()), String.valueOf(bean.getAmount()));
            }
        }
        if (isLimit) {//超过可申请数量
            ToastUtil.showToast(this, R.string.trade_selet_pj_amount_tip);
            return;
        }
        // If every amount is 0 or less, sum stays 0 and the project tip is shown instead of
        // posting.
        if (sum > 0) {//有选择项目，才可以保存
            // Only this branch closes the screen; every rejection keeps it open so the user can
            // correct the amounts.
            EventBus.getDefault().post(new TradeProjectEventBean(sum, paramStr, projectMap));
            finish();
        } else {
            ToastUtil.showToast(this, R.string.trade_gpdx_project_tip);
        }
    }
}
