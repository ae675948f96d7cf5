/*
 * Shows the buying party's username, name, contact and mobile from a transfer order in four
 * TextViews. onCreateView inflates trade_cszr_detail_yx_user and binds the views. initMess copies
 * the BUY and BUYER fields into them and must come after binding, otherwise the views are still
 * null.
 */
package com.lanlator.emission.business.trade.trade_cszr.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanlator.emission.R;
import com.lanlator.emission.business.trade.trade_cszr.bean.TradeCszrDetailOrderBean;
import com.lanlator.emission.frame.fragment.AppFragment;

public class TradeCszrDetailYxUserFragment extends AppFragment {

	protected static final String TAG = "TradeCszrDetailYxUserFragment";

	TextView yxUserNameView;

	TextView yxCnNameView;

	TextView yxNameView;

	TextView yxMobileView;

	public static TradeCszrDetailYxUserFragment newInstance() {
		TradeCszrDetailYxUserFragment fragment = new TradeCszrDetailYxUserFragment();
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.trade_cszr_detail_yx_user, container, false);
		ButterKnife.bind(this, view);

		return view;
	}

	public void initMess(TradeCszrDetailOrderBean mOrderBean) {

		// Values go straight to setText without formatting or checks, unlike the seller fragment's
		// conditional bank details.
		yxUserNameView.setText(mOrderBean.getBUY_USERNAME());
		yxCnNameView.setText(mOrderBean.getBUY_CNNAME());
		yxNameView.setText(mOrderBean.getBUYER_CONTACT());
		yxMobileView.setText(mOrderBean.getBUYER_MOBILE());

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

}
