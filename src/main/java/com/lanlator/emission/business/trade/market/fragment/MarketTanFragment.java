/*
 * Shows a two-part market table whose left and right lists are fed one shared list of
 * MarketItemBean, re-sorted by one of nine columns. onCreateView binds the views, then initMess
 * creates the two adapters and applies the starting state of column 1 ascending without sorting
 * anything. Data arrives through setOrderData. Each tap on one of the nine header buttons goes
 * through onViewClicked to doSortEvent, which updates sort, order and the header icons. It then
 * calls doDataAndUI, which sorts the list in place, pushes it to both adapters and picks the empty
 * or content state. The sort and order fields are the only state carried between these calls.
 */
package com.lanlator.emission.business.trade.market.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.lanlator.emission.R;
import com.lanlator.emission.business.trade.market.adapter.MarketTanLeftAdapter;
import com.lanlator.emission.business.trade.market.adapter.MarketTanRightAdapter;
import com.lanlator.emission.business.trade.market.bean.MarketItemBean;
import com.lanlator.emission.common.ui.AdaptiveListView;
import com.lanlator.emission.common.ui.AppEmptyLayout;
import com.lanlator.emission.common.ui.ObservableNestedScrollView;
import com.lanlator.emission.common.ui.SyncHorizontalScrollView;
import com.lanlator.emission.common.util.log.LogUtils;
import com.lanlator.emission.frame.fragment.AppFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * View fields are package-private so the binder in this package can assign them; making them
 * private would stop that class from compiling.
 */
public class MarketTanFragment extends AppFragment {
    /**
     * Tag passed to LogUtils when doDataAndUI catches an exception.
     */
    protected static final String TAG = "MarketTanFragment";
    /**
     * The view fields from here through sortMinImg are filled by the binder's bind and cleared by
     * its unbind, so they are null until bind runs and again after unbind.
     */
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
    /**
     * One header icon per sortable column, in the same order as codes 1 to 9. doSortEvent and
     * setDefaultSort give exactly one of them an order-specific image and set the rest to the
     * shared pc_zqxq_px image.
     */
    ImageView sortNameImg;
    ImageView sortPriceImg;
    ImageView sortRiseRateImg;
    ImageView sortRiseImg;
    ImageView sortExchangeImg;
    ImageView sortDealImg;
    ImageView sortBeginImg;
    ImageView sortMaxImg;
    ImageView sortMinImg;
    private MarketTanLeftAdapter adapter;
    private MarketTanRightAdapter myRightAdapter;

    /**
     * Starts as an empty list, but setOrderData replaces the reference with the caller's list,
     * which is then sorted in place, so the caller's list is reordered too.
     */
    private List<MarketItemBean> list = new ArrayList<>();
    /**
     * Column code 1 to 9, matching the cases in onViewClicked and doDataAndUI; it is 0 only until
     * setDefaultSort runs from initMess.
     */
    private int sort;
    /**
     * Either asc or desc. Every check compares against asc, so any other value, including null,
     * behaves as descending in both the icons and the sort.
     */
    private String order;


    /**
     * Creates the fragment with no arguments bundle; all data is supplied later through
     * setOrderData.
     */
    public static MarketTanFragment newInstance() {
        MarketTanFragment tanFragment = new MarketTanFragment();
        return tanFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching (false), because the fragment framework adds the returned
        // view to container itself.
        View view = inflater.inflate(R.layout.market_tan, container, false);
        // Binding must come before initMess, which dereferences the bound views immediately;
        // swapping the two calls would throw on titleHorsv.
        ButterKnife.bind(this, view);
        initMess();
        return view;
    }

