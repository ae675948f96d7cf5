/*
 * Shows a paged list of declaration records for one product and one trade direction, with
 * pull-to-refresh and load-more. On view creation it binds the views, wires the listeners and
 * first requests the product list. When that list arrives, the first product is selected and page
 * 1 of records is requested. Changing the buy/sell radio, picking a product through a
 * SearchEventBean with source 0, or receiving an ActionRefreshEventBean reloads page 1, while
 * load-more asks for curPage + 1. Every record reply goes through callback, which reads the shared
 * isRefresh flag set by requestData.
 */
package com.lanlator.emission.business.trade.trade_gpdx.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.lanlator.emission.R;
import com.lanlator.emission.business.common.DialogUtils;
import com.lanlator.emission.business.common.bean.ActionRefreshEventBean;
import com.lanlator.emission.business.common.bean.SearchEventBean;
import com.lanlator.emission.business.trade.index.bean.TradeProductBean;
import com.lanlator.emission.business.trade.index.bean.TradeProductVo;
import com.lanlator.emission.business.trade.trade_gpdx.activity.TradeGpdxOrderActivity;
import com.lanlator.emission.business.trade.trade_gpdx.adapter.TradeGpdxZxdjsbAdapter;
import com.lanlator.emission.business.trade.trade_gpdx.bean.TradeDjsbBean;
import com.lanlator.emission.business.trade.trade_gpdx.bean.TradeDjsbVo;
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

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TradeGpdxZxdjsbOldFragment extends AppFragment {
    protected static final String TAG = "TradeGpdxZxdjsbOldFragment";
    public static TradeGpdxZxdjsbOldFragment newInstance() {
        return new TradeGpdxZxdjsbOldFragment();
    }
    RecyclerView recyclerview;
    AppEmptyLayout errorLayout;
    SmartRefreshLayout mRefreshLayout;
    LinearLayout selectView;//选择器
    RadioGroup radioGroupView;
    RadioButton buyRadioView;//买入(开仓)
    RadioButton sellRadioView;//卖出(开仓)
    TextView productNameView;//当前的产品

    private TradeGpdxZxdjsbAdapter adapter;
    /**
     * A page-1 reply replaces this list with the reply's list, so it can become null. The code
     * that touches it afterwards checks for null.
     */
    private List<TradeDjsbBean> djsbBeanList=new ArrayList<>();//即时申报列表
    private List<TradeProductBean> productBeanList=new ArrayList<>();//产品列表

    /**
     * Product display names, built in the same order as productBeanList, so an index chosen from
     * these names also indexes productBeanList.
     */
    private List<String> list=new ArrayList<>();
    private String direction = "0";//0买入，1卖出
    /**
     * Empty until the product list loads; requestData sends whatever value it holds at the time.
     */
    private String productCode = "";
    /**
     * Passed to the picker as its starting selection and overwritten by each accepted
     * SearchEventBean.
     */
    private int position=0;//选中的产品位置
    private DialogUtils dialogUtils = new DialogUtils();

    //分页
    private int curPage =1;
    /**
     * Set by requestData and read by callback when the reply arrives. It decides between replacing
     * and appending rows, and which animation to finish. Any later request sent before that reply
     * overwrites it.
     */
    private boolean isRefresh=true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy, so the two @Subscribe methods receive events for
        // the whole fragment lifetime.
        EventBus.getDefault().register(this);
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
       View  view = inflater.inflate(R.layout.trade_gpdx_zxdjsb_old, container, false);
        // Views must be bound before initRefreshLayout and initMess, because both use the fields
        // immediately.
        ButterKnife.bind(this, view);

        initRefreshLayout();
        initMess();
        //获取到当前的产品
        getProductData();
        return view;
    }

    private void initMess() {
        errorLayout.setErrorType(2);
        adapter = new TradeGpdxZxdjsbAdapter(getActivity());
        recyclerview.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        recyclerview.addItemDecoration(new DividerItemDecoration(getActivity(), 1));
        recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new TradeGpdxZxdjsbAdapter.ItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder, int position) {
                if(position==0){
                    try {
                        Intent intent = new Intent(getActivity(), TradeGpdxOrderActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("djsbBean", (Serializable) djsbBeanList.get(position));
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } catch (Exception e) {
                        if (e.getMessage() != null) {
                            LogUtils.e(TAG, e.getMessage());
                        }
                    }
                }

            }
        });

        // Switching direction empties the same list object the adapter shows, so the rows
        // disappear at once. It then reloads page 1 for the new direction.
        radioGroupView.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == buyRadioView.getId()) {
                    direction = "0";
                    buyRadioView.setTextColor(ContextCompat.getColor(getActivity(),R.color.search_item_selected_bg));
                    sellRadioView.setTextColor(ContextCompat.getColor(getActivity(),R.color.search_item_no_selected_bg));
                } else if (checkedId == sellRadioView.getId()) {
                    direction = "1";
                    sellRadioView.setTextColor(ContextCompat.getColor(getActivity(),R.color.search_item_selected_bg));
                    buyRadioView.setTextColor(ContextCompat.getColor(getActivity(),R.color.search_item_no_selected_bg));
                }
                if(djsbBeanList!=null){
                    djsbBeanList.clear();
                }
                adapter.setmItems(djsbBeanList);
                requestData(1);
            }
        });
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
                // Asks for the page after the one the server last reported. For example, curPage 2
                // requests page 3, and that reply's curPage becomes the next base.
                requestData(curPage + 1);
            }
        });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.selectView://产品弹出框
                 // The picker is given the product names and starts at the current position.
                 dialogUtils.openPickerView(getActivity(), list,position, 0);
                break;

            default:
                break;
        }
    }

    /**
     * Page 1 means a fresh load and any other page means load-more. The flag is stored because
     * only the later reply handler acts on it. The returned client is kept in the inherited field.
     */
    public void requestData(int pageIndex) {
        if (1 == pageIndex) {
            isRefresh = true;
        } else {
            isRefresh = false;
        }
        client = AppHttpRequest.listPairOriginate(callback, getActivity(), (direction), productCode, pageIndex);
    }
    protected OnResultListener callback = new OnResultListener<TradeDjsbVo>() {
        @Override
        public void onSuccess(TradeDjsbVo data) {
            super.onSuccess(data);
            if(isAdded()){
                if ("1".equals(data.getRet())) {
                    //判断刷新 加载更多
                    if(data.getData()!=null&& !data.getData().isEmpty()){
                        // Fewer than 15 rows is treated as the last page. A reply of 12 rows turns
                        // load-more off, while 15 or more keeps it on. An empty or null list also
                        // turns it off.
                        if (data.getData().size()<15) {
                            mRefreshLayout.setEnableLoadMore(false);
                        } else {
                            mRefreshLayout.setEnableLoadMore(true);
                        }
                    }else {
                        mRefreshLayout.setEnableLoadMore(false);
                    }

                    // A page-1 reply replaces the list object outright, possibly with null. Later
                    // pages append to the existing object.
                    if (isRefresh) {
                        djsbBeanList = data.getData();
                    } else if (data.getData() != null) {
                        // A null page appends nothing.
                        djsbBeanList.addAll(data.getData());
                    }
                    adapter.setmItems(djsbBeanList);
                    // The page number comes from the reply rather than the request, so the next
                    // load-more continues from what the server returned.
                    curPage = data.getCurPage();

                    // The layout state depends only on whether any rows are shown after the
                    // replace or append.
                    if(djsbBeanList!=null&& !djsbBeanList.isEmpty()){
                        errorLayout.setErrorType(4);
                    }else {
                        errorLayout.setErrorType(3);
                    }
                } else {
                    // A rejected reply changes the error layout only when nothing is shown, so
                    // rows from earlier pages stay visible while the error message is reported.
                    if(djsbBeanList==null||djsbBeanList.isEmpty()){
                        errorLayout.setErrorType(1);
                    }
                    AppApiClientHelper.doErrorMess(getActivity(), 0,data.getErrorCode(),data.getErrorMsg());
                }
            }
        }

        @Override
        public void onFailure(String message) {
            if(isAdded()){
                if(djsbBeanList==null||djsbBeanList.isEmpty()){
                    errorLayout.setErrorType(1);
                }
                AppApiClientHelper.doErrorMess(getActivity(), 1,"",message);
            }
        }

        @Override
        public void onFinish() {
            if (isAdded()) {
                // Ends whichever animation matches the request type, using isRefresh as set by the
                // most recent requestData call.
                if (isRefresh) {
                    mRefreshLayout.finishRefresh();
                } else {
                    mRefreshLayout.finishLoadMore();
                }
                LogUtils.i(TAG, "curPage=" + curPage);
            }
        }
    };

   //初始化获取产品
    private void getProductData() {
        initClient= AppHttpRequest.productList(initCallback,getActivity());
    }
    protected OnResultListener initCallback = new OnResultListener<TradeProductVo>() {
        @Override
        public void onSuccess(TradeProductVo data) {
            super.onSuccess(data);
            if(isAdded()){
                if ("1".equals(data.getRet())) {
                    // The names are rebuilt in productBeanList order, so picker indexes map back
                    // to products. The first product becomes the current one, and its records are
                    // then loaded.
                    productBeanList = data.getData();
                    if(productBeanList!=null&& !productBeanList.isEmpty()){
                        list.clear();
                        for(TradeProductBean bean:productBeanList){
                            list.add(bean.getPRODUCT_NAME());
                        }
                        TradeProductBean bean = productBeanList.get(0);
                        productCode = bean.getPRODUCT_CODE();
                        productNameView.setText(bean.getPRODUCT_NAME()+"("+bean.getPRODUCT_CODE()+")");
                        //加载产品后刷新数据
                        requestData(1);
                    }else {
                        // With no products, no record request is made and the layout is switched
                        // to this state instead.
                        errorLayout.setErrorType(3);
                    }
                } else {
                    AppApiClientHelper.doErrorMess(getActivity(), 0,data.getErrorCode(),data.getErrorMsg());
                }
            }
        }

        @Override
        public void onFailure(String message) {
            if(isAdded()){
                AppApiClientHelper.doErrorMess(getActivity(), 1,"",message);
            }
        }
    };
    /**
     * 事件处理，切换产品后刷新数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEvent(SearchEventBean searchEventBean) {
          // Only events with source 0 change the product; events with any other source are ignored
          // here.
          if(searchEventBean.getSource()==0){
              position = searchEventBean.getPosition();
              // A negative position falls back to the first product.
              if(position<0){
                  position=0;
              }
              TradeProductBean bean = productBeanList.get(position);
              productCode = bean.getPRODUCT_CODE();
              productNameView.setText(bean.getPRODUCT_NAME()+"("+bean.getPRODUCT_CODE()+")");
              if(djsbBeanList!=null){
                  djsbBeanList.clear();
              }
              adapter.setmItems(djsbBeanList);
              requestData(1);
          }
    }

    /**
     * 事件处理，刷新申报数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void actionRefreshEvent(ActionRefreshEventBean actionRefreshEventBean) {
        // Reloads page 1 for the current product and direction. Unlike a product or direction
        // change, it does not clear the shown rows first.
        requestData(1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Must mirror the register call in onCreate so the bus drops this fragment once it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }
}
