/*
 * Shows the selling party's username, name, contact and mobile from a transfer order, plus seller
 * bank details in bankMessView under some conditions. onCreateView inflates trade_cszr_detail_user
 * and binds the views. initMess, called afterwards, fills the fields. It decides bankMessView's
 * visibility by comparing BUY_ID with the logged-in trade user's ID and by checking FUND_TRANSFER.
 */
package com.lanlator.emission.business.trade.trade_cszr.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanlator.emission.AppContext;
import com.lanlator.emission.R;
import com.lanlator.emission.business.trade.trade_cszr.bean.TradeCszrDetailOrderBean;
import com.lanlator.emission.frame.fragment.AppFragment;

public class TradeCszrDetailUserFragment extends AppFragment {

	protected static final String TAG = "TradeCszrDetailUserFragment";

	TextView userNameView;

	TextView cnNameView;

	TextView nameView;

	TextView mobileView;

	TextView sellerNameView;

	TextView sellerBankAccountView;

	TextView sellerBankNameView;

	LinearLayout bankMessView;

	public static TradeCszrDetailUserFragment newInstance() {
		TradeCszrDetailUserFragment fragment = new TradeCszrDetailUserFragment();
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.trade_cszr_detail_user, container, false);
		ButterKnife.bind(this, view);

		return view;
	}

	public void initMess(TradeCszrDetailOrderBean mOrderBean) {

		userNameView.setText(mOrderBean.getSELL_USERNAME());
		cnNameView.setText(mOrderBean.getSELL_CNNAME());
		nameView.setText(mOrderBean.getSELLER_CONTACT());
		mobileView.setText(mOrderBean.getSELLER_MOBILE());

		// Seller bank details are only shown to users other than the buyer
		if(mOrderBean.getBUY_ID() != AppContext.getInstance().getTradeLoginUser().getUserInfo().getID()){
			
			// FUND_TRANSFER must be non-null here. "0" hides the bank block, and "1" shows and
			// fills it. Any other value leaves bankMessView and the seller texts as the layout or
			// a previous call left them.
			if (mOrderBean.getFUND_TRANSFER().equals("0")) {
				bankMessView.setVisibility(View.GONE);
			} else if (mOrderBean.getFUND_TRANSFER().equals("1")) {
				bankMessView.setVisibility(View.VISIBLE);
				sellerNameView.setText(mOrderBean.getSELLER_NAME());
				sellerBankAccountView.setText(mOrderBean.getSELLER_BANK_ACCOUNT());
				sellerBankNameView.setText(mOrderBean.getSELLER_BANK_NAME());
			}
			
		}else{
			// The buyer's branch hides the block whatever FUND_TRANSFER holds, and it never sets
			// the seller bank texts.
			bankMessView.setVisibility(View.GONE);
		}
		
		
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

}
