/*
 * Shows a paged, pull-to-refresh list fetched from one of four server list requests, chosen by the
 * integer "type" argument (0 to 3) and filtered by begin time, end time and product name.
 * onCreateView binds the views, wires refresh and load-more, builds the adapter, loads the product
 * list for the filter picker and requests page 1. requestData records in isRefresh whether this is
 * a first page, and callback then replaces or appends to beanList. Picker results return as
 * SearchEventBean over EventBus, which is registered in onCreate and unregistered in onDestroy;
 * they clear the list and reload page 1.
 */
package com.lanlator.emission.business.trade.back_stage.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.lanlator.emission.R;
import com.lanlator.emission.business.common.DataHandle;
import com.lanlator.emission.business.common.DialogUtils;
import com.lanlator.emission.business.common.bean.ActionRefreshEventBean;
import com.lanlator.emission.business.common.bean.SearchEventBean;
import com.lanlator.emission.business.trade.back_stage.activity.BackXyzrDeclareDetailActivity;
import com.lanlator.emission.business.trade.back_stage.activity.BackXyzrDetailActivity;
import com.lanlator.emission.business.trade.back_stage.activity.BackXyzrViewApplyActivity;
import com.lanlator.emission.business.trade.back_stage.adapter.BackXyzrListAdapter;
import com.lanlator.emission.business.trade.index.bean.TradeProductBean;
import com.lanlator.emission.business.trade.index.bean.TradeProductVo;
import com.lanlator.emission.business.trade.trade_xyzr.bean.TradeXyzrItemBean;
import com.lanlator.emission.business.trade.trade_xyzr.bean.TradeXyzrItemVo;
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

public class BackXyzrListFragment extends AppFragment {

    protected static final String TAG = "BackXyzrListFragment";
    /**
     * The view fields are package-private so the generated binder can assign them directly.
     */
    RecyclerView recyclerview;
    private BackXyzrListAdapter adapter;
    private List<TradeXyzrItemBean> beanList = new ArrayList<>();
    AppEmptyLayout errorLayout;
    SmartRefreshLayout mRefreshLayout;
    LinearLayout selectView;
    TextView productNameView;
    TextView beginTime;
    TextView endTime;
    /**
     * Last page number the server reported; load-more asks for the page after it.
     */
    private int curPage = 1;
    /**
     * Set by requestData and read by callback to choose between replacing and appending, and
     * between finishRefresh and finishLoadMore.
     */
    private boolean isRefresh = true;
    private int type;
    private List<TradeProductBean> productBeanList = new ArrayList<>();
    private AlertDialog alertDialog;
    /**
     * Picker labels: index 0 is "all", and index i above 0 maps to productBeanList.get(i - 1).
     */
    private List<String> list = new ArrayList<>();
    private String productName = "";
    /**
     * Current picker index, passed back to the picker so it opens on the current choice.
     */
    private int proPosition = 0;
    private DialogUtils dialogUtils = new DialogUtils();

    /**
     * The type is stored in the arguments; initMess reads it back after view creation.
     */
    public static BackXyzrListFragment newInstance(int type) {
        BackXyzrListFragment fragment = new BackXyzrListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with unregister in onDestroy, so events arrive only while
        // the fragment exists.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.back_xyzr_list, container, false);
        // Binding must come first because initRefreshLayout, initMess and requestData all use the
        // bound views.
        ButterKnife.bind(this, view);
        initRefreshLayout();
        // initMess must run before requestData, because requestData picks its request from type,
        // which initMess sets.
        initMess();
        getProductData();
        requestData(1);
        return view;
    }


    private void initMess() {
        // getArguments() returns null when the fragment was not made through newInstance.
        type = getArguments().getInt("type");
        errorLayout.setErrorType(2);
        adapter = new BackXyzrListAdapter(getActivity(),type);
        recyclerview.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        recyclerview.addItemDecoration(new DividerItemDecoration(getActivity(), 1));
        recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new BackXyzrListAdapter.ItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder, int position) {
                // The adapter position is used as an index into beanList, so both must stay in the
                // same order.
                TradeXyzrItemBean bean =  beanList.get(position);
                // Types 0 and 1 open the same detail screen; types 2 and 3 open the declare detail
                // with id, code and status; any other type ignores the tap.
                if(type==0) {
                   openDetail(bean);
                }else if(1==type){
                   openDetail(bean);
                }else if(2==type||3==type){
                    Intent intent = new Intent(getActivity(), BackXyzrDeclareDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", type);
                    bundle.putInt("id", bean.getID());
                    bundle.putString("code", bean.getCODE());
                    bundle.putString("status", bean.getSTATUS());
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });
        DataHandle.initValidTimeEvent(getActivity(), beginTime, endTime);
    }

