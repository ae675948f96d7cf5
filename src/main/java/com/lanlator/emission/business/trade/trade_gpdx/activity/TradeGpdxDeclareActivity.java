/*
 * Lets the user declare a buy or sell order on a listed product: pick a product, enter price and
 * quantity, optionally pick projects, then confirm and submit. onCreate binds views, registers for
 * EventBus events and requests both the market state, which toggles submit, and the product list,
 * which fills the form through doProductMess. direction (0 buy, 1 sell) decides which available
 * quantity is shown: the buy quantity is fetched per entered price, the sell quantity comes from
 * the product. prepareForSubmit checks the input against the product's limits before a confirm
 * dialog sends savePairOriginate; the project screen reports back through projectSubmitEvent.
 */
package com.lanlator.emission.business.trade.trade_gpdx.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.lanlator.emission.R;
import com.lanlator.emission.business.common.DataHandle;
import com.lanlator.emission.business.common.DialogUtils;
import com.lanlator.emission.business.common.bean.ActionRefreshEventBean;
import com.lanlator.emission.business.common.bean.ActionTabEventBean;
import com.lanlator.emission.business.common.bean.SearchEventBean;
import com.lanlator.emission.business.trade.index.activity.TradeProjectActivity;
import com.lanlator.emission.business.trade.index.bean.TradeProjectEventBean;
import com.lanlator.emission.business.trade.trade_gpdx.bean.TradeGpdxDeclareBean;
import com.lanlator.emission.business.trade.trade_gpdx.bean.TradePairProductBean;
import com.lanlator.emission.business.trade.trade_gpdx.bean.TradePairProductVo;
import com.lanlator.emission.business.trade.trade_gpdx.bean.TradeStateBean;
import com.lanlator.emission.business.trade.trade_gpdx.bean.TradeStateVo;
import com.lanlator.emission.common.api.AppApiClientHelper;
import com.lanlator.emission.common.api.AppHttpRequest;
import com.lanlator.emission.common.api.OnResultListener;
import com.lanlator.emission.common.api.vo.BaseVo;
import com.lanlator.emission.common.api.vo.CommonInfoVo;
import com.lanlator.emission.common.util.CalculateUtils;
import com.lanlator.emission.common.util.DialogHelp;
import com.lanlator.emission.common.util.TDevice;
import com.lanlator.emission.common.util.log.LogUtils;
import com.lanlator.emission.frame.activity.AppActivity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//产品交易-挂牌申报
public class TradeGpdxDeclareActivity extends AppActivity {
    /**
     * Tag for the log line written when the available-quantity request fails.
     */
    protected static final String TAG = "TradeGpdxDeclareActivity";
    private DialogUtils dialogUtils = new DialogUtils();
    private List<TradePairProductBean> productBeanList = new ArrayList<>();
    /**
     * Names from productBeanList in the same order, fed to the picker, so a picked index is also
     * an index into productBeanList.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Index of the shown product in productBeanList; kept across list reloads.
     */
    private int position = 0;
    /**
     * Product now shown; doProductMess replaces it, and it starts as an empty bean until the list
     * loads.
     */
    private TradePairProductBean pairProductBean = new TradePairProductBean();
    /**
     * Available quantities as display strings. The buy value comes from the amount request; the
     * sell value is the product amount formatted by DataHandle, and prepareForSubmit strips its
     * commas before parsing.
     */
    private String avaBuyAmount = "0", avaSellAmount = "0";
    /**
     * direction is 0 for buy and 1 for sell, set by the radio group; projectMapCount and
     * projectMap hold the last project selection and are sent with the order.
     */
    private int direction = 0,projectMapCount;
    private String projectMap = "";
    /**
     * One request bean reused for every submit; each confirm sets its amount, price, direction,
     * product ids and project data before sending.
     */
    private TradeGpdxDeclareBean bean = new TradeGpdxDeclareBean();
    Toolbar toolbar;
    TextView toolbarTitle;
    TextView productNameView;
    TextView riseLimitView;
    TextView declineLimitView;
    TextView avaQuantityView;
    EditText amountView;
    EditText priceView;
    RadioGroup radioGroupView;
    RadioButton buyRadioView;
    RadioButton sellRadioView;
    Button submitBn;
    LinearLayout allPriceInfoView;
    TextView allPriceView;
    TextView getAvaProjectView;
    /**
     * Project selection handed to TradeProjectActivity and replaced by its result; a product
     * change swaps in a new empty map.
     */
    private HashMap<String, String> hashMap = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.trade_gpdx_declare);
        // Views must be bound before any line below reads toolbar, the radio group or the text
        // fields.
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so picker and project events only reach a
        // live screen.
        EventBus.getDefault().register(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbarTitle.setText(R.string.trade_gpdx_djsb);
        radioGroupView.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Buy fetches the buy quantity for the current price and shows the total row; sell
                // shows the product's own quantity and hides the total.
                if (checkedId == buyRadioView.getId()) {
                    //买
                    direction = 0;
                    ifGetAmountData();
                    allPriceInfoView.setVisibility(View.VISIBLE);
                    buyRadioView.setTextColor(ContextCompat.getColor(TradeGpdxDeclareActivity.this,R.color.search_item_selected_bg));
                    sellRadioView.setTextColor(ContextCompat.getColor(TradeGpdxDeclareActivity.this,R.color.search_item_no_selected_bg));
                } else if (checkedId == sellRadioView.getId()) {
                    //卖
                    direction = 1;
                    doAvaAmount();
                    allPriceInfoView.setVisibility(View.GONE);
                    sellRadioView.setTextColor(ContextCompat.getColor(TradeGpdxDeclareActivity.this,R.color.search_item_selected_bg));
                    buyRadioView.setTextColor(ContextCompat.getColor(TradeGpdxDeclareActivity.this,R.color.search_item_no_selected_bg));
                }
                // Runs for either direction, so getAvaProjectView is refreshed from the new
                // direction and the product's register_id.
                DataHandle.doShowPjSelect(direction,pairProductBean.getRegister_id(),getAvaProjectView);
            }
        });
        priceView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A new price changes the buyable quantity, which is fetched per price, and the
                // total; the quantity field below only changes the total.
                ifGetAmountData();
                doAllpriceEvent();
            }
        });
        amountView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                doAllpriceEvent();
            }
        });
        // The two requests are independent: the market state only toggles submitBn, while the
        // product list fills the form.
        AppHttpRequest.marketState(stateCallback, this);
        getProductData();
    }

    /**
     * Shows price times quantity, blank while either field is empty. For example, price 12.5 and
     * amount 40 give a BigDecimal of 500 from CalculateUtils.mul, shown through
     * setPriceValueDisplay as a double.
     */
    private void doAllpriceEvent(){
        if (TextUtils.isEmpty(priceView.getText()) || TextUtils.isEmpty(amountView.getText())){
            allPriceView.setText("");
        }else{
            BigDecimal allPrice = CalculateUtils.mul(priceView.getText().toString(),amountView.getText().toString());
            allPriceView.setText(DataHandle.setPriceValueDisplay(allPrice.doubleValue()));
        }
    }

    /**
     * One click entry for the four views bound with listeners; any other id does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.getAvaProjectView:
                //选择可用项目
                Intent intent = new Intent(this, TradeProjectActivity.class);
                // The project screen gets the listing id, the register id and the current
                // selection map, so it can start from what is already chosen.
                intent.putExtra("prdListId", pairProductBean.getProductlistid());//挂牌列表ID
                intent.putExtra("registerId", pairProductBean.getRegister_id());
                Bundle bundle = new Bundle();
                bundle.putSerializable("hashMap", hashMap);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.selectView://产品选择框
                // refreshEvent only accepts a SearchEventBean whose source is 1, the same value
                // passed here.
                dialogUtils.openPickerView(this, list, position, 1);
                break;
            case R.id.cancelBn:
                finish();
                break;
            case R.id.submitBn:
                handleSubmit();
                break;
        }
    }

    /**
     * 获取挂牌列表
     */
    private void getProductData() {
        AppHttpRequest.pairProductList(initCallback, this, 0, "pair_product");
    }

    /**
     * When ret is "1", productBeanList is replaced, the picker names are rebuilt and the product
     * at position is shown; a null or empty list leaves the form unchanged. Other ret values and
     * failures go to doErrorMess, with type 0 and 1.
     */
    protected OnResultListener initCallback = new OnResultListener<TradePairProductVo>() {
        @Override
        public void onStart() {
            showWaitDialog(R.string.load_loading);
        }

        @Override
        public void onSuccess(TradePairProductVo result) {
            super.onSuccess(result);
            // Every UI step in the callbacks is guarded, so a response that arrives after the
            // screen starts closing does nothing.
            if (!isFinishing()) {
                if ("1".equals(result.getRet())) {
                    productBeanList = result.getData();
                    if (productBeanList != null && !productBeanList.isEmpty()) {
                        list.clear();
                        for (TradePairProductBean item : productBeanList) {
                            list.add(item.getName());
                        }
                        // position keeps its old value, so a reload after a rejected submit shows
                        // the same index again.
                        doProductMess(position);
                    }
                } else {
                    AppApiClientHelper.doErrorMess(TradeGpdxDeclareActivity.this, 0, result.getErrorCode(), result.getErrorMsg());
                }
            }
        }

        @Override
        public void onFailure(String strMsg) {
            if (!isFinishing()) {
                AppApiClientHelper.doErrorMess(TradeGpdxDeclareActivity.this, 1, "", strMsg);
            }
        }

        @Override
        public void onFinish() {
            if (!isFinishing()) {
                hideWaitDialog();
            }
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEvent(SearchEventBean searchEventBean) {
        // Picker events from other sources are ignored; a negative index is clamped to 0 before it
        // indexes productBeanList.
        if (1 == searchEventBean.getSource()) {
            position = searchEventBean.getPosition();
            position = position < 0 ? 0 : position;
            doProductMess(position);
        }
    }

    /**
     * Resets all per-product input (quantity, price, available quantities, project selection)
     * before loading the new product, so nothing from the previous product is submitted with it.
     * Clearing the fields fires their watchers while pairProductBean is still the old product;
     * with an empty price they only reset the quantity and total displays and make no request.
     */
    private void doProductMess(int position) {
        amountView.setText("");
        priceView.setText("");
        avaBuyAmount = "0";
        avaSellAmount = "0";
        projectMap = "";
        projectMapCount = 0;
        hashMap = new HashMap<>();
        pairProductBean = productBeanList.get(position);
        productNameView.setText(pairProductBean.getName() + "(" + pairProductBean.getCode() + ")");
        riseLimitView.setText(DataHandle.setPriceValueDisplay(pairProductBean.getRise_limit()));
        declineLimitView.setText(DataHandle.setPriceValueDisplay(pairProductBean.getDecline_limit()));
        // The sell quantity is stored on every product change but shown here only for sell; for
        // buy, ifGetAmountData shows the buy quantity instead.
        avaSellAmount = DataHandle.setAmountValueDisplay(pairProductBean.getAmount());
        if (1 == direction) {
            doAvaAmount();
        }
        ifGetAmountData();
        DataHandle.doShowPjSelect(direction,pairProductBean.getRegister_id(),getAvaProjectView);
    }

    //查询交易量
    private void ifGetAmountData() {
        // Acts only for buy. With no price, the buyable quantity is shown as 0 with no request;
        // otherwise it is fetched for the entered price.
        if (direction == 0) {
            if (TextUtils.isEmpty(priceView.getText())) {
                avaBuyAmount = "0";
                doAvaAmount();
            } else {
                getAmountData();
            }
        }
    }

    private void getAmountData() {
        // Any earlier getAmount request held in initClient is cancelled before a new one is made
        // for the current price.
        if (initClient != null) {
            initClient.cancel();
        }
        initClient = AppHttpRequest.getAmount(amountCallback, this, pairProductBean.getId(), priceView.getText().toString());
    }

    /**
     * With no onStart or onFinish, no wait dialog appears while the quantity is fetched during
     * typing; a failure is only logged and leaves the last shown quantity.
     */
    protected OnResultListener amountCallback = new OnResultListener<CommonInfoVo>() {

        @Override
        public void onSuccess(CommonInfoVo result) {
            super.onSuccess(result);
            if (!isFinishing()) {
                if ("1".equals(result.getRet())) {
                    avaBuyAmount = result.getData();
                    doAvaAmount();
                } else {
                    AppApiClientHelper.doErrorMess(TradeGpdxDeclareActivity.this, 0, result.getErrorCode(), result.getErrorMsg());
                }
            }
        }

        @Override
        public void onFailure(String strMsg) {
            if (!isFinishing()) {
                LogUtils.e(TAG, strMsg);
            }
        }
    };

    /**
     * Makes the view visible and shows the current direction's label, a colon and its quantity;
     * for example, buy with avaBuyAmount "300" shows the buy label followed by :300.
     */
    private void doAvaAmount() {
        String amountInfo = "";
        String amount = "";
        if (direction == 0) {
            amount = avaBuyAmount;
            amountInfo = getString(R.string.trade_gpdx_ava_buy_num);
        } else {
            amount = avaSellAmount;
            amountInfo = getString(R.string.trade_gpdx_ava_sell_num);
        }
        avaQuantityView.setVisibility(View.VISIBLE);
        avaQuantityView.setText(amountInfo + ":" + amount);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void projectSubmitEvent(TradeProjectEventBean tradeProjectEventBean) {
        // The project screen's result replaces the project data sent with the order and writes the
        // selected count into the quantity field, whose watcher updates the total.
        projectMapCount = tradeProjectEventBean.getProjectMapCount();
        projectMap = tradeProjectEventBean.getProjectMap();
        hashMap = tradeProjectEventBean.getHashMapNew();
        amountView.setText(String.valueOf(projectMapCount));
    }

    /**
     * Returns true when the order must not be sent, after showing the reason. Checks run in order
     * (network, price, quantity, product limits, available quantity), and the first failure stops.
     */
    private boolean prepareForSubmit() {
        if (!TDevice.hasInternet()) {
            DataHandle.showTip(this, getString(R.string.no_network_tip));
            return true;
        }
        if (TextUtils.isEmpty(priceView.getText())) {
            DataHandle.showTip(this, getString(R.string.trade_required_tip));
            return true;
        } else {
            // Text that is not a number is rejected with the price tip.
            double price;
            try {
                price = Double.parseDouble(priceView.getText().toString());
            } catch (NumberFormatException e) {
                DataHandle.showTip(this, getString(R.string.trade_price_required_tip));
                return true;
            }
            // Prices below 0.01, including zero and negatives, get the same tip as text that is
            // not a number.
            if (price < 0.01) {
                DataHandle.showTip(this, getString(R.string.trade_price_required_tip));
                return true;
            } else if (pairProductBean.getRise_limit() < price || pairProductBean.getDecline_limit() > price) {
                DataHandle.showTip(this, String.format(getString(R.string.trade_declare_price_tip), String.valueOf(pairProductBean.getDecline_limit()), String.valueOf(pairProductBean.getRise_limit())));
                return true;
            }
        }
        if (TextUtils.isEmpty(amountView.getText())) {
            DataHandle.showTip(this, getString(R.string.trade_required_tip));
            return true;
        }
        // Text past the int range is rejected with the amount tip.
        int amount;
        try {
            amount = Integer.parseInt(amountView.getText().toString());
        } catch (NumberFormatException e) {
            DataHandle.showTip(this, getString(R.string.trade_amount_required_tip));
            return true;
        }
        if (amount < 1) {
            DataHandle.showTip(this, getString(R.string.trade_amount_required_tip));
            return true;
        }
        // An upper limit of 0 or less means no cap, while the lower limit always applies. For
        // example, with upper 500 and lower 10, 600 and 5 are rejected and 10 through 500 pass.
        if (pairProductBean.getUpper_limit() > 0 && pairProductBean.getUpper_limit() < amount) {
            DataHandle.showTip(this, getString(R.string.trade_amount_upper_tip) + " " + pairProductBean.getUpper_limit());
            return true;
        }
        if (pairProductBean.getLower_limit() > amount) {
            DataHandle.showTip(this, getString(R.string.trade_amount_lower_tip) + " " + pairProductBean.getLower_limit());
            return true;
        }
        // The buy quantity is parsed as returned. The sell quantity has its commas removed first,
        // so "1,200" becomes 1200 and an amount of 1300 is rejected.
        if (direction == 0 && avaBuyAmount != null
                && !avaBuyAmount.isEmpty() && amount > Integer.parseInt(avaBuyAmount)) {
            DataHandle.showTip(this, getString(R.string.trade_insufficient_quantity_tip));
            return true;
        }
        if (1 == direction && avaSellAmount != null
                && !avaSellAmount.isEmpty() && amount > Integer.parseInt(avaSellAmount.replace(",", ""))) {
            DataHandle.showTip(this, getString(R.string.trade_insufficient_quantity_tip));
            return true;
        }
        return false;
    }

    private void handleSubmit() {
        // Validation runs before the confirm dialog opens; cancelling the dialog sends nothing.
        if (prepareForSubmit()) {
            return;
        }
        String msg = "";
        if (direction == 0) {
            msg = getString(R.string.trade_gpdx_submit_buy_tip);
        } else {
            msg = getString(R.string.trade_gpdx_submit_sell_tip);
        }
        new AlertDialog.Builder(this)
                .setMessage(msg)
                .setPositiveButton(R.string.bn_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The fields are read when the user confirms, not when the dialog opens.
                        bean.setAmount(amountView.getText().toString());
                        bean.setPrice(priceView.getText().toString());
                        bean.setDirection(direction);
                        bean.setProductId(pairProductBean.getId());
                        bean.setProductListId(pairProductBean.getProductlistid());
                        bean.setProjectMap(projectMap);
                        bean.setProjectMapCount(projectMapCount);
                        AppHttpRequest.savePairOriginate(submitCallback, TradeGpdxDeclareActivity.this, bean);
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .create().show();
    }

    /**
     * On success, a message must be acknowledged; then a refresh event and a tab event (0, 1) are
     * posted and the screen closes. A rejected order shows the server error and reloads the
     * product list, which resets the form at the same position.
     */
    protected OnResultListener submitCallback = new OnResultListener<BaseVo>() {
        @Override
        public void onStart() {
            showWaitDialog(R.string.load_loading);
        }

        @Override
        public void onSuccess(BaseVo result) {
            super.onSuccess(result);
            if (!isFinishing()) {
                if ("1".equals(result.getRet())) {
                    DialogHelp.getMessageDialog(TradeGpdxDeclareActivity.this
                            , getString(R.string.submit_success_tip)
                            , new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    EventBus.getDefault().post(new ActionRefreshEventBean());
                                    EventBus.getDefault().post(new ActionTabEventBean(0, 1));
                                    finish();
                                }
                            }).show();
                } else {
                    AppApiClientHelper.doErrorMess(TradeGpdxDeclareActivity.this, 0, result.getErrorCode(), result.getErrorMsg());
                    getProductData();
                }
            }
        }

        @Override
        public void onFailure(String strMsg) {
            if (!isFinishing()) {
                AppApiClientHelper.doErrorMess(TradeGpdxDeclareActivity.this, 1, "", strMsg);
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
        // Unregisters so events posted later do not reach this destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    protected OnResultListener stateCallback = new OnResultListener<TradeStateVo>() {

        @Override
        public void onSuccess(TradeStateVo result) {
            super.onSuccess(result);
            if (!isFinishing()) {
                if ("1".equals(result.getRet())) {
                    TradeStateBean bean = result.getData();
                    // Submit is enabled only when the market is open and pair_key_enable is not
                    // "1"; an error or failed request leaves submitBn's enabled state as it was.
                    if (!bean.isOpenTheMarket() || bean.getPair_key_enable().equals("1")) {
                        submitBn.setEnabled(false);
                    } else {
                        submitBn.setEnabled(true);
                    }
                } else {
                    AppApiClientHelper.doErrorMess(TradeGpdxDeclareActivity.this, 0, result.getErrorCode(), result.getErrorMsg());
                }
            }
        }

        @Override
        public void onFailure(String strMsg) {
            if (!isFinishing()) {
                AppApiClientHelper.doErrorMess(TradeGpdxDeclareActivity.this, 1, "", strMsg);
            }
        }
    };
}
