/*
 * Screen for creating a sell order: it loads trading rules and the seller's sellable products from
 * the server, fills in the seller from the logged-in user, and looks up the buyer by account name
 * when that field loses focus. Server replies arrive through OnResultListener callbacks that write
 * shared fields (productBean, ruleBean, buyInfoBean, avaSellAmount), while EventBus events from
 * the product picker and the project selection screen change the chosen product and project
 * quantity. prepareForSubmit reads all of that state, and handleSubmit builds the request bean
 * only after the user confirms. A server rejection reloads rules and products, which resets the
 * quantity, price and project choice.
 */
package com.lanlator.emission.business.trade.trade_cszr.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.lanlator.emission.AppContext;
import com.lanlator.emission.R;
import com.lanlator.emission.business.common.DataHandle;
import com.lanlator.emission.business.common.DialogUtils;
import com.lanlator.emission.business.common.bean.ActionRefreshEventBean;
import com.lanlator.emission.business.common.bean.ActionTabEventBean;
import com.lanlator.emission.business.common.bean.SearchEventBean;
import com.lanlator.emission.business.trade.index.activity.TradeProjectActivity;
import com.lanlator.emission.business.trade.index.bean.TradeProjectEventBean;
import com.lanlator.emission.business.trade.login.bean.UserInfoBean;
import com.lanlator.emission.business.trade.login.bean.UserVo;
import com.lanlator.emission.business.trade.trade_cszr.bean.TradeCszrAddBean;
import com.lanlator.emission.business.trade.trade_cszr.bean.TradeCszrProductBean;
import com.lanlator.emission.business.trade.trade_cszr.bean.TradeCszrProductVo;
import com.lanlator.emission.business.trade.trade_cszr.bean.TradeCszrRuleBean;
import com.lanlator.emission.business.trade.trade_cszr.bean.TradeCszrRuleVo;
import com.lanlator.emission.common.api.AppApiClientHelper;
import com.lanlator.emission.common.api.AppHttpRequest;
import com.lanlator.emission.common.api.OnResultListener;
import com.lanlator.emission.common.api.vo.BaseVo;
import com.lanlator.emission.common.util.DialogHelp;
import com.lanlator.emission.common.util.TDevice;
import com.lanlator.emission.common.util.log.LogUtils;
import com.lanlator.emission.frame.activity.AppActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 出售新增
 */
public class TradeCszrAddActivity extends AppActivity {

    /**
     * View fields are assigned by the generated ViewBinder, so they stay package-visible and are
     * usable only after ButterKnife.bind in onCreate.
     */
    TextView toolbarTitle;
    Toolbar toolbar;
    TextView productNameView;//产品名称
    LinearLayout selectView;//pickerview操作区
    TextView avaQuantityView;//可售数量值
    TextView userNameView;//卖家账号
    TextView cnNameView;//卖家单位
    EditText nameView;//卖家联系人
    EditText mobileView;//卖家手机
    EditText yxUserNameView;//买家账号
    EditText yxCnNameView;//买家单位
    EditText yxNameView;//买家联系人
    EditText yxMobileView;//买家电话
    LinearLayout tipView;//提示区
    EditText memoView;//说明
    EditText amountView;//数量
    EditText priceView;//价格

    EditText sellerNameView;//卖方账户名称
    EditText sellerBankAccountView;//卖方银行账户
    EditText sellerBankNameView;//卖方开户银行
    LinearLayout bankInfoView;//卖方资金转移信息
    TextView tipContentView;//提示内容
    TextView getAvaProjectView;//获取可用项目编号


