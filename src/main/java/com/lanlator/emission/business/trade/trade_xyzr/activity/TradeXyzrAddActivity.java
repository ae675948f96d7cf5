/*
 * Builds and submits a buy or sell order (direction 0 or 1) for a product, with an optional second
 * party entered through the yx fields. onCreate binds the views, initView wires the listeners, and
 * initData starts three requests whose callbacks fill the buy and sell product lists and the fund
 * account. doProductMess then shows the limits, the available amount and the name of the product
 * at the current direction and position. Picker choices and matched project data arrive as
 * EventBus events, so the registration in onCreate is paired with unregister in onDestroy.
 * handleSubmit runs prepareForSubmit, asks for confirmation, copies the fields into a
 * TradeXyzrAddBean and sends it, and submitCallback reports the result.
 */
package com.lanlator.emission.business.trade.trade_xyzr.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.lanlator.emission.AppContext;
import com.lanlator.emission.R;
import com.lanlator.emission.business.common.DataHandle;
import com.lanlator.emission.business.common.DialogUtils;
import com.lanlator.emission.business.common.bean.ActionRefreshEventBean;
import com.lanlator.emission.business.common.bean.ActionTabEventBean;
import com.lanlator.emission.business.common.bean.SearchEventBean;
import com.lanlator.emission.business.trade.index.activity.TradeProjectActivity;
import com.lanlator.emission.business.trade.index.bean.FundAccountBean;
import com.lanlator.emission.business.trade.index.bean.FundAccountVo;
import com.lanlator.emission.business.trade.index.bean.TradeProjectEventBean;
import com.lanlator.emission.business.trade.login.bean.UserInfoBean;
import com.lanlator.emission.business.trade.login.bean.UserVo;
import com.lanlator.emission.business.trade.trade_xyzr.bean.TradeXyzrAddBean;
import com.lanlator.emission.business.trade.trade_xyzr.bean.TradeXyzrProductBean;
import com.lanlator.emission.business.trade.trade_xyzr.bean.TradeXyzrProductVo;
import com.lanlator.emission.common.api.AppApiClientHelper;
import com.lanlator.emission.common.api.AppHttpRequest;
import com.lanlator.emission.common.api.OnResultListener;
import com.lanlator.emission.common.api.vo.BaseVo;
import com.lanlator.emission.common.util.CalculateUtils;
import com.lanlator.emission.common.util.DateUtil;
import com.lanlator.emission.common.util.DialogHelp;
import com.lanlator.emission.common.util.TDevice;
import com.lanlator.emission.common.util.log.LogUtils;
import com.lanlator.emission.frame.activity.AppActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The view fields have package access because the binder in the same package assigns them
 * directly.
 */
