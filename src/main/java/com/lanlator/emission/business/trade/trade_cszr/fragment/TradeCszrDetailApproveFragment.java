/*
 * Builds the approval-history list on a transfer order detail screen. onCreateView inflates the
 * shared list layout, binds the views and creates the adapter. A caller then passes the order and
 * the approval result to initMess, which turns them into up to three TradeCszrDetailApproveBean
 * rows, hands them to the adapter and switches the empty layout. Calling initMess before
 * onCreateView would hit null views and a null adapter.
 */
package com.lanlator.emission.business.trade.trade_cszr.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.lanlator.emission.R;
import com.lanlator.emission.business.trade.trade_cszr.adapter.TradeCszrDetailApproveAdapter;
import com.lanlator.emission.business.trade.trade_cszr.bean.TradeCszrDetailApproveBean;
import com.lanlator.emission.business.trade.trade_cszr.bean.TradeCszrDetailOrderBean;
import com.lanlator.emission.business.trade.trade_cszr.bean.TradeCszrDetailResultBean;
import com.lanlator.emission.common.ui.AppEmptyLayout;
import com.lanlator.emission.common.ui.WrapContentLinearLayoutManager;
import com.lanlator.emission.frame.fragment.AppFragment;

import java.util.ArrayList;
import java.util.List;

public class TradeCszrDetailApproveFragment extends AppFragment {

	protected static final String TAG = "TradeCszrDetailApproveFragment";

	/**
	 * The ViewBinder fills this during ButterKnife.bind, so it must stay non-private. It is null
	 * before onCreateView and after unbind.
	 */
	RecyclerView recyclerview;

	AppEmptyLayout errorLayout;

	private TradeCszrDetailApproveAdapter adapter;

	public static TradeCszrDetailApproveFragment newInstance() {
		TradeCszrDetailApproveFragment fragment = new TradeCszrDetailApproveFragment();
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.trade_cszr_detail_list, container, false);
		// Binding has to come before initView, which dereferences recyclerview.
		ButterKnife.bind(this, view);

		initView();

		return view;
	}

	private void initView() {
		adapter = new TradeCszrDetailApproveAdapter(getActivity());
		recyclerview.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
		recyclerview.setAdapter(adapter);

	}

	/**
	 * Rows are added in a fixed order and the list goes to the adapter as built. FUND_TRANSFER and
	 * STATUS must be non-null, because equals and trim are called on them directly. Example:
	 * FUND_TRANSFER "1", a non-empty FIRST_AUDIT_ID, STATUS "6" and a non-empty result give three
	 * rows. Row type 1 is marked approved because STATUS is not "a". Row type 2 is marked
	 * confirmed. Row type 3 gets an empty status because STATUS is neither "2" nor "3".
	 */
	public void initMess(TradeCszrDetailResultBean approveData, TradeCszrDetailOrderBean mOrderBean) {

		List<TradeCszrDetailApproveBean> dataList = new ArrayList<>();

		if (mOrderBean.getFUND_TRANSFER().equals("1")) {
			if (mOrderBean.getFIRST_AUDIT_ID() != null && !mOrderBean.getFIRST_AUDIT_ID().isEmpty()) {
				TradeCszrDetailApproveBean bean = new TradeCszrDetailApproveBean();
				bean.setAuditName(mOrderBean.getFIRST_AUDIT_NAME());
				bean.setAuditMome(mOrderBean.getFIRST_AUDIT_MOME());
				// STATUS "a", in either case, marks the first audit as rejected; every other
				// status marks it approved.
				if (mOrderBean.getSTATUS().equalsIgnoreCase("a")) {
					bean.setStatus(getString(R.string.trade_cszr_approve_no_ok));
				} else {
					bean.setStatus(getString(R.string.trade_cszr_approve_ok));
				}

				bean.setType(1);
				dataList.add(bean);
			}

			// Trimming lets padded values such as "6 " still add the confirmation row.
			if (mOrderBean.getSTATUS().trim().equals("6")
					|| mOrderBean.getSTATUS().trim().equals("7")) {
				TradeCszrDetailApproveBean bean = new TradeCszrDetailApproveBean();
				bean.setAuditName(mOrderBean.getCONFIRM_CNNAME());
				bean.setTime(mOrderBean.getCONFIRM_TIME());
				if (mOrderBean.getSTATUS().trim().equals("6")) {
					bean.setStatus(getString(R.string.trade_cszr_confirm_ok));
				} else if (mOrderBean.getSTATUS().trim().equals("7")) {
					bean.setStatus(getString(R.string.trade_cszr_confirm_no_ok));
				} else {
					bean.setStatus("");
				}
				bean.setType(2);
				dataList.add(bean);
			}

			if (approveData != null && approveData.getResult() != null && !approveData.getResult().isEmpty()) {
				TradeCszrDetailApproveBean bean = new TradeCszrDetailApproveBean();
				bean.setAuditName(approveData.getParticipantName());
				bean.setAuditMome(approveData.getApproveNote());
				if (mOrderBean.getSTATUS().equalsIgnoreCase("2")) {
					bean.setStatus(getString(R.string.trade_cszr_approve_ok));
				} else if (mOrderBean.getSTATUS().equalsIgnoreCase("3")) {
					bean.setStatus(getString(R.string.trade_cszr_approve_no_ok));
				} else {
					bean.setStatus("");
				}
				bean.setType(3);
				dataList.add(bean);
			}

		} else {
			// Without fund transfer, only the approval-result row can appear, and it is tagged
			// type 0 instead of 3. A null approveData or an empty result list yields no rows.
			if (approveData != null && approveData.getResult() != null && !approveData.getResult().isEmpty()) {
				TradeCszrDetailApproveBean bean = new TradeCszrDetailApproveBean();
				bean.setAuditName(approveData.getParticipantName());
				bean.setAuditMome(approveData.getApproveNote());
				if (mOrderBean.getSTATUS().equalsIgnoreCase("2")) {
					bean.setStatus(getString(R.string.trade_cszr_approve_ok));
				} else if (mOrderBean.getSTATUS().equalsIgnoreCase("3")) {
					bean.setStatus(getString(R.string.trade_cszr_approve_no_ok));
				} else {
					bean.setStatus("");
				}
				bean.setType(0);
				dataList.add(bean);
			}
		}
		
		adapter.setmItems(dataList);
		
		// Type 3 is set for an empty list and 4 otherwise, so each call replaces the state left by
		// the previous one.
		if (dataList.isEmpty()) {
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
