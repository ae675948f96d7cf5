/*
 * Shows one order's declaration detail and, for a pending order placed by a different user, lets
 * the logged-in user confirm it. onCreate reads the order id, status and owner id from the intent,
 * picks the title and button visibility, then requests the detail. On success, callback replaces
 * the bean fields and calls initMess, which fills the header views and then has initTabs build the
 * fragment pager and hand each page its data. Submitting asks for confirmation and then sends an
 * audit request built from the loaded order. comfirmCallback posts a refresh event and closes the
 * screen once the success dialog is dismissed.
 */
package com.lanlator.emission.business.trade.trade_xyzr.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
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
import com.lanlator.emission.common.api.vo.BaseVo;
import com.lanlator.emission.common.ui.WrapContentHeightViewPager;
import com.lanlator.emission.common.util.DialogHelp;
import com.lanlator.emission.common.util.log.LogUtils;
import com.lanlator.emission.frame.activity.AppActivity;
import com.lanlator.emission.frame.fragment.AppFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TradeXyzrDeclareDetailActivity extends AppActivity {
    /**
     * Filled by the view binder during ButterKnife.bind in onCreate, so these are null before that
     * call.
     */
    TextView toolbarTitle;
    Toolbar toolbar;
    TabLayout tabs;
    WrapContentHeightViewPager viewPager;
    TextView directionView;
    TextView fundTransferView;
    TextView timeView;
    TextView validView;
    TextView memoView;
    LinearLayout actionView;
    TextView nameView;
    /**
     * titleList and fragments are kept index-aligned; ContentAdapter reads both by page position.
     */
    private List<String> titleList = new ArrayList<>();
    private List<AppFragment> fragments;
    private ContentAdapter contentAdapter;
    /**
     * Begin as empty objects and are replaced wholesale by the detail response; resultBean may
     * become null there, which initTabs checks before adding the approval page.
     */
    private TradeXyzrDetailBean detailBean = new TradeXyzrDetailBean();
    private TradeXyzrDetailResultBean resultBean = new TradeXyzrDetailResultBean();
    private TradeXyzrDetailOrderBean orderBean = new TradeXyzrDetailOrderBean();
    private List<TradeXyzrDetailCcerListBean> ccerList = new ArrayList<>();
    /**
     * Display labels for transfer types, loaded in onCreate; initMess maps TRANSFER_TYPE "1" to
     * "4" onto indices 0 to 3, so the array needs at least four entries.
     */
    private List<String> typeList = new ArrayList<>();

    protected static final String TAG = "TradeXyzrDeclareDetailActivity";
    private int id;
    private String status;
    private int userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.trade_xyzr_declare_detail);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Absent extras give 0 for id and userId and null for status; a null status lands in the
        // read-only branch below because "0".equals(null) is false.
        id = getIntent().getIntExtra("id", 0);
        status = getIntent().getStringExtra("status");
        userId = getIntent().getIntExtra("userId", 0);
        LogUtils.i(TAG, "id=" + id + ",status=" + status + ",userId=" + userId + ",loginUserid=" + AppContext.getInstance().getTradeLoginUser().getUserInfo().getID());
        typeList = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.trade_xyzr_type_status)));
        // Confirm mode needs both a status of "0" and an owner other than the logged-in user; for
        // example status "0", userId 12 and login ID 15 shows the confirm title and buttons, while
        // userId 15 or status "1" shows the plain detail.
        if ("0".equals(status) && userId != AppContext.getInstance().getTradeLoginUser().getUserInfo().getID()) {
            toolbarTitle.setText(R.string.trade_xyzr_comfirm_declare);
            actionView.setVisibility(View.VISIBLE);
        } else {
            toolbarTitle.setText(R.string.trade_xyzr_declare_detail);
            actionView.setVisibility(View.GONE);

        }


        // The screen stays empty until this asynchronous request succeeds; callback then stores
        // the data and builds the tabs.
        AppHttpRequest.xyzrView(callback, this, id, 6);
    }

    /**
     * Target of both button listeners set by the view binder; cancel just closes the screen
     * without a request.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //审核
            case R.id.submitBn:
                new AlertDialog.Builder(this)
                        .setMessage(R.string.trade_submit_tip)
                        .setPositiveButton(R.string.bn_confirm, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Sends the id and REGISTER_ID of the order from the last
                                // successful load; the result is handled by comfirmCallback.
                                AppHttpRequest.audit(comfirmCallback, TradeXyzrDeclareDetailActivity.this, orderBean.getId(), orderBean.getREGISTER_ID());
                            }
                        })
                        .setNegativeButton(R.string.cancel, null)
                        .create()
                        .show();
                break;
            case R.id.cancelBn:
                finish();
                break;
        }
    }

    protected OnResultListener callback = new OnResultListener<TradeXyzrDetailVo>() {

        @Override
        public void onStart() {
            showWaitDialog(R.string.load_loading);
        }

        @Override
        public void onSuccess(TradeXyzrDetailVo result) {
            super.onSuccess(result);
            // The response can arrive after the screen started closing, so views are not touched
            // then.
            if (isFinishing()) {
                return;
            }
            // A ret of "1" marks success; any other value passes the server's error code and
            // message to doErrorMess with 0, whereas onFailure passes 1 with an empty code for a
            // request that failed outright.
            if ("1".equals(result.getRet())) {
                detailBean = result.getData();
                resultBean = detailBean.getAuditResult();
                orderBean = detailBean.getOrder();
                ccerList = detailBean.getCcerList();
                initMess();
            } else {
                AppApiClientHelper.doErrorMess(TradeXyzrDeclareDetailActivity.this, 0, result.getErrorCode(), result.getErrorMsg());
            }

        }

        @Override
        public void onFailure(String message) {
            if (isFinishing()) {
                return;
            }
            AppApiClientHelper.doErrorMess(TradeXyzrDeclareDetailActivity.this, 1, "", message);

        }

        @Override
        public void onFinish() {
            if (isFinishing()) {
                return;
            }

            // Closes the wait dialog opened in onStart, whichever of success or failure came
            // first.
            hideWaitDialog();
        }
    };


    protected OnResultListener comfirmCallback = new OnResultListener<BaseVo>() {

        @Override
        public void onStart() {
            showWaitDialog(R.string.load_loading);
        }

        @Override
        public void onSuccess(BaseVo result) {
            super.onSuccess(result);
            if (isFinishing()) {
                return;
            }
            // The refresh event is posted only when the user dismisses the success dialog, and
            // finish follows it, so subscribers to ActionRefreshEventBean hear of the change
            // before this screen goes away.
            if ("1".equals(result.getRet())) {
                DialogHelp.getMessageDialog(TradeXyzrDeclareDetailActivity.this,
                        getString(R.string.trade_xyzr_comfirm_declare_success_tip), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        EventBus.getDefault().post(new ActionRefreshEventBean());
                        finish();
                    }
                }).show();
            } else {

                AppApiClientHelper.doErrorMess(TradeXyzrDeclareDetailActivity.this, 0, result.getErrorCode(), result.getErrorMsg());
            }

        }

        @Override
        public void onFailure(String message) {
            if (isFinishing()) {
                return;
            }
            AppApiClientHelper.doErrorMess(TradeXyzrDeclareDetailActivity.this, 1, "", message);
        }

        @Override
        public void onFinish() {
            if (isFinishing()) {
                return;
            }
            hideWaitDialog();
        }
    };

    private void initMess() {
        // BUY_SELL "1" shows the sell label and CNNAME1; any other value, including an empty one,
        // shows the buy label and CNNAME.
        if (orderBean.getBUY_SELL().equals("1")) {
            directionView.setText(R.string.trade_sell);
            directionView.setBackgroundResource(R.drawable.trade_item_sell_bg);
            nameView.setText(orderBean.getCNNAME1());
        } else {
            directionView.setText(R.string.trade_buy);
            directionView.setBackgroundResource(R.drawable.trade_item_buy_bg);
            nameView.setText(orderBean.getCNNAME());
        }
        // For example TRANSFER_TYPE "3" shows typeList.get(2); a value outside "1" to "4" leaves
        // fundTransferView with its layout text.
        if (orderBean.getTRANSFER_TYPE().equals("1")) {
            fundTransferView.setText(typeList.get(0));
        } else if (orderBean.getTRANSFER_TYPE().equals("2")) {
            fundTransferView.setText(typeList.get(1));
        } else if (orderBean.getTRANSFER_TYPE().equals("3")) {
            fundTransferView.setText(typeList.get(2));
        } else if (orderBean.getTRANSFER_TYPE().equals("4")) {
            fundTransferView.setText(typeList.get(3));
        }
        // Both dates go through the same DataHandle formatting with arguments 1 and 0, so the time
        // and validity lines look alike.
        timeView.setText(DataHandle.getDateFormatMess(orderBean.getPACT_TIME(), 1, 0));

        validView.setText(DataHandle.getDateFormatMess(orderBean.getPACT_VALID(), 1, 0));
        memoView.setText(orderBean.getMEMO());
        // Header views are filled first; the tabs are built last because their fragments read the
        // same orderBean.
        initTabs();
    }


    /**
     * Always builds four pages, product, project, declaring user and counterpart user, and adds a
     * fifth approval page only when an audit result with a non-null ID came back.
     */
    private void initTabs() {
        fragments = new ArrayList<>();
        fragments.add(TradeXyzrDetailProFragment.newInstance());
        titleList.add(getString(R.string.trade_detail_pro_info));
        fragments.add(TradeXyzrDetailPjFragment.newInstance());
        titleList.add(getString(R.string.trade_detail_pj_info));
        fragments.add(TradeXyzrDetailUserFragment.newInstance(1));
        titleList.add(getString(R.string.trade_detail_declare_user_info));
        fragments.add(TradeXyzrDetailYxUserFragment.newInstance(1));
        titleList.add(getString(R.string.trade_detail_yx_user_info));
        if (resultBean != null && resultBean.getID() != null) {
            fragments.add(TradeXyzrDetailApproveFragment.newInstance(1));
            titleList.add(getString(R.string.trade_detail_approve_info));
        }
        // These tabs are provisional: setupWithViewPager below clears the TabLayout and recreates
        // the tabs from the adapter's page titles, which come from the same titleList.
        for (int i = 0; i < titleList.size(); i++) {
            TabLayout.Tab tab = tabs.newTab();
            tabs.addTab(tab.setText(titleList.get(i)));
        }
        contentAdapter = new ContentAdapter(getSupportFragmentManager());
        viewPager.setAdapter(contentAdapter);
        tabs.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(0);
        // With at most five pages, a limit of five keeps every page alive while swiping, so data
        // pushed once below is not lost when a page scrolls out of view.
        viewPager.setOffscreenPageLimit(5);
        // Dispatches on each fragment's runtime type so every page gets only the data it shows;
        // the counterpart-user page is given null as its second argument.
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

    /**
     * Serves pages from fragments and titles from titleList at the same position; getCount follows
     * fragments, so the two lists must stay the same length.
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
}
