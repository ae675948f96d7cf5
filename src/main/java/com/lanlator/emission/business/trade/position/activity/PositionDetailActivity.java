/*
 * Shows one holding's details and offers actions on it. onCreate binds the layout, registers on
 * the default EventBus, reads the PositionItemBean passed under "itemBean" and fills the screen
 * through initData, which also reveals the sections and in/out buttons allowed by the item's TYPE,
 * REG_ID and lock flags. onViewClicked forwards the same item to follow-up screens or toggles the
 * note panel. When an ActionRefreshEventBean arrives, as PositionInActivity posts after a
 * successful submit, this screen finishes.
 */
package com.lanlator.emission.business.trade.position.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.lanlator.emission.R;
import com.lanlator.emission.business.common.DataHandle;
import com.lanlator.emission.business.common.bean.ActionRefreshEventBean;
import com.lanlator.emission.business.trade.position.bean.PositionItemBean;
import com.lanlator.emission.frame.activity.AppActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 持仓产品详情
 *
 */
public class PositionDetailActivity extends AppActivity {
    protected final static String TAG = "PositionDetailActivity";

    TextView toolbarTitle;
    Toolbar toolbar;

    LinearLayout noteView;
    ImageView showHidePic;
    TextView productNameView;
    TextView productCodeView;
    TextView registerView;
    TextView accountNameView;
    TextView amountView;
    TextView frozenAmountView;
    TextView avaAmountView;
    TextView lastedpView;
    TextView buyavaPView;
    TextView currentPView;
    TextView buyNoClearView;
    TextView sellNoClearView;
    TextView plView;
    LinearLayout pjInfoView;
    LinearLayout registerInfoView;
    LinearLayout passInfoView;
    LinearLayout inBnView;
    LinearLayout outBnView;

    /**
     * Read once in onCreate and passed on unchanged to the follow-up screens; initData and
     * onViewClicked both rely on it being set.
     */
    private PositionItemBean itemBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.position_detail);
        // Must follow setContentView so the binder finds the ids in the inflated layout, and must
        // precede any use of toolbar or the other view fields, which are null until now.
        ButterKnife.bind(this);
        // Registered before anything can post the refresh event; the matching unregister is in
        // onDestroy, so this instance does not stay subscribed after it is gone.
        EventBus.getDefault().register(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbarTitle.setText(R.string.position_detail);
        itemBean = (PositionItemBean) getIntent().getExtras().get("itemBean");

        initData();
    }


    /**
     * Quantities go through setAmountValueDisplay and prices through setPriceValueDisplay. The
     * visibility blocks below only ever turn views on, so a view not turned on here keeps the
     * state it has in the layout.
     */
    private void initData() {
        productNameView.setText(itemBean.getPRODUCT_NAME());
        productCodeView.setText(itemBean.getCODE());
        registerView.setText(itemBean.getREGISTER());
        accountNameView.setText(itemBean.getACCOUNT_NAME());
        amountView.setText(DataHandle.setAmountValueDisplay(itemBean.getAMOUNT()));
        frozenAmountView.setText(DataHandle.setAmountValueDisplay(itemBean.getFROZEN()));
        avaAmountView.setText(DataHandle.setAmountValueDisplay(itemBean.getAVAILABLEAMOUNT()));
        lastedpView.setText(DataHandle.setPriceValueDisplay(itemBean.getLASTEDP()));
        buyavaPView.setText(DataHandle.setPriceValueDisplay(itemBean.getBUYAVGP()));
        currentPView.setText(DataHandle.setPriceValueDisplay(itemBean.getCURRENTP()));
        buyNoClearView.setText(DataHandle.setAmountValueDisplay(itemBean.getHOLDAMOUNTBUYWCS()));
        sellNoClearView.setText(DataHandle.setAmountValueDisplay(itemBean.getHOLDAMOUNTSELLWCS()));
        DataHandle.setRiseUI(plView, itemBean.getLOSSESPERCENT());

        if (itemBean.getTYPE().equals("1")){
            pjInfoView.setVisibility(View.VISIBLE);
        }

        // The REG_ID checks are separate ifs on distinct values, so at most one applies: 901 or
        // 906 show the register section, 902 or 903 the pass section. outBnView appears for any of
        // the four unless LOCK_OUT is "2", and inBnView only for 902 unless LOCK_IN is "2". For
        // example, REG_ID 902 with LOCK_OUT "2" and LOCK_IN "1" shows the pass section and the in
        // button, but not the out button.
        if (itemBean.getREG_ID()==901 || itemBean.getREG_ID()==906){
            registerInfoView.setVisibility(View.VISIBLE);
            if (!itemBean.getLOCK_OUT().equals("2")){
                outBnView.setVisibility(View.VISIBLE);
            }
        }
        if (itemBean.getREG_ID()==902){
            passInfoView.setVisibility(View.VISIBLE);
            if (!itemBean.getLOCK_OUT().equals("2")){
                outBnView.setVisibility(View.VISIBLE);
            }
            if (!itemBean.getLOCK_IN().equals("2")){
                inBnView.setVisibility(View.VISIBLE);
            }

        }
        if (itemBean.getREG_ID()==903){
            passInfoView.setVisibility(View.VISIBLE);
            if (!itemBean.getLOCK_OUT().equals("2")){
                outBnView.setVisibility(View.VISIBLE);
            }
        }


    }

    /**
     * Four of the targets receive the whole item as a Serializable under "itemBean", the key
     * PositionInActivity reads back; the project screen instead gets only ID and REG_ID as
     * separate extras.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.inBnView:
                Intent intent3 = new Intent(this, PositionInActivity.class);
                Bundle bundle3 = new Bundle();
                bundle3.putSerializable("itemBean", itemBean);
                intent3.putExtras(bundle3);
                startActivity(intent3);
                break;
            case R.id.outBnView:
                Intent intent4 = new Intent(this, PositionOutActivity.class);
                Bundle bundle4 = new Bundle();
                bundle4.putSerializable("itemBean", itemBean);
                intent4.putExtras(bundle4);
                startActivity(intent4);
                break;
            case R.id.pjBnView:
                Intent intent1 = new Intent(this, PositionProjectActivity.class);
                    intent1.putExtra("productId", itemBean.getID());
                    intent1.putExtra("registerId", itemBean.getREG_ID());
                    startActivity(intent1);
                break;
            case R.id.registerBnView:
                Intent intent2 = new Intent(this, PositionAmountActivity.class);
                Bundle bundle2 = new Bundle();
                bundle2.putSerializable("itemBean", itemBean);
                intent2.putExtras(bundle2);
                startActivity(intent2);
                break;
            case R.id.passBnView:
                Intent intent5 = new Intent(this, PositionPassActivity.class);
                Bundle bundle5 = new Bundle();
                bundle5.putSerializable("itemBean", itemBean);
                intent5.putExtras(bundle5);
                startActivity(intent5);
                break;
            case R.id.showHideBn:
                // Any state other than GONE, including INVISIBLE, counts as shown and is
                // collapsed; the indicator image is switched at the same time so it matches the
                // panel.
                if (noteView.getVisibility() == View.GONE) {
                    showHidePic.setImageResource(R.mipmap.pc_jjjyjl_jt2);
                    noteView.setVisibility(View.VISIBLE);
                } else {
                    showHidePic.setImageResource(R.mipmap.pc_jjjyjl_jt);
                    noteView.setVisibility(View.GONE);
                }

                break;
            default:
                break;
        }
    }

    /**
     * MAIN delivery runs finish on the UI thread whichever thread posted the event; the event's
     * contents are not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void actionRefreshEvent(ActionRefreshEventBean bean) {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
