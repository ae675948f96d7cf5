/*
 * Shows an invoice application form for a deal, optionally fills it from the server, checks it and
 * submits it. onCreate inflates and binds the views, then initMess wires the two radio groups and
 * reads the launch extras. When no ids extra is given, it builds ids and asks the server for
 * stored invoice details, which initCallback hands to initData to fill the form. The submit button
 * runs handleSubmit: prepareForSubmit checks the input, a confirmation dialog follows, and the
 * form is copied into saveBean and sent, with submitCallback reporting the result. The fields type
 * and method carry the chosen radio options as "1" or "2" between the listeners, initData and the
 * submission.
 */
package com.lanlator.emission.business.trade.deal.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.lanlator.emission.AppContext;
import com.lanlator.emission.R;
import com.lanlator.emission.business.common.DataHandle;
import com.lanlator.emission.business.common.bean.ActionRefreshEventBean;
import com.lanlator.emission.business.trade.deal.bean.BillDetailVo;
import com.lanlator.emission.business.trade.deal.bean.BillSaveBean;
import com.lanlator.emission.common.api.AppApiClientHelper;
import com.lanlator.emission.common.api.AppHttpRequest;
import com.lanlator.emission.common.api.OnResultListener;
import com.lanlator.emission.common.api.vo.BaseVo;
import com.lanlator.emission.common.util.DialogHelp;
import com.lanlator.emission.common.util.TDevice;
import com.lanlator.emission.frame.activity.AppActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * Bound views are package-private fields because BillApplyActivity$$ViewBinder assigns them
 * directly.
 */
public class BillApplyActivity extends AppActivity {

    protected static final String TAG = BillApplyActivity.class.getSimpleName();

    //属性
    private BillDetailVo.BillDetailBean data; //后台获取实体
    /**
     * A single instance is reused, so each confirmed submission overwrites every field it sends
     * before the request.
     */
    private BillSaveBean saveBean = new BillSaveBean(); //提交实体

    /**
     * Starts at "1" to match a form that was never filled; the invoice type listener and initData
     * both rewrite it.
     */
    private String type = "1"; //发票类型："1" 或 "2"
    private String method = "1"; //方式："1" 或 "2"
    /**
     * Identifies what the invoice is applied for; it is either taken from the launch extras or
     * composed in initMess, and it is sent unchanged with the submission.
     */
    private String ids = "";

    private int dealId;
    private String tradingPattern;

    //控件（由 BillApplyActivity$$ViewBinder 绑定）
    TextView toolbarTitle;
    Toolbar toolbar;
    EditText taxNameView;
    EditText certNoView;
    EditText certPhoneView;
    EditText certAddressView;
    EditText bankNameView;
    EditText bankAccountNoView;
    RadioButton invoiceType0View;
    RadioButton invoiceType1View;
    RadioGroup invoiceTypeView;
    RadioButton invoiceMethod0View;
    RadioButton invoiceMethod1View;
    RadioGroup invoiceMethodView;
    EditText contactNameView;
    EditText contactTelView;
    EditText sendAddressView;
    EditText memoView;

