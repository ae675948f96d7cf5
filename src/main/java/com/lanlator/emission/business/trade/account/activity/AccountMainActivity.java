/*
 * Shows the user's fund account and routes to the account actions. onCreate binds the views,
 * registers with EventBus and calls requestData, whose callback replaces the shared data bean.
 * initData then fills the labels and decides which entries are visible from BANK_ID and the lock
 * flags. onViewClicked works from that same bean, either passing it as the "data" extra to the
 * next screen or reading its ID for a balance query. The refresh button, a confirmed query result
 * and a posted ActionRefreshEventBean each call requestData again.
 */
package com.lanlator.emission.business.trade.account.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.lanlator.emission.R;
import com.lanlator.emission.business.common.DataHandle;
import com.lanlator.emission.business.common.bean.ActionRefreshEventBean;
import com.lanlator.emission.business.trade.account.bean.AccountBalanceVo;
import com.lanlator.emission.business.trade.account.bean.AccountFundBean;
import com.lanlator.emission.business.trade.account.bean.AccountFundVo;
import com.lanlator.emission.common.api.AppApiClientHelper;
import com.lanlator.emission.common.api.AppHttpRequest;
import com.lanlator.emission.common.api.OnResultListener;
import com.lanlator.emission.common.api.vo.CommonInfoVo;
import com.lanlator.emission.common.util.DialogHelp;
import com.lanlator.emission.common.util.log.LogUtils;
import com.lanlator.emission.frame.activity.AppActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 账户资金查询
 */
public class AccountMainActivity extends AppActivity {

    protected static final String TAG = "AccountMainActivity";

    TextView toolbarTitle;
    Toolbar toolbar;
    TextView currencyView;
    TextView codeView;
    TextView bankNameView;

    TextView bankAccountView;
    TextView avaFundView;
    TextView frozenFundView;
    TextView buyFundView;
    TextView sellFundView;
    TextView balanceView;
    LinearLayout queryBalanceView;
    LinearLayout transferView;
    TextView gjkrjViewBn;

