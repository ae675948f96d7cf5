/*
 * Shows a two-pane market quotes list that is filled from a shared Socket.IO connection and can be
 * re-sorted by nine columns. onCreateView binds the views, pairs the title and content horizontal
 * scrollers, installs the left and right adapters and applies the default sort, then fetches the
 * app socket. If the socket is absent or disconnected, it posts a SocketEventBean on EventBus, and
 * a later SocketDataEventBean triggers the subscription. While the fragment is resumed, onData
 * parses "market" messages and merges their rows into list by product code on the UI thread.
 * doDataAndUI then sorts list by the sort and order fields and pushes it to both adapters; sort
 * clicks change those two fields and rerun the same step.
 */
package com.lanlator.emission.business.trade.market.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanlator.emission.AppContext;
import com.lanlator.emission.R;
import com.lanlator.emission.business.common.DataHandle;
import com.lanlator.emission.business.common.SocketHandle;
import com.lanlator.emission.business.common.SocketIOUtils;
import com.lanlator.emission.business.common.bean.SocketDataEventBean;
import com.lanlator.emission.business.common.bean.SocketEventBean;
import com.lanlator.emission.business.trade.market.adapter.MarketTanLeftAdapter;
import com.lanlator.emission.business.trade.market.adapter.MarketTanRightAdapter;
import com.lanlator.emission.business.trade.market.bean.MarketItemBean;
import com.lanlator.emission.common.api.AppUIHelper;
import com.lanlator.emission.common.ui.AdaptiveListView;
import com.lanlator.emission.common.ui.AppEmptyLayout;
import com.lanlator.emission.common.ui.ObservableNestedScrollView;
import com.lanlator.emission.common.ui.SyncHorizontalScrollView;
import com.lanlator.emission.common.util.log.LogUtils;
import com.lanlator.emission.frame.fragment.AppFragment;

import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * socketActionEvent is delivered only because onCreate registers the fragment with EventBus;
 * onDestroyView unregisters it.
 */
public class MarketMainNewFragment extends AppFragment {
    protected static final String TAG = "MarketMainNewFragment";
    /**
     * Filled by the view binder in onCreateView, which is why they are package-private. They are
     * null before binding and after unbind.
     */
    TextView toolbarTitle;
    LinearLayout leftTitleContainer;
    LinearLayout rightTitleContainer;
    SyncHorizontalScrollView titleHorsv;
    AppEmptyLayout mErrorLayout;
    AdaptiveListView leftContainerListview;
    LinearLayout leftContainer;
    AdaptiveListView rightContainerListview;
    LinearLayout rightContainer;
    SyncHorizontalScrollView contentHorsv;
    ObservableNestedScrollView scrollView;
    ImageView sortNameImg;
    ImageView sortPriceImg;
    ImageView sortRiseRateImg;
    ImageView sortRiseImg;
    ImageView sortExchangeImg;
    ImageView sortDealImg;
    ImageView sortBeginImg;
    ImageView sortMaxImg;
    ImageView sortMinImg;
    TextView timeView;

    /**
     * Both adapters receive the same list instance, so row position N in either list view is the
     * same MarketItemBean.
     */
    private MarketTanLeftAdapter adapter;
    private MarketTanRightAdapter myRightAdapter;
    /**
     * Single source of rows for both panes. It is changed only on the main thread: inside the
     * runOnUiThread block of onData and by the sorts in doDataAndUI.
     */
    private List<MarketItemBean> list = new ArrayList<>();
    /**
     * Taken from AppContext in initSocket and may be null. When it is null, the resume, pause and
     * destroy hooks skip their socket calls.
     */
    private Socket mSocket;
    /**
     * Becomes true on the first message named "market". Until then doSortEvent ignores every sort
     * click, so the default name-ascending icons stay.
     */
    private boolean hasData = false;

    public static MarketMainNewFragment newInstance() {
        MarketMainNewFragment fragment = new MarketMainNewFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.market_main_new_fragment, container, false);
        // Binding must come before the title text and initMess, since both use the bound fields.
        ButterKnife.bind(this, view);

        toolbarTitle.setText(R.string.trade_market_title);

        // initMess installs the adapters and the default sort and order values that doDataAndUI
        // reads once socket data arrives.
        initMess();
        initSocket();

