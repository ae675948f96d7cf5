/*
 * Shows today's orders as a paged, pull-to-refresh list that can be filtered by direction (all,
 * buy, sell) and by product. The first page is requested as soon as the view is created. The
 * product list is fetched at the same time and supplies the labels for a picker. Changing the
 * radio group or the picker resets the shown rows and requests page 1 with the new filters. One
 * shared callback either replaces or appends rows, depending on isRefresh, which requestData sets
 * before each call. EventBus delivers the picker choice and outside refresh requests back to this
 * fragment.
 */
package com.lanlator.emission.business.trade.entrust.fragment;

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
import com.lanlator.emission.business.trade.entrust.activity.EntrustDetailActivity;
import com.lanlator.emission.business.trade.entrust.adapter.EntrustItemAdapter;
import com.lanlator.emission.business.trade.entrust.bean.EntrustItemVo;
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

public class EntrustTodayFragment extends AppFragment {
    protected static final String TAG = "EntrustTodayFragment";

    RecyclerView recyclerview;
    AppEmptyLayout errorLayout;
    SmartRefreshLayout mRefreshLayout;
    LinearLayout selectView;
    RadioGroup radioGroupView;
    /**
     * 全部按钮
     */
    RadioButton allRadioView;
    /**
     * 买入按钮
     */
    RadioButton buyRadioView;
    /**
     * 卖出按钮
     */
    RadioButton sellRadioView;

    private EntrustItemAdapter adapter;
    /**
     * Rows on screen: replaced by the response on page 1, appended to on later pages, and cleared
     * before any filter change.
     */
    private List<EntrustItemVo.EntrustTodayBean> beanList = new ArrayList<>();
    /**
     * Products from the list request; the picker shows them shifted by one because list puts the
     * 'all' entry first.
     */
    private List<TradeProductBean> productBeanList = new ArrayList<>();
    TextView productNameView;
    /**
     * Picker labels, with 'all' at index 0 followed by each product name in productBeanList order;
     * empty until the product request succeeds with data.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Direction filter sent with every query: empty when 'all' is checked, "0" for the buy button,
     * "1" for the sell button.
     */
    private String direction = "";
    private String productCode = "";
    /**
     * Last picker selection, handed back to the picker so it opens on the current choice.
     */
    private int position = 0;
    private DialogUtils dialogUtils = new DialogUtils();
    /**
     * Page number reported by the last successful response; load-more asks for the page after it.
     */
    private int curPage = 1;
    private boolean isRefresh = true;

    public static EntrustTodayFragment newInstance() {
        return new EntrustTodayFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so both @Subscribe handlers receive
        // main-thread events for the fragment's whole lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.entrust_today, container, false);
        // Binding must come before initRefreshLayout and initMess, because both dereference the
        // bound views.
        ButterKnife.bind(this, view);

        initRefreshLayout();
        initMess();
        getProductData();
        // The product request and the first page of orders run independently; until initCallback
        // fills list, the picker has no labels.
        requestData(1);
        return view;
    }

    private void initMess() {
        // Initial state code before any data arrives; the callbacks later switch it to 3, 4 or 1.
        errorLayout.setErrorType(2);

        adapter = new EntrustItemAdapter(getActivity());
        recyclerview.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getActivity(), 1);
        recyclerview.addItemDecoration(itemDecoration);
        recyclerview.setAdapter(adapter);

