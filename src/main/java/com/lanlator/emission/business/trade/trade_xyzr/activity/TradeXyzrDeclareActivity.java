/*
 * Screen that declares a response to a trade order loaded by the intent's id. onCreate binds the
 * views, registers with EventBus, and sets up the date picker and a two-page tab pager before it
 * requests the init record. The init response fills the order, applicant list and project data.
 * initData then shows them, preselects an applicant and pushes the data into both fragments.
 * EventBus delivers two kinds of change: a picker choice swaps the applicant, and a project
 * selection replaces the project map and amount. Submit validates the inputs, asks for
 * confirmation and saves the record; on failure it reloads the init data.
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
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.lanlator.emission.R;
import com.lanlator.emission.business.common.DataHandle;
import com.lanlator.emission.business.common.DialogUtils;
import com.lanlator.emission.business.common.bean.ActionRefreshEventBean;
import com.lanlator.emission.business.common.bean.SearchEventBean;
import com.lanlator.emission.business.trade.index.activity.TradeProjectActivity;
import com.lanlator.emission.business.trade.index.bean.TradeProjectEventBean;
import com.lanlator.emission.business.trade.trade_xyzr.bean.TradeXyzrApplyBean;
import com.lanlator.emission.business.trade.trade_xyzr.bean.TradeXyzrDeclareBean;
import com.lanlator.emission.business.trade.trade_xyzr.bean.TradeXyzrDetailOrderBean;
import com.lanlator.emission.business.trade.trade_xyzr.bean.TradeXyzrInitDeclareVo;
import com.lanlator.emission.business.trade.trade_xyzr.bean.TradeXyzrInitProjectBean;
import com.lanlator.emission.business.trade.trade_xyzr.fragment.TradeXyzrDetailUserFragment;
import com.lanlator.emission.business.trade.trade_xyzr.fragment.TradeXyzrDetailYxUserFragment;
import com.lanlator.emission.common.api.AppApiClientHelper;
import com.lanlator.emission.common.api.AppHttpRequest;
import com.lanlator.emission.common.api.OnResultListener;
import com.lanlator.emission.common.api.vo.BaseVo;
import com.lanlator.emission.common.ui.WrapContentHeightViewPager;
import com.lanlator.emission.common.util.CalculateUtils;
import com.lanlator.emission.common.util.DateUtil;
import com.lanlator.emission.common.util.DialogHelp;
import com.lanlator.emission.common.util.TDevice;
import com.lanlator.emission.common.util.log.LogUtils;
import com.lanlator.emission.frame.activity.AppActivity;
import com.lanlator.emission.frame.fragment.AppFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TradeXyzrDeclareActivity extends AppActivity {
    protected static final String TAG = "TradeXyzrDeclareActivity";

    /**
     * Package-private so the generated binder can assign these fields. They stay null until
     * ButterKnife.bind runs in onCreate.
     */
    TextView toolbarTitle;
    Toolbar toolbar;
    TabLayout tabs;
    WrapContentHeightViewPager viewPager;
    TextView directionView;
    TextView fundTransferView;
    TextView validView;
    EditText timeView;
    LinearLayout selectTimeView;
    EditText memoView;
    TextView pNameView;
    LinearLayout sbdjView;
    EditText priceView;
    LinearLayout gdslView;
    EditText amountView;
    TextView getAvaProjectView;
    TextView maxTitleView;
    TextView avaView;
    TextView xyNameView;

    /**
     * The order matters: index 0 is the intention-user fragment and index 1 is the declare-user
     * fragment. doOrderMess casts by these indices.
     */
    private List<AppFragment> fragments;
    private ContentAdapter contentAdapter;
    private List<String> titleList = new ArrayList<>();

    /**
     * Start as empty beans and are replaced by the init response. Code that runs before the
     * response arrives sees these empty defaults.
     */
    private TradeXyzrDetailOrderBean orderBean = new TradeXyzrDetailOrderBean();
    private List<TradeXyzrApplyBean> applyList = new ArrayList<>();
    private List<String> applyNameList = new ArrayList<>();
    private TradeXyzrApplyBean applyBean;
    private List<String> typeList = new ArrayList<>();
    private DialogUtils dialogUtils = new DialogUtils();
    private TradeXyzrInitProjectBean projectBean = new TradeXyzrInitProjectBean(); //数据项目信息
    /**
     * Taken from the "id" extra, defaulting to 0. It is used both to load the init record and as
     * the id of the saved record.
     */
    private int id;
    /**
     * Stays -1 until initData or a picker event picks an applicant. It is handed to the picker as
     * the current selection.
     */
    private int applyPosition = -1; //选择的申报用户位置

    /**
     * The project amount and map string sent on submit. They come first from the init data and are
     * then replaced by each TradeProjectEventBean.
     */
    private int projectMapCount;
    private String projectMap = "";

    private TradeXyzrDeclareBean bean = new TradeXyzrDeclareBean();
    /**
     * Parsed form of projectMap. It is passed to the project screen so that screen can show the
     * current choice, and the project screen sends back a replacement.
     */
    private HashMap<String, String> hashMap = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.trade_xyzr_declare);
        ButterKnife.bind(this);
        // Registered before the init request starts, so picker and project events can reach this
        // screen from then on. onDestroy unregisters it.
        EventBus.getDefault().register(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        toolbarTitle.setText(R.string.trade_xyzr_declare);

        id = getIntent().getIntExtra("id", 0);
        // Copied into an ArrayList. Indices 0 to 3 are read by TRANSFER_TYPE codes "1" to "4" in
        // initData.
        typeList = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.trade_xyzr_type_status)));
        initTimeEvent();
        // initTabs must run before the init data arrives, because doOrderMess reads the fragments
        // list that it fills.
        initTabs();
        getInitData();
    }


    private void initTabs() {
        fragments = new ArrayList<>();

        titleList = Arrays.asList(getString(R.string.trade_xyzr_yx_info),
                getString(R.string.trade_detail_declare_user_info));

        // setupWithViewPager below rebuilds the tabs from the adapter's page titles, which come
        // from this same titleList, so the labels match.
        for (int i = 0; i < titleList.size(); i++) {
            TabLayout.Tab tab = tabs.newTab();
            tabs.addTab(tab.setText(titleList.get(i)));
        }

        fragments.add(TradeXyzrDetailYxUserFragment.newInstance(1));
        fragments.add(TradeXyzrDetailUserFragment.newInstance(1));

        contentAdapter = new ContentAdapter(getSupportFragmentManager());
        viewPager.setAdapter(contentAdapter);
        tabs.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(0);
        // With two pages, a limit of 2 keeps both fragments alive whichever tab is shown.
        viewPager.setOffscreenPageLimit(2);
    }

    private void initTimeEvent() {
        Calendar selectedDate = Calendar.getInstance();

        Calendar startCalendar = Calendar.getInstance();//开始日期，即明天
        // A lenient Calendar rolls an overflowing day-of-year into the next year, so on Dec 31
        // this becomes Jan 1. The picker allows dates from tomorrow up to seven days ahead.
        startCalendar.set(Calendar.DAY_OF_YEAR, startCalendar.get(Calendar.DAY_OF_YEAR) + 1);

        Calendar endCalendar = Calendar.getInstance();//结束日期
        endCalendar.set(Calendar.DAY_OF_YEAR, endCalendar.get(Calendar.DAY_OF_YEAR) + 7);

        // The type flags show only year, month and day. The chosen date is written back as
        // yyyy-MM-dd text.
        TimePickerView beginTimePicker = new TimePickerBuilder(this, (date, v) -> {
            String beginTime = DateUtil.dateToDateString(date, "yyyy-MM-dd");
            timeView.setText(DataHandle.getDateByFormat(beginTime, "yyyy-MM-dd"));
        }).setSubmitText(getString(R.string.bn_confirm))
                .setCancelText(getString(R.string.cancel))
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(false)
                .setOutSideCancelable(true)
                .setDividerColor(Color.BLACK)
                .setContentTextSize(20)
                .setDate(selectedDate)
                .setRangDate(startCalendar, endCalendar)
                .build();

        timeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the picker on the date already in the field rather than today. An empty
                // field keeps the picker's last date.
                if (timeView.getText() != null && !timeView.getText().toString().isEmpty()) {
                    beginTimePicker.setDate(DateUtil.getCalendar(DataHandle.getDateToFormat(timeView.getText().toString().trim(), "yyyy-MM-dd"), "yyyy-MM-dd"));
                }

                beginTimePicker.show();
            }
        });

    }

    private void getInitData() {
        // The returned client is kept in initClient. The same call runs again after a failed
        // submit.
        initClient = AppHttpRequest.initRecord(initCallback, this, id);
    }

    /**
     * Only a "1" result stores the order, applicant list and project, then fills the screen. The
     * isFinishing guards skip UI work once the screen is closing.
     */
    protected OnResultListener initCallback = new OnResultListener<TradeXyzrInitDeclareVo>() {

        @Override
        public void onStart() {
            showWaitDialog(R.string.load_loading);
        }

        @Override
        public void onSuccess(TradeXyzrInitDeclareVo vo) {
            super.onSuccess(vo);
            if (isFinishing()) {
                return;
            }
            //请求正常
            if ("1".equals(vo.getRet())) {
                orderBean = vo.getData().getOrder();
                applyList = vo.getData().getApplyList();
                projectBean = vo.getData().getCcer();
                initData();
            } else {
                AppApiClientHelper.doErrorMess(TradeXyzrDeclareActivity.this, 0, vo.getErrorCode(), vo.getErrorMsg());
            }
        }

        @Override
        public void onFailure(String error) {
            if (isFinishing()) {
                return;
            }

            AppApiClientHelper.doErrorMess(TradeXyzrDeclareActivity.this, 1, "", error);
        }

        @Override
        public void onFinish() {
            if (isFinishing()) {
                return;
            }

            hideWaitDialog();
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEvent(SearchEventBean bean) {
        // Source 8 matches the value passed to openPickerView for the applicant picker, so picker
        // events from other sources are ignored. A negative position falls back to the first
        // applicant.
        if (8 == bean.getSource()) { //相应请求
            applyPosition = bean.getPosition();
            if (applyPosition < 0) {
                applyPosition = 0;
            }

            // applyList and applyNameList are filled in the same order, so a picker position
            // indexes both.
            applyBean = applyList.get(applyPosition);
            xyNameView.setText(applyBean.getUSERNAME());

            // Re-sends the order and the new applicant to the fragments so they show the changed
            // applicant.
            doOrderMess();
        }
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.selectXyView:
                dialogUtils.openPickerView(this, applyNameList, applyPosition, 8, 0, 0);
                break;
            case R.id.getAvaProjectView:
                // The project screen receives the order's product list id, the register id and the
                // current map. Its result comes back through projectSubmitEvent, not as an
                // activity result.
                Intent intent = new Intent(this, TradeProjectActivity.class);
                intent.putExtra("prdListId", orderBean.getPRDLISTID());
                intent.putExtra("registerId", orderBean.getREGISTER_ID());
                Bundle projectMapBundle = new Bundle();
                projectMapBundle.putSerializable("hashMap", hashMap);
                intent.putExtras(projectMapBundle);
                startActivity(intent);
                break;
            case R.id.cancelBn:  //返回
                finish();
                break;
            case R.id.submitBn:   //提交
                handleSubmit();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void projectSubmitEvent(TradeProjectEventBean bean) {
        // Replaces the project map, its count and the parsed map in one step, then overwrites the
        // amount field with the count.
        projectMapCount = bean.getProjectMapCount();
        projectMap = bean.getProjectMap();
        hashMap = bean.getHashMapNew();
        amountView.setText(String.valueOf(projectMapCount));
    }

    private void initData() {
        // Any exception, such as a malformed map or a null code, is logged and skips the rest of
        // the setup. Fields already set keep their values.
        try {
            if (projectBean.getMap() != null && !projectBean.getMap().isEmpty()) {
                projectMapCount = projectBean.getAmount();
                projectMap = projectBean.getMap();

                // Entries are separated by ';' and each has the form "prefix_key:value". For
                // example, "p_12:5;p_13:3" gives {12=5, 13=3}. Only the text after the first '_'
                // before the ':' becomes the key.
                String[] mapSplit = projectBean.getMap().split(";");
                for (int i = 0; i < mapSplit.length; i++) {
                    String[] temp = mapSplit[i].split(":");
                    String[] st = temp[0].split("_");
                    hashMap.put(st[1], temp[1]);
                }
            }

            // BUY_SELL "1" is shown as sell with the order's MAXVALUE as the limit. Any other
            // value is shown as buy: project selection is hidden and AVAILABLE_FUND is the limit.
            if (orderBean.getBUY_SELL().equals("1")) {
                directionView.setText(R.string.trade_sell);
                directionView.setBackgroundResource(R.drawable.trade_item_sell_bg);

                maxTitleView.setText(R.string.trade_xyzr_max_sell);
                avaView.setText(DataHandle.setAmountValueDisplay(orderBean.getMAXVALUE()));
            } else { //买入
                directionView.setText(R.string.trade_buy);
                directionView.setBackgroundResource(R.drawable.trade_item_buy_bg);

                getAvaProjectView.setVisibility(View.GONE);
                maxTitleView.setText(R.string.trade_xyzr_max_buy);
                avaView.setText(DataHandle.setPriceValueDisplay(orderBean.getAVAILABLE_FUND()));
            }

            // Transfer codes "1" to "4" map to typeList entries 0 to 3. Any other code leaves the
            // field's text unchanged.
            if (orderBean.getTRANSFER_TYPE().equals("1")) {
                fundTransferView.setText(typeList.get(0));
            } else if (orderBean.getTRANSFER_TYPE().equals("2")) {
                fundTransferView.setText(typeList.get(1));
            } else if (orderBean.getTRANSFER_TYPE().equals("3")) {
                fundTransferView.setText(typeList.get(2));
            } else if (orderBean.getTRANSFER_TYPE().equals("4")) {
                fundTransferView.setText(typeList.get(3));
            }

            validView.setText(DataHandle.getDateFormatMess(orderBean.getPACT_VALID(), 1, 0));
            // Price and amount are filled only while empty. When the data is reloaded after a
            // failed submit, the user's edits are kept.
            if (TextUtils.isEmpty(priceView.getText())) { //未编辑过数据
                priceView.setText(String.valueOf(orderBean.getUNIT_PRICE()));
            }

            if (TextUtils.isEmpty(amountView.getText())) {
                amountView.setText(String.valueOf(orderBean.getQUANTITY()));
            }

            memoView.setText(orderBean.getMEMO());
            pNameView.setText(orderBean.getPRODUCTNAME() + "(" + orderBean.getPRODUCTCODE() + ")");

            // On a sell order the preselected applicant is matched against USERNAME; otherwise it
            // is matched against USERNAME1.
            String intentionUserName = orderBean.getBUY_SELL().equals("1") ? orderBean.getUSERNAME() : orderBean.getUSERNAME1();

            if (applyList != null && !applyList.isEmpty()) {
                applyNameList.clear();

                for (int i = 0; i < applyList.size(); i++) {
                    TradeXyzrApplyBean bean = applyList.get(i);
                    applyNameList.add(bean.getUSERNAME());
                    // When several applicants share the name, the last match wins.
                    if (bean.getUSERNAME().equals(intentionUserName)) {
                        applyBean = bean;
                        applyPosition = i;
                    }
                }

                // applyBean is not reset before the loop. On a reload with no match, the earlier
                // choice stays; only on the first load does it fall back to the first applicant.
                if (applyBean == null) {
                    applyBean = applyList.get(0);
                    applyPosition = 0;
                }

                xyNameView.setText(applyBean.getUSERNAME());
            }

            doOrderMess();
        } catch (Exception e) {
            LogUtils.e(TAG, e.getMessage());
        }
    }

    /**
     * The intention-user page gets the order and the current applicant, which may be null when the
     * list was empty. The declare-user page gets only the order.
     */
    private void doOrderMess() {
        //意向用户信息
        TradeXyzrDetailYxUserFragment fragment = (TradeXyzrDetailYxUserFragment) fragments.get(0);
        fragment.initMess(orderBean, applyBean);

        //申报用户内容
        TradeXyzrDetailUserFragment userFragment = (TradeXyzrDetailUserFragment) fragments.get(1);
        userFragment.initMess(orderBean);
    }


    /**
     * Returns true when submission must stop, after showing the reason. An exception, such as
     * unparsable text, is logged and also stops it.
     */
    private boolean prepareForSubmit() {
        // The checks stop at the first failure, in this order: network, applicant, date, price,
        // amount, sell quantity, lower and upper limits, then buy funds.
        try {
            if (!TDevice.hasInternet()) {
                DataHandle.showTip(this, getString(R.string.no_network_tip));
                return true;
            }

            if (applyBean == null) {
                DataHandle.showTip(this, getString(R.string.trade_xyzr_declare_limit_tip));
                return true;
            }

            if (TextUtils.isEmpty(timeView.getText())) {
                DataHandle.showTip(this, getString(R.string.trade_xyzr_declare_select_time));
                return true;
            }

            if (TextUtils.isEmpty(priceView.getText())) {
                DataHandle.showTip(this, getString(R.string.trade_required_tip));
                return true;
            }

            // A price such as "abc" throws here, and the catch below shows the required-field tip.
            double price = Double.parseDouble(priceView.getText().toString());
            if (price < 0.01) {
                DataHandle.showTip(this, getString(R.string.trade_price_required_tip));
                return true;
            }

            // Both bounds are inclusive. For example, with limits 10 and 12, a price of 12 passes
            // and a price of 12.5 is rejected.
            if (orderBean.getRISE_LIMIT() < price || orderBean.getDECLINE_LIMIT() > price) {
                DataHandle.showTip(this, String.format(getString(R.string.trade_declare_price_tip), String.valueOf(orderBean.getDECLINE_LIMIT()), String.valueOf(orderBean.getRISE_LIMIT())));
                return true;
            }

            if (TextUtils.isEmpty(amountView.getText())) {
                DataHandle.showTip(this, getString(R.string.trade_required_tip));
                return true;
            }

            // A decimal amount such as "1.5" fails to parse as an integer and ends in the catch
            // below.
            int amount = Integer.parseInt(amountView.getText().toString());
            if (amount < 1) {
                DataHandle.showTip(this, getString(R.string.trade_amount_required_tip));
                return true;
            }

            if ("1".equals(orderBean.getBUY_SELL())) { //出售登记使用
                if (amount > orderBean.getMAXVALUE()) {
                    DataHandle.showTip(this, getString(R.string.trade_insufficient_quantity_tip));
                    return true;
                }
            }

            if (amount < orderBean.getLOWER_LIMIT()) {
                DataHandle.showTip(this, getString(R.string.trade_amount_lower_tip) + " " + orderBean.getLOWER_LIMIT());
                return true;
            }

            // An UPPER_LIMIT of 0 or less means no upper cap on the amount.
            if (orderBean.getUPPER_LIMIT() > 0 && orderBean.getUPPER_LIMIT() < amount) {
                DataHandle.showTip(this, getString(R.string.trade_amount_upper_tip) + " " + orderBean.getUPPER_LIMIT());
                return true;
            }

            if ("0".equals(orderBean.getBUY_SELL())) { //买入
                // Only "0" orders are checked here. The product of price and amount is compared as
                // a long against AVAILABLE_FUND.
                Long maxAsset = CalculateUtils.mul(priceView.getText().toString(), amountView.getText().toString()).longValue();
                if (maxAsset > orderBean.getAVAILABLE_FUND()) {
                    DataHandle.showTip(this, getString(R.string.trade_insufficient_balance_tip));
                    return true;
                }
            }
        } catch (Exception e) {
            LogUtils.e(TAG, e.getMessage());
            //无法解析的输入不允许提交
            DataHandle.showTip(this, getString(R.string.trade_required_tip));
            return true;
        }

        return false;
    }

    /**
     * The record is saved only after the user confirms the dialog; cancel does nothing.
     */
    private void handleSubmit() {
        if (prepareForSubmit()) {
            return;
        }

        new AlertDialog.Builder(this)
                .setMessage(R.string.trade_submit_tip)
                .setPositiveButton(R.string.bn_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // applyBean is non-null here because prepareForSubmit stops when no
                        // applicant is chosen. The same field bean is refilled on every submit.
                        bean.setIntentionUserId(applyBean.getUSER_ID());
                        bean.setId(id);
                        bean.setQuantity(Integer.parseInt(amountView.getText().toString()));
                        bean.setUnitPrice(Double.parseDouble(priceView.getText().toString()));
                        bean.setMemo(memoView.getText().toString());
                        bean.setPactValid(timeView.getText().toString());
                        bean.setProjectMap(projectMap);
                        bean.setProjectMapCount(projectMapCount);
                        bean.setRegister(orderBean.getREGISTER_ID());

                        // saveRecord's result arrives in submitCallback.
                        AppHttpRequest.saveRecord(submitCallback, TradeXyzrDeclareActivity.this, bean);
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .create().show();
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

            if ("1".equals(vo.getRet())) {  //请求正常
                DialogHelp.getMessageDialog(TradeXyzrDeclareActivity.this, getString(R.string.submit_success_tip),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Lets subscribers on other screens refresh before this one
                                // closes, and only after the user dismisses the success dialog.
                                EventBus.getDefault().post(new ActionRefreshEventBean());
                                finish();
                            }
                        }).show();
            } else { //失败
                AppApiClientHelper.doErrorMess(TradeXyzrDeclareActivity.this, 0, vo.getErrorCode(), vo.getErrorMsg());
                // Reloads the order so the limits and balances are current. The edited price and
                // amount survive because initData fills only empty fields.
                getInitData();
            }
        }

        @Override
        public void onFailure(String error) {
            if (isFinishing()) {
                return;
            }

            AppApiClientHelper.doErrorMess(TradeXyzrDeclareActivity.this, 1, "", error);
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
     * Serves both pages from the activity's fragments and titleList, which are parallel lists of
     * two entries.
     */
    private class ContentAdapter extends FragmentPagerAdapter {
        public ContentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titleList.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so events stop reaching the destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
