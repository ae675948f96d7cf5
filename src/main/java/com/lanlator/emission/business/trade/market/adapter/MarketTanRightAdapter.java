/*
 * Shows a list of market item beans in an AdapterView, one row per bean with begin, current, max
 * and min prices, the two rise/decline values, the exchange rate and the deal figure, each
 * formatted through DataHandle. Callers replace, extend or empty the backing list with setList,
 * addData and clear, and each of these notifies observers so the attached view redraws. Rows are
 * recycled through a ViewHolder kept in the row's tag, whose fields ButterKnife fills.
 */
package com.lanlator.emission.business.trade.market.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanlator.emission.R;
import com.lanlator.emission.business.common.DataHandle;
import com.lanlator.emission.business.trade.market.bean.MarketItemBean;

import java.util.ArrayList;
import java.util.List;

public class MarketTanRightAdapter extends BaseAdapter {

    private Context context;
    /**
     * Starts empty so getView and clear work before any data arrives; setList later stores the
     * caller's list itself in this field.
     */
    private List<MarketItemBean> list = new ArrayList<>();

    public MarketTanRightAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list == null ? null : list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row is reused only if it carries a holder tag; otherwise the row layout is
        // inflated with no parent, and a new holder is bound and stored on it.
        if (convertView == null || convertView.getTag() == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.market_right_content, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        MarketItemBean bean = list.get(position);

        holder.beginPriceView.setText(DataHandle.setPriceValueDisplay2(bean.getBeginPrice()));
        // Current, max and min prices are each passed to setPriceUI2 together with the begin
        // price, which always comes first.
        DataHandle.setPriceUI2(holder.currentPriceView, bean.getBeginPrice(), bean.getCurrentPrice());
        DataHandle.setPriceUI2(holder.maxPriceView, bean.getBeginPrice(), bean.getMaxPrice());
        DataHandle.setPriceUI2(holder.minPriceView, bean.getBeginPrice(), bean.getMinPrice());
        DataHandle.setRiseUI2(holder.riseDeclineRateView, bean.getRiseDeclineRate());
        DataHandle.setRiseUI2(holder.riseDeclineView, bean.getRiseDecline());
        holder.exchangeRateView.setText(DataHandle.setAmountValueDisplay2(bean.getExchangeRate()));
        holder.dealView.setText(DataHandle.setPriceValueDisplay2(bean.getDeal()));
        return convertView;
    }


    public void setList(List list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Appends only when both lists exist and the incoming one is non-empty, but notifies in every
     * case; adding an empty list to three rows leaves three rows and still triggers a redraw.
     */
    public void addData(List list) {
        if (this.list != null && list != null) {
            if (!list.isEmpty()) {
                this.list.addAll(list);
            }
        }
        notifyDataSetChanged();
    }

    public void clear() {
        list.clear();
        notifyDataSetChanged();
    }


    /**
     * Caches the eight value views of one row, so a recycled row needs no further view lookups.
     */
    static class ViewHolder {
        TextView currentPriceView;
        TextView riseDeclineRateView;
        TextView riseDeclineView;
        TextView exchangeRateView;
        TextView dealView;
        TextView beginPriceView;
        TextView maxPriceView;
        TextView minPriceView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
