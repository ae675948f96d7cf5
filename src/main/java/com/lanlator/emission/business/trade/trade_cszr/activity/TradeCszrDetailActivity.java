package com.lanlator.emission.business.trade.trade_cszr.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.ButterKnife;

import com.lanlator.emission.AppContext;
import com.lanlator.emission.R;
import com.lanlator.emission.business.common.DataHandle;
import com.lanlator.emission.business.common.bean.ActionRefreshEventBean;
import com.lanlator.emission.business.trade.trade_cszr.bean.TradeCszrDetailBean;
import com.lanlator.emission.business.trade.trade_cszr.bean.TradeCszrDetailCcerListBean;
import com.lanlator.emission.business.trade.trade_cszr.bean.TradeCszrDetailOrderBean;
import com.lanlator.emission.business.trade.trade_cszr.bean.TradeCszrDetailResultBean;
import com.lanlator.emission.business.trade.trade_cszr.bean.TradeCszrDetailVo;
import com.lanlator.emission.business.trade.trade_cszr.fragment.TradeCszrDetailApproveFragment;
import com.lanlator.emission.business.trade.trade_cszr.fragment.TradeCszrDetailPjFragment;
import com.lanlator.emission.business.trade.trade_cszr.fragment.TradeCszrDetailProFragment;
import com.lanlator.emission.business.trade.trade_cszr.fragment.TradeCszrDetailUserFragment;
import com.lanlator.emission.business.trade.trade_cszr.fragment.TradeCszrDetailYxUserFragment;
import com.lanlator.emission.common.api.AppApiClientHelper;
import com.lanlator.emission.common.api.AppHttpRequest;
import com.lanlator.emission.common.api.OnResultListener;
import com.lanlator.emission.common.api.vo.BaseVo;
import com.lanlator.emission.common.ui.WrapContentHeightViewPager;
import com.lanlator.emission.common.util.CalculateUtils;
import com.lanlator.emission.common.util.DialogHelp;
import com.lanlator.emission.common.util.log.LogUtils;
import com.lanlator.emission.frame.activity.AppActivity;
import com.lanlator.emission.frame.fragment.AppFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

//成交转让详情
public class TradeCszrDetailActivity extends AppActivity {
    protected static final String TAG = "TradeCszrDetailActivity";

    TextView toolbarTitle;
    Toolbar toolbar;

    TabLayout tabs;
    WrapContentHeightViewPager viewPager;

    TextView fundTransferView;
    TextView timeView;
    TextView memoView;

    TextView priceView;
    TextView chargeView;
    TextView totalView;
    LinearLayout amountView;

    Button actionOneBn;
    Button actionTwoBn;
    //底部确认/取消按钮（待确认状态）
    LinearLayout actionView;

    LinearLayout bankMessView;
    TextView tipContentView;
    LinearLayout noteView;
    ImageView showHidePic;
    TextView accountBankView;
    TextView accountCodeView;
    TextView accountNameView;
    LinearLayout bankInfoView;

    private List<String> titleList = new ArrayList<>();
    private List<AppFragment> fragments;
    private ContentAdapter contentAdapter;

    private int id; //成交转让申请编号
    private int type; //操作类型

