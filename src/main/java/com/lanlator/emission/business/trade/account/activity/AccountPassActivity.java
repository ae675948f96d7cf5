/*
 * Lets the user change the six-digit password of the fund account passed in from
 * AccountMainActivity. onCreate binds the views and reads the AccountFundBean from the "data"
 * extra, whose ID later identifies the account in the request. A submit click runs
 * prepareForSubmit, then asks for confirmation, then calls savePassword through submitCallback.
 * After a success, acknowledging the dialog closes the screen.
 */
package com.lanlator.emission.business.trade.account.activity;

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
import com.lanlator.emission.business.trade.account.bean.AccountFundBean;
import com.lanlator.emission.common.api.AppApiClientHelper;
import com.lanlator.emission.common.api.AppHttpRequest;
import com.lanlator.emission.common.api.OnResultListener;
import com.lanlator.emission.common.api.vo.BaseVo;
import com.lanlator.emission.common.util.DialogHelp;
import com.lanlator.emission.common.util.TDevice;
import com.lanlator.emission.frame.activity.AppActivity;

import java.util.regex.Pattern;

public class AccountPassActivity extends AppActivity {

    protected static final String TAG = "AccountPassActivity";

    TextView toolbarTitle;
    Toolbar toolbar;
    EditText oldPassView;
    EditText newPassView;
    EditText comfirmPassView;

    /**
     * Overwritten in onCreate with the "data" extra, so the request carries the caller's account
     * ID.
     */
    private AccountFundBean data = new AccountFundBean();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.account_pass);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        toolbarTitle.setText(R.string.account_modify_pass);

        // Expects the caller to have put a Serializable AccountFundBean under "data". A missing
        // extras bundle fails here, and a value of another type fails at the cast.
        data = (AccountFundBean) getIntent().getExtras().get("data");

        initData();

    }

    private void initData() {
        
    }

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
     * Returns true when submission must stop, after showing one tip. The checks run in order:
     * network, all fields filled, six digits each, then new password equal to the confirmation.
     * Only the first failing check is reported.
     */
    private boolean prepareForSubmit() {//检验提交
        if (!TDevice.hasInternet()) {
            DataHandle.showTip(this, getString(R.string.no_network_tip));
            return true;
        }
        if (TextUtils.isEmpty(oldPassView.getText()) || TextUtils.isEmpty(newPassView.getText()) || TextUtils.isEmpty(comfirmPassView.getText())) {
            DataHandle.showTip(this, getString(R.string.trade_required_tip));
            return true;
        }
        // matches() needs the whole text to be exactly six ASCII digits, so "123456" passes while
        // "12345", "1234567" and " 123456" fail.
        Pattern pattern = Pattern.compile("\\d{6}"); //六位数字
        if (!(pattern.matcher(oldPassView.getText().toString()).matches() &&
                pattern.matcher(newPassView.getText().toString()).matches() &&
                pattern.matcher(comfirmPassView.getText().toString()).matches())) {
            DataHandle.showTip(this, getString(R.string.position_pass_tip));
            return true;
        }
        // For example, a new password "654321" and a confirmation "654320" both pass the digit
        // check but differ here, so trade_pass_error_tip is shown.
        if (!newPassView.getText().toString().trim().equals(comfirmPassView.getText().toString().trim())) {
            DataHandle.showTip(this, getString(R.string.trade_pass_error_tip));
            return true;
        }
        return false;
    }

    private void handleSubmit() {
        // A true result means a tip has already been shown, so the method just stops.
        if (prepareForSubmit()) {
            return;
        }
        new AlertDialog.Builder(this)
                .setMessage(R.string.trade_pass_submit_tip)
                .setPositiveButton(R.string.bn_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Sends the account ID from the intent bean plus the trimmed old and new
                        // values. The confirmation field is not sent; it was only compared above.
                        AppHttpRequest.savePassword(submitCallback, AccountPassActivity.this, data.getID(),
                                oldPassView.getText().toString().trim(),
                                newPassView.getText().toString().trim());
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .create()
                .show();
    }

    protected OnResultListener submitCallback = new OnResultListener<BaseVo>() {
        @Override
        public void onStart() {
            showWaitDialog(R.string.load_loading);
        }

        @Override
        public void onSuccess(BaseVo vo) {
            super.onSuccess(vo);
            if (isFinishing()) {
                return;
            }
            // Only ret "1" succeeds, and OK on the success dialog closes the screen. Server errors
            // keep the screen open with the fields as entered.
            if ("1".equals(vo.getRet())) {
                DialogHelp.getMessageDialog(AccountPassActivity.this, getString(R.string.action_success_tip), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        AccountPassActivity.this.finish();
                    }
                }).show();
            } else {
                AppApiClientHelper.doErrorMess(AccountPassActivity.this, 0, vo.getErrorCode(), vo.getErrorMsg());
            }

        }

        @Override
        public void onFailure(String errorMsg) {
            if (isFinishing()) {
                return;
            }
            // Transport failures use 1 and an empty error code, the same convention as the account
            // screen.
            AppApiClientHelper.doErrorMess(AccountPassActivity.this, 1, "", errorMsg);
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