        return view;
    }

    private void initMess(){
        //错误加载布局
        mErrorLayout.setStrLoadingTip(getString(R.string.trade_market_load_tip));
        // Type 2 stays until the first market data is rendered; setShowMess then switches it to 3
        // or 4.
        mErrorLayout.setErrorType(2);
        //联动滚动
        titleHorsv.setScrollView(contentHorsv);
        contentHorsv.setScrollView(titleHorsv);

        //list左边 布局
        adapter = new MarketTanLeftAdapter(getActivity());
        leftContainerListview.setAdapter(adapter);
        // position indexes list directly, which works because both adapters were given this same
        // list. The tapped row's product id is appended as the code parameter of the chart page
        // that AppUIHelper opens.
        leftContainerListview.setOnItemClickListener((parent, view, position, id) -> {
            //点击跳转具体走势图
            MarketItemBean dataBean=list.get(position);
            AppUIHelper.startHtmlActivity(getActivity(),"http://quotes.example/H5/#/marketEchart?code="+dataBean.getProductId());
        });
        //list右边  布局
        myRightAdapter = new MarketTanRightAdapter(getActivity());
        rightContainerListview.setAdapter(myRightAdapter);
        rightContainerListview.setOnItemClickListener((parent, view, position, id) -> {
            //点击跳转具体走势图
            MarketItemBean dataBean=list.get(position);
            AppUIHelper.startHtmlActivity(getActivity(),"http://quotes.example/H5/#/marketEchart?code="+dataBean.getProductId());
        });

        //默认排序
        setDefaultSort();
    }

    /**
     * Maps each sort button id to a column number from 1 to 9 for doSortEvent; ids not listed do
     * nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sortNameBn:
                doSortEvent(1);
                break;
            case R.id.sortPriceBn:
                doSortEvent(2);
                break;
            case R.id.sortRiseRateBn:
                doSortEvent(3);
                break;
            case R.id.sortRiseBn:
                doSortEvent(4);
                break;
            case R.id.sortExchangeBn:
                doSortEvent(5);
                break;
            case R.id.sortDealBn:
                doSortEvent(6);
                break;
            case R.id.sortBeginBn:
                doSortEvent(7);
                break;
            case R.id.sortMaxBn:
                doSortEvent(8);
                break;
            case R.id.sortMinBn:
                doSortEvent(9);
                break;
        }
    }
    /**
     * sort holds the active column from 1 to 9 and order holds "asc" or "desc". setDefaultSort
     * starts them at 1 and "asc", and doDataAndUI reads both.
     */
    private int sort;//排序字段排序
    private String order;//asc升序，desc倒序
    /**
     * Toggles or switches the active sort, updates the nine header icons to match and re-sorts.
     * Tapping the active column flips its order; tapping another column makes it active, starting
     * at "desc". From the default (1, "asc"): tapping name gives (1, "desc"), tapping price then
     * gives (2, "desc"), and tapping price again gives (2, "asc").
     */
    private void doSortEvent(int sort) {
        if(hasData) {
            // Any order other than "desc" flips to "desc", so an unexpected value is treated the
            // same as "asc".
            if (sort == this.sort) {
                if ("desc".equals(order)) {
                    order = "asc";
                } else {
                    order = "desc";
                }
            } else {
                this.sort = sort;
                order = "desc";
            }

            // Each branch gives the active column's icon the px1 resource for "asc" and px2 for
            // "desc". It resets the other eight icons to the plain px resource, so only one header
            // shows a direction at a time.
            if (1 == this.sort) {//名称
                if ("asc".equals(this.order)) {
                    sortNameImg.setImageResource(R.mipmap.pc_zqxq_px1);
                } else {
                    sortNameImg.setImageResource(R.mipmap.pc_zqxq_px2);
                }
                sortPriceImg.setImageResource(R.mipmap.pc_zqxq_px);
                sortRiseRateImg.setImageResource(R.mipmap.pc_zqxq_px);
                sortRiseImg.setImageResource(R.mipmap.pc_zqxq_px);
                sortExchangeImg.setImageResource(R.mipmap.pc_zqxq_px);
                sortDealImg.setImageResource(R.mipmap.pc_zqxq_px);
                sortBeginImg.setImageResource(R.mipmap.pc_zqxq_px);
                sortMaxImg.setImageResource(R.mipmap.pc_zqxq_px);
                sortMinImg.setImageResource(R.mipmap.pc_zqxq_px);
            } else if (2 == this.sort) {//现价
                if ("asc".equals(this.order)) {
                    sortPriceImg.setImageResource(R.mipmap.pc_zqxq_px1);
                } else {
                    sortPriceImg.setImageResource(R.mipmap.pc_zqxq_px2);
                }
                sortNameImg.setImageResource(R.mipmap.pc_zqxq_px);
                sortRiseRateImg.setImageResource(R.mipmap.pc_zqxq_px);
                sortRiseImg.setImageResource(R.mipmap.pc_zqxq_px);
                sortExchangeImg.setImageResource(R.mipmap.pc_zqxq_px);
                sortDealImg.setImageResource(R.mipmap.pc_zqxq_px);
                sortBeginImg.setImageResource(R.mipmap.pc_zqxq_px);
                sortMaxImg.setImageResource(R.mipmap.pc_zqxq_px);
                sortMinImg.setImageResource(R.mipmap.pc_zqxq_px);
            } else if (3 == this.sort) {//涨跌幅
                if ("asc".equals(this.order)) {
                    sortRiseRateImg.setImageResource(R.mipmap.pc_zqxq_px1);
                } else {
                    sortRiseRateImg.setImageResource(R.mipmap.pc_zqxq_px2);
                }
                sortNameImg.setImageResource(R.mipmap.pc_zqxq_px);
                sortPriceImg.setImageResource(R.mipmap.pc_zqxq_px);
                sortRiseImg.setImageResource(R.mipmap.pc_zqxq_px);
                sortExchangeImg.setImageResource(R.mipmap.pc_zqxq_px);
                sortDealImg.setImageResource(R.mipmap.pc_zqxq_px);
                sortBeginImg.setImageResource(R.mipmap.pc_zqxq_px);
                sortMaxImg.setImageResource(R.mipmap.pc_zqxq_px);
                sortMinImg.setImageResource(R.mipmap.pc_zqxq_px);
            } else if (4 == this.sort) {//涨跌
                if ("asc".equals(order)) {
                    sortRiseImg.setImageResource(R.mipmap.pc_zqxq_px1);
                } else {
                    sortRiseImg.setImageResource(R.mipmap.pc_zqxq_px2);
                }
                sortNameImg.setImageResource(R.mipmap.pc_zqxq_px);
                sortPriceImg.setImageResource(R.mipmap.pc_zqxq_px);
                sortRiseRateImg.setImageResource(R.mipmap.pc_zqxq_px);
                sortExchangeImg.setImageResource(R.mipmap.pc_zqxq_px);
                sortDealImg.setImageResource(R.mipmap.pc_zqxq_px);
                sortBeginImg.setImageResource(R.mipmap.pc_zqxq_px);
                sortMaxImg.setImageResource(R.mipmap.pc_zqxq_px);
                sortMinImg.setImageResource(R.mipmap.pc_zqxq_px);
            } else if (5 == this.sort) {//周转率
                if ("asc".equals(order)) {
                    sortExchangeImg.setImageResource(R.mipmap.pc_zqxq_px1);
                } else {
                    sortExchangeImg.setImageResource(R.mipmap.pc_zqxq_px2);
                }
                sortNameImg.setImageResource(R.mipmap.pc_zqxq_px);
                sortPriceImg.setImageResource(R.mipmap.pc_zqxq_px);
                sortRiseRateImg.setImageResource(R.mipmap.pc_zqxq_px);
                sortRiseImg.setImageResource(R.mipmap.pc_zqxq_px);
                sortDealImg.setImageResource(R.mipmap.pc_zqxq_px);
                sortBeginImg.setImageResource(R.mipmap.pc_zqxq_px);
                sortMaxImg.setImageResource(R.mipmap.pc_zqxq_px);
                sortMinImg.setImageResource(R.mipmap.pc_zqxq_px);
            } else if (6 == this.sort) {//成交数
                if ("asc".equals(order)) {
                    sortDealImg.setImageResource(R.mipmap.pc_zqxq_px1);
                } else {
                    sortDealImg.setImageResource(R.mipmap.pc_zqxq_px2);
                }
                sortNameImg.setImageResource(R.mipmap.pc_zqxq_px);
                sortPriceImg.setImageResource(R.mipmap.pc_zqxq_px);
                sortRiseRateImg.setImageResource(R.mipmap.pc_zqxq_px);
                sortRiseImg.setImageResource(R.mipmap.pc_zqxq_px);
                sortExchangeImg.setImageResource(R.mipmap.pc_zqxq_px);
                sortBeginImg.setImageResource(R.mipmap.pc_zqxq_px);
                sortMaxImg.setImageResource(R.mipmap.pc_zqxq_px);
                sortMinImg.setImageResource(R.mipmap.pc_zqxq_px);
            } else if (7 == this.sort) {//起拍价
                if ("asc".equals(order)) {
                    sortBeginImg.setImageResource(R.mipmap.pc_zqxq_px1);
                } else {
                    sortBeginImg.setImageResource(R.mipmap.pc_zqxq_px2);
                }
                sortNameImg.setImageResource(R.mipmap.pc_zqxq_px);
                sortPriceImg.setImageResource(R.mipmap.pc_zqxq_px);
                sortRiseRateImg.setImageResource(R.mipmap.pc_zqxq_px);
                sortRiseImg.setImageResource(R.mipmap.pc_zqxq_px);
                sortExchangeImg.setImageResource(R.mipmap.pc_zqxq_px);
                sortDealImg.setImageResource(R.mipmap.pc_zqxq_px);
                sortMaxImg.setImageResource(R.mipmap.pc_zqxq_px);
                sortMinImg.setImageResource(R.mipmap.pc_zqxq_px);
            } else if (8 == this.sort) {//最高价
                if ("asc".equals(order)) {
                    sortMaxImg.setImageResource(R.mipmap.pc_zqxq_px1);
                } else {
                    sortMaxImg.setImageResource(R.mipmap.pc_zqxq_px2);
                }
                sortNameImg.setImageResource(R.mipmap.pc_zqxq_px);
                sortPriceImg.setImageResource(R.mipmap.pc_zqxq_px);
                sortRiseRateImg.setImageResource(R.mipmap.pc_zqxq_px);
                sortRiseImg.setImageResource(R.mipmap.pc_zqxq_px);
                sortExchangeImg.setImageResource(R.mipmap.pc_zqxq_px);
                sortDealImg.setImageResource(R.mipmap.pc_zqxq_px);
                sortBeginImg.setImageResource(R.mipmap.pc_zqxq_px);
                sortMinImg.setImageResource(R.mipmap.pc_zqxq_px);
            } else if (9 == this.sort) {//最低价
                if ("asc".equals(order)) {
                    sortMinImg.setImageResource(R.mipmap.pc_zqxq_px1);
                } else {
                    sortMinImg.setImageResource(R.mipmap.pc_zqxq_px2);
                }
                sortNameImg.setImageResource(R.mipmap.pc_zqxq_px);
                sortPriceImg.setImageResource(R.mipmap.pc_zqxq_px);
                sortRiseRateImg.setImageResource(R.mipmap.pc_zqxq_px);
                sortRiseImg.setImageResource(R.mipmap.pc_zqxq_px);
                sortExchangeImg.setImageResource(R.mipmap.pc_zqxq_px);
                sortDealImg.setImageResource(R.mipmap.pc_zqxq_px);
                sortBeginImg.setImageResource(R.mipmap.pc_zqxq_px);
                sortMaxImg.setImageResource(R.mipmap.pc_zqxq_px);
            }

            // Re-sorts the rows already received right away instead of waiting for the next socket
            // message.
            doDataAndUI();
        }
    }

    /**
     * Sets the opening state, column 1 ascending, and the icons to match, but does not sort. The
     * first sort happens when data arrives, and hasData is left untouched.
     */
    private void setDefaultSort(){
        this.sort=1;
        this.order = "asc";
        sortNameImg.setImageResource(R.mipmap.pc_zqxq_px1);
        sortPriceImg.setImageResource(R.mipmap.pc_zqxq_px);
        sortRiseRateImg.setImageResource(R.mipmap.pc_zqxq_px);
        sortRiseImg.setImageResource(R.mipmap.pc_zqxq_px);
        sortExchangeImg.setImageResource(R.mipmap.pc_zqxq_px);
        sortDealImg.setImageResource(R.mipmap.pc_zqxq_px);
        sortBeginImg.setImageResource(R.mipmap.pc_zqxq_px);
        sortMaxImg.setImageResource(R.mipmap.pc_zqxq_px);
        sortMinImg.setImageResource(R.mipmap.pc_zqxq_px);
    }

    /**
     * Sorts list in place by the active column and direction, updates the time label, hands the
     * list to both adapters and picks the empty or content state. It runs after every merged
     * message and every accepted sort click, always on the main thread.
     */
    private void doDataAndUI(){
        try {
            // A sort value outside 1 to 9 skips sorting but still refreshes the label, the
            // adapters and the state.
            switch (sort) {
                case 1://产品
                    if("asc".equals(order)){
                        // Column 1 orders by the natural compareTo of the product code; descending
                        // swaps the arguments. Collections.sort is stable, so rows with equal keys
                        // keep the order they had after the previous sort or merge.
                        Collections.sort(list, new Comparator<MarketItemBean>() {
                            @Override
                            public int compare(MarketItemBean blood1, MarketItemBean blood2) {
                                //升序
                                return blood1.getProductCode().compareTo(blood2.getProductCode());
                            }
                        });
                    }else{
                        Collections.sort(list, new Comparator<MarketItemBean>() {
                            @Override
                            public int compare(MarketItemBean blood1, MarketItemBean blood2) {
                                //降序
                                return blood2.getProductCode().compareTo(blood1.getProductCode());
                            }
                        });
                    }
                    break;
                case 2://现价
                    if("asc".equals(order)){
                        // Columns 2 to 9 each compare one numeric field with Double.compare, and
                        // descending passes the second row first. For prices 3.5 and 2.0,
                        // ascending gives [2.0, 3.5] and descending gives [3.5, 2.0].
                        Collections.sort(list, new Comparator<MarketItemBean>() {
                            @Override
                            public int compare(MarketItemBean blood1, MarketItemBean blood2) {
                                //升序
                                return Double.compare(blood1.getCurrentPrice(), blood2.getCurrentPrice());
                            }
                        });
                    }else{
                        Collections.sort(list, new Comparator<MarketItemBean>() {
                            @Override
                            public int compare(MarketItemBean blood1, MarketItemBean blood2) {
                                //降序
                                return Double.compare(blood2.getCurrentPrice(), blood1.getCurrentPrice());
                            }
                        });
                    }
                    break;
                case 3://涨跌幅
                    if("asc".equals(order)){
                        Collections.sort(list, new Comparator<MarketItemBean>() {
                            @Override
                            public int compare(MarketItemBean blood1, MarketItemBean blood2) {
                                //升序
                                return Double.compare(blood1.getRiseDeclineRate(), blood2.getRiseDeclineRate());
                            }
                        });
                    }else{
                        Collections.sort(list, new Comparator<MarketItemBean>() {
                            @Override
                            public int compare(MarketItemBean blood1, MarketItemBean blood2) {
                                //降序
                                return Double.compare(blood2.getRiseDeclineRate(), blood1.getRiseDeclineRate());
                            }
                        });
                    }
                    break;
                case 4://涨跌
                    if("asc".equals(order)){
                        Collections.sort(list, new Comparator<MarketItemBean>() {
                            @Override
                            public int compare(MarketItemBean blood1, MarketItemBean blood2) {
                                //升序
                                return Double.compare(blood1.getRiseDecline(), blood2.getRiseDecline());
                            }
                        });
                    }else{
                        Collections.sort(list, new Comparator<MarketItemBean>() {
                            @Override
                            public int compare(MarketItemBean blood1, MarketItemBean blood2) {
                                //降序
                                return Double.compare(blood2.getRiseDecline(), blood1.getRiseDecline());
                            }
                        });
                    }
                    break;
                case 5://周转率
                    if("asc".equals(order)){
                        Collections.sort(list, new Comparator<MarketItemBean>() {
                            @Override
                            public int compare(MarketItemBean blood1, MarketItemBean blood2) {
                                //升序
                                return Double.compare(blood1.getExchangeRate(), blood2.getExchangeRate());
                            }
                        });
                    }else{
                        Collections.sort(list, new Comparator<MarketItemBean>() {
                            @Override
                            public int compare(MarketItemBean blood1, MarketItemBean blood2) {
                                //降序
                                return Double.compare(blood2.getExchangeRate(), blood1.getExchangeRate());
                            }
                        });
                    }
                    break;
                case 6://成交数
                    if("asc".equals(order)){
                        Collections.sort(list, new Comparator<MarketItemBean>() {
                            @Override
                            public int compare(MarketItemBean blood1, MarketItemBean blood2) {
                                //升序
                                return Double.compare(blood1.getDeal(), blood2.getDeal());
                            }
                        });
                    }else{
                        Collections.sort(list, new Comparator<MarketItemBean>() {
                            @Override
                            public int compare(MarketItemBean blood1, MarketItemBean blood2) {
                                //降序
                                return Double.compare(blood2.getDeal(), blood1.getDeal());
                            }
                        });
                    }
                    break;
                case 7://起拍价
                    if("asc".equals(order)){
                        Collections.sort(list, new Comparator<MarketItemBean>() {
                            @Override
                            public int compare(MarketItemBean blood1, MarketItemBean blood2) {
                                //升序
                                return Double.compare(blood1.getBeginPrice(), blood2.getBeginPrice());
                            }
                        });
                    }else{
                        Collections.sort(list, new Comparator<MarketItemBean>() {
                            @Override
                            public int compare(MarketItemBean blood1, MarketItemBean blood2) {
                                //降序
                                return Double.compare(blood2.getBeginPrice(), blood1.getBeginPrice());
                            }
                        });
                    }
                    break;
                case 8://最高价
                    if("asc".equals(order)){
                        Collections.sort(list, new Comparator<MarketItemBean>() {
                            @Override
                            public int compare(MarketItemBean blood1, MarketItemBean blood2) {
                                //升序
                                return Double.compare(blood1.getMaxPrice(), blood2.getMaxPrice());
                            }
                        });
                    }else{
                        Collections.sort(list, new Comparator<MarketItemBean>() {
                            @Override
                            public int compare(MarketItemBean blood1, MarketItemBean blood2) {
                                //降序
                                return Double.compare(blood2.getMaxPrice(), blood1.getMaxPrice());
                            }
                        });
                    }
                    break;
                case 9://最低价
                    if("asc".equals(order)){
                        Collections.sort(list, new Comparator<MarketItemBean>() {
                            @Override
                            public int compare(MarketItemBean blood1, MarketItemBean blood2) {
                                //升序
                                return Double.compare(blood1.getMinPrice(), blood2.getMinPrice());
                            }
                        });
                    }else{
                        Collections.sort(list, new Comparator<MarketItemBean>() {
                            @Override
                            public int compare(MarketItemBean blood1, MarketItemBean blood2) {
                                //降序
                                return Double.compare(blood2.getMinPrice(), blood1.getMinPrice());
                            }
                        });
                    }
                    break;
            }

            // An empty list, or a null first row, leaves the time label unchanged.
            if(this.list==null||this.list.isEmpty()||this.list.get(0)==null){

            }else {
                // The label shows the market time of whichever row sorts first, so after a re-sort
                // it can come from a different product.
                timeView.setText(DataHandle.getDateFormatMess(this.list.get(0).getMarketDataTime(), 5, 0));
            }

            // Both adapters take the same list, which keeps the left and right panes row-aligned.
            myRightAdapter.setList(this.list);
            adapter.setList(this.list);
            setShowMess();
        }catch (Exception e){
            // Any exception from sorting or refreshing is logged and ends this update. The
            // adapters and the empty state are then not refreshed for this pass, and an exception
            // with a null message is dropped without a log.
            if(e.getMessage()!=null) {
                LogUtils.e(TAG, e.getMessage());
            }
        }
    }

    /**
     * Shows type 3 when no rows are held and type 4 otherwise; either one replaces the type 2 set
     * in initMess.
     */
    private void setShowMess() {
        if(this.list==null||this.list.isEmpty()){
            mErrorLayout.setErrorType(3);
        }else{
            mErrorLayout.setErrorType(4);
        }
    }

    /**
     * 初始化socket
     */
    private void initSocket(){
        // Reuses the app-wide socket from AppContext instead of opening one. mSocket keeps
        // whatever is returned, even a disconnected socket.
        AppContext appContext= AppContext.getInstance();
        mSocket=appContext.getSocket();
        SocketIOUtils.writeLogMess(TAG,mSocket!=null&&mSocket.connected());
        // A missing or disconnected socket is reported by posting a SocketEventBean. Subscription
        // then waits until a SocketDataEventBean reaches socketActionEvent.
        if (mSocket==null||!mSocket.connected()){
            SocketEventBean socketEventBean=new SocketEventBean();
            EventBus.getDefault().post(socketEventBean);
        }
    }
    /**
     * Subscribes each time the fragment resumes, matching the unsubscribe in onPause, so updates
     * are merged only while it is in the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        if(mSocket!=null)
            subData();
    }

    /**
     * 订阅数据
     */
    private void subData(){
        // Sends the "data" event with "market" as its argument, then attaches onData to incoming
        // "data" events, both on the socket held in mSocket.
        mSocket.emit("data","market");
        mSocket.on("data",onData);
        SocketIOUtils.writeLogMess(TAG,"emit-market");
    }
    /**
     * Detaches onData, so messages sent while the fragment is paused are not merged and list keeps
     * its last rows.
     */
    @Override
    public void onPause() {
        super.onPause();
        if(mSocket!=null)
            mSocket.off("data",onData);//取消订阅指定内容
    }
    /**
     * Socket.IO calls this off the main thread with the event payload. Parsing runs here, and only
     * the merge and the redraw move to the UI thread.
     */
    private Emitter.Listener onData=new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            // Only the first argument is read, as the string of a JSON object with a "name" and,
            // for market messages, a "data" array.
            String mess = args[0].toString();
            try {
                SocketIOUtils.writeLogMess(TAG,mess);
                JSONObject jsonObj=new JSONObject(mess);
                String name = jsonObj.getString("name");
                // Messages with any other name are ignored without touching list or the UI.
                if ("market".equals(name)) {
                    // Set before the array is read, so sort clicks are enabled from the first
                    // "market" message onward.
                    hasData=true;
                    JSONArray jsonArray = jsonObj.getJSONArray("data");
                    // Rows are parsed into a separate list, so the shared list is not changed off
                    // the main thread.
                    final List<MarketItemBean> incoming = new ArrayList<>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        incoming.add(SocketHandle.PackageMarketData(jsonArray.getJSONObject(i)));
                    }
                    // Rows are merged by product code instead of replacing the whole list. A code
                    // already present is overwritten in place at the same index, and an unseen
                    // code is appended. For example, a list [A, B] plus the message [B', C]
                    // becomes [A, B', C]. Rows never sent again are kept.
                    // The listener runs off the main thread, so the list, sorting, the adapters and
                    // the views are only touched inside runOnUiThread.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Each incoming row is matched against list by a linear scan, so the
                            // cost is the rows in the message times the rows held. Duplicates
                            // within one message resolve to the last one: with list empty, the
                            // message [C, C'] appends C and then overwrites it with C'.
                            for (MarketItemBean dataBean : incoming) {
                                boolean isChangeData=false;
                                for(int j=0;j<list.size();j++){
                                    // Matching uses equals on the product code alone, so new
                                    // prices for the same code replace the whole row.
                                    if(list.get(j).getProductCode().equals(dataBean.getProductCode())){
                                        list.set(j,dataBean);//设置新的
                                        isChangeData=true;
                                        break;
                                    }
                                }
                                if(!isChangeData){
                                    list.add(dataBean);//添加新的
                                }
                            }
                            // Re-sorts the merged list by the current column and order and
                            // refreshes both panes.
                            doOrderMess();
                        }
                    });
                }
            }catch (Exception e){
                // A message that fails to parse, or that lacks "name" or "data", ends here. No rows
                // from it are merged and the UI is not refreshed for this message.
                if(e.getMessage()!=null) {
                    LogUtils.e(TAG, e.getMessage());
                }
            }
        }
    };
    /**
     * Replaces a null list with an empty ArrayList before handing off to doDataAndUI.
     */
    private void doOrderMess(){
        if(list==null){
            list=new ArrayList<>();
        }
        doDataAndUI();
    }
    /**
     * Detaches onData again on destroy; off for a listener already removed in onPause has no
     * effect.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if(mSocket!=null)
            mSocket.off("data",onData);
    }

    /**
     * After this, no further SocketDataEventBean reaches socketActionEvent.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
    /**
     * Delivered on the main thread when a SocketDataEventBean is posted, and subscribes through
     * the mSocket captured in initSocket.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void socketActionEvent(SocketDataEventBean socketDataEventBean) {
        subData();
        SocketIOUtils.writeLogMess(TAG,"socketActionEvent");
    }
}
