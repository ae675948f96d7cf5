/*
 * Shows one side of a trade order: account name, full name, and first contact with mobile, under
 * titles that depend on a type argument. newInstance stores the type, and onCreateView reads it
 * after binding the views. initMess then chooses the titles and which of the order's two user name
 * pairs to show.
 */
package com.lanlator.emission.business.trade.trade_xyzr.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanlator.emission.R;
import com.lanlator.emission.business.trade.trade_xyzr.bean.TradeXyzrDetailOrderBean;
import com.lanlator.emission.frame.fragment.AppFragment;

public class TradeXyzrDetailUserFragment extends AppFragment {

    protected static final String TAG = "TradeXyzrDetailUserFragment";

    TextView userNameView;

    TextView cnNameView;

    TextView nameView;

    TextView mobileView;

    TextView accountTitle;

    TextView nameTitle;

    private int type;

    public static TradeXyzrDetailUserFragment newInstance(int type) {
        TradeXyzrDetailUserFragment fragment = new TradeXyzrDetailUserFragment();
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
        View view = inflater.inflate(R.layout.trade_xyzr_detail_user, container, false);
        ButterKnife.bind(this, view);
        type = getArguments().getInt("type");
        return view;
    }

    /**
     * Must run after onCreateView, since it uses the bound views and the type read there.
     */
    public void initMess(TradeXyzrDetailOrderBean order) {
        // Type 0 uses the gd titles, and every other type uses the declare titles.
        if (type == 0) {
            accountTitle.setText(R.string.trade_cszr_gd_account);
            nameTitle.setText(R.string.trade_cszr_gd_name);
        } else {
            accountTitle.setText(R.string.trade_xyzr_declare_account);
            nameTitle.setText(R.string.trade_xyzr_declare_name);
        }

        // BUY_SELL 1 selects USERNAME1 and CNNAME1, and any other value selects USERNAME and
        // CNNAME. A null BUY_SELL throws NullPointerException here.
        if (order.getBUY_SELL().equals("1")) {
            userNameView.setText(order.getUSERNAME1());
            cnNameView.setText(order.getCNNAME1());
        } else {
            userNameView.setText(order.getUSERNAME());
            cnNameView.setText(order.getCNNAME());
        }

        // The contact lines come from the FIRST fields whichever name pair was chosen above.
        nameView.setText(order.getFIRST_CONTACT());
        mobileView.setText(order.getFIRST_MOBILE());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
