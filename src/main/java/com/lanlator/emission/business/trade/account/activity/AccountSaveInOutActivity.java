/*
 * Screen for moving funds into or out of a bank-linked account. onCreate binds the views and reads
 * an AccountFundBean from the intent. initView then sets up the direction radio group, which keeps
 * the direction field, the available-amount row and the button colours in step, and locks the
 * direction when the account's lock flags require it. It also turns each typed amount into
 * ConverToChinesePart text. Submit runs the input checks, asks for confirmation, fills saveBean
 * and posts it through AppHttpRequest; submitCallback shows a wait dialog during the request and,
 * on success, posts a refresh event and closes.
 */
package com.lanlator.emission.business.trade.account.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.lanlator.emission.AppContext;
import com.lanlator.emission.R;
import com.lanlator.emission.business.common.DataHandle;
import com.lanlator.emission.business.common.bean.ActionRefreshEventBean;
import com.lanlator.emission.business.trade.account.bean.AccountFundBean;
import com.lanlator.emission.business.trade.account.bean.AccountInOutSaveBean;
import com.lanlator.emission.common.api.AppApiClientHelper;
import com.lanlator.emission.common.api.AppHttpRequest;
import com.lanlator.emission.common.api.OnResultListener;
import com.lanlator.emission.common.api.vo.BaseVo;
import com.lanlator.emission.common.util.ConverToChinesePart;
import com.lanlator.emission.common.util.DialogHelp;
import com.lanlator.emission.common.util.MoneyTextWatcher;
import com.lanlator.emission.common.util.TDevice;
import com.lanlator.emission.common.util.log.LogUtils;
import com.lanlator.emission.frame.activity.AppActivity;

import org.greenrobot.eventbus.EventBus;

public class AccountSaveInOutActivity extends AppActivity {

    /**
     * Log tag used only by the exception handler in initView.
     */
    protected static final String TAG = "AccountSaveInOutActivity";
    /**
     * Package-visible so the ViewBinder can assign it; null before bind and after unbind.
     */
    TextView toolbarTitle;
    Toolbar toolbar;

    TextView bankNameView;
    TextView bankAccountView;
    RadioButton inRadioView;
    RadioButton outRadioView;
    RadioGroup radioGroupView;
    EditText priceView;
    EditText passView;
    TextView capitalView;
    TextView currencyView;
    RelativeLayout avaAmountInfoView;
    TextView avaAmountView;