    /**
     * Offers two choices: item 0 opens the detail, and item 1 opens the apply view only when type
     * is 1, otherwise it just closes the dialog.
     */
    public void showMenu(TradeXyzrItemBean bean){
        String[] str = {getString(R.string.back_xyzr_view_gd),getString(R.string.back_xyzr_view_apply)};
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setTitle(getString(R.string.trade_xyzr_action_menu))
                .setItems(str, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if(which==0){
                            openDetail(bean);
                        }else {
                            if(1==type){
                                Intent intent = new Intent(getActivity(), BackXyzrViewApplyActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putInt("id", bean.getID());
                                bundle.putString("code", bean.getCODE());
                                intent.putExtras(bundle);
                                startActivity(intent);
                            }
                        }
                        // alertDialog is assigned below before show(), so it is set by the time an
                        // item can be clicked.
                        alertDialog.dismiss();
                    }
                });
        alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Sends the whole bean as a Serializable together with its key fields as separate extras.
     */
    private void openDetail(TradeXyzrItemBean bean){
        Intent intent = new Intent(getActivity(), BackXyzrDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bean);
        bundle.putInt("type", type);
        bundle.putInt("id", bean.getID());
        bundle.putString("code", bean.getCODE());
        bundle.putInt("sumCount", bean.getSUMCOUNT());
        bundle.putString("status", bean.getSTATUS());
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void initRefreshLayout() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull-to-refresh always restarts from page 1, which makes callback replace the
                // list.
                requestData(1);
            }
        });

        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Requests the page after the last one received, e.g. page 3 once curPage is 2.
                requestData(curPage + 1);
            }
        });
    }

    /**
     * Called by the binder for selectView. The picker is tagged with source 6 and search type 0
     * plus this type, and refreshEvent matches on those values.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.selectView:
                dialogUtils.openPickerView(getActivity(), list,proPosition, 6, 0,type);
                break;
        }
    }

    public void requestData(int page) {
        // Only page 1 counts as a refresh; any other page appends.
        if (1 == page) {
            isRefresh = true;
        } else {
            isRefresh = false;
        }
        // An empty time field is sent as "" rather than its text.
        String begin = "";
        if (!TextUtils.isEmpty(beginTime.getText())) {
            begin = beginTime.getText().toString();
        }
        String end = "";
        if (!TextUtils.isEmpty(endTime.getText())) {
            end = endTime.getText().toString();
        }
        // An unknown type sends no request and leaves client unchanged.
        if(type==0){
            client = AppHttpRequest.waitCheckAttendList(callback,getActivity(),begin,end,productName,page);
        }else if(1==type){
            client = AppHttpRequest.checkedAttendList(callback,getActivity(),begin,end,productName,page);
        }else if(2==type){
            client = AppHttpRequest.waitCheckApplyList(callback,getActivity(),begin,end,productName,page);
        }else if(3==type){
            client = AppHttpRequest.checkedApplyList(callback,getActivity(),begin,end,productName,page);
        }
    }


    /**
     * One listener shared by all four list requests; it relies on isRefresh as set by the latest
     * requestData call.
     */
    protected OnResultListener callback = new OnResultListener<TradeXyzrItemVo>() {
        @Override
        public void onSuccess(TradeXyzrItemVo vo) {
            super.onSuccess(vo);
            // A response can arrive after the fragment is detached, when views and getActivity()
            // are no longer usable.
            if (!isAdded()) {
                return;
            }
            if ("1".equals(vo.getRet())) {
                // Load-more stays on only when a full page of 15 arrives, e.g. 15 rows enable it,
                // while 12 rows or none disable it.
                if (vo.getData() == null || vo.getData().isEmpty()) {
                    mRefreshLayout.setEnableLoadMore(false);
                } else if (vo.getData().size() < 15) {
                    mRefreshLayout.setEnableLoadMore(false);
                } else {
                    mRefreshLayout.setEnableLoadMore(true);
                }
                if (isRefresh) {
                    // On a refresh the server list replaces beanList outright, possibly with null,
                    // which the null checks below allow for.
                    beanList = vo.getData();
                } else if (vo.getData() != null) {
                    beanList.addAll(vo.getData());
                }
                adapter.setmItems(beanList);
                curPage = vo.getCurPage();
                // The empty layout shows one state for no rows and another once rows exist.
                if (beanList == null || beanList.isEmpty()) {
                    errorLayout.setErrorType(3);
                } else {
                    errorLayout.setErrorType(4);
                }
            } else {
                // On a server error, rows already shown stay, and the error state appears only
                // when the list is empty.
                if (beanList == null || beanList.isEmpty()) {
                    errorLayout.setErrorType(1);
                }
                AppApiClientHelper.doErrorMess(getActivity(), 0, vo.getErrorCode(), vo.getErrorMsg());
            }
        }

        @Override
        public void onFailure(String message) {
            if (!isAdded()) {
                return;
            }
            if (beanList == null || beanList.isEmpty()) {
                errorLayout.setErrorType(1);
            }
            AppApiClientHelper.doErrorMess(getActivity(), 1, "", message);
        }

        @Override
        public void onFinish() {
            if (!isAdded()) {
                return;
            }
            // Stops whichever indicator the request started, based on the page that was asked for.
            if (isRefresh) {
                mRefreshLayout.finishRefresh();
            } else {
                mRefreshLayout.finishLoadMore();
            }
            LogUtils.i(TAG, "curPage=" + curPage);
        }
    };

    private void getProductData() {
        // The product list only fills the filter picker; it does not affect the item list
        // directly.
        initClient = AppHttpRequest.productList(initCallback, getActivity());
    }

    protected OnResultListener initCallback = new OnResultListener<TradeProductVo>() {
        @Override
        public void onSuccess(TradeProductVo vo) {
            super.onSuccess(vo);
            if (!isAdded()) {
                return;
            }
            if ("1".equals(vo.getRet())) {
                productBeanList = vo.getData();
                // Labels are rebuilt only for a non-empty product list; otherwise the previous
                // labels remain.
                if (productBeanList != null && !productBeanList.isEmpty()) {
                    list.clear();
                    // The "all" entry at index 0 shifts every product label one place up from its
                    // position in productBeanList.
                    list.add(getString(R.string.all));
                    for (TradeProductBean bean : productBeanList) {
                        list.add(bean.getPRODUCT_NAME());
                    }
                }
            } else {
                AppApiClientHelper.doErrorMess(getActivity(), 0, vo.getErrorCode(), vo.getErrorMsg());
            }
        }

        @Override
        public void onFailure(String message) {
            if (!isAdded()) {
                return;
            }
            AppApiClientHelper.doErrorMess(getActivity(), 1, "", message);
        }
    };


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEvent(SearchEventBean bean) {
        // Handles only events for this fragment's type that come from source 6, the value
        // onViewClicked passes to the picker.
        if(type==bean.getType()){
            if(6==bean.getSource()) {
                // Only search type 0 changes the product filter, but every matching event still
                // clears the list and reloads below.
                if (bean.getSearchType() == 0) {  //商品筛选
                    proPosition = bean.getPosition();
                    if (proPosition == 0) {
                        productName = "";
                        productNameView.setText(R.string.all);
                    } else {
                        // Subtracts one for the leading "all" entry, e.g. picker position 3
                        // selects productBeanList.get(2).
                        TradeProductBean productBean = productBeanList.get(proPosition - 1);
                        productName = productBean.getPRODUCT_NAME();
                        productNameView.setText(productBean.getPRODUCT_NAME() + "(" + productBean.getPRODUCT_CODE() + ")");
                    }
                }
                // The list is cleared before reloading so rows from the old filter are not shown
                // while the new page loads.
                if (beanList != null) {
                    beanList.clear();
                }
                adapter.setmItems(beanList);
                requestData(1);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void actionRefreshEvent(ActionRefreshEventBean bean) {
        // Any such event reloads page 1, whatever this fragment's type.
        requestData(1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
