/*
 * Lists the entries of a trade detail in a recycler view, with an empty-state layout that shows a
 * tip when there is nothing to list. onCreateView inflates the layout, binds the views and builds
 * the adapter. initMess then passes in a list and an order, so it must run after the view exists.
 * On the empty layout, setErrorType 3 goes with a no-data tip and 4 is used when items are
 * present.
 */
package com.lanlator.emission.business.trade.trade_xyzr.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.lanlator.emission.R;
import com.lanlator.emission.business.trade.trade_xyzr.adapter.TradeXyzrDetailPjAdapter;
import com.lanlator.emission.business.trade.trade_xyzr.bean.TradeXyzrDetailCcerListBean;
import com.lanlator.emission.business.trade.trade_xyzr.bean.TradeXyzrDetailOrderBean;
import com.lanlator.emission.common.ui.AppEmptyLayout;
import com.lanlator.emission.common.ui.WrapContentLinearLayoutManager;
import com.lanlator.emission.frame.fragment.AppFragment;

import java.util.List;

public class TradeXyzrDetailPjFragment extends AppFragment {

    protected static final String TAG = "TradeXyzrDetailPjFragment";

    AppEmptyLayout errorLayout;

    RecyclerView recyclerview;

    private TradeXyzrDetailPjAdapter adapter;

    public static TradeXyzrDetailPjFragment newInstance() {
        TradeXyzrDetailPjFragment fragment = new TradeXyzrDetailPjFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.trade_cszr_detail_list, container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    /**
     * The adapter is created once here and reused by every later initMess call.
     */
    private void initView() {
        adapter = new TradeXyzrDetailPjAdapter(getActivity());
        recyclerview.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        recyclerview.setAdapter(adapter);
    }

    public void initMess(List<TradeXyzrDetailCcerListBean> mData, TradeXyzrDetailOrderBean order) {
        // Product code 000001 returns early with its own tip, and the adapter is not updated. The
        // null check keeps a missing code from throwing.
        if (order.getPRODUCTCODE() != null && order.getPRODUCTCODE().equals("000001")) {
            errorLayout.setNoDataContent(getString(R.string.trade_product_not_pj_tip));
            errorLayout.setErrorType(3);
            return;
        }

        // The list goes to the adapter before the empty check, so a null list reaches setmItems
        // too, along with the order's register id.
        adapter.setmItems(mData, order.getREGISTER_ID());

        // A null list and an empty list both get the no-data tip with type 3. Any items switch the
        // layout to type 4.
        if (mData == null || mData.isEmpty()) {
            errorLayout.setNoDataContent(getString(R.string.trade_product_pj_tip));
            errorLayout.setErrorType(3);
        } else {
            errorLayout.setErrorType(4);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
