/*
 * Shows one order's details and lets the user agree or disagree with it. onCreate reads type and
 * id from the intent extras and requests the order. The request's callback stores the returned
 * detail, result, order and list beans, then calls initMess, which fills the header views, chooses
 * between the action buttons and a status line, and builds the tab pages. initTabs depends on
 * those beans already being set, because it passes them straight into each page fragment. The
 * confirm dialog submits through one of two requests depending on the order's FUND_TRANSFER and
 * STATUS. actionCallback then reports success, posts an ActionRefreshEventBean on EventBus and
 * closes the screen.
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
import com.lanlator.emission.common.util.DialogHelp;
import com.lanlator.emission.common.util.log.LogUtils;
import com.lanlator.emission.frame.activity.AppActivity;
import com.lanlator.emission.frame.fragment.AppFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BackCszrDetailActivity extends AppActivity {
    protected static final String TAG = "BackCszrDetailActivity";
    TextView toolbarTitle;
    Toolbar toolbar;
    TabLayout tabs;
    WrapContentHeightViewPager viewPager;
    TextView fundTransferView;
    TextView timeView;
    TextView memoView;
    Button actionOneBn;
    Button actionTwoBn;
    LinearLayout actionView;
    TextView statusView;
    LinearLayout statusInfoView;

    /**
     * Page titles, parallel by index to fragments; initTabs appends to this list rather than
     * replacing it.
     */
    private List<String> titleList = new ArrayList<>();
    private List<AppFragment> fragments;
    private ContentAdapter contentAdapter;
    /**
     * A value of 0 makes initMess show the action buttons whatever the order's status.
     * Bundle.getInt also yields 0 when the extra is absent.
     */
    private int type = 0;
    private int id;
    /**
     * Indexed by the order's numeric STATUS; the letter codes "b" and "a" are first rewritten to 9
     * and 10, so those orders need at least 11 entries.
     */
    private String[] statusArray;
    /**
     * These starting beans are placeholders until a successful response replaces all four fields.
     */
    private TradeCszrDetailBean detailBean = new TradeCszrDetailBean();
    private TradeCszrDetailResultBean resultBean = new TradeCszrDetailResultBean();
    private TradeCszrDetailOrderBean orderBean = new TradeCszrDetailOrderBean();
    private List<TradeCszrDetailCcerListBean> ccerList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.back_cszr_detail);
        // Binding must come before any use of toolbar or toolbarTitle, because those fields are
        // null until then.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbarTitle.setText(R.string.back_cszr_detail);
        Bundle bundle = getIntent().getExtras();
        type = bundle.getInt("type");
        id = bundle.getInt("id");
        statusArray = getResources().getStringArray(R.array.trade_cszr_status_arrays);
        // The response arrives in callback, which fills the beans and builds the screen.
        AppHttpRequest.cszrView(callback, BackCszrDetailActivity.this, id);
    }

    /**
     * The first button only closes the screen; the second opens the agree/disagree dialog.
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
     * The whole body sits in one try block. A null FUND_TRANSFER or STATUS, or a status that is
     * neither numeric nor a/b, is logged, and every later step is skipped, including initTabs.
     */
    private void initMess() {
        try {
            // Only "0" and "1" set a label; any other value leaves the view's layout text.
            if(orderBean.getFUND_TRANSFER().equals("0")){
                fundTransferView.setText(R.string.trade_cszr_xtjs);
            }else if(orderBean.getFUND_TRANSFER().equals("1")){
                fundTransferView.setText(R.string.trade_cszr_fxtjs);
            }
            timeView.setText(DataHandle.getDateFormatMess(orderBean.getORDER_TIME(),1,0));
            memoView.setText(orderBean.getMEMO());
            // Example: type 1 with STATUS "3" hides the buttons and shows statusArray[3]. Type 0,
            // or STATUS "1", shows the buttons and the examine title instead.
            if(type==0 || orderBean.getSTATUS().equals("1")){
                actionView.setVisibility(View.VISIBLE);
                toolbarTitle.setText(R.string.back_cszr_examine_order);
                statusInfoView.setVisibility(View.GONE);
            }else{
                actionView.setVisibility(View.GONE);
                toolbarTitle.setText(R.string.back_cszr_detail);
                statusInfoView.setVisibility(View.VISIBLE);
                // With no status the status line is hidden, but its container stays visible.
                if(orderBean.getSTATUS()==null || orderBean.getSTATUS().isEmpty()){
                    statusView.setVisibility(View.GONE);
                }else{
                    // The rewrite is stored back into orderBean, so the fragments later receive
                    // "9" or "10" rather than the letter. These are the same letters firsAudit is
                    // sent for agree ("b") and disagree ("a").
                    if(orderBean.getSTATUS().equalsIgnoreCase("b")){
                        orderBean.setSTATUS("9");
                    }
                    if(orderBean.getSTATUS().equalsIgnoreCase("a")){
                        orderBean.setSTATUS("10");
                    }
                    // parseInt throws on any other non-numeric code, which lands in the catch and
                    // leaves the tabs unbuilt.
                    statusView.setText(statusArray[Integer.parseInt(orderBean.getSTATUS())]);
                    statusView.setVisibility(View.VISIBLE);
                }
            }
            initTabs();
        }catch (Exception e){
            LogUtils.e(TAG,e.getMessage());
        }
    }

    /**
     * Four pages are always created. A fifth approval page is added only when the condition below
     * holds, and titles are added in the same order so both lists keep matching indices.
     */
    private void initTabs() {
        fragments = new ArrayList<>();
        fragments.add(TradeCszrDetailProFragment.newInstance());
        titleList.add(getString(R.string.trade_detail_pro_info));
        fragments.add(TradeCszrDetailPjFragment.newInstance());
        titleList.add(getString(R.string.trade_detail_pj_info));
        fragments.add(TradeCszrDetailUserFragment.newInstance());
        titleList.add(getString(R.string.trade_detail_user_info));
        fragments.add(TradeCszrDetailYxUserFragment.newInstance());
        titleList.add(getString(R.string.trade_detail_yx_user_info));
        boolean showApprove = false;
        // Example: FUND_TRANSFER "1" with an empty FIRST_AUDIT_ID gives four pages. For "0",
        // resultBean is the response's result, which may be null, and a null result also means
        // four pages.
        if((orderBean.getFUND_TRANSFER().equals("0") && resultBean!=null) ||
                (orderBean.getFUND_TRANSFER().equals("1") && orderBean.getFIRST_AUDIT_ID() != null && !orderBean.getFIRST_AUDIT_ID().isEmpty())){
            showApprove = true;
        }
        if(showApprove){
            fragments.add(TradeCszrDetailApproveFragment.newInstance());
            titleList.add(getString(R.string.trade_detail_approve_info));
        }

        for (int i=0;i<titleList.size();i++) {
            TabLayout.Tab tab = tabs.newTab();
            tabs.addTab(tab.setText(titleList.get(i)));
        }

        // The adapter reads fragments and titleList by position, so both lists must have the same
        // length.
        contentAdapter = new ContentAdapter(getSupportFragmentManager());
        viewPager.setAdapter(contentAdapter);
        tabs.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(0);
        // A limit of 5 covers every page this screen can have, so no page is torn down while the
        // user swipes between them.
        viewPager.setOffscreenPageLimit(5);
        // Each page gets data by its class: the Pj page also receives ccerList, and the approval
        // page also receives resultBean.
        for (AppFragment appFragment : fragments) {
            if(appFragment instanceof TradeCszrDetailProFragment){
                TradeCszrDetailProFragment fragment = (TradeCszrDetailProFragment) appFragment;
                fragment.initMess(orderBean);
            }else if(appFragment instanceof TradeCszrDetailPjFragment){
                TradeCszrDetailPjFragment fragment = (TradeCszrDetailPjFragment) appFragment;
                fragment.initMess(ccerList,orderBean);
            }else if(appFragment instanceof TradeCszrDetailUserFragment){
                TradeCszrDetailUserFragment fragment = (TradeCszrDetailUserFragment) appFragment;
                fragment.initMess(orderBean);
            }else if(appFragment instanceof TradeCszrDetailYxUserFragment){
                TradeCszrDetailYxUserFragment fragment = (TradeCszrDetailYxUserFragment) appFragment;
                fragment.initMess(orderBean);
            }else if(appFragment instanceof TradeCszrDetailApproveFragment){
                TradeCszrDetailApproveFragment fragment = (TradeCszrDetailApproveFragment) appFragment;
                fragment.initMess(resultBean,orderBean);
            }
        }
    }

    /**
     * Serves pages and titles straight from the activity's two parallel lists.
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
     * Builds a custom dialog with a remark field and agree/disagree radio buttons. Confirm opens a
     * second confirmation dialog, and only that dialog's positive button sends a request.
     */
    public void openExamineDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View viewDialog = LayoutInflater.from(this).inflate(R.layout.dialog_examine_view, null);
        EditText remarkView = (EditText) viewDialog.findViewById(R.id.remarkView);
        Button confirmBn = viewDialog.findViewById(R.id.confirmBn);
        Button cancelBn = viewDialog.findViewById(R.id.cancelBn);
        RadioGroup radioGroupView = (RadioGroup) viewDialog.findViewById(R.id.radioGroupView);
        RadioButton agreeView = (RadioButton) viewDialog.findViewById(R.id.agreeView);
        RadioButton disagreeView = (RadioButton) viewDialog.findViewById(R.id.disagreeView);
        // Only the label colours change here; the choice itself is read from the group when the
        // user confirms.
        radioGroupView.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == agreeView.getId()) {
                    agreeView.setTextColor(ContextCompat.getColor(BackCszrDetailActivity.this,
                            R.color.search_item_selected_bg));
                    disagreeView.setTextColor(ContextCompat.getColor(BackCszrDetailActivity.this,
                            R.color.search_item_no_selected_bg));
                } else if (checkedId == disagreeView.getId()) {
                    disagreeView.setTextColor(ContextCompat.getColor(BackCszrDetailActivity.this,
                            R.color.search_item_selected_bg));
                    agreeView.setTextColor(ContextCompat.getColor(BackCszrDetailActivity.this,
                            R.color.search_item_no_selected_bg));
                }
            }
        });
        builder.setView(viewDialog);
        // The dialog is created before the button listeners are set, so cancel and confirm can
        // close it.
        AlertDialog alertDialog = builder.create();
        cancelBn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.cancel();
            }
        });

        confirmBn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new AlertDialog.Builder(BackCszrDetailActivity.this).setMessage(R.string.trade_cszr_submit_tip)
                        .setPositiveButton(R.string.bn_confirm, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // An order with FUND_TRANSFER "1" and STATUS "1" goes to firsAudit
                                // with a letter code; every other order goes to bathSaveTask with
                                // the work sheet id and a 1/0 result. If neither button is
                                // checked, the checked id is -1, which counts as disagree ("a" or
                                // 0).
                                if(orderBean.getFUND_TRANSFER().equals("1") &&
                                        orderBean.getSTATUS().equals("1")){
                                    String remark = remarkView.getText().toString();
                                    String auditStatus = (radioGroupView.getCheckedRadioButtonId() == agreeView.getId()) ? "b" : "a";

                                    AppHttpRequest.firsAudit(actionCallback, BackCszrDetailActivity.this,
                                            orderBean.getID(),auditStatus,remark);
                                }else{
                                    // Without a work sheet, an empty id is sent.
                                    String wfId = (detailBean.getWfWorkSheet() != null) ? detailBean.getWfWorkSheet().getId() : "";
                                    String remark = remarkView.getText().toString();
                                    int result = (radioGroupView.getCheckedRadioButtonId() == agreeView.getId()) ? 1 : 0;

                                    AppHttpRequest.bathSaveTask(actionCallback, BackCszrDetailActivity.this, wfId, result, remark);
                                }
                                // Both dialogs close at once without waiting for the reply; the
                                // outcome is shown through actionCallback.
                                dialog.cancel();
                                alertDialog.cancel();
                            }
                        }).setNegativeButton(R.string.cancel,null).create().show();
            }
        });

        alertDialog.show();
    }

    /**
     * Handles the detail request. A wait dialog is shown at start and hidden at finish, and every
     * UI step is skipped once the activity is finishing.
     */
    protected OnResultListener callback = new OnResultListener<TradeCszrDetailVo>(){

        @Override
        public void onStart() {
            showWaitDialog(R.string.load_loading);
        }

        @Override
        public void onSuccess(TradeCszrDetailVo vo) {
            super.onSuccess(vo);
            if(!isFinishing()){
                // Only ret "1" counts as success; calling equals on the literal also copes with a
                // null ret.
                if ("1".equals(vo.getRet())) {
                    // Any of these beans may come back null; initMess then fails inside its try
                    // block and the screen stays unfilled.
                    detailBean = vo.getData();
                    resultBean = detailBean.getResult();
                    orderBean = detailBean.getOrder();
                    ccerList = detailBean.getCcerList();
                    initMess();
                } else {
                    AppApiClientHelper.doErrorMess(BackCszrDetailActivity.this,
                            0,vo.getErrorCode(),vo.getErrorMsg());
                }
            }
        }

        @Override
        public void onFailure(String msg) {
            if(!isFinishing()){
                AppApiClientHelper.doErrorMess(BackCszrDetailActivity.this,
                        1, "", msg);
            }
        }
        @Override
        public void onFinish() {
            if(!isFinishing()){
                hideWaitDialog();
            }
        }
    };

    /**
     * Unlike callback, this listener shows no wait dialog while the submission is in progress.
     */
    protected OnResultListener actionCallback = new OnResultListener<BaseVo>(){
        @Override
        public void onSuccess(BaseVo vo) {
            super.onSuccess(vo);
            if(!isFinishing()){
                if ("1".equals(vo.getRet())) {
                    // The screen closes only after the user dismisses the success message with its
                    // button.
                    DialogHelp.getMessageDialog(BackCszrDetailActivity.this,getString(R.string.action_success_tip),new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            //审批成功，发送消息给刷新列表
                            EventBus.getDefault().post(new ActionRefreshEventBean());
                            finish();
                        }
                    }).show();
                } else {
                    AppApiClientHelper.doErrorMess(BackCszrDetailActivity.this,
                            0,vo.getErrorCode(),vo.getErrorMsg());
                }
            }
        }

        @Override
        public void onFailure(String msg) {
            if(!isFinishing()){
                AppApiClientHelper.doErrorMess(BackCszrDetailActivity.this,
                        1, "", msg);
            }
        }
    };
}