public class TradeXyzrAddActivity extends AppActivity {
    /**
     * Used as the log tag when prepareForSubmit catches an exception.
     */
    protected static final String TAG = "TradeXyzrAddActivity";
    @Bind(R.id.toolbarTitle)
    TextView toolbarTitle;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.buyRadioView)
    RadioButton buyRadioView;
    @Bind(R.id.sellRadioView)
    RadioButton sellRadioView;
    @Bind(R.id.radioGroupView)
    RadioGroup radioGroupView;
    @Bind(R.id.isHadYxView)
    RadioGroup isHadYxView;
    @Bind(R.id.yxUserNameView)
    EditText yxUserNameView;
    @Bind(R.id.yxCnNameView)
    EditText yxCnNameView;
    @Bind(R.id.yxNameView)
    EditText yxNameView;
    @Bind(R.id.yxMobileView)
    EditText yxMobileView;
    @Bind(R.id.yxUserInfoView)
    LinearLayout yxUserInfoView;
    @Bind(R.id.memoView)
    EditText memoView;
    @Bind(R.id.productNameView)
    TextView productNameView;
    @Bind(R.id.selectView)
    LinearLayout selectView;
    @Bind(R.id.gdslView)
    LinearLayout gdslView;
    @Bind(R.id.amountView)
    EditText amountView;
    @Bind(R.id.getAvaProjectView)
    TextView getAvaProjectView;
    @Bind(R.id.avaView)
    TextView avaView;
    @Bind(R.id.sbdjView)
    LinearLayout sbdjView;
    @Bind(R.id.priceView)
    EditText priceView;
    @Bind(R.id.userNameView)
    TextView userNameView;
    @Bind(R.id.cnNameView)
    TextView cnNameView;
    @Bind(R.id.nameView)
    EditText nameView;
    @Bind(R.id.mobileView)
    EditText mobileView;
    @Bind(R.id.hadView)
    RadioButton hadView;
    @Bind(R.id.noHadView)
    RadioButton noHadView;
    @Bind(R.id.typeView)
    TextView typeView;
    @Bind(R.id.timeView)
    EditText timeView;
    @Bind(R.id.selectTimeView)
    LinearLayout selectTimeView;
    @Bind(R.id.maxTitleView)
    TextView maxTitleView;
    @Bind(R.id.riseLimitView)
    TextView riseLimitView;
    @Bind(R.id.declineLimitView)
    TextView declineLimitView;

    private DialogUtils dialogUtils = new DialogUtils();
    /**
     * Both product lists are replaced wholesale by the callback data and may become null, which is
     * why doProductMess checks for null before indexing them.
     */
    private List<TradeXyzrProductBean> buyProList = new ArrayList<>();
    private List<TradeXyzrProductBean> sellProList = new ArrayList<>();
    /**
     * buyList and sellList hold the product names in the same order as buyProList and sellProList,
     * so one picker index selects from both a name list and its product list.
     */
    private List<String> buyList = new ArrayList<>();
    private List<String> sellList = new ArrayList<>();
    private List<String> typeList = new ArrayList<>();

    /**
     * A single index is shared by the buy and sell lists; the direction listener resets it to 0
     * whenever the direction changes.
     */
    private int position = 0;//选择产品的位置
    private int typePosition = 0;//选择类型的位置
    /**
     * Starts as an empty bean, so doProductMess can read its limits before any product list has
     * arrived.
     */
    private TradeXyzrProductBean productBean = new TradeXyzrProductBean();
    /**
     * Holds the formatted sell quantity, which may contain commas; prepareForSubmit strips them
     * before parsing, so "1,200" becomes 1200.
     */
    private String avaSellAmount = "0";
    /**
     * projectMapCount and projectMap come from projectSubmitEvent, are cleared by doProductMess
     * and are sent with the order.
     */
    private int projectMapCount;
    private String projectMap = "";
    private TradeXyzrAddBean bean = new TradeXyzrAddBean();
    /**
     * Replaced by the lookup result, and reset to a fresh bean when a lookup starts or "no second
     * party" is chosen.
     */
    private UserInfoBean buyInfoBean = new UserInfoBean();
    /**
     * The account text at the time of the last lookup; prepareForSubmit compares it with the
     * current text to catch edits made after the lookup.
     */
    private String buyAccount = "";
    /**
     * The logged-in user's info, shown as the first party in both directions and used for the
     * self-trade check.
     */
    private UserInfoBean sellInfoBean = new UserInfoBean();
    private FundAccountBean fundAccountBean = new FundAccountBean();
    private int direction = 0;//买入时为0，卖出时为1
    private int isYx = 1;//是否有意向人，0-无，1-有
    /**
     * Sent to TradeProjectActivity and replaced by the map returned in projectSubmitEvent.
     */
    private HashMap<String, String> hashMap = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.trade_xyzr_add);
        // Views must be bound before anything below touches them.
        ButterKnife.bind(this);
        // Registered before the pickers can be opened, so their SearchEventBean replies reach
        // refreshEvent.
        EventBus.getDefault().register(this);
        setSupportActionBar(toolbar);
        // The built-in title is hidden because toolbarTitle shows the screen title.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbarTitle.setText(R.string.trade_xyzr_add);
        initView();
        initData();
    }

    /**
     * 初始化
     */
    private void initView() {
        // With typePosition 0 the first entry is shown; handleSubmit sends typePosition+1, so
        // index 0 is sent as "1".
        typeList = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.trade_xyzr_type_status)));
        typeView.setText(typeList.get(typePosition));
        initTimeEvent();
        //登录用户信息
        sellInfoBean = AppContext.getInstance().getTradeLoginUser().getUserInfo();
        userNameView.setText(sellInfoBean.getUSERNAME());
        cnNameView.setText(sellInfoBean.getCNNAME());
        nameView.setText(sellInfoBean.getNAME());
        mobileView.setText(sellInfoBean.getMOBILE());
        //用户输入框失去焦点事件
        yxUserNameView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    if (!TextUtils.isEmpty(yxUserNameView.getText())) {
                        // Removes every space, so " ab c " becomes "abc", and writes the cleaned
                        // text back before getUserData reads it.
                        yxUserNameView.setText(yxUserNameView.getText().toString().trim().replace(" ", ""));
                        getUserData();
                    }
                }
            }
        });
        //买入卖出选择事件
        radioGroupView.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == buyRadioView.getId()) {
                    direction = 0;
                    buyRadioView.setTextColor(ContextCompat.getColor(TradeXyzrAddActivity.this,
                            R.color.search_item_selected_bg));
                    sellRadioView.setTextColor(ContextCompat.getColor(TradeXyzrAddActivity.this,
                            R.color.search_item_no_selected_bg));
                    // The label of the available-amount row switches between the maximum buy and
                    // the maximum sell text.
                    maxTitleView.setText(R.string.trade_xyzr_max_buy);
                } else if (checkedId == sellRadioView.getId()) {
                    direction = 1;
                    sellRadioView.setTextColor(ContextCompat.getColor(TradeXyzrAddActivity.this,
                            R.color.search_item_selected_bg));
                    buyRadioView.setTextColor(ContextCompat.getColor(TradeXyzrAddActivity.this,
                            R.color.search_item_no_selected_bg));
                    maxTitleView.setText(R.string.trade_xyzr_max_sell);
                }
                // The old index belongs to the other list, so selection restarts at the first
                // product.
                position = 0;
                doProductMess(position);
            }
        });
        //是否有意向人
        isHadYxView.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == hadView.getId()) {
                    yxUserInfoView.setVisibility(View.VISIBLE);
                    hadView.setTextColor(ContextCompat.getColor(TradeXyzrAddActivity.this,
                            R.color.search_item_selected_bg));
                    noHadView.setTextColor(ContextCompat.getColor(TradeXyzrAddActivity.this,
                            R.color.search_item_no_selected_bg));
                    isYx = 1;
                } else if (checkedId == noHadView.getId()) {
                    yxUserInfoView.setVisibility(View.GONE);
                    noHadView.setTextColor(ContextCompat.getColor(TradeXyzrAddActivity.this,
                            R.color.search_item_selected_bg));
                    hadView.setTextColor(ContextCompat.getColor(TradeXyzrAddActivity.this,
                            R.color.search_item_no_selected_bg));
                    // Choosing "no" clears the second party's data and text, so the order is sent
                    // with empty second contact fields.
                    isYx = 0;
                    buyInfoBean = new UserInfoBean();
                    yxUserNameView.setText("");
                    yxCnNameView.setText("");
                    yxNameView.setText("");
                    yxMobileView.setText("");
                }
            }
        });
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // The three requests finish in any order; the buy and sell callbacks each call
        // doProductMess, so the display is refreshed whichever list arrives last.
        AppHttpRequest.xyzrBuyProductList(buyCallback, this);
        AppHttpRequest.xyzrSellProductList(sellCallback, this);
        AppHttpRequest.getFundAccount(fundCallback, this);
    }

    //选择类型或产品事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEvent(SearchEventBean bean) {
        // Only events with source 7 are handled, matching the value onViewClicked passes when it
        // opens the type picker (search type 0) and the product picker (search type 1).
        if (7 == bean.getSource()) {
            if (bean.getSearchType() == 0) {
                typePosition = bean.getPosition();
                // A negative position is treated as the first entry.
                if (typePosition < 0) {
                    typePosition = 0;
                }
                typeView.setText(typeList.get(typePosition));
            } else if (1 == bean.getSearchType()) {
                position = bean.getPosition();
                if (position < 0) {
                    position = 0;
                }
                doProductMess(position);
            }
        }
    }

    /**
     * Clears the amount, price, project selection and available amount first, since they belong to
     * the previously selected product.
     */
    private void doProductMess(int position) {
        amountView.setText("");
        priceView.setText("");
        projectMapCount = 0;
        projectMap = "";
        hashMap = new HashMap<>();
        avaSellAmount = "0";
        avaView.setText("");
        if (direction == 0) {//买入
            if (buyProList != null && !buyProList.isEmpty()) {
                // An index past the end falls back to 0 and is also written to the field; with 3
                // products, a position of 5 becomes 0. If the list is empty, productBean keeps its
                // previous value.
                if (position >= buyProList.size()) {
                    position = this.position = 0;
                }
                productBean = buyProList.get(position);
            }
            //可用资金
            avaView.setText(DataHandle.setPriceValueDisplay(fundAccountBean.getAVAILABLE_FUND()));
        } else {
            if (sellProList != null && !sellProList.isEmpty()) {
                if (position >= sellProList.size()) {
                    position = this.position = 0;
                }
                productBean = sellProList.get(position);
            }
            //可卖数量
            avaSellAmount = DataHandle.setAmountValueDisplay(productBean.getMAXVALUE());
            avaView.setText(avaSellAmount);
        }
        riseLimitView.setText(DataHandle.setPriceValueDisplay(productBean.getRISE_LIMIT()));
        declineLimitView.setText(DataHandle.setPriceValueDisplay(productBean.getDECLINE_LIMIT()));
        productNameView.setText(productBean.getNAME() + "(" + productBean.getCODE() + ")");
        // The direction and the product's register id are passed to DataHandle together with the
        // project button.
        DataHandle.doShowPjSelect(direction, productBean.getREGISTER_ID(), getAvaProjectView);
    }

    @OnClick({R.id.cancelBn, R.id.submitBn, R.id.selectView, R.id.getAvaProjectView, R.id.selectTypeView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancelBn:
                finish();
                break;
            case R.id.submitBn:
                handleSubmit();
                break;
            case R.id.selectView://选择产品
                if (direction == 0) {
                    // Opens the name list for the current direction at the current index, with
                    // search type 1, which refreshEvent treats as a product choice.
                    dialogUtils.openPickerView(this, buyList, position, 7, 1, 0);
                } else {
                    dialogUtils.openPickerView(this, sellList, position, 7, 1, 0);
                }
                break;
            case R.id.getAvaProjectView://获取方案
                // Passes the current product ids and hashMap to TradeProjectActivity;
                // projectSubmitEvent later replaces the map and the count.
                Intent intent = new Intent(this, TradeProjectActivity.class);
                intent.putExtra("prdListId", productBean.getPRDLISTID());
                intent.putExtra("registerId", productBean.getREGISTER_ID());
                Bundle bundle = new Bundle();
                bundle.putSerializable("hashMap", hashMap);//传递hashMap
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.selectTypeView:
                // Search type 0 routes the picker's reply to the type branch of refreshEvent.
                dialogUtils.openPickerView(this, typeList, typePosition, 7, 0, 0);
                break;
        }
    }

    /**
     * 传递用户匹配方案提交事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void projectSubmitEvent(TradeProjectEventBean bean) {
        // The matched project count is written into the amount field, so it becomes the quantity
        // unless the user edits it.
        projectMapCount = bean.getProjectMapCount();
        projectMap = bean.getProjectMap();
        hashMap = bean.getHashMapNew();
        amountView.setText(String.valueOf(projectMapCount));
    }

    /**
     * 获取意向人数据
     */
    private void getUserData() {
        // Clears the previous result before a new lookup, so a failed lookup cannot leave an older
        // party's details in place.
        yxCnNameView.setText("");
        yxNameView.setText("");
        yxMobileView.setText("");
        buyInfoBean = new UserInfoBean();
        // initClient holds the previous lookup request, which is cancelled before a new one
        // starts.
        if (initClient != null)
            initClient.cancel();
        if (!TextUtils.isEmpty(yxUserNameView.getText())) {
            // Records the looked-up account so prepareForSubmit can detect later edits.
            buyAccount = yxUserNameView.getText().toString().trim();
            initClient = AppHttpRequest.searchUser(userCallback, this, buyAccount);
        }
    }

    /**
     * 检查字段充分性，不通过时返回true
     */
    private boolean prepareForSubmit() {
        // Checks run in a fixed order and the first failure shows its tip and returns true, so the
        // user sees one message at a time.
        try {
            if (!TDevice.hasInternet()) {
                DataHandle.showTip(this, getString(R.string.no_network_tip));
                return true;
            }
            if (TextUtils.isEmpty(timeView.getText())) {
                DataHandle.showTip(this, getString(R.string.trade_valid_time_input_tip));
                return true;
            }
            // The second-party checks apply only when isYx is 1.
            if (1 == isYx) {
                if (TextUtils.isEmpty(yxUserNameView.getText())) {
                    DataHandle.showTip(this, getString(R.string.trade_yx_account_tip));
                    return true;
                }
                if (TextUtils.isEmpty(yxNameView.getText())) {
                    DataHandle.showTip(this, getString(R.string.trade_yx_contact_tip));
                    return true;
                }
                if (TextUtils.isEmpty(yxMobileView.getText())) {
                    DataHandle.showTip(this, getString(R.string.trade_yx_phone_tip));
                    return true;
                }
                // Rejects trading with yourself, and an account edited since its lookup.
                // getUSERNAME on a fresh UserInfoBean, which is what exists after a failed lookup,
                // may be null, and an exception here lands in the catch below.
                if (buyInfoBean.getUSERNAME().equals(sellInfoBean.getUSERNAME())
                        || !buyAccount.equals(yxUserNameView.getText().toString().trim())) {
                    DataHandle.showTip(this, getString(R.string.trade_yx_required_tip));
                    return true;
                }
            }
            // The second party's phone format is checked only when a second party is present.
            if (1 == isYx && !DataHandle.checkPhone(yxMobileView.getText().toString())) {
                DataHandle.showTip(this, getString(R.string.trade_yx_mobile_tip));
                return true;
            }
            if (TextUtils.isEmpty(amountView.getText())) {
                DataHandle.showTip(this, getString(R.string.trade_amount_input_tip));
                return true;
            }
            // A non-numeric or out-of-range quantity throws NumberFormatException, which the catch
            // turns into the general tip.
            int quantity = Integer.parseInt(amountView.getText().toString());
            if (quantity < 1) {
                DataHandle.showTip(this, getString(R.string.trade_amount_required_tip));
                return true;
            }
            // Applies only when selling: with an available amount of "1,200", a quantity of 1500
            // is rejected.
            if (1 == direction && avaSellAmount != null && !avaSellAmount.isEmpty() && quantity > Integer.parseInt(avaSellAmount.replace(",", ""))) {
                DataHandle.showTip(this, getString(R.string.trade_insufficient_quantity_tip));
                return true;
            }
            if (quantity < productBean.getLOWER_LIMIT()) {
                DataHandle.showTip(this, getString(R.string.trade_amount_lower_tip) + " " + productBean.getLOWER_LIMIT());
                return true;
            }
            // An upper limit of 0 or less means there is no cap.
            if (productBean.getUPPER_LIMIT() > 0 && productBean.getUPPER_LIMIT() < quantity) {
                DataHandle.showTip(this, getString(R.string.trade_amount_upper_tip) + " " + productBean.getUPPER_LIMIT());
                return true;
            }
            if (TextUtils.isEmpty(priceView.getText())) {
                DataHandle.showTip(this, getString(R.string.trade_price_input_tip));
                return true;
            }
            double price = Double.parseDouble(priceView.getText().toString());
            if (price < 0.01) {
                DataHandle.showTip(this, getString(R.string.trade_price_required_tip));
                return true;
            }
            // The price must lie between DECLINE_LIMIT and RISE_LIMIT, both ends included; the tip
            // shows that range.
            if (productBean.getRISE_LIMIT() < price || productBean.getDECLINE_LIMIT() > price) {
                DataHandle.showTip(this, String.format(getString(R.string.trade_declare_price_tip), String.valueOf(productBean.getDECLINE_LIMIT()), String.valueOf(productBean.getRISE_LIMIT())));
                return true;
            }
            // Applies only when buying: the amount times the price, with longValue dropping any
            // fraction (10 × 12.55 = 125.5 becomes 125), must not exceed the available funds.
            if (direction == 0 && CalculateUtils.mul(amountView.getText().toString(), priceView.getText().toString()).longValue() > fundAccountBean.getAVAILABLE_FUND()) {
                DataHandle.showTip(this, getString(R.string.trade_insufficient_balance_tip));
                return true;
            }
            // The first party's contact name and phone are always required, whatever the direction
            // or isYx.
            if (TextUtils.isEmpty(nameView.getText())) {
                DataHandle.showTip(this, getString(R.string.trade_contact_tip));
                return true;
            }
            if (TextUtils.isEmpty(mobileView.getText())) {
                DataHandle.showTip(this, getString(R.string.trade_phone_tip));
                return true;
            }
            if (!DataHandle.checkPhone(mobileView.getText().toString())) {
                DataHandle.showTip(this, getString(R.string.trade_gd_mobile_tip));
                return true;
            }

        } catch (Exception e) {
            LogUtils.e(TAG, e.getMessage());
            //无法解析的输入不允许提交
            DataHandle.showTip(this, getString(R.string.trade_required_tip));
            return true;
        }
        return false;
    }

    //提交事件
    private void handleSubmit() {
        // A true result means a check failed and its tip has already been shown.
        if (prepareForSubmit()) {
            return;
        }
        new AlertDialog.Builder(this)
                .setMessage(R.string.trade_submit_tip)
                .setPositiveButton(R.string.bn_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The values were checked in prepareForSubmit, so these parses run on text
                        // that has already passed validation.
                        bean.setQuantity(Integer.parseInt(amountView.getText().toString()));
                        bean.setUnitPrice(Double.parseDouble(priceView.getText().toString()));
                        bean.setBuySell(direction);
                        bean.setFirstContact(nameView.getText().toString());
                        bean.setFirstMobile(mobileView.getText().toString());
                        bean.setIntentionStatus(isYx);
                        bean.setMemo(memoView.getText().toString());
                        bean.setPactValid(timeView.getText().toString());
                        bean.setProductId(productBean.getID());
                        bean.setProjectMap(projectMap);
                        bean.setProjectMapCount(projectMapCount);
                        bean.setRegister(productBean.getREGISTER_ID());
                        bean.setSecondContact(yxNameView.getText().toString());
                        bean.setSecondMobile(yxMobileView.getText().toString());
                        bean.setUserName(yxUserNameView.getText().toString());
                        // The type index is 0-based but is sent 1-based.
                        bean.setTransferType(String.valueOf(typePosition+1));
                        // The shared bean is refilled on each confirmation, so every field is
                        // overwritten before it is sent.
                        AppHttpRequest.xyzrAdd(submitCallback, TradeXyzrAddActivity.this, bean);
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .create()
                .show();
    }

    /**
     * 买入数据回调
     */
    protected OnResultListener buyCallback = new OnResultListener<TradeXyzrProductVo>() {

        @Override
        public void onSuccess(TradeXyzrProductVo vo) {
            super.onSuccess(vo);
            // Callbacks that arrive after the screen starts closing are ignored.
            if (!isFinishing()) {
                // Only ret "1" takes the data; any other value shows the server's error code and
                // message.
                if ("1".equals(vo.getRet())) {
                    buyProList = vo.getData();
                    if (buyProList != null && !buyProList.isEmpty()) {
                        // The name list is rebuilt only for non-empty data; otherwise the previous
                        // names stay.
                        buyList.clear();
                        for (TradeXyzrProductBean bean : buyProList) {
                            buyList.add(bean.getNAME());// 名称
                        }
                    }
                    // Refreshes the current direction even when this list is for the other one,
                    // which also clears any amount and price already typed.
                    doProductMess(position);
                } else {
                    AppApiClientHelper.doErrorMess(TradeXyzrAddActivity.this, 0, vo.getErrorCode(), vo.getErrorMsg());
                }
            }
        }

        @Override
        public void onFailure(String err) {
            if (!isFinishing()) {
                AppApiClientHelper.doErrorMess(TradeXyzrAddActivity.this, 1, "", err);
            }
        }
    };
    /**
     * 卖出数据回调
     */
    protected OnResultListener sellCallback = new OnResultListener<TradeXyzrProductVo>() {

        @Override
        public void onSuccess(TradeXyzrProductVo vo) {
            super.onSuccess(vo);
            if (!isFinishing()) {
                if ("1".equals(vo.getRet())) {
                    sellProList = vo.getData();
                    if (sellProList != null && !sellProList.isEmpty()) {
                        sellList.clear();
                        for (TradeXyzrProductBean bean : sellProList) {
                            sellList.add(bean.getNAME());// 名称
                        }
                    }
                    doProductMess(position);
                } else {
                    AppApiClientHelper.doErrorMess(TradeXyzrAddActivity.this, 0, vo.getErrorCode(), vo.getErrorMsg());
                }
            }
        }

        @Override
        public void onFailure(String err) {
            if (!isFinishing()) {
                AppApiClientHelper.doErrorMess(TradeXyzrAddActivity.this, 1, "", err);
            }
        }
    };

    /**
     * 获取可用资金回调
     */
    protected OnResultListener fundCallback = new OnResultListener<FundAccountVo>() {

        @Override
        public void onSuccess(FundAccountVo vo) {
            super.onSuccess(vo);
            if (!isFinishing()) {
                if ("1".equals(vo.getRet())) {
                    fundAccountBean = vo.getData();
                    // Updates the row only in buy mode, because in sell mode it shows the sellable
                    // quantity.
                    if (direction == 0) {
                        avaView.setText(DataHandle.setPriceValueDisplay(fundAccountBean.getAVAILABLE_FUND()));
                    }
                } else {
                    AppApiClientHelper.doErrorMess(TradeXyzrAddActivity.this, 0, vo.getErrorCode(), vo.getErrorMsg());
                }
            }
        }

        @Override
        public void onFailure(String err) {
            if (!isFinishing()) {
                AppApiClientHelper.doErrorMess(TradeXyzrAddActivity.this, 1, "", err);
            }
        }
    };

    /**
     * 获取意向人回调
     */
    protected OnResultListener userCallback = new OnResultListener<UserVo>() {

        @Override
        public void onSuccess(UserVo vo) {
            super.onSuccess(vo);
            if (!isFinishing()) {
                if ("1".equals(vo.getRet())) {
                    // Fills the second party's details from the lookup result; buyInfoBean is then
                    // used for the self-trade check.
                    buyInfoBean = vo.getData();
                    yxCnNameView.setText(buyInfoBean.getCNNAME());
                    yxNameView.setText(buyInfoBean.getNAME());
                    yxMobileView.setText(buyInfoBean.getMOBILE());
                } else {
                    // Clearing the account on failure makes the empty-account check in
                    // prepareForSubmit block submission.
                    yxUserNameView.setText("");
                    AppApiClientHelper.doErrorMess(TradeXyzrAddActivity.this, 0, vo.getErrorCode(), vo.getErrorMsg());
                }
            }
        }

        @Override
        public void onFailure(String err) {
            if (!isFinishing()) {
                yxUserNameView.setText("");
                AppApiClientHelper.doErrorMess(TradeXyzrAddActivity.this, 1, "", err);
            }
        }
    };

    /**
     * 提交回调
     */
    protected OnResultListener submitCallback = new OnResultListener<BaseVo>() {
        @Override
        public void onStart() {
            // The wait dialog opened here is closed in onFinish.
            showWaitDialog(R.string.load_loading);
        }

        @Override
        public void onSuccess(BaseVo vo) {
            super.onSuccess(vo);
            if (!isFinishing()) {
                if ("1".equals(vo.getRet())) {
                    DialogHelp.getMessageDialog(TradeXyzrAddActivity.this, getString(R.string.submit_success_tip), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Before closing, posts a refresh event and a tab event so other
                            // screens can react to the new order.
                            EventBus.getDefault().post(new ActionRefreshEventBean());
                            EventBus.getDefault().post(new ActionTabEventBean(1, 3));
                            finish();
                        }
                    }).show();
                } else {
                    AppApiClientHelper.doErrorMess(TradeXyzrAddActivity.this, 0, vo.getErrorCode(), vo.getErrorMsg());
                    // After a server rejection, the product lists and funds are reloaded; the
                    // callbacks then clear the entered amount and price through doProductMess.
                    initData();
                }
            }
        }

        @Override
        public void onFailure(String err) {
            if (!isFinishing()) {
                AppApiClientHelper.doErrorMess(TradeXyzrAddActivity.this, 1, "", err);
            }
        }

        @Override
        public void onFinish() {
            if (!isFinishing()) {
                hideWaitDialog();
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 初始化日期控件
     */
    private void initTimeEvent() {
        //可选范围：明天至7天后
        Calendar currentTime = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar is lenient, so adding a day past the end of the year rolls into the next year;
        // December 31 becomes January 1.
        startDate.set(Calendar.DAY_OF_YEAR, startDate.get(Calendar.DAY_OF_YEAR)+1);
        Calendar endDate = Calendar.getInstance();
        // The end date is 7 days ahead and uses the same rollover.
        endDate.set(Calendar.DAY_OF_YEAR, endDate.get(Calendar.DAY_OF_YEAR)+7);
        //时间选择器
        TimePickerView beginTimePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String time = DateUtil.dateToDateString(date, "yyyy-MM-dd");
                // The chosen date is formatted as yyyy-MM-dd and passed through DataHandle before
                // it is shown.
                timeView.setText(DataHandle.getDateByFormat(time, "yyyy-MM-dd"));
            }
        }).setSubmitText(getString(R.string.bn_confirm))
                .setCancelText(getString(R.string.cancel))
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .isDialog(false)// 是否显示为对话框样式
                .setOutSideCancelable(true)
                .setDividerColor(Color.BLACK)
                .setContentTextSize(20)
                .setDate(currentTime)
                .setRangDate(startDate, endDate)
                .build();
        //监听控件选择事件
        timeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When a date is already set, the picker reopens on that date instead of today.
                if (timeView.getText() != null && !timeView.getText().toString().isEmpty())
                    beginTimePicker.setDate(DateUtil.getCalendar(DataHandle.getDateToFormat(timeView.getText().toString().trim(), "yyyy-MM-dd"), "yyyy-MM-dd"));
                beginTimePicker.show();
            }
        });
    }
}