    private TradeCszrDetailBean detailBean = new TradeCszrDetailBean();
    private TradeCszrDetailResultBean resultBean = new TradeCszrDetailResultBean(); //流转记录
    private TradeCszrDetailOrderBean orderBean = new TradeCszrDetailOrderBean(); //订单对象
    private List<TradeCszrDetailCcerListBean> ccerList = new ArrayList<>(); //评级信息

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.trade_cszr_detail);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbarTitle.setText(R.string.trade_cszr_detail);

        // Both extras default to 0 when absent, so a missing "type" is handled as the
        // confirm/refuse side and a missing "id" still sends a detail request with 0.
        id = getIntent().getIntExtra("id", 0);
        type = getIntent().getIntExtra("type", 0);

        // The detail is loaded once here; every view below stays at its layout default until the
        // callback fills the beans and calls initMess.
        AppHttpRequest.cszrView(callback, this, id);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.actionOneBn:
                doActionEvent(0);
                break;
            case R.id.actionTwoBn:
                doActionEvent(1);
                break;
            case R.id.showHideBn:
                if (noteView.getVisibility() == View.GONE) {
                    showHidePic.setImageResource(R.mipmap.pc_jjjyjl_jt2);
                    noteView.setVisibility(View.VISIBLE);
                } else {
                    showHidePic.setImageResource(R.mipmap.pc_jjjyjl_jt);
                    noteView.setVisibility(View.GONE);
                }
                break;
        }
    }

    //初始化详情参数
    private void initMess() {
        try {
            //支付方式
            if (orderBean.getFUND_TRANSFER().equals("0")) {
                fundTransferView.setText(R.string.trade_cszr_xtjs);
            } else if (orderBean.getFUND_TRANSFER().equals("1")) {
                fundTransferView.setText(R.string.trade_cszr_fxtjs);
            }

            //挂牌时间
            String timeStr = DataHandle.getDateFormatMess(orderBean.getORDER_TIME(), 1, 0);
            timeView.setText(timeStr);

            //转让说明
            memoView.setText(orderBean.getMEMO());

            //交易金额（仅对受让方展示）
            if (orderBean.getBUY_ID() == AppContext.getInstance().getTradeLoginUser().getUserInfo().getID()) {
                amountView.setVisibility(View.VISIBLE);

                // Price is unit price times quantity, and the charge is that price times
                // BUYER_RATE; for example, 10.5 × 200 = 2100 and 2100 × 0.003 = 6.3, so the total
                // is 2106.3.
                double priceDouble =
                        CalculateUtils.mul(orderBean.getUNIT_PRICE(), orderBean.getQUANTITY());
                double chargeDouble =
                        CalculateUtils.mul(priceDouble, orderBean.getBUYER_RATE());

                String priceStr = DataHandle.setPriceValueDisplay(priceDouble);
                String chargeStr = DataHandle.setPriceValueDisplay(chargeDouble);

                priceView.setText(priceStr);
                chargeView.setText(chargeStr);

                // The total uses plain double addition of the two products, not CalculateUtils.
                double total = priceDouble + chargeDouble;
                String testStr = DataHandle.setPriceValueDisplay(total);
                totalView.setText(testStr);
            } else {
                amountView.setVisibility(View.GONE);
            }

            //资金划账情况
            if (orderBean.getFUND_TRANSFER().equals("0")) {
                bankMessView.setVisibility(View.GONE);
            } else if (orderBean.getFUND_TRANSFER().equals("1")) {
                bankMessView.setVisibility(View.VISIBLE);

                String tipStr = detailBean.getExchange_fund_in();
                tipContentView.setText(tipStr);

                // Deposit account details are shown only to the buyer, and only when FUND_TRANSFER
                // is "1".
                if (orderBean.getBUY_ID() == AppContext.getInstance().getTradeLoginUser().getUserInfo().getID()) {
                    accountBankView.setText(detailBean.getDeposit_account_bank());
                    accountCodeView.setText(detailBean.getDeposit_account());
                    accountNameView.setText(detailBean.getDeposit_account_id());

                    bankInfoView.setVisibility(View.VISIBLE);
                } else {
                    bankInfoView.setVisibility(View.GONE);
                }
            }

            //操作按钮
            if (orderBean.getSTATUS().equals("0")) {
                actionView.setVisibility(View.VISIBLE);

                if (type == 0) {
                    actionOneBn.setText(R.string.trade_cszr_refuse_order);
                    actionTwoBn.setText(R.string.trade_cszr_confirm_order);
                } else {
                    actionOneBn.setText(R.string.back);
                    actionTwoBn.setText(R.string.trade_cszr_cancel_order);
                }
            } else {
                actionView.setVisibility(View.GONE);
            }

            //初始化tab页面
            initTabs();

        } catch (Exception e) {
            LogUtils.e(TAG, e.getMessage());
        }
    }

    //初始化tab页面
    private void initTabs() {
        // titleList is a field that is never cleared, so calling this more than once would add
        // titles again while fragments starts empty, leaving the two lists out of step.
        fragments = new ArrayList<>();

        //添加项目信息
        fragments.add(TradeCszrDetailProFragment.newInstance());
        titleList.add(getString(R.string.trade_detail_pro_info));

        //添加评级信息
        fragments.add(TradeCszrDetailPjFragment.newInstance());
        titleList.add(getString(R.string.trade_detail_pj_info));

        //添加转让方信息
        fragments.add(TradeCszrDetailUserFragment.newInstance());
        titleList.add(getString(R.string.trade_detail_user_info));

        //添加受让方信息
        fragments.add(TradeCszrDetailYxUserFragment.newInstance());
        titleList.add(getString(R.string.trade_detail_yx_user_info));

        //添加审核信息
        boolean flag = false;
        if (orderBean.getFUND_TRANSFER().equals("0")) {
            if (resultBean != null && resultBean.getResult() != null && !resultBean.getResult().isEmpty()) {
                flag = true;
            }
        } else if (orderBean.getFUND_TRANSFER().equals("1")) {
            if (orderBean.getFIRST_AUDIT_ID() != null && !orderBean.getFIRST_AUDIT_ID().isEmpty()) {
                flag = true;
            }
        }
        if (flag) {
            fragments.add(TradeCszrDetailApproveFragment.newInstance());
            titleList.add(getString(R.string.trade_detail_approve_info));
        }

        // These tabs are added by hand, but setupWithViewPager below rebuilds the tabs from the
        // adapter's page titles.
        for (int i = 0; i < titleList.size(); i++) {
            TabLayout.Tab tab = tabs.newTab();
            tabs.addTab(tab.setText(titleList.get(i)));
        }

        contentAdapter = new ContentAdapter(getSupportFragmentManager());
        viewPager.setAdapter(contentAdapter);
        tabs.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(0);
        // A limit of 5 keeps all pages, at most 5, alive, so none is destroyed while swiping
        // between them.
        viewPager.setOffscreenPageLimit(5);

        // Data is passed to the fragment objects right after they are created, possibly before
        // their views exist; each initMess receives the beans at that point.
        for (AppFragment fragment : fragments) {
            if (fragment instanceof TradeCszrDetailProFragment) {
                ((TradeCszrDetailProFragment) fragment).initMess(orderBean);
            } else if (fragment instanceof TradeCszrDetailPjFragment) {
                ((TradeCszrDetailPjFragment) fragment).initMess(ccerList, orderBean);
            } else if (fragment instanceof TradeCszrDetailUserFragment) {
                ((TradeCszrDetailUserFragment) fragment).initMess(orderBean);
            } else if (fragment instanceof TradeCszrDetailYxUserFragment) {
                ((TradeCszrDetailYxUserFragment) fragment).initMess(orderBean);
            } else if (fragment instanceof TradeCszrDetailApproveFragment) {
                ((TradeCszrDetailApproveFragment) fragment).initMess(resultBean, orderBean);
            }
        }
    }

    //提交事件
    private void doActionEvent(int index) {
        int status;

        // Status codes sent to the server: type 0 maps the first button to 4 and the second to 1;
        // any other type maps the second to 5, while the first only closes the screen.
        if (type == 0) {
            if (index == 0) {
                status = 4;
            } else {
                status = 1;
            }
        } else {
            if (index == 0) {
                status = -1;
            } else {
                status = 5;
            }
        }

        // Status -1 is local only and is never sent; it matches the "back" label that initMess
        // gives the first button for non-zero types.
        if (-1 == status) {
            finish();
        } else {
            // Copied into a final local so the dialog listener can read it; the request goes out
            // only after the user confirms.
            final int actionStatus = status;
            AlertDialog alertDialog = new AlertDialog.Builder(this)
                    .setMessage(R.string.trade_cszr_submit_tip)
                    .setPositiveButton(R.string.bn_confirm,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    AppHttpRequest.doStatus(actionCallback, TradeCszrDetailActivity.this, id, actionStatus);
                                }
                            })
                    .setNegativeButton(R.string.cancel, null)
                    .create();
            alertDialog.show();
        }
    }

    /**
     * Pages come from the fragments list and titles from titleList by the same index, so both
     * lists must be filled in the same order and stay the same length.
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
        public Object instantiateItem(ViewGroup container, int position) {
            // A page restored after recreation is shown instead of the new one; the list follows
            // it so the data pushed after setAdapter reaches the page on screen.
            AppFragment fragment = (AppFragment) super.instantiateItem(container, position);
            fragments.set(position, fragment);
            return fragment;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    protected OnResultListener callback = new OnResultListener<TradeCszrDetailVo>() {
        @Override
        public void onStart() {
            showWaitDialog(R.string.load_loading);
        }

        @Override
        public void onSuccess(TradeCszrDetailVo vo) {
            super.onSuccess(vo);
            // Responses that arrive after finish() has started are dropped so views are not
            // touched on a closing screen.
            if (isFinishing())
                return;

            // Only ret "1" counts as success; any other value shows the server's error code and
            // message.
            if ("1".equals(vo.getRet())) {
                // The beans are replaced with those from the response; resultBean and ccerList may
                // come back null, and initTabs checks only resultBean for null.
                detailBean = vo.getData();
                resultBean = detailBean.getResult();
                orderBean = detailBean.getOrder();
                ccerList = detailBean.getCcerList();

                //初始化展示参数
                initMess();
            } else {
                // The second argument is 0 for a server-reported error and 1 for a transport
                // failure, as in onFailure.
                AppApiClientHelper.doErrorMess(TradeCszrDetailActivity.this, 0, vo.getErrorCode(), vo.getErrorMsg());
            }
        }

        @Override
        public void onFailure(String error) {
            if (isFinishing())
                return;
            AppApiClientHelper.doErrorMess(TradeCszrDetailActivity.this, 1, "", error);
        }

        @Override
        public void onFinish() {
            if (isFinishing())
                return;
            // The wait dialog is not hidden when the screen is finishing, since it is going away
            // anyway.
            hideWaitDialog();
        }
    };

    protected OnResultListener actionCallback = new OnResultListener<BaseVo>() {
        @Override
        public void onSuccess(BaseVo vo) {
            super.onSuccess(vo);
            if (isFinishing())
                return;
            if ("1".equals(vo.getRet())) {
                DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Other screens are told to refresh only after the user dismisses the
                        // success dialog, and then this screen closes.
                        EventBus.getDefault().post(new ActionRefreshEventBean());
                        finish();
                    }
                };
                DialogHelp.getMessageDialog(TradeCszrDetailActivity.this,
                        getString(R.string.action_success_tip), listener).show();
            } else {
                AppApiClientHelper.doErrorMess(TradeCszrDetailActivity.this, 0, vo.getErrorCode(), vo.getErrorMsg());
            }
        }

        @Override
        public void onFailure(String error) {
            if (isFinishing())
                return;
            AppApiClientHelper.doErrorMess(TradeCszrDetailActivity.this, 1, "", error);
        }
    };
}
