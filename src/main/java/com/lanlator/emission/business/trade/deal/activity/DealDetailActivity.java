/*
 * Shows one deal passed in the launching intent and, when type is 1, its bill status and buttons
 * to print or apply for a bill. onCreate binds views, registers with EventBus and sets up the
 * toolbar. It then reads "data" and "type" from the extras before initData fills the fields.
 * onViewClicked opens a web page for printing or opens BillApplyActivity. Any
 * ActionRefreshEventBean posted on the bus closes this screen, and onDestroy unregisters from the
 * bus.
 */
package com.lanlator.emission.business.trade.deal.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.lanlator.emission.AppContext;
import com.lanlator.emission.R;
import com.lanlator.emission.business.common.DataHandle;
import com.lanlator.emission.business.common.bean.ActionRefreshEventBean;
import com.lanlator.emission.business.index.activity.WebViewActivity;
import com.lanlator.emission.business.trade.deal.bean.DealItemVo;
import com.lanlator.emission.frame.activity.AppActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DealDetailActivity extends AppActivity {

    TextView directionView;
    TextView typeView;
    TextView nameView;
    TextView numberView;
    TextView priceView;
    TextView amountView;
    TextView auctionCodeView;
    TextView cjCodeView;
    TextView timeView;
    TextView statusView;
    TextView resultView;
    LinearLayout billView;
    LinearLayout actionView;
    LinearLayout printBnView;
    LinearLayout billBnView;


    TextView toolbarTitle;
    Toolbar toolbar;

    /**
     * The deal on display; it has to be in the extras because initData reads it without a null
     * check.
     */
    private DealItemVo.DealItemBean data;
    /**
     * A value of 1 shows the bill section and buttons, and any other value hides them; getInt
     * returns 0 when the extra is absent.
     */
    private int type = 0;

    protected static final String TAG = "DealDetailActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.deal_detail);
        ButterKnife.bind(this);
        // This registration is paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DealDetailActivity.this.finish();
            }
        });
        toolbarTitle.setText(R.string.deal_datail);

        Bundle bundle = getIntent().getExtras();
        // The extras bundle and its "data" entry have to be present, because both are used without
        // a null check.
        data = (DealItemVo.DealItemBean) bundle.get("data");
        type = bundle.getInt("type");
        initData();
    }

    private void initData() {
        typeView.setText(data.getTYPE());
        nameView.setText(data.getSHORT_NAME() + "(" + data.getCODE() + ")");
        auctionCodeView.setText(data.getAUCTIONCODE());
        cjCodeView.setText(data.getDEAL_NO());
        priceView.setText(DataHandle.setPriceValueDisplay(data.getPRICE()));
        numberView.setText(DataHandle.setAmountValueDisplay(data.getAMOUNT()));
        amountView.setText(DataHandle.setPriceValueDisplay(data.getMONEY()));
        timeView.setText(data.getDEAL_TIME());

        // A direction equal to the sell text gets sell styling, and any other value gets buy
        // styling; SALE_DIRECTION has to be non-null here.
        if(data.getSALE_DIRECTION().equals("卖出")){
            directionView.setText(R.string.trade_sell);
            directionView.setBackgroundResource(R.drawable.trade_item_sell_bg);
        }else{
            directionView.setText(R.string.trade_buy);
            directionView.setBackgroundResource(R.drawable.trade_item_buy_bg);
        }

        if(type == 1){
            // A null or empty AI_STATE shows status_0, and "0", "1" and "2" show status_1 to
            // status_3; any other value leaves the status text unchanged.
            if(data.getAI_STATE() != null && !data.getAI_STATE().isEmpty()){
                if("0".equals(data.getAI_STATE())){
                    statusView.setText(R.string.deal_bill_status_1);
                }else if("1".equals(data.getAI_STATE())){
                    statusView.setText(R.string.deal_bill_status_2);
                }else if("2".equals(data.getAI_STATE())){
                    statusView.setText(R.string.deal_bill_status_3);
                }
            }else{
                statusView.setText(R.string.deal_bill_status_0);
            }
            // The bill button is hidden only when AI_STATE is "1", including when it is null.
            if("1".equals(data.getAI_STATE())){
                billBnView.setVisibility(View.GONE);
            }else{
                billBnView.setVisibility(View.VISIBLE);
            }
            resultView.setText(data.getAI_RESULT());

            billView.setVisibility(View.VISIBLE);
            actionView.setVisibility(View.VISIBLE);
        }else{
            billView.setVisibility(View.GONE);
            actionView.setVisibility(View.GONE);
        }

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.printBnView:
                // The print page address is built from the logged-in trade user's id and this
                // deal's ID, then opened in WebViewActivity.
                String strUrl = "https://trade-portal.example/carbon/api/trade/quota/showUserFileListInclude.r?userId=" +
                        AppContext.getInstance().getTradeLoginUser().getUserId() + "&pactOrderId=" + data.getID();
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("webViewUrl", strUrl);
                intent.putExtra("title", getString(R.string.deal_history_print));
                startActivity(intent);
                break;
            case R.id.billBnView:
                // Sends this single deal's ID and pattern as separate extras, unlike the
                // comma-joined ids sent from the list screen.
                Intent intent2 = new Intent(this, BillApplyActivity.class);
                intent2.putExtra("dealId",data.getID());
                intent2.putExtra("tradingPattern",data.getPATTERN());
                startActivity(intent2);
                break;
        }
    }

    /**
     * Any ActionRefreshEventBean closes this screen, delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void billApplyEvent(ActionRefreshEventBean bean) {
        DealDetailActivity.this.finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here stops events from reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
