/*
 * Adapts a list of MarketItemBean to detail rows showing begin, end, max and min prices, both rise
 * and decline figures, exchange rate and deal. Each row's ViewHolder lives in the view's tag, so
 * recycled rows skip inflation and view lookup. setList replaces the data and triggers a redraw.
 */
package com.lanlator.emission.business.trade.market.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lanlator.emission.R;
import com.lanlator.emission.business.common.DataHandle;
import com.lanlator.emission.business.trade.market.bean.MarketItemBean;

import java.util.ArrayList;
import java.util.List;

public class MarketDetailRightAdapter extends BaseAdapter {

    private Context context;
    /**
     * Starts empty, so the view shows no rows before setList is first called.
     */
    private List<MarketItemBean> list = new ArrayList<>();

    public MarketDetailRightAdapter(Context context){
        this.context = context;
    }

    @Override
    public int getCount() {
        if (null != list){
            return list.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int i) {
        if (null != list){
            return list.get(i);
        }
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        ViewHolder viewHolder;
        // A recycled view without a holder tag is treated as if there were no view at all: a new
        // row is inflated and tagged.
        if (view != null && view.getTag() != null) {
            viewHolder = (ViewHolder) view.getTag();
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.market_detail_right_content, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        }

        MarketItemBean itemBean = list.get(i);
        // The four prices and deal go through setPriceValueDisplay, and the exchange rate goes
        // through setAmountValueDisplay. Both rise figures go through setRiseUI, which receives
        // the TextView itself instead of returning text.
        viewHolder.beginPriceView.setText(DataHandle.setPriceValueDisplay(itemBean.getBeginPrice()));
        viewHolder.endPriceView.setText(DataHandle.setPriceValueDisplay(itemBean.getEndPrice()));
        viewHolder.maxPriceView.setText(DataHandle.setPriceValueDisplay(itemBean.getMaxPrice()));
        viewHolder.minPriceView.setText(DataHandle.setPriceValueDisplay(itemBean.getMinPrice()));
        DataHandle.setRiseUI(viewHolder.riseDeclineRateView,itemBean.getRiseDeclineRate());
        DataHandle.setRiseUI(viewHolder.riseDeclineView,itemBean.getRiseDecline());
        viewHolder.exchangeRateView.setText(DataHandle.setAmountValueDisplay(itemBean.getExchangeRate()));
        viewHolder.dealView.setText(DataHandle.setPriceValueDisplay(itemBean.getDeal()));

        return view;
    }
    static class ViewHolder {
        @Bind(R.id.endPriceView)
        TextView endPriceView;
        @Bind(R.id.riseDeclineRateView)
        TextView riseDeclineRateView;
        @Bind(R.id.riseDeclineView)
        TextView riseDeclineView;
        @Bind(R.id.exchangeRateView)
        TextView exchangeRateView;
        @Bind(R.id.dealView)
        TextView dealView;
        @Bind(R.id.beginPriceView)
        TextView beginPriceView;
        @Bind(R.id.maxPriceView)
        TextView maxPriceView;
        @Bind(R.id.minPriceView)
        TextView minPriceView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Stores the given list by reference. A null list makes getCount return 0.
     */
    public void setList(List list){
        this.list = list;
        notifyDataSetChanged();
    }
}
