/*
 * Shows a buy list and a sell list for one selected product, with a product label and the time of
 * the last refresh. On view creation it binds views, sets up both lists, then asks for the product
 * list. initCallback fills the picker names, selects the first product and calls requestData,
 * whose callback loads the buy and sell rows. Picking another product arrives as a SearchEventBean
 * on the main thread and reloads the lists. An ActionRefreshEventBean or the refresh button
 * reloads the current product. productCode and position are the shared state linking these steps.
 */
package com.lanlator.emission.business.trade.trade_gpdx.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.lanlator.emission.R;
import com.lanlator.emission.business.common.DialogUtils;
import com.lanlator.emission.business.common.bean.ActionRefreshEventBean;
import com.lanlator.emission.business.common.bean.SearchEventBean;
import com.lanlator.emission.business.trade.index.bean.TradeProductBean;
import com.lanlator.emission.business.trade.index.bean.TradeProductVo;
import com.lanlator.emission.business.trade.trade_gpdx.activity.TradeGpdxOrderActivity;
import com.lanlator.emission.business.trade.trade_gpdx.adapter.TradeGpdxZxdjsbNewAdapter;
import com.lanlator.emission.business.trade.trade_gpdx.bean.TradeDjsbBean;
import com.lanlator.emission.business.trade.trade_gpdx.bean.TradeDjsbNewVo;
import com.lanlator.emission.common.api.AppApiClientHelper;
import com.lanlator.emission.common.api.AppHttpRequest;
import com.lanlator.emission.common.api.OnResultListener;
import com.lanlator.emission.common.ui.AppEmptyLayout;
import com.lanlator.emission.common.ui.DividerItemDecoration;
import com.lanlator.emission.common.ui.WrapContentLinearLayoutManager;
import com.lanlator.emission.common.util.DateUtil;
import com.lanlator.emission.common.util.log.LogUtils;
import com.lanlator.emission.frame.fragment.AppFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 碳交易-挂牌定向
 *      最新递交申报
 */

public class TradeGpdxZxdjsbFragment extends AppFragment {

    protected static final String TAG = "TradeGpdxZxdjsbFragment";

    RecyclerView buyRecyclerview;

    RecyclerView sellRecyclerview;

    AppEmptyLayout errorLayout1;

    AppEmptyLayout errorLayout2;

    TextView productNameView;

    TextView buyListType;

    TextView sellListType;

    TextView refreshTimeView;

    private TradeGpdxZxdjsbNewAdapter buyAdapter;

    private TradeGpdxZxdjsbNewAdapter sellAdapter;

    /**
     * Replaced wholesale by the server's lists in callback.onSuccess, so they can become null
     * after a load.
     */
    private List<TradeDjsbBean> buyList = new ArrayList<>();
    private List<TradeDjsbBean> sellList = new ArrayList<>();

    /**
     * Products in server order; list holds their names in the same order, so a picker index is
     * also an index into this list.
     */
    private List<TradeProductBean> productBeanList = new ArrayList<>();

    private List<String> list = new ArrayList<>();;

    /**
     * Code of the selected product, sent by requestData; set from the first product on load and
     * from the picked product in refreshEvent.
     */
    private String productCode = "";

    /**
     * Index of the selected product, passed to the picker as its starting choice.
     */
    private int position = 0;

    private DialogUtils dialogUtils = new DialogUtils();

    public static TradeGpdxZxdjsbFragment newInstance() {
        TradeGpdxZxdjsbFragment fragment = new TradeGpdxZxdjsbFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the subscriber methods below receive
        // events for the fragment's whole lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.trade_gpdx_zxdjsb, container, false);
        // Binding must come before initMess, which dereferences the bound views.
        ButterKnife.bind(this, view);
        initMess();
        // Only the product list is requested here; the order data follows from initCallback once a
        // product code is known.
        getProductData();
        return view;
    }

