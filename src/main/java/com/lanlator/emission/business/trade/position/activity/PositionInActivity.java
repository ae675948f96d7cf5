/*
 * Lets the user submit an "in" request for a held item, with a quantity and a password, and
 * reports the outcome. onCreate shows the item passed under "itemBean" and requests the in/out
 * details for its ID and REG_ID; initCallback keeps the returned PositionInOutBean in data. The
 * submit button runs prepareForSubmit's checks and asks for confirmation, then fills saveBean from
 * itemBean, data, the inputs and the trade login user and sends it. On success the refresh event
 * is posted, so PositionDetailActivity closes as well, and this screen finishes.
 */
package com.lanlator.emission.business.trade.position.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.lanlator.emission.AppContext;
import com.lanlator.emission.R;
import com.lanlator.emission.business.common.DataHandle;
import com.lanlator.emission.business.common.bean.ActionRefreshEventBean;
import com.lanlator.emission.business.trade.position.bean.PositionInOutBean;
import com.lanlator.emission.business.trade.position.bean.PositionInOutSaveBean;
import com.lanlator.emission.business.trade.position.bean.PositionInOutVo;
import com.lanlator.emission.business.trade.position.bean.PositionItemBean;
import com.lanlator.emission.common.api.AppApiClientHelper;
import com.lanlator.emission.common.api.AppHttpRequest;
import com.lanlator.emission.common.api.OnResultListener;
import com.lanlator.emission.common.api.vo.BaseVo;
import com.lanlator.emission.common.util.DialogHelp;
import com.lanlator.emission.common.util.TDevice;
import com.lanlator.emission.frame.activity.AppActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * 持仓入市
 *
 */
public class PositionInActivity extends AppActivity {
    protected final static String TAG = "PositionInActivity";

    TextView toolbarTitle;
    Toolbar toolbar;

    TextView registerView;
    EditText amountView;
    EditText passView;

