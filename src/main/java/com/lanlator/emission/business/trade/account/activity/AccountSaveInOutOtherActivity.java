/*
 * Runs a screen for moving money into or out of an account whose AccountFundBean arrives in the
 * launching intent. On creation it fills the bank, account, currency and available-fund labels,
 * then requests deposit instructions and renders them in inTipView through inCallback. The radio
 * group swaps between that instruction text and the amount/password form with its buttons.
 * Submitting runs prepareForSubmit, then a confirmation dialog, then sends saveBean through
 * accountSaveInOrOut. submitCallback shows the outcome and, on success, posts a refresh event and
 * closes the screen.
 */
package com.lanlator.emission.business.trade.account.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.lanlator.emission.business.trade.account.bean.AccountInTipVo;
import com.lanlator.emission.common.api.AppApiClientHelper;
import com.lanlator.emission.common.api.AppHttpRequest;
import com.lanlator.emission.common.api.OnResultListener;
import com.lanlator.emission.common.api.vo.BaseVo;
import com.lanlator.emission.common.util.ConverToChinesePart;
import com.lanlator.emission.common.util.DialogHelp;
import com.lanlator.emission.common.util.MoneyTextWatcher;
import com.lanlator.emission.common.util.TDevice;
import com.lanlator.emission.frame.activity.AppActivity;

import org.greenrobot.eventbus.EventBus;

public class AccountSaveInOutOtherActivity extends AppActivity {
    protected static final String TAG = AccountSaveInOutOtherActivity.class.getSimpleName();

    /**
     * These views are assigned by the binder during ButterKnife.bind in onCreate, so they are null
     * before that call and after unbind.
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
    TextView openBankView;

    /**
     * This placeholder is replaced in onCreate by the bean from the intent extras; initView,
     * submit and the open-bank action all read the replaced instance.
     */
    private AccountFundBean data = new AccountFundBean();
    /**
     * The same instance is reused across submits; each confirmed submit overwrites all five
     * request fields before sending.
     */
    private AccountInOutSaveBean saveBean = new AccountInOutSaveBean();

