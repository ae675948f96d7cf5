/*
 * Form for an "out" operation on a position item. It reads the item passed in the launching
 * intent, asks the server for the product's out data, and shows form sections that depend on the
 * returned register id. Projects picked in a picker dialog come back through EventBus into
 * refreshEvent, which updates the available amount held in allow. On submit, prepareForSubmit
 * checks the network and the input, and a confirmation dialog then fills saveBean and sends it.
 * Both server callbacks show a wait dialog on start and ignore results once the activity is
 * finishing.
 */
package com.lanlator.emission.business.trade.position.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.lanlator.emission.AppContext;
import com.lanlator.emission.R;
import com.lanlator.emission.business.common.DataHandle;
import com.lanlator.emission.business.common.DialogUtils;
import com.lanlator.emission.business.common.bean.ActionRefreshEventBean;
import com.lanlator.emission.business.common.bean.SearchEventBean;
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

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PositionOutActivity extends AppActivity {

    protected static final String TAG = "PositionOutActivity";

    // Views are bound by PositionOutActivity$$ViewBinder
    Toolbar toolbar;
    TextView toolbarTitle;
    TextView productNameView;
    TextView registerView;
    TextView avNumView;
    EditText amountView;
    EditText passView;
    LinearLayout passInfoView;
    TextView pjNameView;
    LinearLayout pjInfoView;
    TextView yearView;
    RelativeLayout yearInfoView;

    /**
     * 数据
     */
    private PositionInOutBean data = new PositionInOutBean();
    private PositionInOutSaveBean saveBean = new PositionInOutSaveBean();
    /**
     * Picker labels, one per projectList entry and in the same order, so a picked index can be
     * used directly on projectList. Each label is the year and project name, or the name alone
     * when the year is null or empty.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Index last picked, passed back into openPickerView on the next open. -1 means nothing has
     * been picked yet.
     */
    private int position = -1;
    private PositionItemBean itemBean;

    private DialogUtils dialogUtils = new DialogUtils();

    private List<PositionInOutBean.ProjectListBean> projectList = new ArrayList<>();
    private PositionInOutBean.ProjectListBean projectBean;

    /**
     * Largest amount submission accepts: amount minus frozen, taken from the product for registers
     * without projects or from the picked project otherwise. For example, amount 500 and frozen
     * 120 give 380, so 400 is refused.
     */
    private int allow = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.position_out);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbarTitle.setText(R.string.position_out_pro);

        // The launching intent must carry the PositionItemBean under "itemBean". Its id and
        // register id key both this load request and the later save.
        Bundle bundle = getIntent().getExtras();
        itemBean = (PositionItemBean) bundle.get("itemBean");
        productNameView.setText(itemBean.getPRODUCT_NAME() + "(" + itemBean.getCODE() + ")");
        registerView.setText(itemBean.getREGISTER());

        // The form stays without project choices until initCallback fills data, projectList and
        // the picker labels from this response.
        AppHttpRequest.inOrOutProduct(initCallback, this, "out", itemBean.getID(), itemBean.getREG_ID());
    }

    protected OnResultListener initCallback = new OnResultListener<PositionInOutVo>() {
        @Override
        public void onStart() {
            showWaitDialog(R.string.load_loading);
        }

        @Override
        public void onSuccess(PositionInOutVo vo) {
            super.onSuccess(vo);
            // Results that arrive after the activity starts finishing are dropped, so no view of a
            // closing screen is updated.
            if (isFinishing()) {
                return;
            }
            // A ret of "1" marks success. Anything else goes to the shared error handler with the
            // server's code and message.
            if ("1".equals(vo.getRet())) {
                data = vo.getData();
                PositionInOutBean.ProductListBean productListBean = data.getProductList();
                //显示输入密码信息
                if (data.getRegId() != null && data.getRegId().equals("901") ) {
                    passInfoView.setVisibility(View.GONE);
                } else {
                    passInfoView.setVisibility(View.VISIBLE);
                }

                //显示项目信息
                if (data.getRegId() != null && (data.getRegId().equals("901") || data.getRegId().equals("903") || data.getRegId().equals("906"))) {
                    pjInfoView.setVisibility(View.VISIBLE);
                } else {
                    pjInfoView.setVisibility(View.GONE);
                    allow = productListBean.getAmount() - productListBean.getFrozen();
                    avNumView.setText(DataHandle.setAmountValueDisplay(allow));
                }

                //初始化项目信息
                projectList = data.getProjectList();
                // Labels are appended in projectList order, which keeps the picker index and the
                // projectList index aligned.
                if (null != projectList && !projectList.isEmpty()) {
                    for (PositionInOutBean.ProjectListBean projectListBean : projectList) {
                        if (projectListBean.getYear() != null && !projectListBean.getYear().isEmpty()) {
                            list.add(projectListBean.getYear() + " " + projectListBean.getProjectName());
                        } else {
                            list.add(projectListBean.getProjectName());
                        }
                    }
                }

            } else {
                AppApiClientHelper.doErrorMess(PositionOutActivity.this, 0, vo.getErrorCode(), vo.getErrorMsg());
            }
        }

        @Override
        public void onFailure(String strMsg) {
            if (isFinishing()) {
                return;
            }
            AppApiClientHelper.doErrorMess(PositionOutActivity.this, 1, "", strMsg);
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
     * Single click handler for the three ids wired by the view binder, told apart by view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancelBn:
                finish();
                break;
            case R.id.submitBn:
                handleSubmit();
                break;
            case R.id.selectView:
                // refreshEvent acts only on SearchEventBean events whose source equals this same
                // 10.
                dialogUtils.openPickerView(this, list, position , 10);
                break;
        }
    }

    /**
     * Delivered on the main thread because it changes views. It is called only while registered,
     * between onCreate and onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEvent(SearchEventBean event) {
        if (10 == event.getSource()) {
            position = event.getPosition();
            // A negative position is ignored, leaving the earlier project, year and allow
            // unchanged.
            if (position >= 0) {
                projectBean = projectList.get(position);
                pjNameView.setText(projectBean.getProjectName());
                // With no year, the year row is hidden and its text cleared, so a year from an
                // earlier pick does not linger.
                if (projectBean.getYear() != null && !projectBean.getYear().isEmpty()) {
                    yearView.setText(projectBean.getYear());
                    yearInfoView.setVisibility(View.VISIBLE);
                } else {
                    yearInfoView.setVisibility(View.GONE);
                    yearView.setText("");
                }
                // Picking a project replaces allow with that project's mount minus frozen. For
                // example, 300 and 50 give 250, so entered amounts above 250 are then refused.
                allow = projectBean.getMount() - projectBean.getFrozen();
                avNumView.setText(DataHandle.setAmountValueDisplay(allow));
            }
        }
    }

    /**
     * Returns true when submission must stop, after showing one tip for the first failed check.
     * False means every check passed.
     */
    private boolean prepareForSubmit() {
        if (!TDevice.hasInternet()) {
            DataHandle.showTip(this, getString(R.string.no_network_tip));
            return true;
        }
        if (TextUtils.isEmpty(amountView.getText())) {
            DataHandle.showTip(this, getString(R.string.trade_required_tip));
            return true;
        }
        // A project is required only while its section is visible, that is, for registers 901, 903
        // and 906.
        if (pjInfoView.getVisibility() == View.VISIBLE && null == projectBean) {
            DataHandle.showTip(this, getString(R.string.trade_required_tip));
            return true;
        }
        if (passInfoView.getVisibility() == View.VISIBLE && TextUtils.isEmpty(passView.getText())) {
            DataHandle.showTip(this, getString(R.string.trade_required_tip));
            return true;
        }
        // The amount is checked against allow only after the emptiness checks, so parseInt always
        // gets text; text past the int range is over allow too. allow stays 0 for project-based
        // registers until a project is picked. The project check above stops submission before
        // that matters.
        try {
            if (allow < Integer.parseInt(amountView.getText().toString())) {
                DataHandle.showTip(this, getString(R.string.position_out_amount_tip));
                return true;
            }
        } catch (NumberFormatException e) {
            DataHandle.showTip(this, getString(R.string.position_out_amount_tip));
            return true;
        }
        return false;
    }

    /**
     * Nothing is sent until the user confirms. Cancel just closes the dialog and leaves the form
     * as it is.
     */
    private void handleSubmit() {
        if (prepareForSubmit()) {
            return;
        }

        new AlertDialog.Builder(this).setMessage(R.string.trade_submit_tip)
                .setPositiveButton(R.string.bn_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // saveBean is one instance reused across confirmations, so fields set on
                        // an earlier attempt stay unless overwritten here.
                        saveBean.setType("out");
                        saveBean.setProductListId(itemBean.getID());
                        saveBean.setProductId(data.getProductId());
                        saveBean.setRegisterId(itemBean.getREG_ID());
                        // This parse succeeds because prepareForSubmit already refused empty,
                        // non-numeric or out-of-range text.
                        saveBean.setCurNumber(Integer.parseInt(amountView.getText().toString()));
                        saveBean.setUserId(AppContext.getInstance().getTradeLoginUser().getUserId());

                        //选填项
                        if (pjInfoView.getVisibility() == View.VISIBLE && null != projectBean) {
                            saveBean.setProjectId(projectBean.getProjectId());
                            saveBean.setRegProjectId(projectBean.getId());
                        }
                        if (passInfoView.getVisibility() == View.VISIBLE) {
                            saveBean.setCurpassword(passView.getText().toString());
                        }
                        AppHttpRequest.saveInOrOut(submitCallback, PositionOutActivity.this, saveBean);
                    }
                }).setNegativeButton(R.string.cancel, null).create().show();
    }

    /**
     * Uses the same start, failure and finish handling as initCallback; only onSuccess differs.
     */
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
            if ("1".equals(vo.getRet())) {
                DialogHelp.getMessageDialog(PositionOutActivity.this,
                        getString(R.string.submit_success_tip),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The refresh event is posted only after the user dismisses the
                                // success dialog, and finish follows so the screen closes.
                                EventBus.getDefault().post(new ActionRefreshEventBean());
                                finish();
                            }
                        }).show();
            } else {
                AppApiClientHelper.doErrorMess(PositionOutActivity.this, 0, vo.getErrorCode(), vo.getErrorMsg());
            }
        }

        @Override
        public void onFailure(String strMsg) {
            if (isFinishing()) {
                return;
            }
            AppApiClientHelper.doErrorMess(PositionOutActivity.this, 1, "", strMsg);
        }

        @Override
        public void onFinish() {
            if (isFinishing()) {
                return;
            }
            hideWaitDialog();
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate. Without it, EventBus would keep a reference to
        // the destroyed activity and keep delivering events to it.
        EventBus.getDefault().unregister(this);
    }
}
