/*
 * Shows the details of one order for review and lets the user submit an agree or disagree decision
 * on it. onCreate reads type, id and status from the launching intent and requests the details.
 * The callback stores the returned order, audit result and list, after which initMess fills the
 * header views and initTabs builds the pages and hands each one its data. The second action button
 * opens a two-step dialog that sends the decision. On success a refresh event is posted and the
 * screen closes.
 */
package com.lanlator.emission.business.trade.back_stage.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.ButterKnife;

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
import com.lanlator.emission.frame.activity.AppActivity;
import com.lanlator.emission.frame.fragment.AppFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BackXyzrDeclareDetailActivity extends AppActivity {

    protected static final String TAG = "BackXyzrDeclareDetailActivity";
    /**
     * Filled by the view binder in onCreate. They are package-private so that the binder in this
     * package can assign them.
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
    Button actionOneBn;
    Button actionTwoBn;

    LinearLayout actionView;

    /**
     * fragments and titleList are index-aligned: entry i of each is page i and its tab title, and
     * the adapter reads both.
     */
    private List<AppFragment> fragments;
    private ContentAdapter contentAdapter;
    private List<String> titleList = new ArrayList<>();

    /**
     * type comes from the intent, and a value of 2 keeps the action bar visible whatever the order
     * status. id selects the order to load.
     */
    private int type;
    private int id;
    /**
     * selectType is 2 when status is "1" and 6 otherwise, and it is sent with the request. Only a
     * value of 6 allows the approval page.
     */
    private int selectType;
    private String status;

    /**
     * These start as empty objects and are replaced by the parts of the loaded details in the
     * callback before initMess runs.
     */
    private TradeXyzrDetailBean detailBean = new TradeXyzrDetailBean();
    private TradeXyzrDetailResultBean resultBean = new TradeXyzrDetailResultBean();
    private TradeXyzrDetailOrderBean orderBean = new TradeXyzrDetailOrderBean();
    private List<TradeXyzrDetailCcerListBean> ccerList = new ArrayList<>();
    private List<String> typeList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.back_xyzr_declare_detail);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // getInt yields 0 for a missing key, so an absent type or id is treated as 0. status stays
        // null when absent and is trimmed otherwise, so " 1" counts as "1".
        Bundle bundle = getIntent().getExtras();
        type = bundle.getInt("type");
        id = bundle.getInt("id");
        if (bundle.getString("status") != null) {
            status = bundle.getString("status").trim();
        }
        // Labels for the transfer types. initMess maps codes 1 to 4 onto entries 0 to 3.
        typeList = new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.trade_xyzr_type_status)));
        toolbarTitle.setText(R.string.back_xyzr_declare_detail);

        // Example: status "1" gives selectType 2, while null, "0" or any other value gives 6.
        if (status != null && status.equals("1")) {
            selectType = 2;
        } else {
            selectType = 6;
        }

        // The page is built only when this request succeeds. Until then the tabs and pager stay
        // empty.
        AppHttpRequest.xyzrView(callback, this, id, selectType);
    }

    private void initMess() {
        // Code "1" shows the sell label and background; any other value shows buy.
        if (orderBean.getBUY_SELL().equals("1")) {
            directionView.setText(R.string.trade_sell);
            directionView.setBackgroundResource(R.drawable.trade_item_sell_bg);
        } else {
            directionView.setText(R.string.trade_buy);
            directionView.setBackgroundResource(R.drawable.trade_item_buy_bg);
        }

        // Example: TRANSFER_TYPE "3" shows typeList entry 2. A code outside 1 to 4 leaves the
        // view's text as the layout set it.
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
        memoView.setText(orderBean.getMEMO());
        // Example: type 1 with status "2" hides the buttons. Type 2 shows them for any status, as
        // does type 1 with status "1".
        if (type != 2 && (orderBean.getSTATUS().equals("0") || orderBean.getSTATUS().equals("2") || orderBean.getSTATUS().equals("3"))) {
            actionView.setVisibility(View.GONE);
        } else {
            actionView.setVisibility(View.VISIBLE);
        }
        // Tabs are built only once the order is known, because the approval page depends on the
        // loaded result.
        initTabs();
    }

    /**
     * Builds four pages, plus the approval page when selectType is 6 and the result has an id, for
     * four or five pages in all.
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

        if (selectType == 6 && resultBean != null && resultBean.getID() != null) {
            fragments.add(TradeXyzrDetailApproveFragment.newInstance(1));
            titleList.add(getString(R.string.trade_detail_approve_info));
        }

        for (int i = 0; i < titleList.size(); i++) {
            TabLayout.Tab tab = tabs.newTab();
            tabs.addTab(tab.setText(titleList.get(i)));
        }
        contentAdapter = new ContentAdapter(getSupportFragmentManager());
        viewPager.setAdapter(contentAdapter);
        // setupWithViewPager rebuilds the tab strip from the adapter's page titles, so the labels
        // shown are the ones getPageTitle returns from titleList.
        tabs.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(0);
        // A limit of 5 keeps every one of the at most five pages alive once created, so no page is
        // torn down and rebuilt while the user swipes.
        viewPager.setOffscreenPageLimit(5);
        // Each page receives its share of the loaded data, matched by page type, and all of them
        // share orderBean. TradeXyzrDetailYxUserFragment gets null as its second argument.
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
     * Both action buttons arrive here. The first closes the screen without sending anything, and
     * the second opens the decision dialog.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.actionOneBn:
                finish();
                break;
            case R.id.actionTwoBn:
                openExamineDialog();
                break;
        }
    }


    /**
     * 提交审核弹框
     */
    public void openExamineDialog() {
        // The decision dialog is built from a custom layout. Its views are looked up once and
        // captured by the listeners below.
        AlertDialog.Builder build = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_examine_view, null);
        EditText remarkView = (EditText) view.findViewById(R.id.remarkView);
        Button confirmBn = (Button) view.findViewById(R.id.confirmBn);
        Button cancelBn = (Button) view.findViewById(R.id.cancelBn);
        RadioGroup radioGroupView = (RadioGroup) view.findViewById(R.id.radioGroupView);
        RadioButton agreeView = (RadioButton) view.findViewById(R.id.agreeView);
        RadioButton disagreeView = (RadioButton) view.findViewById(R.id.disagreeView);

        // Only recolours the two options so the checked one uses the selected colour. The choice
        // itself is read when the submission is confirmed.
        radioGroupView.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == agreeView.getId()) {
                    agreeView.setTextColor(ContextCompat.getColor(BackXyzrDeclareDetailActivity.this, R.color.search_item_selected_bg));
                    disagreeView.setTextColor(ContextCompat.getColor(BackXyzrDeclareDetailActivity.this, R.color.search_item_no_selected_bg));
                } else if (checkedId == disagreeView.getId()) {
                    disagreeView.setTextColor(ContextCompat.getColor(BackXyzrDeclareDetailActivity.this, R.color.search_item_selected_bg));
                    agreeView.setTextColor(ContextCompat.getColor(BackXyzrDeclareDetailActivity.this, R.color.search_item_no_selected_bg));
                }
            }
        });


        build.setView(view);
        // Created before the button listeners so that they can close it.
        AlertDialog alertDialog = build.create();
        cancelBn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.cancel();
            }
        });
        confirmBn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A second confirmation guards the submission. Cancelling it leaves the decision
                // dialog open.
                new AlertDialog.Builder(BackXyzrDeclareDetailActivity.this).setMessage(R.string.trade_cszr_submit_tip)
                        .setPositiveButton(R.string.bn_confirm, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The work sheet id falls back to an empty string when the details
                                // carry no work sheet. This local hides the activity's int id.
                                String id = "";
                                if (detailBean.getWfWorkSheet() != null) {
                                    id = detailBean.getWfWorkSheet().getId();
                                }

                                String remark = remarkView.getText().toString();
                                // Example: agree checked gives 1, while disagree or nothing
                                // checked (id -1) gives 0.
                                int result = radioGroupView.getCheckedRadioButtonId() == agreeView.getId() ? 1 : 0;

                                AppHttpRequest.bathSaveTask(actionCallback, BackXyzrDeclareDetailActivity.this,
                                        id, result, remark);
                                // Both dialogs close as soon as the request starts, and the
                                // outcome arrives in actionCallback.
                                dialog.cancel();
                                alertDialog.cancel();
                            }
                        }).setNegativeButton(R.string.cancel, null).create().show();
            }
        });
        alertDialog.show();
    }

    /**
     * Serves pages from fragments and titles from titleList. Both lists must be filled before
     * setAdapter and stay the same length.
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

    /**
     * Loads the details. A ret of "1" means success; any other value, or a transport failure, goes
     * to the shared error handler.
     */
    protected OnResultListener<TradeXyzrDetailVo> callback = new OnResultListener<TradeXyzrDetailVo>() {
        @Override
        public void onStart() {
            showWaitDialog(R.string.load_loading);
        }

        @Override
        public void onSuccess(TradeXyzrDetailVo vo) {
            super.onSuccess(vo);
            // Skips all UI work once the activity is finishing, because the response can arrive
            // after the user has left.
            if (!BackXyzrDeclareDetailActivity.this.isFinishing()) {
                if ("1".equals(vo.getRet())) {
                    detailBean = vo.getData();
                    resultBean = detailBean.getAuditResult();
                    orderBean = detailBean.getOrder();
                    ccerList = detailBean.getCcerList();
                    // initMess reads orderBean and typeList, so the fields are assigned before it
                    // is called.
                    initMess();
                } else {
                    //请求错误处理
                    AppApiClientHelper.doErrorMess(BackXyzrDeclareDetailActivity.this, 0, vo.getErrorCode(), vo.getErrorMsg());
                }
            }
        }

        @Override
        public void onFailure(String strMsg) {
            if (!BackXyzrDeclareDetailActivity.this.isFinishing()) {
                // Failures pass mode 1 with an empty code, while rejected responses above pass
                // mode 0 with the server's code.
                AppApiClientHelper.doErrorMess(BackXyzrDeclareDetailActivity.this, 1, "", strMsg);
            }
        }

        @Override
        public void onFinish() {
            // Hides the wait dialog shown in onStart, whether the request succeeded or failed.
            if (!BackXyzrDeclareDetailActivity.this.isFinishing()) {
                hideWaitDialog();
            }
        }
    };

    /**
     * Handles the decision submission. It has no onStart, so no wait dialog is shown while it
     * runs.
     */
    protected OnResultListener<BaseVo> actionCallback = new OnResultListener<BaseVo>() {
        @Override
        public void onSuccess(BaseVo vo) {
            super.onSuccess(vo);
            if (!BackXyzrDeclareDetailActivity.this.isFinishing()) {
                if ("1".equals(vo.getRet())) {
                    DialogHelp.getMessageDialog(BackXyzrDeclareDetailActivity.this, BackXyzrDeclareDetailActivity.this.getString(R.string.action_success_tip),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Posting on the default bus lets any registered subscriber
                                    // refresh before this screen closes. It fires only when the
                                    // user dismisses the success message.
                                    EventBus.getDefault().post(new ActionRefreshEventBean());
                                    finish();
                                }
                            }).show();
                } else {
                    //请求错误处理
                    AppApiClientHelper.doErrorMess(BackXyzrDeclareDetailActivity.this, 0, vo.getErrorCode(), vo.getErrorMsg());
                }
            }
        }

        @Override
        public void onFailure(String strMsg) {
            if (!BackXyzrDeclareDetailActivity.this.isFinishing()) {
                AppApiClientHelper.doErrorMess(BackXyzrDeclareDetailActivity.this, 1, "", strMsg);
            }
        }
    };
}