    LinearLayout outInfoView;
    TextView inTipView;
    LinearLayout btnInfo;
    /**
     * Sent as the request type by the confirm handler; when it equals "1", prepareForSubmit also
     * checks the amount against the available fund.
     */
    private String direction = "1";//存取方向

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.account_save_in_out_other);
        // This must follow setContentView so the binder can find the views, and precede
        // setSupportActionBar, which needs the bound toolbar.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        toolbarTitle.setText(R.string.account_transfer);

        Bundle extras = this.getIntent().getExtras();
        // The caller must put a Serializable AccountFundBean under key "data". The cast fails on
        // any other type, and initView reads the bean immediately.
        data = (AccountFundBean) extras.get("data");
        initView();
    }

    private void initView() {
        // Toggling changes only visibility and text colours. The in choice shows the instruction
        // text and hides the out form and buttons; the out choice does the reverse.
        radioGroupView.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == inRadioView.getId()) {
                    outInfoView.setVisibility(View.GONE);
                    inTipView.setVisibility(View.VISIBLE);
                    btnInfo.setVisibility(View.GONE);
                    inRadioView.setTextColor(ContextCompat.getColor(AccountSaveInOutOtherActivity.this, R.color.search_item_selected_bg));
                    outRadioView.setTextColor(ContextCompat.getColor(AccountSaveInOutOtherActivity.this, R.color.search_item_no_selected_bg));
                } else if (checkedId == outRadioView.getId()) {
                    outInfoView.setVisibility(View.VISIBLE);
                    inTipView.setVisibility(View.GONE);
                    btnInfo.setVisibility(View.VISIBLE);
                    outRadioView.setTextColor(ContextCompat.getColor(AccountSaveInOutOtherActivity.this, R.color.search_item_selected_bg));
                    inRadioView.setTextColor(ContextCompat.getColor(AccountSaveInOutOtherActivity.this, R.color.search_item_no_selected_bg));
                }
            }
        });

        bankNameView.setText(data.getBANKNAME());
        bankAccountView.setText(data.getGJKCODE());
        // The available fund is shown as plain String.valueOf text, with no money formatting.
        avaAmountView.setText(String.valueOf(data.getAVAILABLE_FUND()));
        openBankView.setText(data.getOPENBANKNAME());

        // The input type limits the keyboard to digits and a decimal point, and the
        // MoneyTextWatcher added next is configured with setDigits(2).
        priceView.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        priceView.addTextChangedListener(new MoneyTextWatcher(priceView).setDigits(2));
        // Reads the whole field on each change and ignores the change arguments. For example, text
        // 12.5 is parsed to 12.5 and handed to ConverToChinesePart, whose convertToChinese result
        // fills capitalView; an emptied field clears capitalView instead.
        priceView.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int before, int count) {
                if (TextUtils.isEmpty(priceView.getText())) {
                    capitalView.setText("");
                } else {
                    ConverToChinesePart chinesePart = new ConverToChinesePart(Double.parseDouble(priceView.getText().toString()));
                    capitalView.setText(chinesePart.convertToChinese());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        //账户名币种
        if (data.getCURR_CODE() == null || data.getCURR_CODE().isEmpty() || data.getCURR_CODE().equals("001")) {//币种为空或人民币
            // A null, empty or "001" currency code shows the account_cny string; any other code
            // shows the bean's getCURRNAME() value.
            currencyView.setText(R.string.account_cny);
        } else {
            currencyView.setText(data.getCURRNAME());
        }

        //账户存入（第三方）提示信息
        AppHttpRequest.ghIn(inCallback, AccountSaveInOutOtherActivity.this, AppContext.getInstance().getTradeLoginUser().getUserId());
    }

    /**
     * Public so the binder's click listeners can call it. Cancel closes the screen, submit
     * validates and confirms, and the open-bank button forwards the same bean under key "data" to
     * AccountBankActivity.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancelBn:
                finish();
                break;
            case R.id.submitBn:
                handleSubmit();
                break;
            case R.id.openBankBnView:
                Intent toBankDetailInfoActivity = new Intent(AccountSaveInOutOtherActivity.this, AccountBankActivity.class);
                Bundle detailData = new Bundle();
                detailData.putSerializable("data", data);
                toBankDetailInfoActivity.putExtras(detailData);
                AccountSaveInOutOtherActivity.this.startActivity(toBankDetailInfoActivity);
                break;
        }
    }

    /**
     * Returns true when submission must stop, after showing a tip for the first failing check;
     * false means every check passed. The checks run in order (network, amount, password), so each
     * attempt shows at most one tip.
     */
    private boolean prepareForSubmit() {
        if (!TDevice.hasInternet()) {
            DataHandle.showTip(this, getString(R.string.no_network_tip));
            return true;
        }
        //存入/存出金额
        if (TextUtils.isEmpty(priceView.getText())) {
            DataHandle.showTip(this, getString(R.string.trade_required_tip));
            return true;
        } else {
            // Example: with direction "1", an available fund of 500 and input 600, the amount
            // exceeds the fund, so account_out_amount_tip shows and true is returned. Input 500
            // passes, because only a strictly larger amount is refused.
            double amount = Double.parseDouble(priceView.getText().toString());
            if (direction.equals("1")) {
                if (amount > data.getAVAILABLE_FUND()) {
                    DataHandle.showTip(this, getString(R.string.account_out_amount_tip));
                    return true;
                }
            }
        }
        //密码
        if (TextUtils.isEmpty(passView.getText())) {
            DataHandle.showTip(this, getString(R.string.trade_required_tip));
            return true;
        }
        return false;
    }

    private void handleSubmit() {
        if (prepareForSubmit()) {
            return;
        }

        // Request fields are read only when the user confirms, so they reflect the field contents
        // at that moment; the negative button sends nothing.
        new AlertDialog.Builder(this).setMessage(R.string.trade_submit_tip).setPositiveButton(R.string.bn_confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                saveBean.setType(direction);
                saveBean.setId(data.getID());
                // The amount is sent as the typed text, unparsed, as the freeze fund value.
                saveBean.setFreezeFund(priceView.getText().toString());
                saveBean.setPassword(passView.getText().toString());
                saveBean.setUserId(AppContext.getInstance().getTradeLoginUser().getUserId());
                AppHttpRequest.accountSaveInOrOut(submitCallback, AccountSaveInOutOtherActivity.this, saveBean);
            }
        }).setNegativeButton(R.string.cancel, null).create().show();
    }


    /**
     * @describe 提交成功后回调
     */
    protected OnResultListener<BaseVo> submitCallback =
            new OnResultListener<BaseVo>() {
                // Shows the wait dialog that onFinish hides, so it covers the request from start
                // to end.
                @Override
                public void onStart() {
                    showWaitDialog(R.string.load_loading);
                }

                @Override
                public void onSuccess(BaseVo baseVo) {
                    super.onSuccess(baseVo);
                    // Results that arrive after the screen has started closing are dropped, so no
                    // dialog opens on a finishing activity.
                    if (!isFinishing()) {
                        // Ret "1" means success; the constant-first comparison sends a null ret to
                        // the error branch.
                        if ("1".equals(baseVo.getRet())) {
                            DialogHelp.getMessageDialog(AccountSaveInOutOtherActivity.this, getString(R.string.submit_success_tip), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The refresh event is posted only after the user dismisses
                                    // the success dialog, and then the screen closes.
                                    EventBus.getDefault().post(new ActionRefreshEventBean());
                                    AccountSaveInOutOtherActivity.this.finish();
                                }
                            }).show();
                        } else {
                            // Server rejections pass kind 0 with the returned code and message,
                            // while onFailure passes kind 1 with an empty code.
                            AppApiClientHelper.doErrorMess(AccountSaveInOutOtherActivity.this, 0, baseVo.getErrorCode(), baseVo.getErrorMsg());
                        }
                    }
                }

                @Override
                public void onFailure(String msg) {
                    if (!isFinishing()) {
                        AppApiClientHelper.doErrorMess(AccountSaveInOutOtherActivity.this, 1, "", msg);
                    }
                }

                @Override
                public void onFinish() {
                    if (!isFinishing()) {
                        hideWaitDialog();
                    }
                }
            };

    /**
     * Holds the last instruction text built by inCallback; each successful response rebuilds it
     * from scratch.
     */
    private String tip = "";
    /**
     * @describe 账户存入（第三方）提示信息回调
     */
    protected OnResultListener<AccountInTipVo> inCallback =
            new OnResultListener<AccountInTipVo>() {
                @Override
                public void onStart() {
                    showWaitDialog(R.string.load_loading);
                }

                @Override
                public void onSuccess(AccountInTipVo vo) {
                    super.onSuccess(vo);
                    if (!isFinishing()) {
                        if ("1".equals(vo.getRet())) {
                            String out = "";
                            // A null account code leaves the receiving-account value empty,
                            // instead of concatenation producing the text "null".
                            if(data.getGJKCODE() != null){
                                out = data.getGJKCODE();
                            }
                            AccountInTipVo.AccountInTipBean bean = vo.getData();

                            // The text stacks the first message, the second message indented by
                            // two full-width spaces, then receiving account, bank, branch and
                            // payee lines, separated by blank lines.
                            tip = bean.getFirst();
                            tip = tip + "\n\n　　" + bean.getSecond();
                            tip = tip + "\n\n\n收款账户："+out;
                            tip = tip + "\n\n收款银行："+ bean.getReceBank();
                            tip = tip + "\n\n开户分行："+ bean.getAccOpenBranch();
                            // The payee line uses the logged-in user's name, not a value from the
                            // response.
                            tip = tip + "\n\n收款人："+AppContext.getInstance().getTradeLoginUser().getUserName();

                            inTipView.setText(tip);
                        } else {
                            AppApiClientHelper.doErrorMess(AccountSaveInOutOtherActivity.this, 0, vo.getErrorCode(), vo.getErrorMsg());
                        }
                    }
                }

                @Override
                public void onFailure(String msg) {
                    if (!isFinishing()) {
                        AppApiClientHelper.doErrorMess(AccountSaveInOutOtherActivity.this, 1, "", msg);
                    }
                }

                @Override
                public void onFinish() {
                    if (!isFinishing()) {
                        // Both callbacks share the activity's wait dialog, so whichever request
                        // finishes last leaves it hidden.
                        hideWaitDialog();
                    }
                }
            };
}
