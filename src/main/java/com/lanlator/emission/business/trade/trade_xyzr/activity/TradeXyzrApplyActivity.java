/*
 * Shows the details of one trade order and lets the user submit an application for it with a
 * contact name and mobile number. onCreate binds the views, reads the order id from the intent and
 * requests the initial data. initCallback stores the returned order and application beans and
 * fills the screen through initData. The submit button runs prepareForSubmit, then a confirmation
 * dialog whose positive button sends the application with submitCallback. On success that callback
 * shows a message dialog, posts refresh and tab events on the default EventBus and closes the
 * screen.
 */
package com.lanlator.emission.business.trade.trade_xyzr.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.lanlator.emission.R;
import com.lanlator.emission.business.common.DataHandle;
import com.lanlator.emission.business.common.bean.ActionRefreshEventBean;
import com.lanlator.emission.business.common.bean.ActionTabEventBean;
import com.lanlator.emission.business.trade.trade_xyzr.bean.TradeXyzrApplyInitBean;
import com.lanlator.emission.business.trade.trade_xyzr.bean.TradeXyzrDetailOrderBean;
import com.lanlator.emission.business.trade.trade_xyzr.bean.TradeXyzrInitApplyVo;
import com.lanlator.emission.common.api.AppApiClientHelper;
import com.lanlator.emission.common.api.AppHttpRequest;
import com.lanlator.emission.common.api.OnResultListener;
import com.lanlator.emission.common.api.vo.BaseVo;
import com.lanlator.emission.common.util.DialogHelp;
import com.lanlator.emission.common.util.TDevice;
import com.lanlator.emission.common.util.log.LogUtils;
import com.lanlator.emission.frame.activity.AppActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TradeXyzrApplyActivity extends AppActivity {
    protected static final String TAG = "TradeXyzrApplyActivity";
    TextView toolbarTitle;
    Toolbar toolbar;
    TextView pNameView;
    TextView priceView;
    TextView quantityView;
    TextView directionView;
    TextView fundTransferView;
    TextView nameView;
    TextView timeView;
    TextView validView;
    TextView memoView;
    EditText yxNameView;
    EditText yxMobileView;

    /**
     * Read from the intent extra "id", defaulting to 0 when the extra is absent, and passed
     * unchanged to both requests.
     */
    private int orderId;
    /**
     * Empty placeholders until initCallback replaces them with the objects returned by the server.
     */
    private TradeXyzrApplyInitBean pactApply = new TradeXyzrApplyInitBean();
    private TradeXyzrDetailOrderBean pactOrder = new TradeXyzrDetailOrderBean();

    /**
     * Labels for the transfer types, indexed by the numeric TRANSFER_TYPE code minus one; filled
     * in onCreate from a string array resource.
     */
    private List<String> typeList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.trade_xyzr_apply);
        // Binding must come before setSupportActionBar and the text calls below, which use the
        // bound fields.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        // Hides the default action bar title so only toolbarTitle shows the page title.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });
        toolbarTitle.setText(R.string.trade_xyzr_apply);

        orderId = getIntent().getIntExtra("id", 0);
        typeList = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.trade_xyzr_type_status)));
        // Sent after typeList is loaded, because initData, reached through the callback, indexes
        // into it.
        AppHttpRequest.initApply(initCallback, this, orderId);
    }


    /**
     * 页面初始化回调
     */
    protected OnResultListener initCallback = new OnResultListener<TradeXyzrInitApplyVo>() {

        @Override
        public void onStart() {
            showWaitDialog(R.string.load_loading);
        }

        @Override
        public void onSuccess(TradeXyzrInitApplyVo vo) {
            super.onSuccess(vo);
            // Skips all UI work if the user left the screen while the request was running.
            if (!TradeXyzrApplyActivity.this.isFinishing()) {
                // The constant-first comparison avoids a null dereference when ret is missing; any
                // value other than "1" is reported with the server's code and message.
                if ("1".equals(vo.getRet())) {
                    pactApply = vo.getData().getPactApply();
                    pactOrder = vo.getData().getPactOrder();
                    initData();
                } else {
                    AppApiClientHelper.doErrorMess(TradeXyzrApplyActivity.this, 0, vo.getErrorCode(), vo.getErrorMsg());
                }
            }
        }

        @Override
        public void onFailure(String error) {
            if (!TradeXyzrApplyActivity.this.isFinishing()) {
                // Transport failures have no server code, so an empty code is passed with the
                // failure text.
                AppApiClientHelper.doErrorMess(TradeXyzrApplyActivity.this, 1, "", error);
            }
        }

        @Override
        public void onFinish() {
            if (!TradeXyzrApplyActivity.this.isFinishing()) {
                hideWaitDialog();
            }
        }
    };

    private void initData() {
        // Shown as the name followed by the code in parentheses, so name X with code 100 gives
        // "X(100)".
        pNameView.setText(pactOrder.getPRODUCTNAME() + "(" + pactOrder.getPRODUCTCODE() + ")");
        priceView.setText(DataHandle.setPriceValueDisplay(pactOrder.getUNIT_PRICE()));
        quantityView.setText(DataHandle.setAmountValueDisplay(pactOrder.getQUANTITY()));
        // A BUY_SELL of "1" shows the sell label and style with CNNAME1 in nameView; any other
        // value shows the buy label and style with CNNAME.
        if (pactOrder.getBUY_SELL().equals("1")) {
            directionView.setText(R.string.trade_sell);
            directionView.setBackgroundResource(R.drawable.trade_item_sell_bg);
            nameView.setText(pactOrder.getCNNAME1());
        } else {
            directionView.setText(R.string.trade_buy);
            directionView.setBackgroundResource(R.drawable.trade_item_buy_bg);
            nameView.setText(pactOrder.getCNNAME());
        }
        // Codes "1" to "4" pick entries 0 to 3 of typeList, so "3" shows the third label; any
        // other code leaves fundTransferView with its layout text.
        if (pactOrder.getTRANSFER_TYPE().equals("1")) {
            fundTransferView.setText(typeList.get(0));
        } else if (pactOrder.getTRANSFER_TYPE().equals("2")) {
            fundTransferView.setText(typeList.get(1));
        } else if (pactOrder.getTRANSFER_TYPE().equals("3")) {
            fundTransferView.setText(typeList.get(2));
        } else if (pactOrder.getTRANSFER_TYPE().equals("4")) {
            fundTransferView.setText(typeList.get(3));
        }
        timeView.setText(DataHandle.getDateFormatMess(pactOrder.getPACT_TIME(), 1, 0));
        validView.setText(DataHandle.getDateFormatMess(pactOrder.getPACT_VALID(), 1, 0));
        memoView.setText(pactOrder.getMEMO());
        // Prefills the contact fields from the application bean so the user can edit them rather
        // than retype them.
        yxNameView.setText(pactApply.getApplyName());
        yxMobileView.setText(pactApply.getApplyPhone());
    }


    /**
     * Shared handler for the cancel and submit buttons, wired by the view binder; other ids are
     * ignored.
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
     * 提交前的数据完整性验证
     */
    private boolean prepareForSubmit() {
        // Returns true when submission must stop, after showing a tip for the first check that
        // fails. The checks run in order: no network, an empty name or mobile, then a mobile
        // number that checkPhone rejects. False lets handleSubmit continue.
        try {
            if (!TDevice.hasInternet()) {
                DataHandle.showTip(this, this.getString(R.string.no_network_tip));
                return true;
            }
            // Both fields are required; if either is empty, the method returns here before the
            // phone format check runs.
            if (TextUtils.isEmpty(yxNameView.getText()) || TextUtils.isEmpty(yxMobileView.getText())) {
                DataHandle.showTip(this, getString(R.string.trade_required_tip));
                return true;
            }
            if (!DataHandle.checkPhone(yxMobileView.getText().toString())) {
                DataHandle.showTip(this, getString(R.string.trade_mobile_tip));
                return true;
            }
        } catch (Exception e) {
            LogUtils.e(TAG, e.getMessage());
        }
        return false;
    }

    /**
     * 点击提交按钮的处理
     */
    private void handleSubmit() {
        // True means a tip has already been shown, so nothing else happens.
        if (prepareForSubmit()) {
            return;
        }
        // Nothing is sent until the user confirms; the negative button only dismisses the dialog.
        new AlertDialog.Builder(this)
                .setMessage(R.string.trade_submit_tip)
                .setPositiveButton(R.string.bn_confirm,
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // Sends the order id, the order's BUY_SELL flag and the text of
                                // both contact fields as it stands when confirm is pressed.
                                AppHttpRequest.saveApply(submitCallback, TradeXyzrApplyActivity.this, orderId, pactOrder.getBUY_SELL(), yxNameView.getText().toString(), yxMobileView.getText().toString());
                            }
                        }).setNegativeButton(R.string.cancel, null).create().show();
    }

    /**
     * 提交回调
     */
    protected OnResultListener submitCallback = new OnResultListener<BaseVo>() {

        @Override
        public void onStart() {
            showWaitDialog(R.string.load_loading);
        }

        @Override
        public void onSuccess(BaseVo vo) {
            super.onSuccess(vo);
            if (!TradeXyzrApplyActivity.this.isFinishing()) {
                // The events are posted and the screen is closed only when the user dismisses the
                // success dialog, not as soon as the response arrives.
                if ("1".equals(vo.getRet())) {
                    DialogHelp.getMessageDialog(TradeXyzrApplyActivity.this, getString(R.string.trade_xyzr_apply_success_tip), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            EventBus.getDefault().post(new ActionRefreshEventBean());
                            EventBus.getDefault().post(new ActionTabEventBean(1, 1));
                            finish();
                        }
                    }).show();
                } else {
                    AppApiClientHelper.doErrorMess(TradeXyzrApplyActivity.this, 0, vo.getErrorCode(), vo.getErrorMsg());
                }
            }
        }

        @Override
        public void onFailure(String error) {
            if (!TradeXyzrApplyActivity.this.isFinishing()) {
                // As in initCallback, a failure with no server code passes an empty code and the
                // error text.
                AppApiClientHelper.doErrorMess(TradeXyzrApplyActivity.this, 1, "", error);
            }
        }

        @Override
        public void onFinish() {
            if (!TradeXyzrApplyActivity.this.isFinishing()) {
                // The wait dialog opened in onStart is dismissed only while the activity is not
                // finishing.
                hideWaitDialog();
            }
        }
    };
}
