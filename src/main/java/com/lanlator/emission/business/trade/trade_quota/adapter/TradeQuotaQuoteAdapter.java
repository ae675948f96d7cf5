/*
 * Lists quotes, one row per TradeQuotaQuoteBean, showing offer time, status text, offered quantity
 * and offered price, followed by the amount, unit price and dfk values. setmItems swaps in the
 * data and redraws. RecyclerView inflates rows in onCreateViewHolder and fills them through
 * onBindViewHolder and configureViewHolderStock. When an item's VSTATE is "4", the last three
 * values show a "--" placeholder instead of formatted numbers.
 */
package com.lanlator.emission.business.trade.trade_quota.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.lanlator.emission.R;
import com.lanlator.emission.business.common.DataHandle;
import com.lanlator.emission.business.trade.trade_quota.bean.TradeQuotaQuoteBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 报价情况 adapter
 */
public class TradeQuotaQuoteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;

    private LayoutInflater inflater;

    /**
     * Empty at the start, so getItemCount returns zero before any data arrives.
     */
    private List<TradeQuotaQuoteBean> mItems = new ArrayList<>();

    public TradeQuotaQuoteAdapter(Context context) {
        this.mContext = context;
        inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType)
    {
        View view = inflater.inflate(R.layout.trade_quota_quote_item, viewGroup, false);
        return new MyViewHolder(view);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        TextView timeView;

        TextView statusView;

        TextView offerNumberView;

        TextView offerPriceView;

        TextView unitPriceView;
        TextView amountView;

        TextView dfkView;




        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder,final int position)
    {
        // The cast holds because onCreateViewHolder only creates MyViewHolder.
        configureViewHolderStock((MyViewHolder) viewHolder, position);
    }

    private void configureViewHolderStock(final MyViewHolder holder, final int position)
    {
        final TradeQuotaQuoteBean item = mItems.get(position);

        holder.timeView.setText(DataHandle.getDateFormatMess(item.getOFFERTIME(),1,0));
        holder.statusView.setText(item.getSTATE());
        holder.offerNumberView.setText(DataHandle.setAmountValueDisplay(item.getOFFERNUMBER()));
        holder.offerPriceView.setText(DataHandle.setPriceValueDisplay(item.getOFFERPRICE()));

        // Both branches set all three views, so a recycled holder never keeps numbers from its
        // earlier row. For example, a row with VSTATE "4" shows "--" in all three even if the
        // holder last showed real amounts.
        if(item.getVSTATE().equals("4"))
        {
            holder.amountView.setText("--");
            holder.unitPriceView.setText("--");
            holder.dfkView.setText("--");
        }
        else
        {
            holder.amountView.setText(DataHandle.setAmountValueDisplay(item.getAMOUNT()));
            holder.unitPriceView.setText(DataHandle.setPriceValueDisplay(item.getUNITPRICE()));
            holder.dfkView.setText(DataHandle.setPriceValueDisplay(item.getDFK()));
        }
    }

    @Override
    public int getItemCount() {
        return (null == mItems ? 0 : mItems.size());
    }

    /**
     * Stores the given list, not a copy, and redraws every row. The elements must be
     * TradeQuotaQuoteBean.
     */
    public void setmItems(List mItems) {
        this.mItems = mItems;
        notifyDataSetChanged();
    }

}