    /**
     * Starts as an empty bean, so clicks before the first load read its defaults instead of
     * hitting null. Each successful fund response replaces it wholesale.
     */
    private AccountFundBean data = new AccountFundBean();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.account_main);
        // Must follow setContentView so the required views exist, and must precede any use of
        // toolbar or toolbarTitle.
        ButterKnife.bind(this);
        // Paired with unregister in onDestroy; without this call actionRefreshEvent is never
        // invoked.
        EventBus.getDefault().register(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        toolbarTitle.setText(R.string.account_fund);

        requestData();
    }
    private void requestData() {
        // Shared by onCreate, the refresh button, the query-result dialog and the refresh event,
        // and each call starts its own request through initCallback.
        AppHttpRequest.myFund(initCallback, this);
    }

    protected OnResultListener initCallback = new OnResultListener<AccountFundVo>() {
        @Override
        public void onStart() {
            showWaitDialog(R.string.load_loading);
        }

        @Override
        public void onSuccess(AccountFundVo vo) {
            super.onSuccess(vo);
            // A response can arrive after the user has left. Returning here avoids filling views
            // or showing dialogs on a finishing activity.
            if (isFinishing()) {
                return;
            }
            // Only ret "1" counts as success; any other value, including null, takes the error
            // branch.
            if ("1".equals(vo.getRet())) {
                data = vo.getData();
                initData();
            } else {
                // A null or blank server message is replaced with account_not_amount_tip.
                // Confirming the dialog closes this screen, since there is no account data to
                // show.
                if (vo.getErrorMsg() == null || vo.getErrorMsg().isEmpty()) {
                    vo.setErrorMsg(getString(R.string.account_not_amount_tip));
                }
                DialogHelp.getMessageDialog(AccountMainActivity.this, vo.getErrorMsg(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        AccountMainActivity.this.finish();
                    }
                }).show();
            }

        }

        @Override
        public void onFailure(String errorMsg) {
            if (isFinishing()) {
                return;
            }
            // Transport failures pass 1 and an empty error code, while server rejections in the
            // other callbacks pass 0 and the returned code.
            AppApiClientHelper.doErrorMess(AccountMainActivity.this, 1, "", errorMsg);
        }

        @Override
        public void onFinish() {
            if (isFinishing()) {
                return;
            }
            hideWaitDialog();
        }

    };

    private void initData() {
        // A null, empty or "001" currency code shows the account_cny string; any other code shows
        // the server's CURRNAME instead.
        if (data.getCURR_CODE() == null || data.getCURR_CODE().isEmpty() || data.getCURR_CODE().equals("001")){
            currencyView.setText(R.string.account_cny);
        }else {
            currencyView.setText(data.getCURRNAME());
        }
        codeView.setText(data.getCODE());
        bankNameView.setText(data.getBANKNAME());
        // BANK_ID 3 or 4 shows GJKCODE instead of BANK_ACCOUNT and reveals gjkrjViewBn. The same
        // pair of ids also sends yzzzView clicks to AccountSaveInOutOtherActivity.
        if (data.getBANK_ID() == 3 || data.getBANK_ID() == 4) {
            bankAccountView.setText(data.getGJKCODE());
            gjkrjViewBn.setVisibility(View.VISIBLE);
        } else {
            bankAccountView.setText(data.getBANK_ACCOUNT());
            gjkrjViewBn.setVisibility(View.GONE);
        }
        // All five amounts go through DataHandle.setPriceValueDisplay, so they share one display
        // format.
        avaFundView.setText(DataHandle.setPriceValueDisplay(data.getAVAILABLE_FUND()));
        frozenFundView.setText(DataHandle.setPriceValueDisplay(data.getFREEZE_FUND()));
        buyFundView.setText(DataHandle.setPriceValueDisplay(data.getBUY_FUND()));
        sellFundView.setText(DataHandle.setPriceValueDisplay(data.getSELL_FUND()));
        balanceView.setText(DataHandle.setPriceValueDisplay(data.getBALANCE()));

        // 888 joins 3 and 4 here but not in the account-number branch above. For example, BANK_ID
        // 888 shows BANK_ACCOUNT but hides the balance query.
        if (data.getBANK_ID() == 3 || data.getBANK_ID() == 4 || data.getBANK_ID() == 888) {
            queryBalanceView.setVisibility(View.GONE);
        } else {
            queryBalanceView.setVisibility(View.VISIBLE);
        }

        // transfer stays false unless one direction is open. If a check throws, whatever value was
        // set before the exception is kept and the message is only logged.
        boolean transfer = false;
        try {//控制转账入口的显示
            if(data.getLOCK_OUT() == null || !data.getLOCK_OUT().equals("2")){ //转出
                transfer = true;
            }
            // For example, LOCK_OUT "2", LOCK_IN "1" and BANK_ID 4 leave transfer false and hide
            // transferView, while the same flags with BANK_ID 3 show it. A null lock counts as
            // open.
            if ((data.getLOCK_IN() == null || !data.getLOCK_IN().equals("2"))
                    && (data.getBANK_ID() != 4 && data.getBANK_ID() != 888)){ //转入
                transfer = true;
            }
        }catch (Exception e){
            if (e.getMessage() != null){
                LogUtils.e(TAG, e.getMessage());
            }
        }

        if (transfer) {
            transferView.setVisibility(View.VISIBLE);
        } else {
            transferView.setVisibility(View.GONE);
        }
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.gjkrjViewBn:
                gjkrjVQuery();
                break;
            case R.id.yzzzView:
                // Both target activities receive the whole bean under the "data" key, the key
                // AccountPassActivity reads.
                if (data.getBANK_ID() == 3 || data.getBANK_ID() == 4) {
                    Intent intentSaveInOutOther = new Intent(AccountMainActivity.this, AccountSaveInOutOtherActivity.class);
                    Bundle bundl = new Bundle();
                    bundl.putSerializable("data", data);
                    intentSaveInOutOther.putExtras(bundl);
                    startActivity(intentSaveInOutOther);
                } else {
                    Intent intentSaveInOut = new Intent(AccountMainActivity.this, AccountSaveInOutActivity.class);
                    Bundle bundl = new Bundle();
                    bundl.putSerializable("data", data);
                    intentSaveInOut.putExtras(bundl);
                    startActivity(intentSaveInOut);
                }
                break;
            case R.id.zjcrmxView:
                // No extra is attached, so AccountInOutActivity gets nothing from this bean.
                Intent intentInOut = new Intent(AccountMainActivity.this, AccountInOutActivity.class);
                startActivity(intentInOut);
                break;
            case R.id.ggzjmxView:
                Intent intentPass = new Intent(this, AccountPassActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", data);
                intentPass.putExtras(bundle);
                startActivity(intentPass);
                break;
            case R.id.cxyhyeView:
                // Reads the ID from the current bean, which is still the empty initial one if no
                // load has succeeded.
                AppHttpRequest.queryBalance(balanceCallback, this, data.getID());
                break;
            case R.id.refreshBnView:
                requestData();
                break;
        }
    }

    //资金划转成功后重新加载资金数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void actionRefreshEvent(ActionRefreshEventBean bean) {
        // ThreadMode.MAIN makes EventBus deliver the event on the main thread, where the wait
        // dialog from onStart can be shown.
        requestData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops further events from reaching a destroyed activity and releases EventBus's
        // reference to it.
        EventBus.getDefault().unregister(this);
    }

    private void gjkrjVQuery() {
        // The query runs only after the user confirms; the cancel button just dismisses the dialog
        // without sending a request.
        new AlertDialog.Builder(this)
                .setMessage(R.string.account_gjkrj_query_tip)
                .setPositiveButton(R.string.bn_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        AppHttpRequest.transInQuery(queryCallback, AccountMainActivity.this);
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .create()
                .show();
    }

    protected OnResultListener queryCallback = new OnResultListener<CommonInfoVo>() {
        @Override
        public void onStart() {
            showWaitDialog(R.string.load_loading);
        }

        @Override
        public void onSuccess(CommonInfoVo vo) {
            super.onSuccess(vo);
            if (isFinishing()) {
                return;
            }
            if ("1".equals(vo.getRet())) {
                String result = vo.getData();
                DialogHelp.getMessageDialog(AccountMainActivity.this, result, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Confirming the result dialog reloads the fund data, so any figures
                        // changed by the query appear.
                        requestData();
                    }
                }).show();
            } else {
                AppApiClientHelper.doErrorMess(AccountMainActivity.this, 0, vo.getErrorCode(), vo.getErrorMsg());
            }
        }

        @Override
        public void onFailure(String errorMsg) {
            if (isFinishing()) {
                return;
            }
            AppApiClientHelper.doErrorMess(AccountMainActivity.this, 1, "", errorMsg);
        }

        @Override
        public void onFinish() {
            if (isFinishing()) {
                return;
            }
            hideWaitDialog();
        }

    };

    protected OnResultListener balanceCallback = new OnResultListener<AccountBalanceVo>() {
        @Override
        public void onStart() {
            showWaitDialog(R.string.load_loading);
        }

        @Override
        public void onSuccess(AccountBalanceVo vo) {
            super.onSuccess(vo);
            if (isFinishing()) {
                return;
            }
            if ("1".equals(vo.getRet())) {
                // This local String shadows the data field, so a balance query leaves the fund
                // bean untouched.
                String data = vo.getData();
                // Shown as a plain message dialog with no follow-up action.
                DialogHelp.getMessageDialog(AccountMainActivity.this, data).show();
            } else {
                AppApiClientHelper.doErrorMess(AccountMainActivity.this, 0, vo.getErrorCode(), vo.getErrorMsg());
            }
        }

        @Override
        public void onFailure(String errorMsg) {
            if (isFinishing()) {
                return;
            }
            AppApiClientHelper.doErrorMess(AccountMainActivity.this, 1, "", errorMsg);
        }

        @Override
        public void onFinish() {
            if (isFinishing()) {
                return;
            }
            hideWaitDialog();
        }

    };
}
