/*
 * Shows today's deal list, paged and filterable by direction and product, with refresh and
 * load-more. onCreateView binds the views, installs listeners, loads the product list for the
 * picker and requests page 1. Every reload goes through requestData, which records whether the
 * page replaces or extends beanList; callback then fills the adapter and sets the empty/error
 * layout. The direction radio group, the product picker result (a SearchEventBean with source 13)
 * and ActionRefreshEventBean all trigger a page-1 reload that uses the current direction and
 * productCode. EventBus registration in onCreate is paired with unregistration in onDestroy.
 */
package com.lanlator.emission.business.trade.deal.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.lanlator.emission.R;
import com.lanlator.emission.business.common.DialogUtils;
import com.lanlator.emission.business.common.bean.ActionRefreshEventBean;
import com.lanlator.emission.business.common.bean.SearchEventBean;
import com.lanlator.emission.business.trade.deal.activity.DealDetailActivity;
import com.lanlator.emission.business.trade.deal.adapter.DealItemAdapter;
import com.lanlator.emission.business.trade.deal.bean.DealItemVo;
import com.lanlator.emission.business.trade.index.bean.TradeProductBean;
import com.lanlator.emission.business.trade.index.bean.TradeProductVo;
import com.lanlator.emission.common.api.AppApiClientHelper;
import com.lanlator.emission.common.api.AppHttpRequest;
import com.lanlator.emission.common.api.OnResultListener;
import com.lanlator.emission.common.ui.AppEmptyLayout;
import com.lanlator.emission.common.ui.DividerItemDecoration;
import com.lanlator.emission.common.ui.WrapContentLinearLayoutManager;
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

/**
 * 成交记录-今日成交列表
 */
public class DealTodayFragment extends AppFragment {
    protected final static String TAG = "DealTodayFragment";
    RecyclerView recyclerview;
    AppEmptyLayout errorLayout;
    SmartRefreshLayout mRefreshLayout;
    LinearLayout selectView;
    RadioGroup radioGroupView;
    RadioButton allRadioView;
    RadioButton buyRadioView;
    RadioButton sellRadioView;
    TextView productNameView;

    private DealItemAdapter adapter;
    /**
     * Rows shown by the adapter. A refresh replaces this reference with the response list, which
     * may be null, so later code null-checks it.
     */
    private List<DealItemVo.DealItemBean> beanList = new ArrayList<>();
    private List<TradeProductBean> productBeanList = new ArrayList<>();
    /**
     * Picker labels: index 0 is the "all" entry, and index i > 0 is productBeanList.get(i - 1).
     * refreshEvent relies on this offset.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Filter sent with each request: empty for all, "0" for buy, "1" for sell, as set by the radio
     * group.
     */
    private String direction = "";
    private String productCode = "";
    /**
     * Last picker index chosen. It is passed back to the picker so the wheel opens on the current
     * selection.
     */
    private int position = 0;

    private DialogUtils dialogUtils = new DialogUtils();

    /**
     * Updated from the server's reply, so load-more asks for the reply's page plus one.
     */
    private int curPage = 1;//页码
    /**
     * Set only by requestData and read by callback and onFinish. It reflects the latest request,
     * not necessarily the one whose reply arrives.
     */
    private boolean isRefresh = true;//是否刷新列表

