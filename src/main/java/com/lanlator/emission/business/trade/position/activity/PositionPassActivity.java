/*
 * Screen for changing the trade password of a position's account. onCreate binds the views, sets
 * up the toolbar, reads the PositionItemBean extra and requests the current account data, which
 * initCallback stores in data. Submitting runs local checks in prepareForSubmit and asks for
 * confirmation. It then copies identity fields from data plus the typed old and new passwords into
 * saveBean and sends it, and submitCallback shows a success dialog that closes the screen. Both
 * callbacks share the wait dialog and skip UI work once the activity is finishing.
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
import com.lanlator.emission.business.trade.position.bean.PositionInitPassBean;
import com.lanlator.emission.business.trade.position.bean.PositionInitPassVo;
import com.lanlator.emission.business.trade.position.bean.PositionItemBean;
import com.lanlator.emission.business.trade.position.bean.PositionPassSaveBean;
import com.lanlator.emission.common.api.AppApiClientHelper;
import com.lanlator.emission.common.api.AppHttpRequest;
import com.lanlator.emission.common.api.OnResultListener;
import com.lanlator.emission.common.api.vo.BaseVo;
import com.lanlator.emission.common.util.DialogHelp;
import com.lanlator.emission.common.util.TDevice;
import com.lanlator.emission.frame.activity.AppActivity;

public class PositionPassActivity extends AppActivity {

    protected static final String TAG = "PositionPassActivity";

    TextView toolbarTitle;
    Toolbar toolbar;

    /**
     * Starts as a freshly constructed bean and is replaced only by a successful init response. A
     * save confirmed before that reads its user name, id, code and register fields from this fresh
     * instance.
     */
    private PositionInitPassBean data = new PositionInitPassBean();
    private PositionItemBean itemBean;
    /**
     * Reused across submits; each confirmed submit overwrites the same set of fields before
     * sending.
     */
    private PositionPassSaveBean saveBean = new PositionPassSaveBean();

    EditText oldPassView;
    EditText newPassView;
    EditText comfirmPassView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.position_pass);
        // Must follow setContentView, since binding looks up the views by id in the inflated
        // layout; toolbar and the EditTexts are null before this.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        //去掉默认标题
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbarTitle.setText(R.string.position_tan_pass);
        // Requires the launching Intent to carry extras holding a PositionItemBean under
        // "itemBean". With no extras, getExtras() returns null and this line throws.
        itemBean = (PositionItemBean) getIntent().getExtras().get("itemBean");
        // Loads the editable data for this account id. The result arrives in initCallback, which
        // fills data for the later save.
        AppHttpRequest.editProduct(initCallback, this, itemBean.getACCOUNT_ID());
    }

    /**
     * Shared by the cancel and submit buttons wired in the view binder; any other id falls through
     * the switch and does nothing.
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
     * Returns true when submission must stop, after showing the tip for the first failed check: no
     * network, then any empty field, then a new/confirm mismatch. Example: new "abc " and confirm
     * "abc" pass because both are trimmed before comparing, while the untrimmed text is what gets
     * sent.
     */
    private boolean prepareForSubmit() {
        if (!TDevice.hasInternet()) {
            DataHandle.showTip(this, getString(R.string.no_network_tip));
            return true;
        }
        if (TextUtils.isEmpty(oldPassView.getText()) || TextUtils.isEmpty(newPassView.getText())
                || TextUtils.isEmpty(comfirmPassView.getText())) {
            DataHandle.showTip(this, getString(R.string.trade_required_tip));
            return true;
        }
        if (!newPassView.getText().toString().trim().equals(comfirmPassView.getText().toString().trim())) {
            DataHandle.showTip(this, getString(R.string.trade_pass_error_tip));
            return true;
        }

        return false;
    }

    private void handleSubmit() {
        //表单填写错误
        if (prepareForSubmit()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setMessage(R.string.trade_submit_tip)
                .setPositiveButton(R.string.bn_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // User id comes from the app-wide trade login; user name and the identity
                        // fields come from the data loaded by initCallback.
                        saveBean.setUserId(AppContext.getInstance().getTradeLoginUser().getUserId());
                        saveBean.setUserName(data.getUserName());
                        saveBean.setTraPasswordOld(oldPassView.getText().toString());
                        saveBean.setTraPasswordNew(newPassView.getText().toString());
                        saveBean.setId(data.getId());
                        saveBean.setCode(data.getCode());
                        saveBean.setRegister(data.getRegister());
                        saveBean.setRegisterAccount(data.getRegisterAccount());
                        // The response goes to submitCallback; the confirm dialog closes without
                        // waiting for it.
                        AppHttpRequest.saveEditProduct(submitCallback, PositionPassActivity.this, saveBean);
                    }
                })
                .setNegativeButton(R.string.cancel, null);
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Handles the initial load: shows a wait dialog on start, stores the returned bean on success,
     * and reports server or network errors.
     */
    protected OnResultListener<PositionInitPassVo> initCallback = new OnResultListener<PositionInitPassVo>() {
        @Override
        public void onStart() {
            showWaitDialog(R.string.load_loading);
        }

        @Override
        public void onSuccess(PositionInitPassVo vo) {
            super.onSuccess(vo);
            if (isFinishing()) {
                return;
            }
            // The literal comes first, so a null ret takes the error branch instead of throwing.
            // Any other ret, such as "0", is reported through doErrorMess with the server's code
            // and message, and data keeps its previous bean.
            if ("1".equals(vo.getRet())) {
                data = vo.getData();
            } else {
                AppApiClientHelper.doErrorMess(PositionPassActivity.this, 0, vo.getErrorCode(), vo.getErrorMsg());
            }
        }

        @Override
        public void onFailure(String errorMessage) {
            if (isFinishing()) {
                return;
            }
            // A network failure passes 1 and an empty code, unlike the server-error branch, which
            // passes 0 with the returned code.
            AppApiClientHelper.doErrorMess(PositionPassActivity.this, 1, "", errorMessage);
        }
        public void onFinish() {
            if (isFinishing()) return;
            hideWaitDialog();
        }
    };

    protected OnResultListener<BaseVo> submitCallback = new OnResultListener<BaseVo>() {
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
            // The message dialog's button calls finish, so the screen closes only after the user
            // acknowledges success.
            if ("1".equals(vo.getRet())) {
                DialogHelp.getMessageDialog(PositionPassActivity.this, getString(R.string.submit_success_tip),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                finish();
                            }
                        }).show();
            } else {
                AppApiClientHelper.doErrorMess(PositionPassActivity.this, 0, vo.getErrorCode(), vo.getErrorMsg());
            }
        }

        @Override
        public void onFailure(String errorMessage) {
            if (isFinishing()) {
                return;
            }
            AppApiClientHelper.doErrorMess(PositionPassActivity.this, 1, "", errorMessage);
        }

        public void onFinish() {
            if (isFinishing()) return;
            hideWaitDialog();
        }
    };
}