    private PositionItemBean itemBean;
    /**
     * Starts as a freshly built bean and is replaced only when the details request returns ret
     * "1"; if that request fails or has not answered yet, submit reads the product id from this
     * initial bean.
     */
    private PositionInOutBean data = new PositionInOutBean();
    /**
     * Reused for every submission; each confirm sets the same eight fields again before sending.
     */
    private PositionInOutSaveBean saveBean = new PositionInOutSaveBean();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.position_in);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbarTitle.setText(R.string.position_in_pro);
        itemBean = (PositionItemBean) getIntent().getExtras().get("itemBean");
        registerView.setText(itemBean.getREGISTER());

        // Fired once per creation; initCallback shows the wait dialog while it runs and stores the
        // result in data.
        AppHttpRequest.inOrOutProduct(this.initCallback, this, "in", itemBean.getID(), itemBean.getREG_ID());

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancelBn:
                finish();
                break;
            case R.id.submitBn:
                handleSubmit();
                break;
            default:
                break;
        }
    }

    /**
     * Returns true when submission must stop, after showing a tip for the first check that fails;
     * checks run in the order network, amount present, amount parses, password present. For
     * example "12" passes, while "1.5", "abc" or "3000000000", which exceeds int range, all show
     * the required-field tip.
     */
    private boolean prepareForSubmit() {
        if (!TDevice.hasInternet()) {
            DataHandle.showTip(PositionInActivity.this, getString(R.string.no_network_tip));
            return true;
        }
        // The amount must be present and parse as a decimal int before the confirm dialog opens.
        if (TextUtils.isEmpty(amountView.getText())) {
            DataHandle.showTip(PositionInActivity.this, getString(R.string.trade_required_tip));
            return true;
        }
        try {
            Integer.parseInt(amountView.getText().toString());
        } catch (NumberFormatException e) {
            DataHandle.showTip(PositionInActivity.this, getString(R.string.trade_required_tip));
            return true;
        }
        if (TextUtils.isEmpty(passView.getText())) {
            DataHandle.showTip(PositionInActivity.this, getString(R.string.trade_required_tip));
            return true;
        }

        return false;
    }

    /**
     * Nothing is sent until the positive button is tapped; the negative button has no listener and
     * just closes the dialog, and the inputs are read at confirm time, not when the dialog opens.
     */
    private void handleSubmit() {
        if (this.prepareForSubmit())
            return;

        new AlertDialog.Builder(PositionInActivity.this).setMessage(R.string.trade_submit_tip)
                .setPositiveButton(R.string.bn_confirm, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        saveBean.setType("in");
                        saveBean.setProductListId(itemBean.getID());
                        saveBean.setProductId(data.getProductId());
                        saveBean.setRegisterId(itemBean.getREG_ID());
                        // prepareForSubmit has checked that the amount parses.
                        saveBean.setCurNumber(Integer.parseInt(amountView.getText().toString()));
                        // Needs a trade login user in AppContext at the moment confirm is tapped.
                        saveBean.setUserId(AppContext.getInstance().getTradeLoginUser().getUserId());
                        saveBean.setProjectId("");
                        saveBean.setCurpassword(passView.getText().toString());
                        AppHttpRequest.saveInOrOut(PositionInActivity.this.submitCallback, PositionInActivity.this, saveBean);
                    }
                }).setNegativeButton(R.string.cancel, null).create().show();
    }

    /**
     * Handles the details request: onStart shows the wait dialog and onFinish hides it, while
     * onSuccess branches on ret.
     */
    protected OnResultListener initCallback = new OnResultListener<PositionInOutVo>() {

        @Override
        public void onStart() {
            showWaitDialog(R.string.load_loading);
        }

        @Override
        public void onSuccess(PositionInOutVo notices) {
            super.onSuccess(notices);
            // Each callback returns early once the activity is finishing, so the views and dialogs
            // of a closing screen are not touched.
            if (isFinishing()) {
                return;
            }
            // Written as "1".equals so a null ret falls into the error branch; server errors pass
            // flag 0 with the server's code and message, while onFailure below passes flag 1, an
            // empty code and the failure text.
            if ("1".equals(notices.getRet())) {
                data = notices.getData();
            } else {
                AppApiClientHelper.doErrorMess(PositionInActivity.this, 0, notices.getErrorCode(), notices.getErrorMsg());
            }
        }

        @Override
        public void onFailure(String errorMessage) {
            if (isFinishing()) {
                return;
            }
            AppApiClientHelper.doErrorMess(PositionInActivity.this, 1, "", errorMessage);
        }

        @Override
        public void onFinish() {
            if (isFinishing()) {
                return;
            }
            hideWaitDialog();
        }
    };


    /**
     * Same wait-dialog handling and finishing checks as initCallback, applied to the save request.
     */
    protected OnResultListener submitCallback = new OnResultListener<BaseVo>() {

        @Override
        public void onStart() {
            showWaitDialog(R.string.load_loading);
        }

        @Override
        public void onSuccess(BaseVo baseVo) {
            super.onSuccess(baseVo);
            if (isFinishing()) {
                return;
            }
            if ("1".equals(baseVo.getRet())) {
                DialogHelp.getMessageDialog(PositionInActivity.this, getString(R.string.submit_success_tip), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Posting before finish lets PositionDetailActivity, which is still
                        // registered, close itself too, so both screens end together.
                        EventBus.getDefault().post(new ActionRefreshEventBean());
                        finish();
                    }
                }).show();
            } else {
                AppApiClientHelper.doErrorMess(PositionInActivity.this, 0, baseVo.getErrorCode(), baseVo.getErrorMsg());
            }
        }

        @Override
        public void onFailure(String errorMessage) {
            if (isFinishing()) {
                return;
            }
            AppApiClientHelper.doErrorMess(PositionInActivity.this, 1, "", errorMessage);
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
