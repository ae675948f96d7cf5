/*
 * Queries the holdings of the register account named by the PositionItemBean passed in the launch
 * intent. The user enters the account name and password, and handleQuery checks the network and
 * both fields before sending them with the item's account id. The reply fills the result list,
 * which also receives the item's REG_ID. The empty layout's state is then set by whether any rows
 * came back.
 */
package com.lanlator.emission.business.trade.position.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlator.emission.R;
import com.lanlator.emission.business.common.DataHandle;
import com.lanlator.emission.business.trade.position.adapter.PositionAmountResultAdapter;
import com.lanlator.emission.business.trade.position.bean.PositionAmountVo;
import com.lanlator.emission.business.trade.position.bean.PositionItemBean;
import com.lanlator.emission.common.api.AppApiClientHelper;
import com.lanlator.emission.common.api.AppHttpRequest;
import com.lanlator.emission.common.api.OnResultListener;
import com.lanlator.emission.common.ui.AppEmptyLayout;
import com.lanlator.emission.common.ui.DividerItemDecoration;
import com.lanlator.emission.common.ui.WrapContentLinearLayoutManager;
import com.lanlator.emission.common.util.TDevice;
import com.lanlator.emission.frame.activity.AppActivity;

/**
 * 登记簿持有量查询：输入登记簿账户名称和密码，按项目列出持有量
 */
public class PositionAmountActivity extends AppActivity {

    protected static final String TAG = "PositionAmountActivity";

    TextView toolbarTitle;
    Toolbar toolbar;
    EditText accountNameView;
    EditText passwordView;
    RecyclerView recyclerview;
    AppEmptyLayout errorLayout;

    private PositionItemBean itemBean;
    private PositionAmountResultAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.position_amount);
        toolbarTitle = findViewById(R.id.toolbarTitle);
        toolbar = findViewById(R.id.toolbar);
        accountNameView = findViewById(R.id.accountNameView);
        passwordView = findViewById(R.id.passwordView);
        recyclerview = findViewById(R.id.recyclerview);
        errorLayout = findViewById(R.id.error_layout);

        setSupportActionBar(toolbar);
        //去掉默认标题
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbarTitle.setText(R.string.label_register_amount_query);

        // The launch intent must carry extras holding itemBean, because its account id and REG_ID
        // are read later in handleQuery and onSuccess.
        itemBean = (PositionItemBean) getIntent().getExtras().get("itemBean");

        adapter = new PositionAmountResultAdapter(this);
        recyclerview.setLayoutManager(new WrapContentLinearLayoutManager(this));
        recyclerview.addItemDecoration(new DividerItemDecoration(this, 1));
        recyclerview.setAdapter(adapter);

        findViewById(R.id.submitBn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleQuery();
            }
        });
    }

    /**
     * 检查表单，通过后查询
     */
    private void handleQuery() {
        // The network check runs first, so with no connection the user sees only the network tip,
        // even when the fields are empty.
        if (!TDevice.hasInternet()) {
            DataHandle.showTip(this, getString(R.string.no_network_tip));
            return;
        }
        // Both fields must be non-empty; TextUtils.isEmpty treats null and zero-length text as
        // empty, so text made only of spaces still counts as filled.
        if (TextUtils.isEmpty(accountNameView.getText()) || TextUtils.isEmpty(passwordView.getText())) {
            DataHandle.showTip(this, getString(R.string.trade_required_tip));
            return;
        }
        // The returned handle is kept in client, and the callback's onStart shows the wait dialog.
        client = AppHttpRequest.queryAmount(callback, this, itemBean.getACCOUNT_ID(),
                accountNameView.getText().toString(), passwordView.getText().toString());
    }

    protected OnResultListener<PositionAmountVo> callback = new OnResultListener<PositionAmountVo>() {
        @Override
        public void onStart() {
            showWaitDialog(R.string.load_loading);
        }

        @Override
        public void onSuccess(PositionAmountVo vo) {
            super.onSuccess(vo);
            if (isFinishing()) {
                return;
            }
            // The data goes to the adapter before the empty check, null included; the layout then
            // shows state 3 when there are no rows and state 4 otherwise.
            if ("1".equals(vo.getRet())) {
                // registerId决定列表显示哪些项目字段
                adapter.setmItems(vo.getData(), itemBean.getREG_ID());
                if (vo.getData() == null || vo.getData().isEmpty()) {
                    errorLayout.setErrorType(3);
                } else {
                    errorLayout.setErrorType(4);
                }
            } else {
                // On a failed reply the list and the layout are left as they were, and only the
                // error message is shown.
                AppApiClientHelper.doErrorMess(PositionAmountActivity.this, 0, vo.getErrorCode(), vo.getErrorMsg());
            }
        }

        @Override
        public void onFailure(String error) {
            if (isFinishing()) {
                return;
            }
            AppApiClientHelper.doErrorMess(PositionAmountActivity.this, 1, "", error);
        }

        @Override
        public void onFinish() {
            // The wait dialog is hidden only when the activity is not finishing, so a reply that
            // arrives after the screen closes leaves the views untouched.
            if (isFinishing()) return;
            hideWaitDialog();
        }
    };
}
