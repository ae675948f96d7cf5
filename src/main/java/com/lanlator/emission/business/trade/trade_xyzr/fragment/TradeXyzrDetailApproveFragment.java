/*
 * Shows the approval part of a trade detail: a status label, the participant name and the approval
 * note. newInstance stores a type in the arguments. onCreateView binds the views, reads that type
 * and picks a status label array and the list of status codes allowed for it. initMess needs both,
 * so it must run after onCreateView. It maps the order's numeric status onto an index into the
 * label array, with a fallback for codes outside the list.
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
import com.lanlator.emission.business.trade.trade_xyzr.bean.TradeXyzrDetailResultBean;
import com.lanlator.emission.frame.fragment.AppFragment;

import java.util.Arrays;

public class TradeXyzrDetailApproveFragment extends AppFragment {

    protected static final String TAG = "TradeXyzrDetailApproveFragment";

    TextView statusView;

    TextView nameView;

    TextView momeView;

    private int type;
    /**
     * statusArray holds the labels, indexed by status. initStatusArray lists, as strings, the
     * status codes that may be used as indexes into it.
     */
    private String[] statusArray, initStatusArray;

    public static TradeXyzrDetailApproveFragment newInstance(int status) {
        TradeXyzrDetailApproveFragment fragment = new TradeXyzrDetailApproveFragment();
        Bundle args = new Bundle();
        args.putInt("type", status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.trade_xyzr_detail_approve, container, false);
        ButterKnife.bind(this, view);
        type = getArguments().getInt("type");
        // Type 1 allows codes 0 to 3, and any other type allows 0 to 5. The chosen resource array
        // needs at least that many entries, or the lookup in initMess goes out of range.
        if (1 == type) {
            statusArray = getResources().getStringArray(R.array.back_xyzr_sb_status);
            initStatusArray = new String[]{"0", "1", "2", "3"};
        } else {
            statusArray = getResources().getStringArray(R.array.back_xyzr_gd_status);
            initStatusArray = new String[]{"0", "1", "2", "3", "4", "5"};
        }
        return view;
    }

    public void initMess(TradeXyzrDetailResultBean mData, TradeXyzrDetailOrderBean order) {
        if (order.getSTATUS() != null && !order.getSTATUS().isEmpty()) {
            // trim only strips surrounding spaces, so a non-numeric status makes parseInt throw
            // NumberFormatException.
            int status = Integer.parseInt(order.getSTATUS().trim());

            // Codes 7 and 6 fold onto 5 and 4, so status 7 becomes index 5 before the allowed-code
            // check.
            if (status == 7) {
                status = 5;
            }
            if (status == 6) {
                status = 4;
            }

            // A code not in the allowed list falls back to index 0 for type 0 and index 1
            // otherwise. For example, type 1 with status 6 becomes 4, which is outside 0 to 3, so
            // label 1 is shown.
            if (!Arrays.asList(initStatusArray).contains(String.valueOf(status))) {
                if (type == 0) {
                    status = 0;
                } else {
                    status = 1;
                }
            }

            statusView.setText(statusArray[status]);
            // Visibility is only changed when a status is present. A null or empty status leaves
            // the view as it was.
            statusView.setVisibility(View.VISIBLE);
        }

        // Name and note are written whether or not a status was present.
        nameView.setText(mData.getPARTICIPANT_NAME());
        momeView.setText(mData.getAPPROVENOTE());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