    /**
     * The initial instance is replaced in onCreate with the intent's bean before initView reads
     * it.
     */
    private AccountFundBean data = new AccountFundBean();
    /**
     * A single bean is reused across submissions; each confirmation overwrites all five fields it
     * sends.
     */
    private AccountInOutSaveBean saveBean = new AccountInOutSaveBean();
    /**
     * Read by prepareForSubmit and sent as the request type; only the radio listener changes it.
     */
    private String direction = "0";// 转帐方向：0:转入，1:转出

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.account_save_in_out);
        // Must come before setSupportActionBar and the toolbar calls, because toolbar and
        // toolbarTitle are null until bound.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        toolbarTitle.setText(R.string.account_transfer);

        // Precondition: the launching intent carries an AccountFundBean under "data"; getExtras()
        // returning null throws here, and initView dereferences data without a null check.
        data = (AccountFundBean) this.getIntent().getExtras().get("data");
        initView();
    }

    private void initView() {
        // 设置单选按钮的选择事件
        radioGroupView.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only the two button ids change state; any other id, such as the -1 sent when the
                // group is cleared, leaves direction and visibility as they were.
                if (checkedId == inRadioView.getId()) {
                    direction = "0";
                    avaAmountInfoView.setVisibility(View.GONE);
                    inRadioView.setTextColor(ContextCompat.getColor(AccountSaveInOutActivity.this, R.color.search_item_selected_bg));
                    outRadioView.setTextColor(ContextCompat.getColor(AccountSaveInOutActivity.this, R.color.search_item_no_selected_bg));
                } else if (checkedId == outRadioView.getId()) {
                    direction = "1";
                    // The available amount is shown only for transfers out, matching
                    // prepareForSubmit, which compares against AVAILABLE_FUND only when direction
                    // is "1".
                    avaAmountInfoView.setVisibility(View.VISIBLE);
                    outRadioView.setTextColor(ContextCompat.getColor(AccountSaveInOutActivity.this, R.color.search_item_selected_bg));
                    inRadioView.setTextColor(ContextCompat.getColor(AccountSaveInOutActivity.this, R.color.search_item_no_selected_bg));
                }
            }
        });
        // The listener is attached first, so this check fires it once and direction, the hidden
        // row and the colours start in the "in" state.
        radioGroupView.check(R.id.inRadioView);

        // 根据锁定状态更改转存转取状态
        boolean flag = true;
        try {
            // LOCK_IN "2", or BANK_ID 4 or 888, forces "out". LOCK_OUT is tested afterwards, so it
            // wins: with both locks "2" the group first checks out, then checks in, ending with
            // direction "0" and flag false.
            if ((data.getLOCK_IN() != null && data.getLOCK_IN().equals("2")) ||
                    (data.getBANK_ID() == 4 || data.getBANK_ID() == 888)) {
                flag = false;
                radioGroupView.check(R.id.outRadioView);
            }

            if (data.getLOCK_OUT() != null) {
                if (data.getLOCK_OUT().equals("2")) {
                    flag = false;
                    radioGroupView.check(R.id.inRadioView);
                }
            }
        } catch (Exception ex) {
            // Any exception from the getters is only logged; the current check and the flag stay
            // as they were at the throw.
            if (ex.getMessage() != null) {
                LogUtils.e(TAG, ex.getMessage());
            }
        }

        // A false flag disables every child of the group, so the user cannot undo the forced
        // direction; true leaves them all enabled.
        if (flag == true) {
            for (int i = 0; i < radioGroupView.getChildCount(); i++) {
                radioGroupView.getChildAt(i).setEnabled(true);
            }
        } else {
            for (int i = 0; i < radioGroupView.getChildCount(); i++) {
                radioGroupView.getChildAt(i).setEnabled(false);
            }
        }

        bankNameView.setText(data.getBANKNAME());
        bankAccountView.setText(data.getBANK_ACCOUNT());
        avaAmountView.setText(String.valueOf(data.getAVAILABLE_FUND()));

        // The decimal flag without the signed flag lets the numeric keyboard type digits and a
        // point but no minus sign.
        priceView.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // Registered before the second watcher, so it runs first on each change; it is set up with
        // setDigits(2).
        priceView.addTextChangedListener(new MoneyTextWatcher(priceView).setDigits(2));
        priceView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the field rather than s. Empty text clears the capital line instead of
                // reaching parseDouble, which would throw on "".
                if (TextUtils.isEmpty(priceView.getText())){
                    capitalView.setText("");
                }else {
                    // MoneyTextWatcher has already turned a leading "." into "0.", so the text parses.
                    ConverToChinesePart p = new ConverToChinesePart(Double.parseDouble(priceView.getText().toString()));
                    capitalView.setText(p.convertToChinese());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // A null, empty or "001" currency code shows the account_cny string; any other code shows
        // the bean's CURRNAME.
        if (data.getCURR_CODE() == null ||
                data.getCURR_CODE().isEmpty() ||
                data.getCURR_CODE().equals("001")) {
            currencyView.setText(R.string.account_cny);
        } else {
            currencyView.setText(data.getCURRNAME());
        }
    }

    /**
     * Shared handler for both buttons bound by the ViewBinder; any other id is ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancelBn:
                finish();
                break;
            case R.id.submitBn:
                handleSubmit();
                break;
        }
    }

    /**
     * Returns true when submission must stop, after showing a tip, and false when every check
     * passes. The checks run in order (network, amount filled, funds for transfers out, password)
     * and the first failure wins. Example: direction "1", AVAILABLE_FUND 100, typed 150 shows
     * account_out_amount_tip and returns true.
     */
    private boolean prepareForSubmit() {
        // 检查网络
        if (!TDevice.hasInternet()) {
            DataHandle.showTip(this, getString(R.string.no_network_tip));
            return true;
        }

        // 检查数量是否填写
        if (TextUtils.isEmpty(priceView.getText())) {
            DataHandle.showTip(this, getString(R.string.trade_required_tip));
            return true;
        }

        // 检查可用金额
        double price = Double.parseDouble(priceView.getText().toString());
        // parseDouble above depends on the emptiness check before it; the fund limit applies only
        // to transfers out.
        if (direction.equals("1")) {
            if (price > data.getAVAILABLE_FUND()) {
                DataHandle.showTip(this, getString(R.string.account_out_amount_tip));
                return true;
            }
        }

        // 检查交易密码是否填写
        if (TextUtils.isEmpty(passView.getText())) {
            DataHandle.showTip(this, getString(R.string.trade_required_tip));
            return true;
        }
        return false;
    }

    /**
     * The bean is filled inside the confirm handler, so the values sent are those in the views
     * when the user confirms, not when submit was tapped.
     */
    private void handleSubmit() {
        if (prepareForSubmit())
            return;

        // 提交
        new AlertDialog.Builder(this)
                .setMessage(R.string.trade_submit_tip)
                .setPositiveButton(R.string.bn_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        saveBean.setType(direction);
                        saveBean.setId(data.getID());
                        saveBean.setFreezeFund(priceView.getText().toString());
                        saveBean.setPassword(passView.getText().toString());
                        // Requires a logged-in trade user; the result of getTradeLoginUser() is
                        // dereferenced directly.
                        saveBean.setUserId(AppContext.getInstance().getTradeLoginUser().getUserId());
                        AppHttpRequest.accountSaveInOrOut(submitCallback, AccountSaveInOutActivity.this, saveBean);
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .create().show();
    }

    /**
     * onStart shows the wait dialog and onFinish hides it; the isFinishing checks keep dialogs
     * from opening on a screen that is closing.
     */
    protected OnResultListener submitCallback = new OnResultListener<BaseVo>() {
        @Override
        public void onStart() {
            showWaitDialog(R.string.load_loading);
        }

        @Override
        public void onSuccess(BaseVo response) {
            super.onSuccess(response);
            if (!isFinishing()) {
                // Only ret "1" counts as success; calling equals on the literal means a null ret
                // goes to the error branch instead of throwing.
                if ("1".equals(response.getRet())) {
                    DialogHelp.getMessageDialog(
                            AccountSaveInOutActivity.this,
                            getString(R.string.submit_success_tip),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The event is posted before finish, so EventBus subscribers
                                    // to ActionRefreshEventBean receive it as this screen closes.
                                    EventBus.getDefault().post(new ActionRefreshEventBean());
                                    finish();
                                }
                            }).show();
                } else {
                    AppApiClientHelper.doErrorMess(AccountSaveInOutActivity.this, 0,
                            response.getErrorCode(), response.getErrorMsg());
                }
            }
        }

        @Override
        public void onFailure(String errMsg) {
            if (!isFinishing()) {
                // A transport failure passes type 1 and an empty error code, while a rejected
                // response passes type 0 with the server's code and message.
                AppApiClientHelper.doErrorMess(AccountSaveInOutActivity.this, 1, "", errMsg);
            }
        }

        @Override
        public void onFinish() {
            if (!isFinishing()) {
                hideWaitDialog();
            }
        }
    };
}
