/*
 * Shows the detail of one transfer order. onCreate reads the order id from the intent and starts a
 * request, and the callback fills the header views and then builds the tab pages once the response
 * arrives. The response is split into the detail, audit result, order and ccerList fields, which
 * initMess and initTabs read, so those two can only run after onSuccess has stored them. initTabs
 * builds the fragment and title lists side by side, and ContentAdapter serves pages from both
 * lists by position. After the adapter is set, each page gets its data through its own initMess.
 */
package com.lanlator.emission.business.trade.trade_xyzr.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.ButterKnife;

import com.lanlator.emission.R;
import com.lanlator.emission.business.common.DataHandle;
import com.lanlator.emission.business.trade.trade_xyzr.bean.TradeXyzrDetailBean;
import com.lanlator.emission.business.trade.trade_xyzr.bean.TradeXyzrDetailCcerListBean;
import com.lanlator.emission.business.trade.trade_xyzr.bean.TradeXyzrDetailOrderBean;
import com.lanlator.emission.business.trade.trade_xyzr.bean.TradeXyzrDetailResultBean;
import com.lanlator.emission.business.trade.trade_xyzr.bean.TradeXyzrDetailVo;
import com.lanlator.emission.business.trade.trade_xyzr.fragment.TradeXyzrDetailApproveFragment;
import com.lanlator.emission.business.trade.trade_xyzr.fragment.TradeXyzrDetailPjFragment;
import com.lanlator.emission.business.trade.trade_xyzr.fragment.TradeXyzrDetailProFragment;
import com.lanlator.emission.business.trade.trade_xyzr.fragment.TradeXyzrDetailUserFragment;
import com.lanlator.emission.business.trade.trade_xyzr.fragment.TradeXyzrDetailYxUserFragment;
import com.lanlator.emission.common.api.AppApiClientHelper;
import com.lanlator.emission.common.api.AppHttpRequest;
import com.lanlator.emission.common.api.OnResultListener;
import com.lanlator.emission.common.ui.WrapContentHeightViewPager;
import com.lanlator.emission.common.util.log.LogUtils;
import com.lanlator.emission.frame.activity.AppActivity;
import com.lanlator.emission.frame.fragment.AppFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 转让详情：按 id 请求数据并分标签页展示
 */
public class TradeXyzrDetailActivity extends AppActivity {
    protected static final String TAG = TradeXyzrDetailActivity.class.getSimpleName();

    /**
     * These view fields are assigned by TradeXyzrDetailActivity$$ViewBinder during
     * ButterKnife.bind, so they stay package-private and carry no annotations.
     */
    TextView toolbarTitle;//标题
    Toolbar toolbar;//标题栏
    TabLayout tabs;
    WrapContentHeightViewPager viewPager;
    TextView directionView;//买/卖
    TextView fundTransferView;//资金转移方式
    TextView timeView;//约定转移时间
    TextView validView;//有效期至
    TextView intentionView;//意向用户状态
    TextView memoView;//备注

