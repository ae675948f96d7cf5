/*
 * Shows the screen for entering a buy quote on one quota item. `onCreate` takes a `TradeQuotaBean`
 * from the intent, shows its name and code, and requests the item's base price, lower limit and
 * maximum quantity through `initCallback`, which fills `initBean` and the labels. Pressing submit
 * runs `prepareForSubmit` against `initBean`, then shows a confirmation dialog whose wording
 * depends on whether the price is below the base price. After confirmation the quote is sent
 * through `submitCallback`. On acceptance, a refresh event is posted and the screen closes. On
 * rejection, the error is shown and the limits are loaded again.
 */
package com.lanlator.emission.business.trade.trade_quota.activity;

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
import com.lanlator.emission.business.trade.trade_quota.bean.TradeQuotaBean;
import com.lanlator.emission.business.trade.trade_quota.bean.TradeQuotaInitBean;
import com.lanlator.emission.business.trade.trade_quota.bean.TradeQuotaInitVo;
import com.lanlator.emission.common.api.AppApiClientHelper;
import com.lanlator.emission.common.api.AppHttpRequest;
import com.lanlator.emission.common.api.OnResultListener;
import com.lanlator.emission.common.api.vo.BaseVo;
import com.lanlator.emission.common.util.DialogHelp;
import com.lanlator.emission.common.util.TDevice;
import com.lanlator.emission.frame.activity.AppActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * 配额交易-买入报价
 */
public class TradeQuotaAddActivity extends AppActivity {
    protected static final String TAG = "TradeQuotaAddActivity";

    TextView toolbarTitle;
    Toolbar toolbar;
    EditText amountView;
    EditText priceView;
    TextView productNameView;
    TextView codeView;
    TextView basePriceView;
    TextView tipView;
    TextView maxQuantityView;

    /**
     * Replaced in `onCreate` by the intent extra. Its ID keys both the init request and the submit
     * request.
     */
    private TradeQuotaBean quotaBean = new TradeQuotaBean();
    /**
     * Holds the limits that `prepareForSubmit` checks. Until the init response succeeds, the
     * checks run against whatever a newly built `TradeQuotaInitBean` holds.
     */
    private TradeQuotaInitBean initBean = new TradeQuotaInitBean();

