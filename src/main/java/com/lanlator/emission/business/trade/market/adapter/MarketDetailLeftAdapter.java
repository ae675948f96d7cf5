/*
 * Adapts a list of MarketItemBean to list rows that show only each item's market data time,
 * formatted through DataHandle.getDateFormatMess. Rows are inflated once and then reused through a
 * ViewHolder kept in the view's tag. setList swaps in new data and asks the list to redraw.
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

public class MarketDetailLeftAdapter extends BaseAdapter {

    private Context context;
    private List<MarketItemBean> list = new ArrayList<>();

    public MarketDetailLeftAdapter(Context context){
        this.context = context;
    }

    @Override
    public int getCount() {
        // The null check keeps the count at zero if setList was given null.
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
        // A recycled view is reused only when it carries a holder in its tag. Otherwise a fresh
        // row is inflated and its holder is stored in the tag for later reuse.
        if (view != null && view.getTag() != null) {
            viewHolder = (ViewHolder) view.getTag();
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.market_detail_left_content, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        }

        MarketItemBean itemBean = list.get(i);
        viewHolder.marketDataTimeView.setText(DataHandle.getDateFormatMess(itemBean.getMarketDataTime(), 1, 0));

        return view;
    }
    static class ViewHolder {
        @Bind(R.id.marketDataTimeView)
        TextView marketDataTimeView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list show up at
     * the next redraw.
     */
    public void setList(List list){
        this.list = list;
        notifyDataSetChanged();
    }
}