    public static DealTodayFragment newInstance() {
        DealTodayFragment fragment = new DealTodayFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.deal_today, container, false);
        // Binding must come first, because every init step below dereferences the bound view
        // fields.
        ButterKnife.bind(this, rootView);
        initRefreshLayout();
        initMess();
        getProductData();
        requestData(1);
        return rootView;
    }

    private void initMess() {
        // The adapter must be created before any request is made, because callback and the radio
        // listener call adapter.setmItems.
        errorLayout.setErrorType(2);
        adapter = new DealItemAdapter(getActivity());
        recyclerview.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        recyclerview.addItemDecoration(new DividerItemDecoration(getActivity(), 1));
        recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new DealItemAdapter.ItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder, int position) {
                // Exceptions such as an index outside beanList are logged and skipped, and the tap
                // does nothing.
                try {
                    DealItemVo.DealItemBean bean = beanList.get(position);
                    Intent intent = new Intent(getActivity(), DealDetailActivity.class);
                    Bundle bundle = new Bundle();
                    // The whole row bean is serialized under "data", and type 0 is passed
                    // alongside it to DealDetailActivity.
                    bundle.putSerializable("data", bean);//整体传递
                    bundle.putInt("type", 0);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } catch (Exception e) {
                    if (e.getMessage() != null) {
                        LogUtils.e(TAG, e.getMessage());
                    }
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder holder, int position) {

            }
        });
        radioGroupView.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each branch sets the direction filter and colours the chosen button as selected
                // and the other two as unselected.
                if (checkedId == allRadioView.getId()) {
                    direction = "";
                    allRadioView.setTextColor(ContextCompat.getColor(getActivity(), R.color.search_item_selected_bg));
                    buyRadioView.setTextColor(ContextCompat.getColor(getActivity(), R.color.search_item_no_selected_bg));
                    sellRadioView.setTextColor(ContextCompat.getColor(getActivity(), R.color.search_item_no_selected_bg));
                } else if (checkedId == buyRadioView.getId()) {
                    direction = "0";
                    buyRadioView.setTextColor(ContextCompat.getColor(getActivity(), R.color.search_item_selected_bg));
                    sellRadioView.setTextColor(ContextCompat.getColor(getActivity(), R.color.search_item_no_selected_bg));
                    allRadioView.setTextColor(ContextCompat.getColor(getActivity(), R.color.search_item_no_selected_bg));
                } else if (checkedId == sellRadioView.getId()) {
                    direction = "1";
                    sellRadioView.setTextColor(ContextCompat.getColor(getActivity(), R.color.search_item_selected_bg));
                    buyRadioView.setTextColor(ContextCompat.getColor(getActivity(), R.color.search_item_no_selected_bg));
                    allRadioView.setTextColor(ContextCompat.getColor(getActivity(), R.color.search_item_no_selected_bg));
                }
                // The list is emptied and pushed to the adapter before reloading, so rows from the
                // old filter vanish at once.
                if (beanList != null) {
                    beanList.clear();
                }
                adapter.setmItems(beanList);
                requestData(1);
            }
        });
    }

    private void initRefreshLayout() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                requestData(1);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // For example, with curPage 2 this requests page 3. requestData then marks it as
                // an append rather than a refresh.
                requestData(curPage + 1);
            }
        });
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.selectView) {
            // The 13 tags the picker result; refreshEvent reacts only to events carrying that
            // source.
            dialogUtils.openPickerView(getActivity(), list, position, 13);
        }
    }

    protected OnResultListener callback = new OnResultListener<DealItemVo>() {
        @Override
        public void onSuccess(DealItemVo data) {
            super.onSuccess(data);
            // Replies can arrive after the fragment is detached; getActivity and the views are not
            // used then.
            if (!isAdded()) {
                return;
            }
            if ("1".equals(data.getRet())) {
                if (data.getData() != null && !data.getData().isEmpty()) {
                    // Fifteen appears to be the page size: a reply of 15 rows keeps load-more on,
                    // while 14 or fewer (or none) turns it off.
                    if (data.getData().size() < 15) {
                        mRefreshLayout.setEnableLoadMore(false);
                    } else {
                        mRefreshLayout.setEnableLoadMore(true);
                    }
                } else {
                    mRefreshLayout.setEnableLoadMore(false); //禁止加载功能
                }
                if (isRefresh) {
                    // A refresh adopts the reply list itself, whereas a load-more appends to the
                    // existing list. A null load-more reply leaves the list unchanged.
                    beanList = data.getData();
                } else if (data.getData() != null) {
                    beanList.addAll(data.getData());
                }

                adapter.setmItems(beanList);
                curPage = data.getCurPage();
                if (beanList != null && !beanList.isEmpty()) {
                    // Error type 4 when rows exist, 3 when the list ends up empty or null.
                    errorLayout.setErrorType(4);
                } else {
                    errorLayout.setErrorType(3);
                }
            } else {
                // On a non-success ret, the error layout is shown only when nothing is displayed
                // yet; existing rows stay visible while the error message is reported.
                if (beanList == null || beanList.isEmpty()) {
                    errorLayout.setErrorType(1);
                }
                AppApiClientHelper.doErrorMess(getActivity(), 0, data.getErrorCode(), data.getErrorMsg());
            }
        }

        @Override
        public void onFailure(String data) {
            if (!isAdded()) {
                return;
            }
            if (beanList == null || beanList.isEmpty()) {
                errorLayout.setErrorType(1);
            }
            AppApiClientHelper.doErrorMess(getActivity(), 1, "", data);
        }

        @Override
        public void onFinish() {
            if (!isAdded()) {
                return;
            }
            // Ends whichever animation matches the request kind, so a load-more reply stops the
            // footer rather than the header.
            if (isRefresh) {
                mRefreshLayout.finishRefresh();
            } else {
                mRefreshLayout.finishLoadMore();
            }
            LogUtils.i(TAG, "curPage=" + curPage);
        }
    };

    public void requestData(int page) {
        // Only page 1 counts as a refresh; any other page number appends.
        if (1 == page) {
            isRefresh = true;
        } else {
            isRefresh = false;
        }
        client = AppHttpRequest.myDayCJ(callback, getActivity(), page, productCode, direction);
    }

    private void getProductData() {
        initClient = AppHttpRequest.productList(initCallback, getActivity());
    }

    protected OnResultListener initCallback = new OnResultListener<TradeProductVo>() {
        @Override
        public void onSuccess(TradeProductVo data) {
            super.onSuccess(data);
            if (!isAdded()) {
                return;
            }
            if ("1".equals(data.getRet())) {
                productBeanList = data.getData();
                // The labels are rebuilt only when products arrive. An empty or null reply leaves
                // the previous labels, and the "all" entry is added first to keep the index
                // offset.
                if (productBeanList != null && !productBeanList.isEmpty()) {
                    list.clear();
                    list.add(getString(R.string.all));
                    for (TradeProductBean bean2 : productBeanList) {
                        list.add(bean2.getPRODUCT_NAME());
                    }
                }
            } else {
                AppApiClientHelper.doErrorMess(getActivity(), 0, data.getErrorCode(), data.getErrorMsg());
            }
        }

        @Override
        public void onFailure(String data) {
            if (!isAdded()) {
                return;
            }
            AppApiClientHelper.doErrorMess(getActivity(), 1, "", data);
        }

    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEvent(SearchEventBean event) {
        // Other pickers post SearchEventBean too; their sources are ignored here.
        if (13 == event.getSource()) {
            position = event.getPosition();
            if (position == 0) {
                productCode = "";
                productNameView.setText(R.string.all);
            } else {
                // The position is shifted by one because label 0 is "all". For example, position 3
                // selects productBeanList.get(2).
                TradeProductBean bean = productBeanList.get(position - 1);
                productCode = bean.getPRODUCT_CODE();
                // The label shows the name followed by the code in parentheses.
                productNameView.setText(bean.getPRODUCT_NAME() + "(" + bean.getPRODUCT_CODE() + ")");
            }
            if (beanList != null) {
                beanList.clear();
            }
            adapter.setmItems(beanList);
            requestData(1);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void actionRefreshEvent(ActionRefreshEventBean event) {
        // Reloads page 1 with the current filters without clearing first, so old rows stay until
        // the reply replaces them.
        requestData(1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering balances the registration in onCreate, so no events reach this fragment
        // after it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
