/*
 * Shows the detail of one record chosen by the id in the launching intent and lets the user submit
 * an agree or disagree decision on it. onCreate reads the extras, derives selectType from the
 * status extra and requests the detail. On success, callback stores the beans it returns and calls
 * initMess, which fills the header views and then builds the tab pages, pushing the same beans
 * into each page. The second action button opens a dialog that, after a confirm step, posts the
 * decision; on success, actionCallback posts an EventBus refresh event and closes the screen.
 */
package com.lanlator.emission.business.trade.back_stage.activity;

import android.content.DialogInterface;
import android.content.Intent;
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
import com.lanlator.emission.common.util.log.LogUtils;
import com.lanlator.emission.frame.activity.AppActivity;
import com.lanlator.emission.frame.fragment.AppFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BackXyzrDetailActivity extends AppActivity {

    /**
     * Used only as the log tag when initMess catches an exception.
     */
    protected static final String TAG = "BackXyzrDetailActivity";

    /**
     * These views are assigned by the generated ViewBinder during ButterKnife.bind. They are null
     * before onCreate binds them.
     */
    TextView toolbarTitle;
    Toolbar toolbar;
    TabLayout tabs;
    WrapContentHeightViewPager viewPager;
    TextView directionView;
    TextView fundTransferView;
    TextView timeView;
    TextView validView;
    TextView intentionView;
    TextView memoView;
    TextView applyCountView;
    Button actionOneBn;
    Button actionTwoBn;
    LinearLayout actionView;
    LinearLayout applyInfoView;

    /**
     * Record id from the extras, sent both in the detail request and to the apply screen.
     */
    private int id;
    /**
     * A value of 1 shows the apply info block. A nonzero value also allows initMess to hide the
     * action bar.
     */
    private int type;

    private String status;

    /**
     * Titles run parallel to fragments, index for index. ContentAdapter reads both lists by the
     * same position.
     */
    private List<String> titleList = new ArrayList<>();
    private List<AppFragment> fragments;
    private ContentAdapter contentAdapter;

    /**
     * These start as empty beans and are replaced wholesale by the getters' results in callback.
     * After that, any of them can be null if the response lacks that part.
     */
    private TradeXyzrDetailBean detailBean = new TradeXyzrDetailBean();

    private TradeXyzrDetailResultBean resultBean = new TradeXyzrDetailResultBean();

    private TradeXyzrDetailOrderBean orderBean = new TradeXyzrDetailOrderBean();

    private List<TradeXyzrDetailCcerListBean> ccerList = new ArrayList<>();

    /**
     * Labels from an array resource. initMess maps TRANSFER_TYPE "1" to "4" onto indexes 0 to 3.
     */
    private List<String> typeList = new ArrayList<>();

    /**
     * Chosen from status in onCreate and sent with the detail request. initTabs also checks it for
     * the value 5.
     */
    private int selectType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.back_xyzr_detail);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbarTitle.setText(R.string.back_xyzr_detail);

        // The activity must be started with extras; getExtras returning null would throw on the
        // next line. Integer keys that are absent read as 0.
        Bundle bundle = this.getIntent().getExtras();
        type = bundle.getInt("type");
        id = bundle.getInt("id");
        applyCountView.setText(String.valueOf(bundle.getInt("sumCount")));
        // status stays null when the extra is absent. It is trimmed so that a padded value such as
        // " 0" still matches below.
        if (bundle.getString("status") != null) {
            status = bundle.getString("status").trim();
        }
        if (1 == type) {
            applyInfoView.setVisibility(View.VISIBLE);
        } else {
            applyInfoView.setVisibility(View.GONE);
        }

        typeList = new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.trade_xyzr_type_status)));

        // status "0" gives selectType 1 and status "4" gives 3, each with its own label on the
        // second button. Null or any other status gives 5 and leaves the button's layout text
        // unchanged.
        if (status != null && status.equals("0")) {
            selectType = 1;
            actionTwoBn.setText(R.string.back_cszr_examine_order);
        } else if (status != null && status.equals("4")) {
            selectType = 3;
            actionTwoBn.setText(R.string.back_cszr_examine_cancel_order);
        } else {
            selectType = 5;
        }

        /*详情*/
        AppHttpRequest.xyzrView(callback, this, id, selectType);
    }

    /**
     * Any null getter on orderBean throws inside the try block. The exception is only logged,
     * which leaves the remaining views unset and initTabs not called.
     */
    private void initMess() {
        try {
            // BUY_SELL "1" shows the sell label and background. Every other value, including an
            // empty one, shows buy.
            if (orderBean.getBUY_SELL().equals("1")) {
                directionView.setText(R.string.trade_sell);
                directionView.setBackgroundResource(R.drawable.trade_item_sell_bg);
            } else {
                directionView.setText(R.string.trade_buy);
                directionView.setBackgroundResource(R.drawable.trade_item_buy_bg);
            }

            // A TRANSFER_TYPE outside "1" to "4" matches no branch and leaves the view's text as
            // it was.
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

            if (orderBean.getINTENTION_STATUS().equals("0")) {
                intentionView.setText(R.string.trade_xyzr_no_had_yxuser);
            } else {
                intentionView.setText(R.string.trade_xyzr_had_yxuser);
            }

            memoView.setText(orderBean.getMEMO());

            // The action bar is hidden only when type is nonzero and STATUS is "1" to "5". For
            // example, type 1 with STATUS "3" hides it, while type 0 with STATUS "3", or type 1
            // with STATUS "0", shows it.
            if (type != 0 && (orderBean.getSTATUS().equals("1") || orderBean.getSTATUS().equals("2")
                    || orderBean.getSTATUS().equals("3") || orderBean.getSTATUS().equals("4")
                    || orderBean.getSTATUS().equals("5"))) {
                actionView.setVisibility(View.GONE);
            } else {
                actionView.setVisibility(View.VISIBLE);
            }


            // Runs last, so tabs are only built once every header field above has been read
            // without error.
            initTabs();

        } catch (Exception e) {
            LogUtils.e(TAG, e.getMessage());
        }
    }

    /**
     * Always builds the product, pj and user pages. An intention page is added when
     * INTENTION_STATUS is "1", and an approve page only when selectType is 5 and the audit result
     * has an ID, which gives three to five pages.
     */
    private void initTabs() {
        // fragments is recreated on every call, but titleList is only appended to.
        fragments = new ArrayList<>();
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

        if (selectType == 5) {
            if (resultBean != null && resultBean.getID() != null) {
                fragments.add(TradeXyzrDetailApproveFragment.newInstance(0));
                titleList.add(getString(R.string.trade_detail_approve_info));
            }
        }

        for (int i = 0; i < titleList.size(); i++) {
            TabLayout.Tab tab = tabs.newTab();
            tabs.addTab(tab.setText(titleList.get(i)));
        }
        contentAdapter = new ContentAdapter(getSupportFragmentManager());
        viewPager.setAdapter(contentAdapter);
        tabs.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(0);
        // With at most five pages, a limit of 5 keeps every page alive, so pages are not destroyed
        // and recreated while swiping.
        viewPager.setOffscreenPageLimit(5);

        // Data is pushed after setAdapter, into the instances that instantiateItem has placed in
        // the list. Each page type receives only the beans it takes.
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
     * Handles the detail request. onStart shows a wait dialog and onFinish hides it; the
     * isFinishing checks skip UI work once the activity is closing.
     */
    protected OnResultListener callback = new OnResultListener<TradeXyzrDetailVo>() {
        @Override
        public void onStart() {
            showWaitDialog(R.string.load_loading);
        }

        @Override
        public void onSuccess(TradeXyzrDetailVo data) {
            super.onSuccess(data);
            if (!isFinishing()) {
                // A ret of "1" means success. Any other value is shown through doErrorMess with
                // the server's error code and message.
                if ("1".equals(data.getRet())) {

                    // All four beans are replaced before initMess reads them. If getData returned
                    // null, detailBean.getAuditResult would throw here, before initMess runs.
                    detailBean = data.getData();

                    resultBean = detailBean.getAuditResult();

                    orderBean = detailBean.getOrder();

                    ccerList = detailBean.getCcerList();

                    initMess();
                } else {
                    AppApiClientHelper.doErrorMess(BackXyzrDetailActivity.this, 0, data.getErrorCode(), data.getErrorMsg());
                }
            }
        }

        @Override
        public void onFailure(String err) {
            if (!isFinishing()) {
                // A transport failure has no server error code, so an empty code and mode 1 are
                // passed together with the raw error text.
                AppApiClientHelper.doErrorMess(BackXyzrDetailActivity.this, 1, "", err);
            }
        }

        @Override
        public void onFinish() {
            if (!isFinishing()) {
                hideWaitDialog();
            }
        }

    };

    /**
     * Receives clicks from the three views wired in the ViewBinder and tells them apart by view
     * id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.actionOneBn:
                finish();
                break;
            case R.id.actionTwoBn:
                openExamineDialog();
                break;
            case R.id.applyView:
                // Only the record id is passed on to the apply screen.
                Intent applyIntent = new Intent(this, BackXyzrViewApplyActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("id", id);
                applyIntent.putExtras(bundle);
                this.startActivity(applyIntent);
                break;
        }
    }

    /**
     * Builds a dialog with a remark field and an agree/disagree radio group. Confirm asks a second
     * time before sending anything, and cancel closes the dialog without a request.
     */
    public void openExamineDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(BackXyzrDetailActivity.this);

        View examineView = LayoutInflater.from(BackXyzrDetailActivity.this).inflate(R.layout.dialog_examine_view, null);

        EditText remarkView = (EditText) examineView.findViewById(R.id.remarkView);
        Button confirmBn = (Button) examineView.findViewById(R.id.confirmBn);
        Button cancelBn = (Button) examineView.findViewById(R.id.cancelBn);
        RadioGroup radioGroupView = (RadioGroup) examineView.findViewById(R.id.radioGroupView);
        RadioButton agreeView = (RadioButton) examineView.findViewById(R.id.agreeView);
        RadioButton disagreeView = (RadioButton) examineView.findViewById(R.id.disagreeView);
        // Only recolours the two options to mark the checked one. The actual choice is read again
        // when the decision is submitted.
        radioGroupView.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == agreeView.getId()) {
                    agreeView.setTextColor(ContextCompat.getColor(BackXyzrDetailActivity.this, R.color.search_item_selected_bg));
                    disagreeView.setTextColor(ContextCompat.getColor(BackXyzrDetailActivity.this, R.color.search_item_no_selected_bg));
                } else if (checkedId == disagreeView.getId()) {
                    disagreeView.setTextColor(ContextCompat.getColor(BackXyzrDetailActivity.this, R.color.search_item_selected_bg));
                    agreeView.setTextColor(ContextCompat.getColor(BackXyzrDetailActivity.this, R.color.search_item_no_selected_bg));
                }
            }
        });
        builder.setView(examineView);
        AlertDialog alertDialog = builder.create();
        cancelBn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.cancel();
            }
        });
        confirmBn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(BackXyzrDetailActivity.this).setMessage(R.string.trade_cszr_submit_tip).setPositiveButton(R.string.bn_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // Stays empty when the detail has no work sheet, and is still sent in that
                        // case.
                        String actionMarkId = "";

                        if (detailBean.getWfWorkSheet() != null) {
                            actionMarkId = detailBean.getWfWorkSheet().getId();
                        }
                        String remark = remarkView.getText().toString();
                        // result is 1 only when agree is checked. Disagree, or no choice at all,
                        // sends 0.
                        int result = 0;
                        if (radioGroupView.getCheckedRadioButtonId() == agreeView.getId()) {
                            result = 1;
                        }
                        AppHttpRequest.bathSaveTask(actionCallback, BackXyzrDetailActivity.this, actionMarkId, result, remark);

                        // Both the confirm prompt and the examine dialog are closed right after
                        // the request starts, without waiting for its result.
                        dialog.cancel();
                        alertDialog.cancel();
                    }
                }).setNegativeButton(R.string.cancel, null).create().show();
            }
        });
        alertDialog.show();
    }


    /**
     * Handles the decision request. It does not override onStart or onFinish, so no wait dialog is
     * shown during it.
     */
    protected OnResultListener actionCallback = new OnResultListener<BaseVo>() {
        @Override
        public void onSuccess(BaseVo data) {
            super.onSuccess(data);
            if (!isFinishing()) {
                if ("1".equals(data.getRet())) {

                    DialogHelp.getMessageDialog(BackXyzrDetailActivity.this, getString(R.string.action_success_tip), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            // The refresh event is posted before finishing, so any EventBus
                            // subscriber can reload while this screen closes. It happens only
                            // after the user dismisses the success message.
                            EventBus.getDefault().post(new ActionRefreshEventBean());

                            BackXyzrDetailActivity.this.finish();
                        }
                    }).show();
                } else {
                    AppApiClientHelper.doErrorMess(BackXyzrDetailActivity.this, 0, data.getErrorCode(), data.getErrorMsg());
                }
            }
        }

        @Override
        public void onFailure(String err) {
            if (!isFinishing()) {
                AppApiClientHelper.doErrorMess(BackXyzrDetailActivity.this, 1, "", err);
            }
        }

    };

    /**
     * Reads pages and titles from the activity's two parallel lists. Their sizes must match, or
     * getPageTitle fails for the extra positions.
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
            // Returns the instance already built in initTabs instead of creating a new one.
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
            // The page count follows fragments, which decides how many titles are read.
            return fragments.size();
        }
    }

}