    /**
     * The order matters: views must be inflated and bound before the toolbar and initMess touch
     * them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bill_apply);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        // The built-in title is hidden because the text is shown in the layout's own toolbarTitle
        // view.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        toolbarTitle.setText(R.string.deal_bill_apply);

        initMess();
    }

    /**
     * Listeners are registered before the server request is started, so the check calls made later
     * in initData also update type, method and the text colours.
     */
    private void initMess() {
        invoiceTypeView.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Compared with the buttons' ids because a RadioGroup reports the id of the newly
                // checked child.
                if (checkedId == invoiceType0View.getId()) {
                    type = "1";
                    invoiceType0View.setTextColor(ContextCompat.getColor(BillApplyActivity.this, R.color.search_item_selected_bg));
                    invoiceType1View.setTextColor(ContextCompat.getColor(BillApplyActivity.this, R.color.search_item_no_selected_bg));
                } else if (checkedId == invoiceType1View.getId()) {
                    type = "2";
                    invoiceType1View.setTextColor(ContextCompat.getColor(BillApplyActivity.this, R.color.search_item_selected_bg));
                    invoiceType0View.setTextColor(ContextCompat.getColor(BillApplyActivity.this, R.color.search_item_no_selected_bg));
                }
            }
        });

        invoiceMethodView.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == invoiceMethod0View.getId()) {
                    method = "1";
                    invoiceMethod0View.setTextColor(ContextCompat.getColor(BillApplyActivity.this, R.color.search_item_selected_bg));
                    invoiceMethod1View.setTextColor(ContextCompat.getColor(BillApplyActivity.this, R.color.search_item_no_selected_bg));
                } else if (checkedId == invoiceMethod1View.getId()) {
                    method = "2";
                    invoiceMethod1View.setTextColor(ContextCompat.getColor(BillApplyActivity.this, R.color.search_item_selected_bg));
                    invoiceMethod0View.setTextColor(ContextCompat.getColor(BillApplyActivity.this, R.color.search_item_no_selected_bg));
                }
            }
        });

        // The launching intent must carry extras, since getInt is called on them without a null
        // check; a missing dealId reads as 0.
        Bundle extras = getIntent().getExtras();
        dealId = extras.getInt("dealId");
        tradingPattern = extras.getString("tradingPattern", "");
        // A non-empty ids extra skips the request, so the form opens blank and type and method
        // keep their default "1".
        ids = extras.getString("ids", "");
        //未传入 ids 时按 dealId_tradingPattern 拼接，并从后台加载发票信息
        if (ids == null || ids.isEmpty()) {
            // For example, dealId 42 with tradingPattern "A" gives ids "42_A".
            ids = dealId + "_" + tradingPattern;
            AppHttpRequest.getInvoice(initCallback, this, dealId, tradingPattern);
        }
    }

    /**
     * Runs only after a successful load. It copies each text value from data into its field and
     * selects the radio buttons to match the stored invoice type and method.
     */
    private void initData() {
        if (data != null) {
            taxNameView.setText(data.getTaxName());
            certNoView.setText(data.getCertNo());
            certPhoneView.setText(data.getCertPhone());
            certAddressView.setText(data.getCertAddress());
            bankNameView.setText(data.getBankName());
            bankAccountNoView.setText(data.getBankAccountNo());
            contactNameView.setText(data.getContactName());
            contactTelView.setText(data.getContactTel());
            sendAddressView.setText(data.getSendAddress());
            memoView.setText((data.getMemo()));
            // Only "1" selects the first button, and any other non-empty value selects the second.
            // When check changes the selection, the listener from initMess runs and rewrites type
            // as "1" or "2" to match the button, so an unexpected value such as "3" ends up sent
            // as "2".
            if (data.getInvoiceType() != null && !data.getInvoiceType().isEmpty()) {
                type = data.getInvoiceType();
                if (data.getInvoiceType().equals("1")) {
                    invoiceTypeView.check(R.id.invoiceType0View);
                } else {
                    invoiceTypeView.check(R.id.invoiceType1View);
                }
            } else {
                // An empty or missing stored value falls back to "1" but leaves the radio
                // selection as it is.
                type = "1";
            }
            if (data.getInvoiceMethod() != null && !data.getInvoiceMethod().isEmpty()) {
                method = data.getInvoiceMethod();
                if (data.getInvoiceMethod().equals("1")) {
                    invoiceMethodView.check(R.id.invoiceMethod0View);
                } else {
                    invoiceMethodView.check(R.id.invoiceMethod1View);
                }
            } else {
                method = "1";
            }

        }
    }

    /**
     * Returns true when submission must stop, having already shown the reason, and false when the
     * form may be sent.
     */
    private boolean prepareForSubmit() {
        if (!TDevice.hasInternet()) {
            DataHandle.showTip(this, getString(R.string.no_network_tip));
            return true;
        }

        // Every text field except memo is required.
        if (TextUtils.isEmpty(taxNameView.getText())
                || TextUtils.isEmpty(certNoView.getText())
                || TextUtils.isEmpty(certPhoneView.getText())
                || TextUtils.isEmpty(certAddressView.getText())
                || TextUtils.isEmpty(bankNameView.getText())
                || TextUtils.isEmpty(bankAccountNoView.getText())
                || TextUtils.isEmpty(contactNameView.getText())
                || TextUtils.isEmpty(contactTelView.getText())
                || TextUtils.isEmpty(sendAddressView.getText())
        ) {
            DataHandle.showTip(this, getString(R.string.trade_required_tip));
            return true;
        }

        // The phone format check runs only after both fields are known to be non-empty.
        if (!DataHandle.checkPhone(certPhoneView.getText().toString())
                || !DataHandle.checkPhone(contactTelView.getText().toString())
        ) {
            DataHandle.showTip(this, getString(R.string.trade_mobile_tip));
            return true;
        }
        return false;
    }

    /**
     * The text fields are read again when the user confirms, not when they were checked, so the
     * values sent are those on screen at that moment.
     */
    private void handleSubmit() {
        if (prepareForSubmit()) return;

        new AlertDialog.Builder(this)
                .setMessage(R.string.trade_submit_tip)
                .setPositiveButton(R.string.bn_confirm, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        // The user id comes from the currently logged-in trade user held by
                        // AppContext.
                        saveBean.setUserId(AppContext.getInstance().getTradeLoginUser().getUserId());
                        saveBean.setIds(ids);
                        saveBean.setSendAddress(sendAddressView.getText().toString());
                        saveBean.setContactName(contactNameView.getText().toString());
                        saveBean.setContactTel(contactTelView.getText().toString());
                        saveBean.setMemo(memoView.getText().toString());
                        saveBean.setTaxName(taxNameView.getText().toString());
                        saveBean.setCertNo(certNoView.getText().toString());
                        saveBean.setCertPhone(certPhoneView.getText().toString());
                        saveBean.setCertAddress(certAddressView.getText().toString());
                        saveBean.setBankName(bankNameView.getText().toString());
                        saveBean.setBankAccountNo(bankAccountNoView.getText().toString());
                        saveBean.setInvoiceType(type);
                        saveBean.setInvoiceMethod(method);
                        // Results arrive through submitCallback, which opens the wait dialog when
                        // the request starts.
                        AppHttpRequest.saveInvoice(submitCallback, BillApplyActivity.this, saveBean);
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .create().show();
    }

    //事件处理

    public void onViewClicked(View view) {
        // Only the cancel and submit buttons are bound to this handler; any other id does nothing.
        switch (view.getId()) {
            case R.id.cancelBn:
                finish();
                break;
            case R.id.submitBn:
                handleSubmit();
                break;
        }
    }

    //回调

    protected OnResultListener initCallback = new OnResultListener<BillDetailVo>() {
        // Opens the wait dialog for the invoice details request; onFinish closes it again.
        @Override
        public void onStart() {
            showWaitDialog(R.string.load_loading);
        }

        @Override
        public void onSuccess(BillDetailVo detailVo) {
            super.onSuccess(detailVo);
            // Skips all work once the activity is closing, so the views are not touched after the
            // user leaves.
            if (isFinishing()) return;

            // A ret of "1" means the server accepted the request; otherwise its error code and
            // message are shown through doErrorMess with 0.
            if ("1".equals(detailVo.getRet())) {
                data = detailVo.getData();
                initData();
            } else {
                AppApiClientHelper.doErrorMess(BillApplyActivity.this
                        , 0
                        , detailVo.getErrorCode()
                        , detailVo.getErrorMsg());
            }
        }

        // A request that never got a usable reply is reported through doErrorMess with 1, an empty
        // code and the failure text.
        @Override
        public void onFailure(String strMsg) {
            if (isFinishing()) return;
            AppApiClientHelper.doErrorMess(BillApplyActivity.this
                    , 1
                    , ""
                    , strMsg);
        }

        @Override
        public void onFinish() {
            // If the activity is already finishing, the wait dialog is not hidden here.
            if (isFinishing()) return;
            hideWaitDialog();
        }

    };

    /**
     * Handles the result of saveInvoice in the same way as initCallback, but success ends the
     * screen.
     */
    protected OnResultListener submitCallback = new OnResultListener<BaseVo>() {
        @Override
        public void onStart() {
            showWaitDialog(R.string.load_loading);
        }

        @Override
        public void onSuccess(BaseVo baseVo) {
            super.onSuccess(baseVo);
            if (isFinishing()) return;

            // On success a message dialog is shown, and its button closes the screen.
            if ("1".equals(baseVo.getRet())) {
                DialogHelp.getMessageDialog(BillApplyActivity.this
                        , getString(R.string.submit_success_tip)
                        , new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // A refresh event is posted on the default EventBus before finish,
                                // so any registered subscriber learns that the invoice was
                                // submitted.
                                EventBus.getDefault().post(new ActionRefreshEventBean());
                                BillApplyActivity.this.finish();
                            }
                        }).show();
            } else {
                // Server-side rejection keeps the form open with its current input, so the user
                // can fix it and submit again.
                AppApiClientHelper.doErrorMess(BillApplyActivity.this
                        , 0
                        , baseVo.getErrorCode()
                        , baseVo.getErrorMsg());
            }
        }

        @Override
        public void onFailure(String strMsg) {
            if (isFinishing()) return;
            AppApiClientHelper.doErrorMess(BillApplyActivity.this
                    , 1
                    , ""
                    , strMsg);
        }

        @Override
        public void onFinish() {
            if (isFinishing()) return;
            hideWaitDialog();
        }

    };

}
