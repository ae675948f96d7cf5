/*
 * Places a directed trade order against a listed offer, which arrives as the djsbBean extra: the
 * buy side when its direction is "1", the sell side otherwise. On start it fills in the offer's
 * labels and loads the available quantity through a request chosen by direction. It also asks for
 * the market state, which enables or disables submit, and checks whether the pairing can be
 * traded, closing the page if it cannot. Projects are chosen in a separate activity whose result
 * comes back over EventBus and fills in the amount. Submitting runs local checks, then a confirm
 * dialog, then a second pairing check, and only then the save request.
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
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.lanlator.emission.R;
import com.lanlator.emission.business.common.DataHandle;
import com.lanlator.emission.business.common.bean.ActionRefreshEventBean;
import com.lanlator.emission.business.common.bean.ActionTabEventBean;
import com.lanlator.emission.business.trade.index.activity.TradeProjectActivity;
import com.lanlator.emission.business.trade.index.bean.TradeProjectEventBean;
import com.lanlator.emission.business.trade.trade_gpdx.bean.CheckPairVo;
import com.lanlator.emission.business.trade.trade_gpdx.bean.TradeDjsbBean;
import com.lanlator.emission.business.trade.trade_gpdx.bean.TradeGpdxOrderBean;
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

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 挂牌定向
 */

public class TradeGpdxOrderActivity extends AppActivity {

    protected static final String TAG = "TradeGpdxOrderActivity";

    /**
     * These view fields are filled by the ViewBinder during ButterKnife.bind and are null before
     * that call and after unbind.
     */
    TextView toolbarTitle;
    Toolbar toolbar;
    TextView directionView;

    TextView productNameView;
    TextView remainView;
    TextView priceView;
    LinearLayout gdslView;
    EditText amountView;
    TextView getAvaProjectView;
    TextView allPriceView;
    TextView avaQuantityTitleView;
    TextView avaQuantityValueView;
    TextView amountTitleView;
    LinearLayout allPriceInfoView;
    Button cancelBn;
    Button submitBn;

    /**
     * projectMap and projectMapCount hold the last project selection received in
     * projectSubmitEvent; they stay empty and 0 until one arrives and are copied into the order in
     * checkSubmitCallback.
     */
    private String projectMap="";
    private int projectMapCount;
    /**
     * Order payload, filled only after the submit-time pairing check passes.
     */
    private TradeGpdxOrderBean bean = new TradeGpdxOrderBean();
    /**
     * Replaced in initMess by the offer from the launching intent, so the initial instance is
     * dropped before any view reads it.
     */
    private TradeDjsbBean djsbBean = new TradeDjsbBean();

    /**
     * Sell-side product entry, taken from the first element of the pairProductList response; until
     * that reply arrives, this default instance supplies the extras passed to
     * TradeProjectActivity.
     */
    private TradePairProductBean productBean = new TradePairProductBean();
    //原来已经选中的项目,后续用来再显示带过去
    private HashMap<String, String> hashMap=new HashMap<>();