    /**
     * Log tag used when a validation step throws.
     */
    protected static final String TAG = "TradeCszrAddActivity";
    private DialogUtils dialogUtils = new DialogUtils();
    /**
     * Replaced by each product reply; list holds the names in the same order, so a picker index is
     * also an index into productBeanList.
     */
    private List<TradeCszrProductBean> productBeanList = new ArrayList<>();
    private List<String> list = new ArrayList<>();
    /**
     * Index of the selected product in both lists; starting at 0 makes the first product show once
     * the list arrives.
     */
    private int position = 0;
    private TradeCszrProductBean productBean = new TradeCszrProductBean();
    /**
     * Display-formatted maximum sellable amount, possibly with thousands separators; validation
     * strips commas before parsing.
     */
    private String avaSellAmount = "0";
    /**
     * projectMap, projectMapCount and hashMap hold the project selection returned by the project
     * screen and are reset whenever the product changes.
     */
    private String projectMap = "";
    private TradeCszrAddBean bean = new TradeCszrAddBean();
    private UserInfoBean buyInfoBean = new UserInfoBean();
    private UserInfoBean sellInfoBean = new UserInfoBean();
    private TradeCszrRuleBean ruleBean = new TradeCszrRuleBean();
    /**
     * Nothing in this class changes it from "1", so the seller bank fields are always validated
     * and it is always sent as is.
     */
    private String fundTransfer = "1";
    private HashMap<String, String> hashMap = new HashMap<>();
    private int projectMapCount;
    /**
     * Account name used by the most recent buyer lookup; submit compares it with the current field
     * text.
     */
    private String buyAccount = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.trade_cszr_add);
        // Must run before any view field is touched, since the toolbar and title below come from
        // binding.
        ButterKnife.bind(this);
        //注册eventBus
        EventBus.getDefault().register(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The default action bar title is hidden above, so the title is shown through this custom
        // TextView instead.
        toolbarTitle.setText(R.string.trade_cszr_add);
        // Rules and products load as two independent requests; initView does not wait for either
        // reply.
        getRuleData();
        //获取默认基础信息
        getProductData();
        initView();
    }

    private void initView() {
        // The seller is always the logged-in user; sellInfoBean is later used for sellId and to
        // reject a buyer with the same account.
        sellInfoBean = AppContext.getInstance().getTradeLoginUser().getUserInfo();
        userNameView.setText(sellInfoBean.getUSERNAME());
        cnNameView.setText(sellInfoBean.getCNNAME());
        nameView.setText(sellInfoBean.getNAME());
        mobileView.setText(sellInfoBean.getMOBILE());
        yxUserNameView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                //失去焦点
                if (!hasFocus && !TextUtils.isEmpty(yxUserNameView.getText())) {
                    // Removes every space, not only the ends, e.g. " ab c " becomes "abc", before
                    // the lookup reads the field.
                    yxUserNameView.setText(yxUserNameView.getText().toString().trim().replace(" ", ""));
                    //查询数据
                    getUserData();
                }
            }
        });
    }

    private void getProductData() {
        // Replies go to initCallback, which fills the product list and shows the product at
        // position.
        AppHttpRequest.sellProductList(initCallback, this);
    }

    private void getRuleData() {
        AppHttpRequest.traRule(ruleCallback, this);
    }

    //产品回调
    protected OnResultListener initCallback = new OnResultListener<TradeCszrProductVo>() {
        @Override
        public void onStart() {
            showWaitDialog(R.string.load_loading);
        }

        @Override
        public void onSuccess(TradeCszrProductVo data) {
            super.onSuccess(data);
            if (!isFinishing()) {
                if ("1".equals(data.getRet())) {
                    productBeanList = data.getData();
                    if (productBeanList != null && !productBeanList.isEmpty()) {
                        list.clear();
                        for (TradeCszrProductBean bean : productBeanList) {
                            list.add(bean.getNAME());
                        }
                        //显示当前选中的产品
                        doProductMess(position);
                    }
                } else {
                    AppApiClientHelper.doErrorMess(TradeCszrAddActivity.this, 0, data.getErrorCode(), data.getErrorMsg());
                }
            }
        }

        @Override
        public void onFailure(String errorMsg) {
            if (!isFinishing()) {
                AppApiClientHelper.doErrorMess(TradeCszrAddActivity.this, 1, "", errorMsg);
            }
        }

        @Override
        public void onFinish() {
            if (!isFinishing()) {
                hideWaitDialog();
            }
        }
    };

    //规则回调
    protected OnResultListener ruleCallback = new OnResultListener<TradeCszrRuleVo>() {
        @Override
        public void onSuccess(TradeCszrRuleVo data) {
            super.onSuccess(data);
            if (!isFinishing()) {
                if ("1".equals(data.getRet())) {
                    ruleBean = data.getData();
                    tipContentView.setText(getString(R.string.trade_cszr_fxtjs_tip) + "," + ruleBean.getExchangeFundIn());
                } else {
                    AppApiClientHelper.doErrorMess(TradeCszrAddActivity.this, 0, data.getErrorCode(), data.getErrorMsg());
                }
            }
        }

        @Override
        public void onFailure(String errorMsg) {
            if (!isFinishing()) {
                AppApiClientHelper.doErrorMess(TradeCszrAddActivity.this, 1, "", errorMsg);
            }
        }
    };

    //收到产品选择事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEvent(SearchEventBean eventBean) {
        // Source 3 matches the value passed to openPickerView for this screen, so picker events
        // meant for other screens are ignored; a negative position falls back to the first
        // product.
        if (3 == eventBean.getSource()) {
            position = eventBean.getPosition();
            if (position < 0)
                position = 0;
            doProductMess(position);
        }
    }

    //处理产品内容显示
    private void doProductMess(int position) {
        amountView.setText("");
        priceView.setText("");
        avaSellAmount = "0";
        projectMap = "";
        projectMapCount = 0;
        hashMap = new HashMap<>();
        //取出选中的信息
        productBean = productBeanList.get(position);
        productNameView.setText(productBean.getNAME() + "(" + productBean.getCODE() + ")");
        //取出可售数量
        avaSellAmount = DataHandle.setAmountValueDisplay(productBean.getMAXVALUE());
        avaQuantityView.setText(avaSellAmount);
        DataHandle.doShowPjSelect(productBean.getREGISTER_ID(), getAvaProjectView);
    }

    //按键点击事件
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancelBn:
                finish();
                break;
            case R.id.selectView:
                dialogUtils.openPickerView(this, list, position, 3);
                break;
            case R.id.submitBn:
                handleSubmit();
                break;
            case R.id.getAvaProjectView:
                // Passes the product's list and register ids plus the current selection map; the
                // result comes back through projectSubmitEvent rather than an activity result.
                Intent intent = new Intent(this, TradeProjectActivity.class);
                intent.putExtra("prdListId", productBean.getPRDLISTID());
                intent.putExtra("registerId", productBean.getREGISTER_ID());
                Bundle bundle = new Bundle();
                bundle.putSerializable("hashMap", hashMap);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
        }
    }

    //收到项目选择事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void projectSubmitEvent(TradeProjectEventBean eventBean) {
        // The quantity field is set to the number of selected projects, e.g. a count of 5 shows
        // "5"; this handler has no source check, so any TradeProjectEventBean posted while the
        // screen is registered updates the form.
        projectMapCount = eventBean.getProjectMapCount();
        projectMap = eventBean.getProjectMap();
        hashMap = eventBean.getHashMapNew();
        amountView.setText(String.valueOf(projectMapCount));
    }

    //查询买方账户信息
    private void getUserData() {
        yxCnNameView.setText("");
        yxNameView.setText("");
        yxMobileView.setText("");
        buyInfoBean = new UserInfoBean();
        if (null != initClient) {
            initClient.cancel();
        }
        if (!TextUtils.isEmpty(yxUserNameView.getText())) {
            // Records the account at request time so submit can detect later edits to the field.
            buyAccount = yxUserNameView.getText().toString().trim();
            initClient = AppHttpRequest.searchUser(userCallback, this, buyAccount);
        }
    }

    //用户回调
    protected OnResultListener userCallback = new OnResultListener<UserVo>() {
        @Override
        public void onSuccess(UserVo data) {
            super.onSuccess(data);
            if (!isFinishing()) {
                // On success the buyer's unit, contact and phone fill in; on a rejected account
                // the field is cleared and refocused, so buyInfoBean stays empty and submit is
                // blocked.
                if ("1".equals(data.getRet())) {
                    buyInfoBean = data.getData();
                    yxCnNameView.setText(buyInfoBean.getCNNAME());
                    yxNameView.setText(buyInfoBean.getNAME());
                    yxMobileView.setText(buyInfoBean.getMOBILE());
                } else {
                    yxUserNameView.setText("");
                    AppApiClientHelper.doErrorMess(TradeCszrAddActivity.this, 0, data.getErrorCode(), data.getErrorMsg());
                    yxUserNameView.requestFocus();
                }
            }
        }

        @Override
        public void onFailure(String errorMsg) {
            if (!isFinishing()) {
                yxUserNameView.setText("");
                AppApiClientHelper.doErrorMess(TradeCszrAddActivity.this, 1, "", errorMsg);
            }
        }
    };

    //校验表单元素
    private boolean prepareForSubmit() {
        try {
            if (!TDevice.hasInternet()) {
                DataHandle.showTip(this, this.getString(R.string.no_network_tip));
                return true;
            }
            //买家校验
            if (TextUtils.isEmpty(yxUserNameView.getText())) {
                DataHandle.showTip(this, this.getString(R.string.trade_yx_account_tip));
                return true;
            }
            if (TextUtils.isEmpty(yxNameView.getText())) {
                DataHandle.showTip(this, this.getString(R.string.trade_yx_contact_tip));
                return true;
            }
            if (TextUtils.isEmpty(yxMobileView.getText())) {
                DataHandle.showTip(this, this.getString(R.string.trade_yx_phone_tip));
                return true;
            } else if (!DataHandle.checkPhone(yxMobileView.getText().toString())) {
                DataHandle.showTip(this, this.getString(R.string.trade_yx_mobile_tip));
                return true;
            }
            //买家须已查询到（USERNAME不为空），且与卖家不能为同一家
            if (buyInfoBean.getUSERNAME() == null || buyInfoBean.getUSERNAME().equals(sellInfoBean.getUSERNAME())
                    || !buyAccount.equals(yxUserNameView.getText().toString().trim())) {
                DataHandle.showTip(this, this.getString(R.string.trade_yx_required_tip));
                return true;
            }

            //校验数量
            if (TextUtils.isEmpty(amountView.getText())) {
                DataHandle.showTip(this, this.getString(R.string.trade_amount_input_tip));
                return true;
            }
            // A non-integer quantity throws here and is handled by the catch below as a blocked
            // submit.
            int amount = Integer.parseInt(amountView.getText().toString());
            if (amount < 1) {
                DataHandle.showTip(this, this.getString(
                        R.string.trade_amount_required_tip));
                return true;
            }
            //可售数量校验
            if (null != avaSellAmount && !avaSellAmount.isEmpty()) {
                // Example: avaSellAmount "1,200" parses to 1200, so a quantity of 1500 is
                // rejected.
                if (amount > Integer.parseInt(avaSellAmount.replace(",", ""))) {
                    DataHandle.showTip(this, this.getString(
                            R.string.trade_insufficient_quantity_tip));
                    return true;
                }
            }
            //限制最小值校验
            if (null != ruleBean.getLowerLimit() && !ruleBean.getLowerLimit().isEmpty()) {
                if (amount < Integer.parseInt(ruleBean.getLowerLimit())) {
                    DataHandle.showTip(this, this.getString(R.string.trade_amount_lower_tip) + " " + ruleBean.getLowerLimit());
                    return true;
                }
            }
            //限制最大值校验
            if (null != ruleBean.getUpperLimit() && !ruleBean.getUpperLimit().isEmpty()) {
                if (amount > Integer.parseInt(ruleBean.getUpperLimit())) {
                    DataHandle.showTip(this, this.getString(R.string.trade_amount_upper_tip) + " " + ruleBean.getUpperLimit());
                    return true;
                }
            }

            if (TextUtils.isEmpty(priceView.getText())) {
                DataHandle.showTip(this, this.getString(R.string.trade_price_input_tip));
                return true;
            }
            // The price must be at least 0.01; an unparsable price throws and is caught below.
            if (Double.parseDouble(priceView.getText().toString()) < 0.01) {
                DataHandle.showTip(this, this.getString(R.string.trade_price_required_tip));
                return true;
            }
            if (TextUtils.isEmpty(nameView.getText())) {
                DataHandle.showTip(this, this.getString(R.string.trade_contact_tip));
                return true;
            }
            if (TextUtils.isEmpty(mobileView.getText())) {
                DataHandle.showTip(this, this.getString(R.string.trade_phone_tip));
                return true;
            } else if (!DataHandle.checkPhone(mobileView.getText().toString())) {
                DataHandle.showTip(this, this.getString(R.string.trade_gd_mobile_tip));
                return true;
            }
            //校验卖方资金是否转移
            if (fundTransfer.equals("1")) {
                if (TextUtils.isEmpty(sellerNameView.getText())) {
                    DataHandle.showTip(this, this.getString(R.string.trade_bank_name_tip));
                    return true;
                }
                if (TextUtils.isEmpty(sellerBankAccountView.getText())) {
                    DataHandle.showTip(this, this.getString(R.string.trade_bank_account_tip));
                    return true;
                }
                if (TextUtils.isEmpty(sellerBankNameView.getText())) {
                    DataHandle.showTip(this, this.getString(R.string.trade_open_bank_tip));
                    return true;
                }
            }
        } catch (Exception e) {
            LogUtils.e(TAG, e.getMessage());
            //无法解析的输入不允许提交
            return true;
        }
        return false;
    }

    //点击提交按键时
    private void handleSubmit() {
        // Validation runs before the dialog, and the bean is filled only after the user confirms,
        // so cancelling sends nothing.
        if (prepareForSubmit()) {
            return;
        }
        AlertDialog alertDialog = new AlertDialog.Builder(this).setMessage(
                R.string.trade_cszr_submit_tip).setPositiveButton(R.string.bn_confirm,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Fields are read again at confirm time; the BuySell flag is always set to
                        // "1" here.
                        bean.setQuantity(Integer.parseInt(amountView.getText().toString()));
                        bean.setUnitPrice(Double.parseDouble(priceView.getText().toString()));
                        bean.setBuyerContact(yxNameView.getText().toString());
                        bean.setBuyerMobile(yxMobileView.getText().toString());
                        bean.setBuyId(buyInfoBean.getID());
                        bean.setBuySell("1");
                        bean.setFundTransfer(fundTransfer);
                        bean.setMemo(memoView.getText().toString());
                        bean.setProductId(productBean.getID());
                        bean.setProjectMap(projectMap);
                        bean.setProjectMapCount(projectMapCount);
                        bean.setRegister(productBean.getREGISTER_ID());
                        bean.setSellerName(sellerNameView.getText().toString());
                        bean.setSellerBankAccount(sellerBankAccountView.getText().toString());
                        bean.setSellerBankName(sellerBankNameView.getText().toString());
                        bean.setSellerContact(nameView.getText().toString());
                        bean.setSellerMobile(mobileView.getText().toString());
                        bean.setSellId(sellInfoBean.getID());
                        // The reply is handled by submitCallback, which shows the wait dialog
                        // while the request runs.
                        AppHttpRequest.cszrAdd(submitCallback, TradeCszrAddActivity.this, bean);
                    }
                }).setNegativeButton(
                R.string.cancel, null).create();
        alertDialog.show();
    }

    /**
     * On success a message dialog appears; its button posts a refresh event and a tab event and
     * then closes the screen. On a server rejection the rules and products are reloaded, which
     * resets quantity, price and project choice through doProductMess.
     */
    protected OnResultListener submitCallback = new OnResultListener<BaseVo>() {
        @Override
        public void onStart() {
            showWaitDialog(R.string.load_loading);
        }

        @Override
        public void onSuccess(BaseVo data) {
            super.onSuccess(data);
            if (!isFinishing()) {
                if ("1".equals(data.getRet())) {
                    //弹框
                    DialogHelp.getMessageDialog(TradeCszrAddActivity.this, getString(R.string.submit_success_tip),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    //发送刷新事件
                                    EventBus.getDefault().post(new ActionRefreshEventBean());
                                    //发送tab事件
                                    EventBus.getDefault().post(new ActionTabEventBean(2, 1));
                                    finish();
                                }
                            }).show();
                } else {
                    AppApiClientHelper.doErrorMess(TradeCszrAddActivity.this, 0, data.getErrorCode(), data.getErrorMsg());
                    getRuleData();
                    getProductData();
                }
            }
        }

        @Override
        public void onFailure(String errorMsg) {
            if (!isFinishing()) {
                AppApiClientHelper.doErrorMess(TradeCszrAddActivity.this, 1, "", errorMsg);
            }
        }

        @Override
        public void onFinish() {
            if (!isFinishing()) {
                hideWaitDialog();
            }
        }
    };

    //注销注册EventBus
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate so EventBus stops delivering events to, and
        // holding, the destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
