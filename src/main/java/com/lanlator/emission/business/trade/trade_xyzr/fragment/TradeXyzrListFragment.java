/*
 * Shows one of four paged lists of trade items, chosen by the integer type given to newInstance,
 * filtered by product and by a begin/end date. onCreateView binds views, wires pull-to-refresh and
 * load-more, requests the product list and loads page 1. requestData picks the endpoint from type,
 * and callback replaces or appends the shared beanList depending on the isRefresh flag set by the
 * last request. Tapping a row opens a detail screen or an action menu built from type and the
 * item's status. Filter changes and post-cancel reloads arrive over the default EventBus.
 */
package com.lanlator.emission.business.trade.trade_xyzr.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.lanlator.emission.R;
import com.lanlator.emission.business.common.DataHandle;
import com.lanlator.emission.business.common.DialogUtils;
import com.lanlator.emission.business.common.bean.ActionRefreshEventBean;
import com.lanlator.emission.business.common.bean.SearchEventBean;
import com.lanlator.emission.business.trade.index.bean.TradeProductBean;
import com.lanlator.emission.business.trade.index.bean.TradeProductVo;
import com.lanlator.emission.business.trade.trade_xyzr.activity.TradeXyzrApplyActivity;
import com.lanlator.emission.business.trade.trade_xyzr.activity.TradeXyzrDeclareActivity;
import com.lanlator.emission.business.trade.trade_xyzr.activity.TradeXyzrDeclareDetailActivity;
import com.lanlator.emission.business.trade.trade_xyzr.activity.TradeXyzrDetailActivity;
import com.lanlator.emission.business.trade.trade_xyzr.adapter.TradeXyzrListAdapter;
import com.lanlator.emission.business.trade.trade_xyzr.bean.TradeXyzrItemBean;
import com.lanlator.emission.business.trade.trade_xyzr.bean.TradeXyzrItemVo;
import com.lanlator.emission.common.api.AppApiClientHelper;
import com.lanlator.emission.common.api.AppHttpRequest;
import com.lanlator.emission.common.api.OnResultListener;
import com.lanlator.emission.common.api.vo.BaseVo;
import com.lanlator.emission.common.ui.AppEmptyLayout;
import com.lanlator.emission.common.ui.DividerItemDecoration;
import com.lanlator.emission.common.ui.WrapContentLinearLayoutManager;
import com.lanlator.emission.common.util.ToastUtil;
import com.lanlator.emission.common.util.log.LogUtils;
import com.lanlator.emission.frame.fragment.AppFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TradeXyzrListFragment extends AppFragment {

	protected static final String TAG = "TradeXyzrListFragment";

	RecyclerView recyclerview;
	AppEmptyLayout errorLayout;
	SmartRefreshLayout mRefreshLayout;
	LinearLayout selectView;
	TextView productNameView;
	TextView beginTime;
	TextView endTime;
	private TradeXyzrListAdapter adapter;

	/**
	 * Rows on screen, indexed by adapter position. Page 1 replaces this list and later pages
	 * append to it.
	 */
	private List<TradeXyzrItemBean> beanList = new ArrayList<>();

	/**
	 * Page number reported by the last successful list response. Load-more asks for curPage + 1.
	 */
	private int curPage = 1;
	private int type;

	/**
	 * Set by requestData and read by callback and onFinish to tell a page-1 reload from a
	 * load-more.
	 */
	private boolean isRefresh = true;
	private List<TradeProductBean> productBeanList = new ArrayList<>();
	/**
	 * Picker labels: index 0 is the 'all' entry and index i > 0 is productBeanList[i - 1], a
	 * mapping refreshEvent relies on.
	 */
	private List<String> list = new ArrayList<>();

	/**
	 * An empty string means no product filter. It is sent with every list request.
	 */
	private String productName = "";
	private int proPosition = 0;
	/**
	 * Kept in a field so the menu's item listener, which runs only after create(), can dismiss the
	 * menu.
	 */
	private AlertDialog alertDialog;

	/**
	 * type is read back in initMess and selects the endpoint, row action and menu entries. Only
	 * values 0 to 3 are handled: any other value loads nothing and ignores taps.
	 */
	public static TradeXyzrListFragment newInstance(int type) {
		TradeXyzrListFragment f = new TradeXyzrListFragment();
		Bundle args = new Bundle();
		args.putInt("type", type);
		f.setArguments(args);
		return f;
	}

	private DialogUtils dialogUtils = new DialogUtils();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Paired with the unregister in onDestroy, otherwise the bus would keep a reference to
		// this fragment.
		EventBus.getDefault().register(this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.trade_xyzr_list, container, false);
		// Binding comes first because initRefreshLayout and initMess use the bound views, and
		// initMess must set type before requestData reads it.
		ButterKnife.bind(this, view);
		initRefreshLayout();
		initMess();
		getProductData();
		requestData(1);
		return view;
	}

	private void initMess() {
		type = getArguments().getInt("type");
		errorLayout.setErrorType(2);
		adapter = new TradeXyzrListAdapter(getActivity(), type);
		recyclerview.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
		recyclerview.addItemDecoration(new DividerItemDecoration(getActivity(), 1));
		recyclerview.setAdapter(adapter);

		adapter.setOnItemClickListener(new TradeXyzrListAdapter.ItemClickListener() {
			@Override
			public void onItemClick(RecyclerView.ViewHolder holder, int position) {
				final TradeXyzrItemBean bean = beanList.get(position);

				if (type == 0) {
					// For type 0 only items whose INTENTION_STATUS is "0" get the menu with its
					// apply entry. Other items go straight to the detail screen.
					if (bean.getINTENTION_STATUS().equals("0")) {
						showMenu(bean);
					} else {
						openDetail(bean);
					}

				} else if (1 == type) {
					openDetail(bean);
				} else if (2 == type) {
					Intent intent = new Intent(getActivity(), TradeXyzrDeclareDetailActivity.class);
					intent.putExtra("id", bean.getID());
					intent.putExtra("userId", bean.getUSER_ID());
					intent.putExtra("status", bean.getSTATUS());
					startActivity(intent);
				} else if (3 == type) {
					showMenu(bean);
				}
			}
		});
		// requestData later sends the text of these two views as the date range, using an empty
		// string when a view is blank.
		DataHandle.initTimeEvent(getActivity(), beginTime, endTime);

	}

	public void showMenu(final TradeXyzrItemBean bean) {
		// typeList runs parallel to the label list, so menu index which maps to action code
		// typeList[which] (0 detail, 1 apply, 2 cancel, 3 declare). Example: type 3 with STATUS
		// "1" gives labels view, declare, cancel and codes [0, 3, 2], so tapping the third entry
		// yields code 2. The local list below shadows the field of the same name, leaving the
		// picker labels untouched.
		final List<Integer> typeList = new ArrayList<>();
		final List<String> list = new ArrayList<>();
		if (type == 0) {
			typeList.add(0);
			typeList.add(1);
			list.add(getString(R.string.trade_xyzr_view_action));
			list.add(getString(R.string.trade_xyzr_apply_action));
		} else if (3 == type) {
			typeList.add(0);
			list.add(getString(R.string.trade_xyzr_view_action));
			if (bean.getSTATUS().equals("1") || bean.getSTATUS().equals("3")) {
				typeList.add(3);
				list.add(getString(R.string.trade_xyzr_declare_action));
			}
			if (bean.getSTATUS().equals("1") || bean.getSTATUS().equals("0")) {
				typeList.add(2);
				list.add(getString(R.string.trade_xyzr_cancel_action));
			}
		}
		String[] items = new String[list.size()];
		list.toArray(items);

		AlertDialog.Builder alertBuilder = new AlertDialog.Builder(getActivity());
		alertBuilder.setTitle(getString(R.string.trade_xyzr_action_menu));
		alertBuilder.setItems(items, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				int curType = typeList.get(which);
				if (curType == 0) {
					openDetail(bean);
				} else if (1 == curType) {
					Intent intent = new Intent(getActivity(), TradeXyzrApplyActivity.class);
					intent.putExtra("id", bean.getID());
					startActivity(intent);
				} else if (2 == curType) {
					new AlertDialog.Builder(getActivity()).setMessage(R.string.trade_xyzr_cancel_tip)
							.setPositiveButton(R.string.bn_confirm, new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int whichButton) {
									// Only STATUS "0" or "1" can reach this branch. "0" sends 2 as
									// the last cancel argument and "1" sends 1.
									if (bean.getSTATUS().equals("0")) {
										AppHttpRequest.cancel(cancelCallback, getActivity(), bean.getID(), 2);
									} else {
										AppHttpRequest.cancel(cancelCallback, getActivity(), bean.getID(), 1);
									}

								}
							})
							.setNegativeButton(R.string.cancel, null)
							.create().show();
				} else if (3 == curType) {
					Intent intent = new Intent(getActivity(), TradeXyzrDeclareActivity.class);
					intent.putExtra("id", bean.getID());
					startActivity(intent);
				}

				// Runs after every choice, including the cancel entry, whose confirmation dialog
				// stays open on its own.
				alertDialog.dismiss();
			}
		});
		alertDialog = alertBuilder.create();
		alertDialog.show();

	}

	private void openDetail(TradeXyzrItemBean bean) {
		Intent intent = new Intent(getActivity(), TradeXyzrDetailActivity.class);
		intent.putExtra("id", bean.getID());
		intent.putExtra("type", type);
		startActivity(intent);
	}

	private void initRefreshLayout() {

		mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {

			@Override
			public void onRefresh(RefreshLayout refreshLayout) {
				requestData(1);
			}
		});
		mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

			@Override
			public void onLoadMore(RefreshLayout refreshLayout) {
				// Example: after a response reporting page 2, pulling up requests page 3.
				requestData(curPage + 1);
			}
		});

	}

	public void onViewClicked(View view) {
		switch (view.getId()) {
		case R.id.selectView:
			dialogUtils.openPickerView(getActivity(), list, proPosition, 6, 0, type);
			break;

		default:
			break;
		}
	}

	public void requestData(int page) {

		if (1 == page) {
			isRefresh = true;
		} else {
			isRefresh = false;
		}
		String start = "";
		if (!TextUtils.isEmpty(beginTime.getText())) {
			start = beginTime.getText().toString();
		}
		String end = "";
		if (!TextUtils.isEmpty(endTime.getText())) {
			end = endTime.getText().toString();
		}
		// Each type has its own list endpoint. All four get the same filters and page, and all
		// report to callback.
		if (type == 0) {
			client = AppHttpRequest.noAttendList(callback, getActivity(), start, end, productName, page);
		} else if (1 == type) {
			client = AppHttpRequest.attendList(callback, getActivity(), start, end, productName, page);
		} else if (2 == type) {
			client = AppHttpRequest.myApplyList(callback, getActivity(), start, end, productName, page);
		} else if (3 == type) {
			client = AppHttpRequest.myList(callback, getActivity(), start, end, productName, page);
		}
	}

	protected OnResultListener<TradeXyzrItemVo> callback = new OnResultListener<TradeXyzrItemVo>() {

		@Override
		public void onSuccess(TradeXyzrItemVo vo) {
			super.onSuccess(vo);
			// The response can arrive after the fragment is detached, when getActivity returns
			// null and getString would throw, so every callback checks isAdded first.
			if (isAdded()) {
				if ("1".equals(vo.getRet())) {
					// a page shorter than 15 items is the last one
					if (vo.getData() == null || vo.getData().isEmpty()) {
						mRefreshLayout.setEnableLoadMore(false);
					} else if (vo.getData().size() < 15) {
						mRefreshLayout.setEnableLoadMore(false);
					} else {
						mRefreshLayout.setEnableLoadMore(true);
					}
					// A reload stores the response's own list object instead of copying into the
					// existing one.
					if (isRefresh) {
						beanList = vo.getData();
					} else if (vo.getData() != null) {
						// A null page is skipped, so nothing is appended for it.
						beanList.addAll(vo.getData());
					}
					adapter.setmItems(beanList);
					// curPage follows the page the server reports, not the page that was
					// requested.
					curPage = vo.getCurPage();

					if (beanList == null || beanList.isEmpty()) {
						errorLayout.setErrorType(3);
					} else {
						errorLayout.setErrorType(4);
					}
				} else {
					// Error state 1 is set only when no rows exist, so a failing load-more keeps
					// the rows already on screen.
					if (beanList == null|| beanList.isEmpty()) {
						errorLayout.setErrorType(1);
					}
					AppApiClientHelper.doErrorMess(getActivity(), 0, vo.getErrorCode(), vo.getErrorMsg());
				}
			}
		}

		@Override
		public void onFailure(String message) {
			if (isAdded()) {
				if (beanList == null || beanList.isEmpty()) {
					errorLayout.setErrorType(1);
				}
				AppApiClientHelper.doErrorMess(getActivity(), 1, "", message);
			}
		}

		@Override
		public void onFinish() {
			if (isAdded()) {
				// Closes whichever indicator the request started, based on the isRefresh flag that
				// requestData set.
				if (isRefresh) {
					mRefreshLayout.finishRefresh();
				} else {
					mRefreshLayout.finishLoadMore();
				}
				LogUtils.i(TAG, "curPage=" + curPage);
			}
		}
	};

	private void getProductData() {
		initClient = AppHttpRequest.productList(initCallback, getActivity());
	}

	protected OnResultListener<TradeProductVo> initCallback = new OnResultListener<TradeProductVo>() {

		@Override
		public void onSuccess(TradeProductVo vo) {
			super.onSuccess(vo);
			if (isAdded()) {
				if ("1".equals(vo.getRet())) {
					productBeanList = vo.getData();
					// The 'all' label goes in first so that label indexes stay one ahead of
					// productBeanList. An empty or null product list leaves the previous labels in
					// place.
					if (productBeanList != null && !productBeanList.isEmpty()) {
						list.clear();
						list.add(getString(R.string.all));
						for (TradeProductBean bean : productBeanList) {
							list.add(bean.getPRODUCT_NAME());
						}
					}
				} else {
					AppApiClientHelper.doErrorMess(getActivity(), 0, vo.getErrorCode(), vo.getErrorMsg());
				}
			}
		}

		@Override
		public void onFailure(String message) {
			if (isAdded()) {
				AppApiClientHelper.doErrorMess(getActivity(), 1, "", message);
			}
		}
	};

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void refreshEvent(SearchEventBean bean) {
		// Only events for this fragment's type with source 6 are handled. onViewClicked opens the
		// picker with those same values, 6 and type.
		if (type == bean.getType() && 6 == bean.getSource()) {
			// Search type 0 is a product choice. Other search types skip this block but still
			// clear the rows and reload page 1, which picks up the current date text.
			if (bean.getSearchType() == 0) {
				proPosition = bean.getPosition();
				if (proPosition == 0) {
					productName = "";
					productNameView.setText(R.string.all);
				} else {
					// Example: choosing label position 3 reads productBeanList.get(2), because
					// label 0 is 'all'.
					TradeProductBean bean1 = productBeanList.get(proPosition - 1);
					productName = bean1.getPRODUCT_NAME();
					productNameView.setText(bean1.getPRODUCT_NAME() + "(" + bean1.getPRODUCT_CODE() + ")");
				}
			}
			// Clearing first keeps rows that match the old filter from staying visible while page
			// 1 loads.
			if (beanList != null)
				beanList.clear();
			adapter.setmItems(beanList);
			requestData(1);
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void actionRefreshEvent(ActionRefreshEventBean bean) {
		// Posted by cancelCallback after a successful cancel. Every registered fragment of this
		// class reloads page 1 with its current filters, not only the one that cancelled.
		requestData(1);
	}

	protected OnResultListener<BaseVo> cancelCallback = new OnResultListener<BaseVo>() {

		@Override
		public void onStart() {
			// The wait dialog covers the cancel request and is hidden in onFinish.
			showWaitDialog(R.string.load_loading);
		}

		@Override
		public void onSuccess(BaseVo vo) {
			super.onSuccess(vo);
			if (isAdded()) {
				if ("1".equals(vo.getRet())) {
					ToastUtil.showToast(getActivity(), R.string.trade_xyzr_cancel_success);
					// Goes through the bus so that lists of every type refresh after the cancel,
					// this one included.
					EventBus.getDefault().post(new ActionRefreshEventBean());
				} else {
					AppApiClientHelper.doErrorMess(getActivity(), 0, vo.getErrorCode(), vo.getErrorMsg());
				}
			}
		}

		@Override
		public void onFailure(String message) {
			if (isAdded()) {
				AppApiClientHelper.doErrorMess(getActivity(), 1, "", message);
			}
		}

		@Override
		public void onFinish() {
			if (isAdded()) {
				hideWaitDialog();
			}
		}
	};

	@Override
	public void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}
}
