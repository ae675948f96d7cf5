/*
 * Shows a transfer order's product name with its code, the unit price and the quantity in three
 * TextViews. onCreateView inflates trade_cszr_detail_pro_info and binds them. initMess fills them
 * and must be called after that.
 */
package com.lanlator.emission.business.trade.trade_cszr.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanlator.emission.R;
import com.lanlator.emission.business.common.DataHandle;
import com.lanlator.emission.business.trade.trade_cszr.bean.TradeCszrDetailOrderBean;
import com.lanlator.emission.frame.fragment.AppFragment;

public class TradeCszrDetailProFragment extends AppFragment {

	protected static final String TAG = "TradeCszrDetailProFragment";

	TextView pNameView;

	TextView priceView;

	TextView quantityView;

	public static TradeCszrDetailProFragment newInstance() {
		TradeCszrDetailProFragment fragment = new TradeCszrDetailProFragment();
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.trade_cszr_detail_pro_info, container, false);
		ButterKnife.bind(this, view);

		return view;
	}

	public void initMess(TradeCszrDetailOrderBean mOrderBean) {

		// String concatenation prints a null part as "null"; for example, name "X" with code "Y"
		// displays "X(Y)".
		pNameView.setText(mOrderBean.getP_NAME() + "(" + mOrderBean.getP_CODE() + ")");
		// Price and quantity go through DataHandle's display helpers instead of being shown raw.
		priceView.setText(DataHandle.setPriceValueDisplay(mOrderBean.getUNIT_PRICE()));
		quantityView.setText(DataHandle.setAmountValueDisplay(mOrderBean.getQUANTITY()));
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

}