    private void initMess() {
        // Each scroll view is handed the other, so the header row and the content area are linked
        // in both directions.
        titleHorsv.setScrollView(contentHorsv);
        contentHorsv.setScrollView(titleHorsv);
        // Both adapters are created here and are needed by doDataAndUI. setOrderData must
        // therefore be called after onCreateView; otherwise setList hits a null adapter, the catch
        // in doDataAndUI absorbs the exception, and nothing is shown.
        adapter = new MarketTanLeftAdapter(getActivity());
        leftContainerListview.setAdapter(adapter);
        leftContainerListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });

        myRightAdapter = new MarketTanRightAdapter(getActivity());
        rightContainerListview.setAdapter(myRightAdapter);
        rightContainerListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });
        // Sets column 1 ascending as the starting state without sorting; the first sort happens
        // when setOrderData or a header tap calls doDataAndUI.
        setDefaultSort();
    }


    /**
     * Maps each of the nine header buttons to its column code. The codes are the same ones
     * doDataAndUI switches on, and any other id matches no case and does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sortNameBn://代码或名称
                doSortEvent(1);
                break;
            case R.id.sortPriceBn://最新价
                doSortEvent(2);
                break;
            case R.id.sortRiseRateBn://涨跌幅
                doSortEvent(3);
                break;
            case R.id.sortRiseBn://涨跌
                doSortEvent(4);
                break;
            case R.id.sortExchangeBn://换手率
                doSortEvent(5);
                break;
            case R.id.sortDealBn://成交额
                doSortEvent(6);
                break;
            case R.id.sortBeginBn://今开
                doSortEvent(7);
                break;
            case R.id.sortMaxBn://最高
                doSortEvent(8);
                break;
            case R.id.sortMinBn://最低
                doSortEvent(9);
                break;
        }
    }


    /**
     * Updates sort and order for the tapped column, redraws all nine header icons to match, then
     * re-sorts and refreshes through doDataAndUI. Example: after setDefaultSort (1, asc), tapping
     * name gives 1 desc; tapping price then gives 2 desc, and tapping price again gives 2 asc.
     */
    private void doSortEvent(int sort) {


        // same column toggles the order, a new column starts descending
        if (sort == this.sort) {
            // Only an exact desc flips to asc; asc or any other value flips to desc.
            if ("desc".equals(this.order)) {
                this.order = "asc";
            } else {
                this.order = "desc";
            }
        } else {
            this.sort = sort;
            this.order = "desc";
        }
        // Each branch gives the active column's icon pc_zqxq_px1 for asc and pc_zqxq_px2
        // otherwise, and resets the other eight to pc_zqxq_px, so exactly one icon shows a
        // direction. Adding a column means touching every branch and setDefaultSort.
        if (1 == this.sort) {

            if ("asc".equals(order)) {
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
        } else if (2 == this.sort) {
            if ("asc".equals(order)) {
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
        } else if (3 == this.sort) {
            if ("asc".equals(order)) {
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
        } else if (4 == this.sort) {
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
        } else if (5 == this.sort) {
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
        } else if (6 == this.sort) {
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
        } else if (7 == this.sort) {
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
        } else if (8 == this.sort) {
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
        } else if (9 == this.sort) {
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
        // The icons are updated before sorting. The list is re-sorted from its current order on
        // each tap, not from the order setOrderData delivered.
        doDataAndUI();
    }

    /**
     * Sets the starting state directly instead of through doSortEvent, because doSortEvent(1) with
     * sort still 0 would start at desc, never asc. It must run after binding since it writes to
     * the icon views.
     */
    private void setDefaultSort() {
        // Column 1 is the one compared by product code in doDataAndUI.
        this.sort = 1;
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
     * 获取到数据并刷新界面
     */
    private void doDataAndUI() {
        // Sorting and both adapter updates share one try, so an exception from a getter or
        // comparison stops the refresh at that point and the adapters keep their previous rows.
        try {
            // Collections.sort is stable, so rows with equal keys keep their previous relative
            // order. For example, with the list in code order, sorting by price keeps two items
            // that are both at 10.5 in code order.
            switch (sort) {
                case 1://代码或名称
                    if ("asc".equals(order)) {
                        Collections.sort(list, new Comparator<MarketItemBean>() {
                            @Override
                            public int compare(MarketItemBean o1, MarketItemBean o2) {
                                // compareTo is called on o1's product code here and on o2's in the
                                // descending form, so a null code throws NullPointerException and
                                // ends the refresh in the catch below.
                                return o1.getProductCode().compareTo(o2.getProductCode());
                            }
                        });
                    } else {
                        Collections.sort(list, new Comparator<MarketItemBean>() {
                            @Override
                            public int compare(MarketItemBean o1, MarketItemBean o2) {
                                return o2.getProductCode().compareTo(o1.getProductCode());
                            }
                        });
                    }
                    break;
                case 2://最新价
                    if ("asc".equals(order)) {
                        Collections.sort(list, new Comparator<MarketItemBean>() {
                            @Override
                            public int compare(MarketItemBean o1, MarketItemBean o2) {
                                // Each numeric comparator uses Double.compare, and the descending
                                // form swaps the operands.
                                return Double.compare(o1.getCurrentPrice(), o2.getCurrentPrice());
                            }
                        });
                    } else {
                        Collections.sort(list, new Comparator<MarketItemBean>() {
                            @Override
                            public int compare(MarketItemBean o1, MarketItemBean o2) {
                                return Double.compare(o2.getCurrentPrice(), o1.getCurrentPrice());
                            }
                        });
                    }
                    break;
                case 3://涨跌幅
                    if ("asc".equals(order)) {
                        Collections.sort(list, new Comparator<MarketItemBean>() {
                            @Override
                            public int compare(MarketItemBean o1, MarketItemBean o2) {
                                // Double.compare orders -0.0 before 0.0 and places NaN after every
                                // number, so a NaN rate sorts last in ascending order and first in
                                // descending order.
                                return Double.compare(o1.getRiseDeclineRate(), o2.getRiseDeclineRate());
                            }
                        });
                    } else {
                        Collections.sort(list, new Comparator<MarketItemBean>() {
                            @Override
                            public int compare(MarketItemBean o1, MarketItemBean o2) {
                                return Double.compare(o2.getRiseDeclineRate(), o1.getRiseDeclineRate());
                            }
                        });
                    }
                    break;
                case 4://涨跌
                    if ("asc".equals(order)) {
                        Collections.sort(list, new Comparator<MarketItemBean>() {
                            @Override
                            public int compare(MarketItemBean o1, MarketItemBean o2) {
                                return Double.compare(o1.getRiseDecline(), o2.getRiseDecline());
                            }
                        });
                    } else {
                        Collections.sort(list, new Comparator<MarketItemBean>() {
                            @Override
                            public int compare(MarketItemBean o1, MarketItemBean o2) {
                                return Double.compare(o2.getRiseDecline(), o1.getRiseDecline());
                            }
                        });
                    }
                    break;
                case 5://换手率
                    if ("asc".equals(order)) {
                        Collections.sort(list, new Comparator<MarketItemBean>() {
                            @Override
                            public int compare(MarketItemBean o1, MarketItemBean o2) {
                                return Double.compare(o1.getExchangeRate(), o2.getExchangeRate());
                            }
                        });
                    } else {
                        Collections.sort(list, new Comparator<MarketItemBean>() {
                            @Override
                            public int compare(MarketItemBean o1, MarketItemBean o2) {
                                return Double.compare(o2.getExchangeRate(), o1.getExchangeRate());
                            }
                        });
                    }
                    break;
                case 6://成交额
                    if ("asc".equals(order)) {
                        Collections.sort(list, new Comparator<MarketItemBean>() {
                            @Override
                            public int compare(MarketItemBean o1, MarketItemBean o2) {
                                return Double.compare(o1.getDeal(), o2.getDeal());
                            }
                        });
                    } else {
                        Collections.sort(list, new Comparator<MarketItemBean>() {
                            @Override
                            public int compare(MarketItemBean o1, MarketItemBean o2) {
                                return Double.compare(o2.getDeal(), o1.getDeal());
                            }
                        });
                    }
                    break;
                case 7://今开
                    if ("asc".equals(order)) {
                        Collections.sort(list, new Comparator<MarketItemBean>() {
                            @Override
                            public int compare(MarketItemBean o1, MarketItemBean o2) {
                                return Double.compare(o1.getBeginPrice(), o2.getBeginPrice());
                            }
                        });
                    } else {
                        Collections.sort(list, new Comparator<MarketItemBean>() {
                            @Override
                            public int compare(MarketItemBean o1, MarketItemBean o2) {
                                return Double.compare(o2.getBeginPrice(), o1.getBeginPrice());
                            }
                        });
                    }
                    break;
                case 8://最高
                    if ("asc".equals(order)) {
                        Collections.sort(list, new Comparator<MarketItemBean>() {
                            @Override
                            public int compare(MarketItemBean o1, MarketItemBean o2) {
                                return Double.compare(o1.getMaxPrice(), o2.getMaxPrice());
                            }
                        });
                    } else {
                        Collections.sort(list, new Comparator<MarketItemBean>() {
                            @Override
                            public int compare(MarketItemBean o1, MarketItemBean o2) {
                                return Double.compare(o2.getMaxPrice(), o1.getMaxPrice());
                            }
                        });
                    }
                    break;
                case 9://最低
                    if ("asc".equals(order)) {
                        Collections.sort(list, new Comparator<MarketItemBean>() {
                            @Override
                            public int compare(MarketItemBean o1, MarketItemBean o2) {
                                return Double.compare(o1.getMinPrice(), o2.getMinPrice());
                            }
                        });
                    } else {
                        Collections.sort(list, new Comparator<MarketItemBean>() {
                            @Override
                            public int compare(MarketItemBean o1, MarketItemBean o2) {
                                return Double.compare(o2.getMinPrice(), o1.getMinPrice());
                            }
                        });
                    }
                    break;
            }
            // Both adapters receive the same list object after a single sort, so they are handed
            // identical order.
            myRightAdapter.setList(list);
            adapter.setList(list);
            // Reached only if sorting and both setList calls completed without throwing.
            setShowMess();

        } catch (Exception e) {
            // Only exceptions with a message are logged. One whose getMessage is null, as a
            // NullPointerException can have, leaves no trace, and the screen keeps its old state.
            if (e.getMessage() != null) {
                LogUtils.e(TAG, e.getMessage());
            }
        }

    }

    /**
     * Picks error type 3 for a null or empty list and 4 otherwise; what each type displays is up
     * to AppEmptyLayout's setErrorType.
     */
    private void setShowMess() {
        // The null test comes first so isEmpty is never called on a null list.
        if (this.list == null || this.list.isEmpty()) {
            mErrorLayout.setErrorType(3);
        } else {
            mErrorLayout.setErrorType(4);
        }
    }

    /**
     * Stores the caller's list by reference, then immediately sorts and shows it using the current
     * sort and order; an empty list still passes through and ends in error type 3.
     */
    public void setOrderData(List<MarketItemBean> list) {
        this.list = list;
        // Uses whichever column and order were last chosen, so new data arrives already ordered
        // the way the header icons show.
        doDataAndUI();
    }
}