    /**
     * id selects the order to request; both values are read from the intent in onCreate and are 0
     * when the extra is absent.
     */
    private int id, type;
    private List<String> titleList = new ArrayList<>();
    private List<AppFragment> fragments;// 定义要装fragment的列表
    private ContentAdapter contentAdapter;
    /**
     * Each bean starts as an empty instance and is replaced as a whole in onSuccess; initTabs
     * allows resultBean to be null at that point.
     */
    private TradeXyzrDetailBean detailBean = new TradeXyzrDetailBean();
    private TradeXyzrDetailResultBean resultBean = new TradeXyzrDetailResultBean();
    private TradeXyzrDetailOrderBean orderBean = new TradeXyzrDetailOrderBean();
    private List<TradeXyzrDetailCcerListBean> ccerList = new ArrayList<>();
    /**
     * Filled in onCreate from a string array; indexes 0 to 3 give the texts for transfer types "1"
     * to "4" in initMess.
     */
    private List<String> typeList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.trade_xyzr_detail);
        // Binding has to come before any use of toolbar or the other view fields below, which are
        // null until then.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        // The built-in title is hidden because the screen title is written into toolbarTitle
        // instead.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        toolbarTitle.setText(R.string.trade_xyzr_detail);
        id = getIntent().getIntExtra("id", 0);
        type = getIntent().getIntExtra("type", 0);
        typeList = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.trade_xyzr_type_status)));
        // The response is delivered to callback; until it arrives, the header views and tabs stay
        // empty.
        AppHttpRequest.xyzrView(callback, this, id, 5);
    }

    /***********************************网络请求返回结果回调************************************/
    protected OnResultListener callback = new OnResultListener<TradeXyzrDetailVo>() {
        // onStart and onFinish bracket the request with the wait dialog.
        @Override
        public void onStart() {
            showWaitDialog(R.string.load_loading);
        }

        @Override
        public void onSuccess(TradeXyzrDetailVo result) {
            super.onSuccess(result);
            // Results that arrive after the activity has started finishing are dropped, so no view
            // of a closing screen is touched.
            if (!isFinishing()) {
                // A ret of "1" marks success; any other value goes to the shared error handler
                // with the server's error code and message.
                if ("1".equals(result.getRet())) {
                    detailBean = result.getData();
                    resultBean = detailBean.getAuditResult();
                    orderBean = detailBean.getOrder();
                    ccerList = detailBean.getCcerList();
                    // initMess has to run after the four fields above are set, since it and
                    // initTabs read them.
                    initMess();
                } else {
                    AppApiClientHelper.doErrorMess(TradeXyzrDetailActivity.this, 0, result.getErrorCode(), result.getErrorMsg());
                }
            }
        }

        @Override
        public void onFailure(String mess) {
            if (!isFinishing()) {
                // Transport failures go to the same handler, with 1 in place of 0 and an empty
                // error code.
                AppApiClientHelper.doErrorMess(TradeXyzrDetailActivity.this, 1, "", mess);
            }
        }

        @Override
        public void onFinish() {
            // The dialog is hidden only while the activity is not finishing.
            if (!isFinishing()) {
                hideWaitDialog();
            }
        }
    };

    /**
     * 初始化
     */
    private void initMess() {
        // Any exception in this block, such as an order field being null when equals is called on
        // it, is only logged. The remaining steps are then skipped, including initTabs, so the
        // screen shows no tabs.
        try {
            // A BUY_SELL of "1" shows the sell label and style; every other value falls to buy.
            if (orderBean.getBUY_SELL().equals("1")) {
                directionView.setText(R.string.trade_sell);
                directionView.setBackgroundResource(R.drawable.trade_item_sell_bg);
            } else {
                directionView.setText(R.string.trade_buy);
                directionView.setBackgroundResource(R.drawable.trade_item_buy_bg);
            }
            // Types "1" to "4" map to typeList indexes 0 to 3, so "3" shows typeList.get(2); any
            // other value leaves the text as the layout set it.
            if (orderBean.getTRANSFER_TYPE().equals("1")) {
                fundTransferView.setText(typeList.get(0));
            } else if (orderBean.getTRANSFER_TYPE().equals("2")) {
                fundTransferView.setText(typeList.get(1));
            } else if (orderBean.getTRANSFER_TYPE().equals("3")) {
                fundTransferView.setText(typeList.get(2));
            } else if (orderBean.getTRANSFER_TYPE().equals("4")) {
                fundTransferView.setText(typeList.get(3));
            }
            timeView.setText(DataHandle.getDateFormatMess(orderBean.getPACT_TIME(), 1, 0));
            validView.setText(DataHandle.getDateFormatMess(orderBean.getPACT_VALID(), 1, 0));
            // Only "0" shows the no-intention text and every other value shows the has-intention
            // text, while initTabs adds the intention page only for exactly "1".
            if (orderBean.getINTENTION_STATUS().equals("0")) {
                intentionView.setText(R.string.trade_xyzr_no_had_yxuser);
            } else {
                intentionView.setText(R.string.trade_xyzr_had_yxuser);
            }
            memoView.setText(orderBean.getMEMO());
            initTabs();
        } catch (Exception e) {
            LogUtils.e(TAG, e.getMessage());
        }
    }

    /**
     * 初始化
     */
    private void initTabs() {
        // Fragments and titles are appended in pairs, so index i of one list matches index i of
        // the other, which the adapter relies on.
        fragments = new ArrayList<>();
        // The first three pages are always present.
        fragments.add(TradeXyzrDetailProFragment.newInstance());
        titleList.add(getString(R.string.trade_detail_pro_info));

        fragments.add(TradeXyzrDetailPjFragment.newInstance());
        titleList.add(getString(R.string.trade_detail_pj_info));

        fragments.add(TradeXyzrDetailUserFragment.newInstance(0));
        titleList.add(getString(R.string.trade_detail_user_info));

        if (orderBean.getINTENTION_STATUS().equals("1")) {
            fragments.add(TradeXyzrDetailYxUserFragment.newInstance(0));
            titleList.add(getString(R.string.trade_detail_yx_user_info));
        }

        // The approval page is added only when an audit result with a non-null ID came back. With
        // both optional pages there are 5 pages, and with neither there are 3.
        if (resultBean != null && resultBean.getID() != null) {
            fragments.add(TradeXyzrDetailApproveFragment.newInstance(0));
            titleList.add(getString(R.string.trade_detail_approve_info));
        }

        for (int i = 0; i < titleList.size(); i++) {
            TabLayout.Tab tab = tabs.newTab();
            tabs.addTab(tab.setText(titleList.get(i)));
        }

        contentAdapter = new ContentAdapter(getSupportFragmentManager());
        viewPager.setAdapter(contentAdapter);
        // After this call the tab texts come from getPageTitle, that is, from titleList.
        tabs.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(0);
        // A limit of 5 covers the largest page count, so the pager keeps every page attached while
        // swiping between them.
        viewPager.setOffscreenPageLimit(5);

        // Each page receives its data by its concrete type. The intention page gets null as its
        // second argument, the Pj page is the only one given ccerList, and the approval page is
        // the only one given resultBean.
        for (AppFragment fragment : fragments) {
            if (fragment instanceof TradeXyzrDetailProFragment) {
                ((TradeXyzrDetailProFragment) fragment).initMess(orderBean);
            } else if (fragment instanceof TradeXyzrDetailPjFragment) {
                ((TradeXyzrDetailPjFragment) fragment).initMess(ccerList, orderBean);
            } else if (fragment instanceof TradeXyzrDetailUserFragment) {
                ((TradeXyzrDetailUserFragment) fragment).initMess(orderBean);
            } else if (fragment instanceof TradeXyzrDetailYxUserFragment) {
                ((TradeXyzrDetailYxUserFragment) fragment).initMess(orderBean, null);
            } else if (fragment instanceof TradeXyzrDetailApproveFragment) {
                ((TradeXyzrDetailApproveFragment) fragment).initMess(resultBean, orderBean);
            }
        }
    }

    /***********************************私有内部类***********************************************/

    /**
     * 标签页内容Adapter
     */
    private class ContentAdapter extends FragmentPagerAdapter {

        public ContentAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Reads titleList at the same index that getItem uses for fragments.
         */
        @Override
        public CharSequence getPageTitle(int position) {
            return titleList.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when the fragment manager holds no fragment for
            // this position yet.
            return fragments.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A page restored after recreation is shown instead of the new one; the list follows
            // it so the data pushed after setAdapter reaches the page on screen.
            AppFragment fragment = (AppFragment) super.instantiateItem(container, position);
            fragments.set(position, fragment);
            return fragment;
        }

        @Override
        public int getCount() {
            // The page count follows fragments, so titleList has to be at least as long.
            return fragments.size();
        }

    }
}
