/*
 * Adapts a list of MarketItemBean to rows showing product name and product code, reusing inflated
 * rows through a ViewHolder stored in each view's tag. The data can be replaced with setList,
 * extended with addData or emptied with clear, and each of these asks the list to redraw.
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
import com.lanlator.emission.business.trade.market.bean.MarketItemBean;

import java.util.ArrayList;
import java.util.List;

public class MarketTanLeftAdapter extends BaseAdapter {

    private Context context;
    private List<MarketItemBean> list = new ArrayList<>();

    public MarketTanLeftAdapter(Context context){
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
        // Reuse requires a holder in the tag. Otherwise the row layout is inflated and its holder
        // is tagged for the next time the view is recycled.
        if (view != null && view.getTag() != null) {
            viewHolder = (ViewHolder) view.getTag();
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.market_left_content, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        }

        MarketItemBean itemBean = list.get(i);
        viewHolder.productNameView.setText(itemBean.getProductName());
        viewHolder.productCodeView.setText(itemBean.getProductCode());

        return view;
    }
    static class ViewHolder {
        @Bind(R.id.productNameView)
        TextView productNameView;
        @Bind(R.id.productCodeView)
        TextView productCodeView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Keeps the caller's list itself, so addData and clear later change that same list.
     */
    public void setList(List list){
        this.list = list;
        notifyDataSetChanged();
    }

    public void addData(List list){
        // Nothing is appended when the held list or the argument is null, or when the argument is
        // empty, yet notifyDataSetChanged still runs.
        if (this.list != null ) {
            if(list != null && !list.isEmpty()) {
                this.list.addAll(list);
            }
        }
        notifyDataSetChanged();
    }

    public void clear(){
        this.list.clear();
        notifyDataSetChanged();
    }

}