    /**
     * Registering with EventBus here pairs with unregister in onDestroy and must happen before a
     * project selection can be posted back. initMess comes last because it writes to the bound
     * views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.trade_gpdx_order);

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
        toolbarTitle.setText(R.string.trade_gpdx_dxtj);

        initMess();
    }

    /**
     * The launching intent must carry a serializable TradeDjsbBean under the key djsbBean. This
     * method sets up the screen for the offer's direction and starts three requests: the available
     * quantity, the market state and the page-open pairing check.
     */
    private void initMess() {
        djsbBean = (TradeDjsbBean) this.getIntent().getExtras().get("djsbBean");

        // Direction "1" gets the buy labels, shows the total-price row and loads the quantity with
        // getAmount; any other value is treated as sell, hides the total row and loads the pair
        // product list instead.
        if (djsbBean.getDirection().equals("1")) {
            directionView.setText(R.string.trade_buy);
            directionView.setBackgroundResource(R.drawable.trade_item_buy_bg);
            amountTitleView.setText(R.string.trade_gpdx_jbuy_amount);
            avaQuantityTitleView.setText(R.string.trade_gpdx_ava_buy_num);
            allPriceInfoView.setVisibility(View.VISIBLE);
            //-----获取可用数量-----
            getAmountData();
        } else {
            directionView.setText(R.string.trade_sell);
            directionView.setBackgroundResource(R.drawable.trade_item_sell_bg);
            amountTitleView.setText(R.string.trade_gpdx_jsell_amount);
            avaQuantityTitleView.setText(R.string.trade_gpdx_ava_sell_num);
            allPriceInfoView.setVisibility(View.GONE);
            //-----获取可用数量-----
            getProductData();
        }

        productNameView.setText(djsbBean.getProduct_name() + "(" + djsbBean.getProduct_code() + ")");
        remainView.setText(DataHandle.setAmountValueDisplay(djsbBean.getRemain()));
        priceView.setText(DataHandle.setPriceValueDisplay(djsbBean.getPrice()));
        amountView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Only the buy side shows a total, recomputed on every edit from the offer price and
            // the typed amount through CalculateUtils.mul. Emptying the field leaves the previous
            // total on screen. The text also changes when projectSubmitEvent writes the project
            // count, so that path refreshes the total too.
            @Override
            public void afterTextChanged(Editable s) {
                if (djsbBean.getDirection().equals("1")) {
                    if (!TextUtils.isEmpty(amountView.getText())) {
                        String amountStr = amountView.getText().toString();
                        double allPriceNum = CalculateUtils.mul(djsbBean.getPrice(), Double.parseDouble(amountStr));
                        allPriceView.setText(DataHandle.setPriceValueDisplay(allPriceNum));
                    }
                }
            }
        });
        DataHandle.doShowPjSelect(djsbBean.getRegister_id(), getAvaProjectView);
        //-----查询市场状态-----
        AppHttpRequest.marketState(stateCallback, this);
        //-----定向方法交易情况校验-----
        AppHttpRequest.checkPairOrder(checkCallback, this, djsbBean.getId(), djsbBean.getDirection(), djsbBean.getProduct_code());
    }

    /**
     * Runs the local checks in order, shows the tip of the first one that fails and returns true,
     * meaning submission must stop; false lets it go on. For example, with remain 100, typing 150
     * fails the remain check. With the available quantity showing "1,200", typing 1300 fails the
     * quantity check once the comma is stripped.
     */
    private boolean prepareForSubmit() {
        if (!TDevice.hasInternet()) {
            DataHandle.showTip(TradeGpdxOrderActivity.this, getString(R.string.no_network_tip));
            return true;
        }
        if (TextUtils.isEmpty(amountView.getText())) {
            DataHandle.showTip(TradeGpdxOrderActivity.this, getString(R.string.trade_required_tip));
            return true;
        }
        // Text past the int range, a value above Integer.MAX_VALUE, is rejected with the amount
        // tip.
        int amount;
        try {
            amount = Integer.parseInt(amountView.getText().toString());
        } catch (NumberFormatException e) {
            DataHandle.showTip(TradeGpdxOrderActivity.this, getString(R.string.trade_amount_required_tip));
            return true;
        }
        // "0" or a negative number such as "-5" parses without error, so it is caught here.
        if (amount < 1) {
            DataHandle.showTip(TradeGpdxOrderActivity.this, getString(R.string.trade_amount_required_tip));
            return true;
        }
        if (djsbBean.getRemain() < amount) {
            DataHandle.showTip(TradeGpdxOrderActivity.this, getString(R.string.trade_gpdx_dx_amount_tip));
            return true;
        }
        // This check is skipped while the quantity view is still empty, for example before the
        // quantity request has answered or when it returned no data.
        if (!TextUtils.isEmpty(avaQuantityValueView.getText())) {
            if (amount > Integer.parseInt(avaQuantityValueView.getText().toString().replace(",", ""))) {
                DataHandle.showTip(TradeGpdxOrderActivity.this, getString(R.string.trade_insufficient_quantity_tip));
                return true;
            }
        }

        // Only an enabledstate of exactly "1" lets the order through; null or any other value
        // shows the authentication tip.
        if (djsbBean.getEnabledstate()!=null&&djsbBean.getEnabledstate().equals("1")) {
            //判断是否已实名认证
        } else {
            DataHandle.showTip(TradeGpdxOrderActivity.this, getString(R.string.no_auth_tip));
            return true;
        }
        return false;
    }

    //校验完成后提交
    private void handleSubmit() {
        // The confirm button only starts a fresh checkPairOrder, and the order itself is sent from
        // checkSubmitCallback. That way the pairing is checked again at the moment of confirming
        // instead of relying on the check made when the page opened.
        if (prepareForSubmit()) {
            return;
        }
        String content;
        //买
        if (djsbBean.getDirection().equals("1")) {
            content = getString(R.string.trade_gpdx_submit_buy_tip);
        } else {
            content = getString(R.string.trade_gpdx_submit_sell_tip);
        }
        new AlertDialog.Builder(TradeGpdxOrderActivity.this).setMessage(content)
                .setPositiveButton(R.string.bn_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //开始判定,是否可以点击提交按钮
                        AppHttpRequest.checkPairOrder(checkSubmitCallback, TradeGpdxOrderActivity.this, djsbBean.getId(), djsbBean.getDirection(), djsbBean.getProduct_code());
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .create().show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops EventBus from keeping and calling into this activity after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 获取买的可用数量
     */
    private void getAmountData() {
        // This runs both at start and after a rejected submit. Any request still held in
        // initClient is cancelled before a new one is issued. The price is sent as its
        // String.valueOf text.
        if (initClient != null) {
            initClient.cancel();
        }
        initClient = AppHttpRequest.getAmount(amountCallback, this, djsbBean.getProduct_id(), String.valueOf(djsbBean.getPrice()));
    }

    /**
     * 获取卖的可用数量
     */
    private void getProductData() {
        // Asks for the pair_sellProduct list of this product; initCallback keeps only its first
        // entry.
        AppHttpRequest.pairProductList(initCallback, this, djsbBean.getProduct_id(), "pair_sellProduct");
    }

    /**
     * 可用数量
     *
     */
    private void doAvaQuantity(int num) {
        // Caps the shown quantity at the offer's remaining amount: with remain 300, a reported 500
        // is shown as 300, while 120 is shown as 120.
        int showNum;
        if (num > djsbBean.getRemain()) {
            showNum = djsbBean.getRemain();
        } else {
            showNum = num;
        }
        avaQuantityValueView.setText(DataHandle.setAmountValueDisplay(showNum));
    }


    public void onViewClicked(View view) {
        // Receives clicks from the three views wired in the ViewBinder, choosing the action by
        // view id.
        switch (view.getId()) {
            case R.id.getAvaProjectView:
                // Both branches pass hashMap so the picker can show the projects chosen earlier.
                // The buy side identifies the offer by its trade and register ids; the sell side
                // uses productBean's list and register ids, which are only filled once
                // initCallback has run.
                if (djsbBean.getDirection().equals("1")) {
                    //如果已经输入过项目,传递过去,再显示
                    Intent intent = new Intent(TradeGpdxOrderActivity.this, TradeGpdxOrderProjectActivity.class);
                    intent.putExtra("traId", djsbBean.getId());
                    intent.putExtra("registerId", djsbBean.getRegister_id());
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("hashMap", hashMap);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    //如果已经输入过项目,传递过去,再显示
                    Intent intent = new Intent(TradeGpdxOrderActivity.this, TradeProjectActivity.class);
                    intent.putExtra("prdListId", productBean.getProductlistid());
                    intent.putExtra("registerId", productBean.getRegister_id());
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("hashMap", hashMap);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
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
     * 所有项目参数
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void projectSubmitEvent(TradeProjectEventBean event) {
        // Delivered on the main thread when the project activity submits. Writing the project
        // count into the amount field fires the TextWatcher, which on the buy side refreshes the
        // total, and keeps the submitted amount equal to the count of chosen projects unless the
        // user edits it afterwards.
        projectMapCount = event.getProjectMapCount();
        projectMap = event.getProjectMap();
        hashMap=event.getHashMapNew();
        amountView.setText(String.valueOf(projectMapCount));
    }

    /**
     * Result of savePairOrder. On success a message is shown whose OK button posts a refresh event
     * and a tab event, then closes the page. A rejected order shows the server error and reloads
     * the available quantity for the current direction, so the shown limit matches the server
     * again.
     */
    protected OnResultListener submitCallback = new OnResultListener<BaseVo>() {
        @Override
        public void onStart() {
            showWaitDialog(R.string.load_loading);
        }

        @Override
        public void onSuccess(BaseVo result) {
            super.onSuccess(result);
            // Returning while the activity is finishing keeps dialogs and view updates off a page
            // that is going away; the other callbacks use the same guard.
            if (isFinishing()) {
                return;
            }
            if ("1".equals(result.getRet())) {
                DialogHelp.getMessageDialog(TradeGpdxOrderActivity.this, getString(R.string.submit_success_tip), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        EventBus.getDefault().post(new ActionRefreshEventBean());
                        EventBus.getDefault().post(new ActionTabEventBean(0, 2));
                        finish();
                    }
                }).show();
            } else {
                AppApiClientHelper.doErrorMess(TradeGpdxOrderActivity.this, 0, result.getErrorCode(), result.getErrorMsg());
                if (djsbBean.getDirection().equals("1")) {
                    getAmountData();
                } else {
                    getProductData();
                }
            }
        }

        @Override
        public void onFailure(String strMsg) {
            if (isFinishing()) {
                return;
            }
            AppApiClientHelper.doErrorMess(TradeGpdxOrderActivity.this, 1, "", strMsg);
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
     * 定向获取买可用数
     */
    protected OnResultListener amountCallback = new OnResultListener<CommonInfoVo>() {
        @Override
        public void onStart() {
            showWaitDialog(R.string.load_loading);
        }

        @Override
        public void onSuccess(CommonInfoVo result) {
            super.onSuccess(result);
            if (isFinishing()) {
                return;
            }
            // A reply of "250", for example, is parsed to 250 and passed through doAvaQuantity.
            // Null or empty data leaves the quantity view as it was, which makes prepareForSubmit
            // skip the available-quantity check.
            if ("1".equals(result.getRet())) {
                if (result.getData() != null && !result.getData().isEmpty()) {
                    doAvaQuantity(Integer.parseInt(result.getData()));
                }
            } else {
                AppApiClientHelper.doErrorMess(TradeGpdxOrderActivity.this, 0, result.getErrorCode(), result.getErrorMsg());
            }
        }

        @Override
        public void onFailure(String strMsg) {
            if (isFinishing()) {
                return;
            }
            AppApiClientHelper.doErrorMess(TradeGpdxOrderActivity.this, 1, "", strMsg);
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
     * 定向获取卖可用数
     */
    protected OnResultListener initCallback = new OnResultListener<TradePairProductVo>() {
        @Override
        public void onStart() {
            showWaitDialog(R.string.load_loading);
        }

        @Override
        public void onSuccess(TradePairProductVo result) {
            super.onSuccess(result);
            if (isFinishing()) {
                return;
            }
            if ("1".equals(result.getRet())) {
                if (result.getData() != null && !result.getData().isEmpty()) {
                    // Only the first list entry is used: it becomes productBean, whose amount goes
                    // to doAvaQuantity and whose ids feed the project picker. An empty list leaves
                    // both unchanged.
                    productBean = result.getData().get(0);
                    doAvaQuantity(productBean.getAmount());
                }
            } else {
                AppApiClientHelper.doErrorMess(TradeGpdxOrderActivity.this, 0, result.getErrorCode(), result.getErrorMsg());
            }
        }

        @Override
        public void onFailure(String strMsg) {
            if (isFinishing()) {
                return;
            }
            AppApiClientHelper.doErrorMess(TradeGpdxOrderActivity.this, 1, "", strMsg);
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
     * Has no onStart or onFinish override, so this request runs without the wait dialog that the
     * quantity and submit requests show.
     */
    protected OnResultListener stateCallback = new OnResultListener<TradeStateVo>() {

        @Override
        public void onSuccess(TradeStateVo result) {
            super.onSuccess(result);
            if (isFinishing()) {
                return;
            }
            if ("1".equals(result.getRet())) {
                TradeStateBean bean = result.getData();
                //是否允许交易 且没有暂停交易
                if (bean.isOpenTheMarket() && !bean.getPair_key_enable().equals("1")) {
                    submitBn.setEnabled(true);
                } else {
                    submitBn.setEnabled(false);
                }
            } else {
                LogUtils.e(TAG, result.getErrorCode() + "," + result.getErrorMsg());
            }
        }

        @Override
        public void onFailure(String strMsg) {
            if (isFinishing()) {
                return;
            }
            LogUtils.e(TAG, strMsg);
        }
    };


    /**
     * Page-open pairing check. A ret of "1" with true data leaves the page as it is. False data or
     * any other ret shows the server message, and its OK button posts a refresh event and closes
     * the page. A network failure is only logged, so the page stays usable.
     */
    protected OnResultListener checkCallback = new OnResultListener<CheckPairVo>() {

        @Override
        public void onSuccess(CheckPairVo result) {
            super.onSuccess(result);
            if (isFinishing()) {
                return;
            }

            if ("1".equals(result.getRet())) {
                if (!result.isData()) {
                    //不可交易
                    DialogHelp.getMessageDialog(TradeGpdxOrderActivity.this, result.getErrorMsg(), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            EventBus.getDefault().post(new ActionRefreshEventBean());
                            finish();
                        }
                    }).show();
                }
            } else {
                DialogHelp.getMessageDialog(TradeGpdxOrderActivity.this, result.getErrorMsg(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        EventBus.getDefault().post(new ActionRefreshEventBean());
                        finish();
                    }
                }).show();
                LogUtils.e(TAG, result.getErrorCode() + "," + result.getErrorMsg());
            }
        }

        @Override
        public void onFailure(String strMsg) {
            if (isFinishing()) {
                return;
            }
            LogUtils.e(TAG, strMsg);
        }
    };

    /**
     * Gives the same outcomes as checkCallback, except that a passing check builds the order and
     * sends savePairOrder, whose reply goes to submitCallback.
     */
    protected OnResultListener checkSubmitCallback = new OnResultListener<CheckPairVo>() {
        @Override
        public void onSuccess(CheckPairVo result) {
            super.onSuccess(result);
            if (isFinishing()) {
                return;
            }
            if ("1".equals(result.getRet())) {
                if (result.isData()) {
                    //开始交易
                    bean.setAmount(Integer.parseInt(amountView.getText().toString()));
                    bean.setPrice(djsbBean.getPrice());
                    bean.setOriginateId(djsbBean.getId());
                    bean.setRegister(djsbBean.getRegister_id());
                    bean.setProjectMap(projectMap);
                    bean.setStrCount(projectMapCount);
                    AppHttpRequest.savePairOrder(submitCallback, TradeGpdxOrderActivity.this, bean);
                } else {
                    //不可交易
                    DialogHelp.getMessageDialog(TradeGpdxOrderActivity.this, result.getErrorMsg(), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            EventBus.getDefault().post(new ActionRefreshEventBean());
                            finish();
                        }
                    }).show();
                }
            } else {
                DialogHelp.getMessageDialog(TradeGpdxOrderActivity.this, result.getErrorMsg(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        EventBus.getDefault().post(new ActionRefreshEventBean());
                        finish();
                    }
                }).show();
                LogUtils.e(TAG, result.getErrorCode() + "," + result.getErrorMsg());
            }
        }

        @Override
        public void onFailure(String strMsg) {
            if (isFinishing()) {
                return;
            }
            LogUtils.e(TAG, strMsg);
        }
    };
}