    private void initMess() {
        // Stamps the current clock time in HH:mm form.
        refreshTimeView.setText("最后更新 " + DateUtil.dateToDateString(new Date(),"HH:mm"));

        //买列表适配器
        buyAdapter = new TradeGpdxZxdjsbNewAdapter(getActivity());
        buyRecyclerview.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        buyRecyclerview.addItemDecoration(new DividerItemDecoration(getActivity(), 1));
        buyRecyclerview.setAdapter(buyAdapter);
        // Only a tap on the row at position 0 opens the order screen, passing that row's bean as
        // the serializable extra djsbBean; any exception, such as a failed cast, is logged rather
        // than thrown.
        buyAdapter.setOnItemClickListener(new TradeGpdxZxdjsbNewAdapter.ItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder, int pos) {
                if(pos == 0){
                    try{
                        Intent intent = new Intent(getActivity(), TradeGpdxOrderActivity.class);
                        Bundle budle = new Bundle();
                        budle.putSerializable("djsbBean", (Serializable) buyList.get(pos));
                        intent.putExtras(budle);
                        startActivity(intent);
                    }catch (Exception e){
                        if(e.getMessage() != null){
                            LogUtils.e("TradeGpdxZxdjsbFragment", e.getMessage());
                        }
                    }
                }
            }
        });

        //卖列表适配器
        sellAdapter = new TradeGpdxZxdjsbNewAdapter(getActivity());
        sellRecyclerview.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        sellRecyclerview.addItemDecoration(new DividerItemDecoration(getActivity(), 1));
        sellRecyclerview.setAdapter(sellAdapter);
        // Same handling as the buy list, but reading from sellList.
        sellAdapter.setOnItemClickListener(new TradeGpdxZxdjsbNewAdapter.ItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder, int pos) {
                if(pos == 0){
                    try{
                        Intent intent = new Intent(getActivity(), TradeGpdxOrderActivity.class);
                        Bundle budle = new Bundle();
                        budle.putSerializable("djsbBean", (Serializable) sellList.get(pos));
                        intent.putExtras(budle);
                        startActivity(intent);
                    }catch (Exception e){
                        if(e.getMessage() != null){
                            LogUtils.e("TradeGpdxZxdjsbFragment", e.getMessage());
                        }
                    }
                }
            }
        });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.selectView:
                // Opens the picker over the product names with the current position preselected;
                // the trailing 0 matches the only source value that refreshEvent accepts.
                dialogUtils.openPickerView(getActivity(), list, position, 0);
                break;
            case R.id.refreshBnView:
                requestData();
                break;
        }
    }

    public void requestData() {
        // Asks for the listings of productCode. The returned handle is kept in client, and results
        // arrive in callback.
        client = AppHttpRequest.listPairOriginate2(callback, getActivity(), productCode, 1);
    }

    private void getProductData() {
        initClient = AppHttpRequest.productList(initCallback, getActivity());
    }

    protected OnResultListener callback = new OnResultListener<TradeDjsbNewVo>() {

        @Override
        public void onStart() {
            // Shown before each request; onFinish hides it.
            showWaitDialog(R.string.load_loading);
        }

        @Override
        public void onSuccess(final TradeDjsbNewVo response) {
            super.onSuccess(response);
            // Stops if the fragment was detached while the request ran, since the views and
            // activity used below would no longer be usable.
            if (!isAdded()) {
                return;
            }

            if ("1".equals(response.getRet())) {
                // When data is null, the previous lists stay in place and the empty-state checks
                // below run against them.
                if(response.getData() != null) {
                    buyList = response.getData().getBuy();
                    sellList = response.getData().getSell();
                    buyAdapter.setmItems(buyList);
                    sellAdapter.setmItems(sellList);
                }
                // Each empty layout gets type 4 when its list has rows and type 3 when it is null
                // or empty; the two lists are judged separately.
                if(buyList != null && !buyList.isEmpty()){
                    errorLayout1.setErrorType(4);
                }else{
                    errorLayout1.setErrorType(3);
                }

                if(sellList != null && !sellList.isEmpty()){
                    errorLayout2.setErrorType(4);
                }else{
                    errorLayout2.setErrorType(3);
                }
            } else {
                // Server-side errors are reported with kind 0 and the server's code and message,
                // while transport failures in onFailure use kind 1 and an empty code.
                AppApiClientHelper.doErrorMess(getActivity(), 0, response.getErrorCode(), response.getErrorMsg());
            }
        }

        @Override
        public void onFailure(String error) {
            if (!isAdded()) {
                return;
            }
            AppApiClientHelper.doErrorMess(getActivity(), 1, "", error);
        }

        @Override
        public void onFinish() {
            // The wait dialog is hidden only while the fragment is attached.
            if (!isAdded()) {
                return;
            }
            hideWaitDialog();
        }
    };

    protected OnResultListener initCallback = new OnResultListener<TradeProductVo>() {

        @Override
        public void onSuccess(final TradeProductVo response) {
            super.onSuccess(response);
            if (!isAdded()) {
                return;
            }
            if("1".equals(response.getRet())){
                productBeanList = response.getData();
                // Rebuilds the picker names from scratch so repeated loads do not append
                // duplicates, then selects the first product and loads its orders. For example, a
                // first product named Foo with code X1 sets productCode to X1 and the label to
                // Foo(X1).
                if(productBeanList != null && !productBeanList.isEmpty()){
                    list.clear();

                    for(TradeProductBean bean : productBeanList){
                        list.add(bean.getPRODUCT_NAME());
                    }

                    TradeProductBean bean = productBeanList.get(0);
                    productCode = bean.getPRODUCT_CODE();

                    productNameView.setText(bean.getPRODUCT_NAME() + "(" + bean.getPRODUCT_CODE() + ")");

                    requestData();
                }else{
                    // With no products, no order request is made, so both lists show type 3
                    // directly.
                    errorLayout1.setErrorType(3);
                    errorLayout2.setErrorType(3);
                }
            }else{
                AppApiClientHelper.doErrorMess(getActivity(), 0, response.getErrorCode(), response.getErrorMsg());
            }
        }

        @Override
        public void onFailure(String error) {
            if (!isAdded()) {
                return;
            }
            AppApiClientHelper.doErrorMess(getActivity(), 1, "", error);
        }
    };

    /**
     * 选择产品后刷新数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEvent(SearchEventBean bean) {
        // Events from any other source are ignored.
        if(bean.getSource() == 0) {
            position = bean.getPosition();
            // A negative index is treated as the first product.
            if(position < 0) position = 0;

            TradeProductBean b = productBeanList.get(position);
            productCode = b.getPRODUCT_CODE();
            productNameView.setText(b.getPRODUCT_NAME()+"("+b.getPRODUCT_CODE()+")");

            // Clears the current rows and shows type 3 at once, so the old product's orders are
            // not shown while the new request runs.
            if(buyList != null) buyList.clear();
            if(sellList != null) sellList.clear();
            buyAdapter.setmItems(buyList);
            sellAdapter.setmItems(sellList);
            errorLayout1.setErrorType(3);
            errorLayout2.setErrorType(3);
            requestData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void actionRefreshEvent(ActionRefreshEventBean bean){
        // Reloads the current productCode without changing the selection.
        requestData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
