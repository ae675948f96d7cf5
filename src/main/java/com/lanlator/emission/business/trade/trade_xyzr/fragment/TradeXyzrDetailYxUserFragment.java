/*
 * Shows the counterpart user of a trade, taken either from an apply record or from the order.
 * newInstance stores a type, and onCreateView binds the views and reads it, so initMess must come
 * after. Without an apply record, the order's name pair is chosen by BUY_SELL the opposite way
 * from TradeXyzrDetailUserFragment, and the type picks which contact pair is shown.
 */
package com.lanlator.emission.business.trade.trade_xyzr.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanlator.emission.R;
import com.lanlator.emission.business.trade.trade_xyzr.bean.TradeXyzrApplyBean;
import com.lanlator.emission.business.trade.trade_xyzr.bean.TradeXyzrDetailOrderBean;
import com.lanlator.emission.frame.fragment.AppFragment;

public class TradeXyzrDetailYxUserFragment extends AppFragment {

    protected static final String TAG = "TradeXyzrDetailYxUserFragment";

    TextView yxUserNameView;

    TextView yxCnNameView;

    TextView yxNameView;

    TextView yxMobileView;

    private int type;

    public static TradeXyzrDetailYxUserFragment newInstance(int type) {
        TradeXyzrDetailYxUserFragment fragment = new TradeXyzrDetailYxUserFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.trade_xyzr_detail_yx_user, container, false);
        ButterKnife.bind(this, view);
        type = getArguments().getInt("type");
        return view;
    }

    public void  initMess(TradeXyzrDetailOrderBean order, TradeXyzrApplyBean mData) {
        // A null mData means there is no apply record, so every value comes from the order.
        if(mData == null){
            // BUY_SELL 1 selects USERNAME and CNNAME, and any other value selects the 1 fields. A
            // null BUY_SELL throws NullPointerException.
            if (order.getBUY_SELL().equals("1")) {
                yxUserNameView.setText(order.getUSERNAME());
                yxCnNameView.setText(order.getCNNAME());
            } else {
                yxUserNameView.setText(order.getUSERNAME1());
                yxCnNameView.setText(order.getCNNAME1());
            }

            yxNameView.setText(order.getSECOND_CONTACT());
            yxMobileView.setText(order.getSECOND_MOBILE());

            // Type 0 shows the SECOND contact and mobile, and any other type shows the INTENTION
            // pair.
            if (type == 0) {
                yxNameView.setText(order.getSECOND_CONTACT());
                yxMobileView.setText(order.getSECOND_MOBILE());
            } else {
                yxNameView.setText(order.getINTENTION_CONTACT());
                yxMobileView.setText(order.getINTENTION_MOBILE());
            }
        }else {
            // With an apply record, all four values come from it and the order and type are
            // ignored.
            yxUserNameView.setText(mData.getUSERNAME());
            yxCnNameView.setText(mData.getCNNAME());
            yxNameView.setText(mData.getAPPLY_NAME());
            yxMobileView.setText(mData.getAPPLY_PHONE());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
