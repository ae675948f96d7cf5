/*
 * Lets the user change the trade login password, taking loginType and userId from the starting
 * intent. Cancel and toolbar back return result code 1 when loginType is "2" and RESULT_CANCELED
 * otherwise. Submit runs prepareForSubmit's checks and asks for confirmation. It then sends the
 * old, new and confirm passwords with userId through AppHttpRequest.changePassword. submitCallback
 * shows a wait dialog during the request, and on success shows a message whose button closes the
 * screen.
 */
package com.lanlator.emission.business.trade.index.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.lanlator.emission.R;
import com.lanlator.emission.business.common.DataHandle;
import com.lanlator.emission.common.api.AppApiClientHelper;
import com.lanlator.emission.common.api.AppHttpRequest;
import com.lanlator.emission.common.api.OnResultListener;
import com.lanlator.emission.common.api.vo.BaseVo;
import com.lanlator.emission.common.util.DialogHelp;
import com.lanlator.emission.common.util.TDevice;
import com.lanlator.emission.frame.activity.AppActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TradeLoginPassActivity extends AppActivity {
    protected static final String TAG = "TradeLoginPassActivity";

    TextView toolbarTitle;
    Toolbar toolbar;
    EditText oldPassView;
    EditText newPassView;
    EditText comfirmPassView;
    AppCompatCheckBox showPassBn;
    /**
     * Both stay null if the caller omits the extras; a null loginType falls through to
     * RESULT_CANCELED.
     */
    private String loginType,userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.trade_login_pass);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (loginType!=null&&loginType.equals("2")){
                    setResult(1, getIntent());
                }else{
                    setResult(RESULT_CANCELED, getIntent());
                }
                finish();
            }
        });
        toolbarTitle.setText(R.string.trade_modify_pass);
        // The extras are read after the toolbar listener is set, which works because that listener
        // reads loginType only when tapped.
        loginType=getIntent().getStringExtra("loginType");
        userId=getIntent().getStringExtra("userId");

        showPassBn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isShowPass) {
                // Checked shows plain text and unchecked masks it again, always changing all three
                // inputs together.
                if (isShowPass) {
                    oldPassView.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    newPassView.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    comfirmPassView.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    oldPassView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    newPassView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    comfirmPassView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
            }
        });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancelBn:
                if (loginType!=null&&loginType.equals("2")){
                    setResult(1, getIntent());
                }else{
                    setResult(RESULT_CANCELED, getIntent());
                }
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
     * Built with the activity. onStart and onFinish bracket the request with the wait dialog, and
     * onFinish skips hiding it once the screen is finishing.
     */
    protected OnResultListener submitCallback = new OnResultListener<BaseVo>() {
        @Override
        public void onStart() {
            showWaitDialog(R.string.load_loading);
        }

        @Override
        public void onSuccess(BaseVo baseVo) {
            super.onSuccess(baseVo);
            if (!isFinishing()){
                // A ret of "1" means the change went through. The dialog's button then finishes
                // with RESULT_CANCELED whatever loginType was.
                if ("1".equals(baseVo.getRet())) {
                    //修改密码成功
                    DialogHelp.getMessageDialog(TradeLoginPassActivity.this, getString(R.string.me_pass_submit_success_tip), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            setResult(RESULT_CANCELED, getIntent());
                            finish();
                        }
                    }).show();
                } else {
                    // 修改密码失败
                    AppApiClientHelper.doErrorMess(TradeLoginPassActivity.this, 0, baseVo.getErrorCode(), baseVo.getErrorMsg());
                }
            }
        }

        @Override
        public void onFailure(String errorMsg) {
            if (!isFinishing()){
                // Transport failures pass 1 and an empty code, where server errors above pass 0
                // and the returned code.
                AppApiClientHelper.doErrorMess(TradeLoginPassActivity.this, 1, "", errorMsg);
            }
        }

        @Override
        public void onFinish() {
            if (!isFinishing()){
                hideWaitDialog();
            }
        }
    };

    // 准备开始提交数据
    private boolean prepareForSubmit() {
        // 判断网络是否可用
        if (!TDevice.hasInternet()) {
            // prepareForSubmit returns true to mean stop. Each failed check shows one tip and
            // returns at once, so only the first problem is reported. The checks run in this
            // order: network, empty fields, new-password pattern, same as old, confirmation
            // mismatch.
            DataHandle.showTip(TradeLoginPassActivity.this, getString(R.string.no_network_tip));
            return true;
        }
        // TextUtils.isEmpty treats only zero-length text as empty, so a field of spaces passes
        // here and is judged by the later checks.
        if (TextUtils.isEmpty(oldPassView.getText()) || TextUtils.isEmpty(newPassView.getText()) || TextUtils.isEmpty(comfirmPassView.getText())) {
            DataHandle.showTip(TradeLoginPassActivity.this, getString(R.string.trade_required_tip));
            return true;
        }
        // 判断新密码是否合法
        if (!checkPassword(newPassView.getText().toString())) {
            DataHandle.showTip(TradeLoginPassActivity.this, getString(R.string.trade_pass_input_error_tip));
            return true;
        }
        // 新密码和原密码不能相同
        if (newPassView.getText().toString().trim().equals(oldPassView.getText().toString().trim())) {
            // This comparison trims both sides, while checkPassword saw the untrimmed text. So a
            // new "abc12345 " against an old "abc12345" passes the pattern but is rejected here as
            // the same password.
            DataHandle.showTip(TradeLoginPassActivity.this, getString(R.string.trade_pass_same_error_tip));
            return true;
        }
        // 两次输入密码不同
        if (!newPassView.getText().toString().trim().equals(comfirmPassView.getText().toString().trim())) {
            // The confirmation is compared trimmed as well, so "abc12345" and "abc12345 " count as
            // matching.
            DataHandle.showTip(TradeLoginPassActivity.this, getString(R.string.trade_pass_error_tip));
            return true;
        }
        return false;
    }

    /**
     * 判断新密码是否合法
     */
    public boolean checkPassword(String password) {

        // The password needs at least one digit and one ASCII letter, and 8 to 20 characters of
        // any kind in total. "abc12345" passes; "12345678" and "abcdefgh" fail, and so does any
        // 21-character mix.
        Pattern regex = Pattern.compile("^(?=.*[0-9])(?=.*[a-zA-Z])(.{8,20})$");
        Matcher matcher = regex.matcher(password);
        return matcher.matches();

    }

    //提交
    private void handleSubmit() {
        if (prepareForSubmit()) {
            return;
        }
        new AlertDialog.Builder(TradeLoginPassActivity.this).setMessage(R.string.trade_submit_tip)
                .setPositiveButton(R.string.bn_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The three texts are read when confirm is tapped, not when they were
                        // validated, and all are sent untrimmed.
                        AppHttpRequest.changePassword(submitCallback, TradeLoginPassActivity.this, oldPassView.getText().toString(), newPassView.getText().toString(), comfirmPassView.getText().toString(),userId);
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .create().show();
    }
}
