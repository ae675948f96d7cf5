/*
 * Lists the TradeCszrDetailCcerListBean entries of a transfer order. onCreateView inflates the
 * shared list layout, binds the views and attaches a TradeCszrDetailPjAdapter. initMess must run
 * after that. It either shows a tip for one specific product code, or it passes the list and the
 * order's REGISTER_ID to the adapter and picks the empty-layout state.
 */
package com.lanlator.emission.business.trade.trade_cszr.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.lanlator.emission.R;
import com.lanlator.emission.business.trade.trade_cszr.adapter.TradeCszrDetailPjAdapter;
import com.lanlator.emission.business.trade.trade_cszr.bean.TradeCszrDetailCcerListBean;
import com.lanlator.emission.business.trade.trade_cszr.bean.TradeCszrDetailOrderBean;
import com.lanlator.emission.common.ui.AppEmptyLayout;
import com.lanlator.emission.common.ui.WrapContentLinearLayoutManager;
import com.lanlator.emission.frame.fragment.AppFragment;

import java.util.List;

public class TradeCszrDetailPjFragment extends AppFragment {

	protected static final String TAG = "TradeCszrDetailPjFragment";

	RecyclerView recyclerview;

	AppEmptyLayout errorLayout;

	private TradeCszrDetailPjAdapter adapter;

	public static TradeCszrDetailPjFragment newInstance() {
		TradeCszrDetailPjFragment fragment = new TradeCszrDetailPjFragment();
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

	private void initView() {
		adapter = new TradeCszrDetailPjAdapter(getActivity());
		recyclerview.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
		recyclerview.setAdapter(adapter);

	}

	public void initMess(List<TradeCszrDetailCcerListBean> ccerList, TradeCszrDetailOrderBean mOrderBean) {

		// For P_CODE "000001" the adapter is not updated, so rows from an earlier call stay in it
		// while the empty layout shows trade_product_not_pj_tip. A null P_CODE takes the else
		// branch.
		if (mOrderBean.getP_CODE() != null && mOrderBean.getP_CODE().equals("000001")) {

			errorLayout.setNoDataContent(getString(R.string.trade_product_not_pj_tip));
			errorLayout.setErrorType(3);

		} else {

			// A null list is passed through unchanged. The check below then shows
			// trade_product_pj_tip with type 3 for null or empty input, and type 4 otherwise.
			adapter.setmItems(ccerList, mOrderBean.getREGISTER_ID());
			
			if (ccerList == null || ccerList.isEmpty()) {
				errorLayout.setNoDataContent(getString(R.string.trade_product_pj_tip));
				errorLayout.setErrorType(3);
			} else {
				errorLayout.setErrorType(4);
			}

		}

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

}