        adapter.setOnItemClickListener(new EntrustItemAdapter.ItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder view, int position) {
                try {
                    // The row position indexes beanList, which is the list last given to
                    // adapter.setmItems; the catch logs any failure, such as an out-of-range
                    // index, instead of letting it crash.
                    EntrustItemVo.EntrustTodayBean bean = beanList.get(position);

                    Intent intent = new Intent(getActivity(), EntrustDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", bean);
                    intent.putExtras(bundle);
                    startActivity(intent);

                } catch (Exception e) {
                    if (null != e.getMessage())
                        LogUtils.e(TAG, e.getMessage());
                }
            }
        });

        radioGroupView.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each branch sets direction, colours the checked button as selected and colours
                // the other two as unselected.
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
                // Old rows are cleared and pushed to the adapter right away, so rows from the
                // previous filter do not stay visible while page 1 loads.
                if (null != beanList)
                    beanList.clear();
                adapter.setmItems(beanList);

                requestData(1);
            }
        });
    }

    private void initRefreshLayout() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh always restarts at page 1, so the response replaces the rows.
                requestData(1);
            }
        });

        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Asks for the page after the last one the server reported, for example page 3
                // after curPage 2; its rows are appended.
                requestData(curPage + 1);
            }
        });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.selectView:
                // 11 identifies this page's product picker in the SearchEventBean result
                dialogUtils.openPickerView(getActivity(), list, position, 11);
                break;
        }
    }

    public void requestData(int pageNo) {
        // Page 1 means the rows will be replaced and any other page means appended; callback reads
        // this flag when the response arrives.
        if (1 == pageNo) {
            isRefresh = true;
        } else {
            isRefresh = false;
        }
        // The request carries the current productCode and direction, and its handle is kept in the
        // inherited client field.
        client = AppHttpRequest.myDayWT(callback, getActivity(), pageNo,
                productCode, direction);
    }

    private void getProductData() {
        initClient = AppHttpRequest.productList(initCallback, getActivity());
    }

    protected OnResultListener callback = new OnResultListener<EntrustItemVo>() {

        @Override
        public void onSuccess(EntrustItemVo result) {
            super.onSuccess(result);
            // The reply can arrive after the fragment is detached, when getActivity() returns null
            // and the views must not be touched.
            if (isAdded()) {
                if ("1".equals(result.getRet())) {
                    if (null == result.getData() || result.getData().isEmpty()) {
                        mRefreshLayout.setEnableLoadMore(false);
                    } else {
                        // A page with fewer than 15 rows is treated as the last one. For example,
                        // 9 rows turn load-more off and 15 keep it on. An empty or null page also
                        // turns it off.
                        if (result.getData().size() < 15) {
                            mRefreshLayout.setEnableLoadMore(false);
                        } else {
                            mRefreshLayout.setEnableLoadMore(true);
                        }
                    }

                    if (isRefresh) {
                        // A refresh takes the response list as the new beanList; on a later page a
                        // null list leaves the existing rows unchanged.
                        beanList = result.getData();
                    } else if (null != result.getData()) {
                        beanList.addAll(result.getData());
                    }
                    adapter.setmItems(beanList);
                    // curPage comes from the response, not from the page number that was
                    // requested.
                    curPage = result.getCurPage();

                    if (null == beanList || beanList.isEmpty()) {
                        errorLayout.setErrorType(3);
                    } else {
                        errorLayout.setErrorType(4);
                    }
                } else {
                    // An error reply shows the error state only when no rows are on screen, so
                    // loaded rows stay visible; the message goes to doErrorMess with 0, while
                    // onFailure passes 1.
                    if (null == beanList || beanList.isEmpty()) {
                        errorLayout.setErrorType(1);
                    }
                    AppApiClientHelper.doErrorMess(getActivity(), 0,
                            result.getErrorCode(), result.getErrorMsg());
                }
            }
        }

        @Override
        public void onFailure(String message) {
            if (isAdded()) {
                if (null == beanList || beanList.isEmpty()) {
                    errorLayout.setErrorType(1);
                }
                AppApiClientHelper.doErrorMess(getActivity(), 1, "",
                        message);
            }
        }

        @Override
        public void onFinish() {
            if (isAdded()) {
                // Ends whichever indicator the request started, chosen by the same isRefresh flag
                // that was set in requestData.
                if (isRefresh) {
                    mRefreshLayout.finishRefresh();
                } else {
                    mRefreshLayout.finishLoadMore();
                }
                LogUtils.i(TAG,"curPage="+curPage);
            }
        }
    };

    protected OnResultListener initCallback = new OnResultListener<TradeProductVo>() {

        @Override
        public void onSuccess(TradeProductVo result) {
            super.onSuccess(result);
            if (isAdded()) {
                if ("1".equals(result.getRet())) {
                    // productBeanList is replaced even when the response is empty, but list is
                    // rebuilt only for a non-empty one, so the old labels then remain.
                    productBeanList = result.getData();
                    if (null != productBeanList && !productBeanList.isEmpty()) {
                        list.clear();
                        // Putting 'all' first means picker position p above 0 maps to
                        // productBeanList index p - 1.
                        list.add(getString(R.string.all));
                        for (TradeProductBean item : productBeanList) {
                            list.add(item.getPRODUCT_NAME());
                        }
                    }
                } else {
                    AppApiClientHelper.doErrorMess(getActivity(), 0,
                            result.getErrorCode(), result.getErrorMsg());
                }
            }
        }

        @Override
        public void onFailure(String message) {
            if (isAdded()) {
                AppApiClientHelper.doErrorMess(getActivity(), 1, "",
                        message);
            }
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEvent(SearchEventBean bean) {
        // Events carrying any other source number come from other pickers and are ignored.
        if (11 == bean.getSource()) {
            position = bean.getPosition();
            if (0 == position) {
                productCode = "";
                productNameView.setText(R.string.all);
            } else {
                // For example, position 3 selects productBeanList index 2, and the label reads the
                // product's name followed by its code in parentheses.
                TradeProductBean item = productBeanList.get(position - 1);
                productCode = item.getPRODUCT_CODE();
                productNameView.setText(item.getPRODUCT_NAME() + "(" + item.getPRODUCT_CODE() +
                        ")");
            }

            // Same reset as a radio change: the rows are cleared at once, then page 1 is fetched
            // with the new productCode.
            if (null != beanList)
                beanList.clear();
            adapter.setmItems(beanList);

            requestData(1);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void actionRefreshEvent(ActionRefreshEventBean bean) {
        // Any ActionRefreshEventBean reloads page 1 with the current filters; the event's contents
        // are not read.
        requestData(1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