    /**
     * 提交买入数据回调
     */
    protected OnResultListener submitCallback = new OnResultListener<BaseVo>() {
        @Override
        public void onStart() {
            showWaitDialog(R.string.load_loading);
        }
        @Override
        public void onSuccess(BaseVo resultObj) {
            super.onSuccess(resultObj);
            if (isFinishing()) { return; }
            // A `ret` of "1" means the quote was accepted. Any other value is treated as a
            // rejection and shown with its error code and message.
            if("1".equals(resultObj.getRet())) {
                DialogHelp.getMessageDialog(TradeQuotaAddActivity.this, getString(R.string.submit_success_tip),new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The event is posted before `finish()`, when the user confirms the
                        // success dialog. Subscribed screens can then reload their lists.
                        EventBus.getDefault().post(new ActionRefreshEventBean());
                        finish();
                    }
                }).show();

            } else {
                AppApiClientHelper.doErrorMess(TradeQuotaAddActivity.this, 0, resultObj.getErrorCode(),resultObj.getErrorMsg());
                // Reloads the base price and limits, so the labels and the next validation use the
                // server's current values.
                getInitData();
            }
        }
        @Override
        public void onFailure(String errorMsg) {
            // Transport failures pass type 1 with an empty error code. Server rejections above
            // pass type 0 with the returned code.
            if (!isFinishing()) { AppApiClientHelper.doErrorMess(TradeQuotaAddActivity.this, 1,"",errorMsg); }
        }
        @Override
        public void onFinish() {
            if (!isFinishing()) { hideWaitDialog(); }
        }
    };

    /**
     * 初始化买指标数据回调
     */
    protected OnResultListener initCallback = new OnResultListener<TradeQuotaInitVo>() {
        @Override
        public void onStart() {
            showWaitDialog(R.string.load_loading);
        }
        @Override
        public void onSuccess(TradeQuotaInitVo resultObj) {
            super.onSuccess(resultObj);
            if (isFinishing()) { return; }
            if("1".equals(resultObj.getRet())) {
                // From here on, every validation in `prepareForSubmit` uses these values.
                initBean = resultObj.getData();
                basePriceView.setText(DataHandle.setPriceValueDisplay(initBean.getBasePrice()));
                // The lower limit is formatted into the tip text. For example, a limit of 100 puts
                // "100" into the resource's placeholder.
                String tip = String.format(getString(R.string.trade_quota_add_price_tip), String.valueOf(initBean.getLowerLimit()));
                tipView.setText(tip);
                maxQuantityView.setText(DataHandle.setAmountValueDisplay(initBean.getMaxNumber()));
            } else {
                AppApiClientHelper.doErrorMess(TradeQuotaAddActivity.this, 0, resultObj.getErrorCode(),resultObj.getErrorMsg());
            }
        }
        @Override
        public void onFailure(String errorMsg) {
            if (!isFinishing()) { AppApiClientHelper.doErrorMess(TradeQuotaAddActivity.this, 1,"",errorMsg); }
        }
        @Override
        public void onFinish() {
            if (!isFinishing()) { hideWaitDialog(); }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.trade_quota_add);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        // The default title is hidden because `toolbarTitle` carries the screen's title.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        toolbarTitle.setText(R.string.trade_quota_add_price);

        // The caller must put a `TradeQuotaBean` under "quotaBean". Without extras, `getExtras()`
        // returns null and this line throws.
        quotaBean = (TradeQuotaBean) getIntent().getExtras().get("quotaBean");
        productNameView.setText(quotaBean.getSHORTNAME());
        codeView.setText(quotaBean.getCODE());
        // Must run after `quotaBean` is set, because the request uses its ID.
        getInitData();
    }

    /**
     * Called by the view binder for the cancel and submit buttons only. Any other view ID falls
     * through without action.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancelBn:
                finish();
                break;
            case R.id.submitBn:
                // 数据校验
                handleSubmit();
                break;
        }
    }

    /**
     * 提交数据校验，不通过时返回true
     */
    private boolean prepareForSubmit() {
        // The checks run in a fixed order and stop at the first failure, which shows a single tip.
        // The order is network, amount present, max not zero, amount parses, amount within max,
        // amount at least the lower limit, step of the lower limit, price present, price parses,
        // and price at least 0.01.
        if(!TDevice.hasInternet()) {
            DataHandle.showTip(this, getString(R.string.no_network_tip));
            return true;
        }
        if(TextUtils.isEmpty(amountView.getText())) {
            DataHandle.showTip(this, getString(R.string.trade_required_tip));
            return true;
        }
        // A maximum of 0 blocks any submission, whatever amount was typed.
        if(initBean.getMaxNumber() == 0) {
            DataHandle.showTip(this, getString(R.string.trade_quota_max_number_tip));
            return true;
        }
        // This assumes the field only accepts digits. A value beyond int range is rejected here.
        int number;
        try {
            number = Integer.parseInt(amountView.getText().toString());
        } catch (NumberFormatException e) {
            DataHandle.showTip(this, String.format(getString(R.string.trade_quota_max_tip),String.valueOf(initBean.getMaxNumber())));
            return true;
        }
        // Only a positive maximum caps the amount. With a max of 500, an amount of 600 fails,
        // while a negative max sets no cap.
        if(initBean.getMaxNumber() > 0 && number > initBean.getMaxNumber()) {
            DataHandle.showTip(this, String.format(getString(R.string.trade_quota_max_tip),String.valueOf(initBean.getMaxNumber())));
            return true;
        }
        // With a lower limit of 100, an amount of 50 is rejected here before the step check runs.
        if(number < initBean.getLowerLimit()) {
            DataHandle.showTip(this, String.format(getString(R.string.trade_quota_min_tip),String.valueOf(initBean.getLowerLimit())));
            return true;
        }
        // The quantity must be a whole multiple of the lower limit. With a limit of 100, 300
        // passes and 250 fails. A lower limit of 0 sets no step.
        if(initBean.getLowerLimit() > 0 && number % initBean.getLowerLimit() != 0) {
            DataHandle.showTip(this, String.format(getString(R.string.trade_quota_number_bit_tip),String.valueOf(initBean.getLowerLimit())));
            return true;
        }
        if(TextUtils.isEmpty(priceView.getText())) {
            DataHandle.showTip(this, getString(R.string.trade_required_tip));
            return true;
        }
        // The minimum accepted price is 0.01, so 0 and 0.005 are rejected, and so is a lone ".".
        double price;
        try {
            price = Double.parseDouble(priceView.getText().toString());
        } catch (NumberFormatException e) {
            DataHandle.showTip(this, getString(R.string.trade_quota_price_required_tip));
            return true;
        }
        if(price < 0.01) {
            DataHandle.showTip(this, getString(R.string.trade_quota_price_required_tip));
            return true;
        }

        // Every check passed. The caller may go on to the confirmation dialog.
        return false;
    }

    /**
     * 处理买指标报价
     */
    private void handleSubmit() {
        // `true` means a tip has already been shown, so nothing else happens.
        if(prepareForSubmit()) {
            return;
        }
        // Parsed again only to compare with the base price. `prepareForSubmit` has just accepted
        // this same text.
        double price = Double.parseDouble(priceView.getText().toString());
        String message = getString(R.string.trade_quota_submit_tip);
        // Only a price strictly below the base price picks the second warning. With a base of 30,
        // a price of 25 uses tip2, and a price of 30 keeps the normal message.
        if(initBean.getBasePrice() > price) {
            message = getString(R.string.trade_quota_submit_tip2);
        }
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(R.string.bn_confirm, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        // Sends the field text as typed, not the parsed numbers. The request runs
                        // only when the user confirms; the negative button just dismisses the
                        // dialog.
                        AppHttpRequest.saveOrUpdateBuy(submitCallback, TradeQuotaAddActivity.this, quotaBean.getID(),amountView.getText().toString(),priceView.getText().toString());
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .create().show();
    }

    /**
     * 获取底价/数量限制
     */
    private void getInitData() {
        // The request handle is kept in `initClient`, a field inherited from `AppActivity`. Called
        // from `onCreate` and again after a rejected submit.
        initClient = AppHttpRequest.initBuyForm(initCallback, this, quotaBean.getID(),"");
    }
}
