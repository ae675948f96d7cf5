/*
 * Shows the product of a trade order: name with code, unit price and quantity. onCreateView
 * inflates the layout and binds the three text views, and initMess writes to them, so it must be
 * called afterwards.
 */
package com.lanlator.emission.business.trade.trade_xyzr.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanlator.emission.R;
import com.lanlator.emission.business.common.DataHandle;
import com.lanlator.emission.business.trade.trade_xyzr.bean.TradeXyzrDetailOrderBean;
import com.lanlator.emission.frame.fragment.AppFragment;

public class TradeXyzrDetailProFragment extends AppFragment {

    protected static final String TAG = "TradeXyzrDetailProFragment";

    TextView pNameView;

    TextView priceView;

    TextView quantityView;

    public static TradeXyzrDetailProFragment newInstance() {
        TradeXyzrDetailProFragment fragment = new TradeXyzrDetailProFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.trade_xyzr_detail_pro_info, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    public void initMess(TradeXyzrDetailOrderBean order) {
        // Joins the name and code with parentheses, so name A and code 000001 give A(000001). A
        // null part shows as the text null. Price and quantity are formatted by DataHandle.
        pNameView.setText(order.getPRODUCTNAME() + "(" + order.getPRODUCTCODE() + ")");
        priceView.setText(DataHandle.setPriceValueDisplay(order.getUNIT_PRICE()));
        quantityView.setText(DataHandle.setAmountValueDisplay(order.getQUANTITY()));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
