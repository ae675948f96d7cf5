/*
 * Shows the projects fetched for one product list id and lets the user type an amount for each. On
 * submit, it posts the chosen amounts on the EventBus and closes. onCreate reads prdListId,
 * registerId and a map of earlier picks from the intent, builds the adapter from registerId and
 * that map, and then sends the request. The callback passes the result list to the adapter and
 * switches the state of the error layout. The adapter writes typed amounts into the same
 * TradeProjectBean objects that projectBeanList holds, and doSubmitEvent reads them from there.
 */
package com.lanlator.emission.business.trade.index.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.lanlator.emission.R;
import com.lanlator.emission.business.trade.index.adapter.TradeProjectAdapter;
import com.lanlator.emission.business.trade.index.bean.TradeProjectBean;
import com.lanlator.emission.business.trade.index.bean.TradeProjectEventBean;
import com.lanlator.emission.business.trade.index.bean.TradeProjectVo;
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

public class TradeProjectActivity extends AppActivity {
    protected static final String TAG = "TradeProjectActivity";
    TextView toolbarTitle;
    Toolbar toolbar;
    AppEmptyLayout errorLayout;
    RecyclerView recyclerview;

    private TradeProjectAdapter adapter;
    private int prdListId;
    private int registerId;
    /**
     * Same list object that is handed to the adapter, so amounts edited in the rows are already
     * here when submit runs.
     */
    private List<TradeProjectBean> projectBeanList = new ArrayList<TradeProjectBean>();
    /**
     * Maps a project id string to an amount string. The adapter uses it to prefill amounts when
     * data arrives.
     */
    private HashMap<String, String> hashMap = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.trade_project);
        ButterKnife.bind(this);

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

        // If either extra is missing, its id defaults to 0.
        prdListId = getIntent().getIntExtra("prdListId", 0);
        registerId = getIntent().getIntExtra("registerId", 0);
        hashMap = (HashMap<String, String>) getIntent().getExtras().getSerializable("hashMap");

        // initView must run before requestData, because the callback writes into the adapter that
        // initView creates.
        initView();
        requestData();
    }

    private void initView() {
        // Tapping the error layout sends the same request again.
        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData();
            }
        });
        adapter = new TradeProjectAdapter(this, registerId, hashMap);
        recyclerview.setLayoutManager(new WrapContentLinearLayoutManager(this));
        recyclerview.setAdapter(adapter);
    }


    //请求数据
    public void requestData() {
        this.client = AppHttpRequest.ccerMapList(callback, this, prdListId);
    }

    protected OnResultListener callback = new OnResultListener<TradeProjectVo>() {
        @Override
        public void onStart() {
            // errorLayout values set in this callback: 2 when the request starts, 1 on failure or
            // when ret is not "1", 3 for a null or empty list, 4 when rows exist.
            errorLayout.setErrorType(2);
        }

        @Override
        public void onSuccess(TradeProjectVo t) {
            super.onSuccess(t);
            // Skips every view update once the activity is finishing.
            if (!isFinishing()) {
                //请求成功
                if ("1".equals(t.getRet())) {
                    // A null data list is also passed on; the adapter's getItemCount counts null
                    // as zero rows.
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


    /**
     * Called by the binder for both buttons. Any other id matches no case and does nothing.
     */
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

    /**
     * Returns without any message when no rows were loaded. Rows with an amount of 0 or less are
     * skipped. The first row whose amount is above its allow stops the loop with a toast, and
     * nothing is posted. For example, rows (id 5, amount 10, allow 20) and (id 7, amount 0) give
     * sum 10, paramStr "ccer_5:10;" and projectMap {"5":"10"}.
     */
    private void doSubmitEvent() {
        HashMap<String, String> projectMap = new HashMap<>();
        if (projectBeanList == null || projectBeanList.isEmpty()) {
            return;
        }
        //直接传输带formdata的请求参数
        boolean isLimit = false;//超过额度限制
        String paramStr = "";
        int sum = 0;
        for (TradeProjectBean bean : projectBeanList) {
            // A negative amount typed in a row is neither counted nor checked against allow.
            if (bean.getAmount() > 0 && bean.getAmount() > bean.getAllow()) {
                isLimit = true;
                break;
            } else if (bean.getAmount() > 0) {
                sum += bean.getAmount();
                paramStr += "ccer_" + bean.getId() + ":" + bean.getAmount() + ";";
                projectMap.put(String.valueOf(bean.getId()), String.valueOf(bean.getAmount()));
            }
        }
        if (isLimit) {//超过额度限制
            ToastUtil.showToast(this, R.string.trade_selet_pj_amount_tip);
            return;
        }
        // A sum of 0, meaning no row had a positive amount, shows a tip and keeps the screen open.
        if (sum > 0) {//有选择项目，才可以保存
            // projectMap has the same id-to-amount string form as the "hashMap" extra that
            // onCreate reads for prefilling.
            EventBus.getDefault().post(new TradeProjectEventBean(sum, paramStr, projectMap));
            finish();
        } else {
            ToastUtil.showToast(this, R.string.trade_gpdx_project_tip);
            return;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
