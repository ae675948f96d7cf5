/*
 * Shows a single entrust record, which arrives in the launching Intent under the key "data".
 * onCreate inflates the layout and binds the views through Butter Knife. It then sets up the
 * toolbar with a back action that finishes the activity, reads the record and calls initData to
 * fill each view. Views must be bound before initData writes to them.
 */
package com.lanlator.emission.business.trade.entrust.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.lanlator.emission.R;
import com.lanlator.emission.business.common.DataHandle;
import com.lanlator.emission.business.trade.entrust.bean.EntrustItemVo;
import com.lanlator.emission.frame.activity.AppActivity;

public class EntrustDetailActivity extends AppActivity {

    protected static final String TAG = "EntrustDetailActivity";
    TextView toolbarTitle;
    Toolbar toolbar;
    TextView directionView;
    TextView typeView;
    TextView nameView;
    TextView numberView;
    TextView priceView;
    TextView amountView;
    TextView cancelAmountView;
    TextView auctionCodeView;
    TextView timeView;

    /**
     * Set once in onCreate. The extra must be an EntrustItemVo.EntrustTodayBean, or the cast
     * throws ClassCastException.
     */
    private EntrustItemVo.EntrustTodayBean data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.entrust_detail);
        // Must run before the toolbar and text views are used below, since it is what fills those
        // fields.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        // The title is shown in toolbarTitle instead, so the built-in action bar title is hidden
        // to avoid showing it twice.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbarTitle.setText(R.string.entrust_datail);

        // Precondition: the intent must carry extras, because getExtras() returns null when it has
        // none.
        data = (EntrustItemVo.EntrustTodayBean) getIntent().getExtras().get("data");
        initData();

    }

    private void initData() {
        typeView.setText(data.getTYPE());
        // Combines short name and code, so a short name "ABC" with code "123" shows as "ABC(123)".
        nameView.setText(data.getSHORT_NAME() + "(" + data.getCODE() + ")");
        auctionCodeView.setText(data.getAUCTIONCODE());
        priceView.setText(DataHandle.setPriceValueDisplay(data.getBASE_PRICE()));
        numberView.setText(DataHandle.setAmountValueDisplay(data.getSALE_NUMBER()));
        amountView.setText(DataHandle.setAmountValueDisplay(data.getAMOUNT()));
        cancelAmountView.setText(DataHandle.setAmountValueDisplay(data.getCANCELAMOUNT()));
        timeView.setText(data.getREQUEST_TIME());
        // Only the exact text "卖出" selects the sell label and background; every other value shows
        // buy. SALE_DIRECTION must not be null.
        if (data.getSALE_DIRECTION().equals("卖出")) {
            directionView.setText(R.string.trade_sell);
            directionView.setBackgroundResource(R.drawable.trade_item_sell_bg);
        } else {
            directionView.setText(R.string.trade_buy);
            directionView.setBackgroundResource(R.drawable.trade_item_buy_bg);
        }
    }
}
