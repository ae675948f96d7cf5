/*
 * Shows deal records in a RecyclerView, one row per TradeQuotaDealBean, with its amount, single
 * price, total money and a print link. Callers hand over data through setmItems, which swaps the
 * list and redraws every row. RecyclerView then calls onCreateViewHolder to inflate rows and
 * onBindViewHolder to fill them, and onBindViewHolder hands the work to configureViewHolderStock.
 * Tapping a row's print view opens WebViewActivity on a page for that deal and the logged-in user.
 */
package com.lanlator.emission.business.trade.trade_quota.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.lanlator.emission.AppContext;
import com.lanlator.emission.R;
import com.lanlator.emission.business.common.DataHandle;
import com.lanlator.emission.business.index.activity.WebViewActivity;
import com.lanlator.emission.business.trade.trade_quota.bean.TradeQuotaDealBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 成交记录adapter
 */
public class TradeQuotaDealAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;

    private LayoutInflater inflater;

    /**
     * Starts empty rather than null, so the adapter reports zero rows before setmItems is first
     * called.
     */
    private List<TradeQuotaDealBean> mItems = new ArrayList<>();

    public TradeQuotaDealAdapter(Context context) {
        this.mContext = context;
        inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType)
    {
        // Passing the parent without attaching gives the row layout params from the RecyclerView,
        // while the RecyclerView still does the attaching itself.
        View view = inflater.inflate(R.layout.trade_quota_deal_item, viewGroup, false);
        return new MyViewHolder(view);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        TextView amountView;

        TextView sinmoneyView;

        TextView moneyView;

        TextView printView;


        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder,final int position)
    {
        // The cast holds because onCreateViewHolder only ever creates MyViewHolder.
        configureViewHolderStock((MyViewHolder) viewHolder, position);
    }

    private void configureViewHolderStock(final MyViewHolder holder, final int position)
    {
        final TradeQuotaDealBean item = mItems.get(position);

        holder.amountView.setText(DataHandle.setAmountValueDisplay(item.getAMOUNT()));
        holder.sinmoneyView.setText(DataHandle.setPriceValueDisplay(item.getSINMONEY()));
        holder.moneyView.setText(DataHandle.setPriceValueDisplay(item.getMONEY()));

        // Each bind replaces the previous listener, so a recycled holder opens the page for the
        // item it shows now and not the one it showed before.
        holder.printView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The address is built when the tap happens, from the current login user's id and
                // the captured item's ID.
                String url = "https://trade.example/carbon/api/trade/quota/showUserFileListInclude.r?userId="+ AppContext.getInstance().getTradeLoginUser().getUserId() +"&auctionId="+item.getID();
                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("webViewUrl", url);
                intent.putExtra("title", mContext.getString(R.string.trade_quota_notice_print));
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return (null == mItems ? 0 : mItems.size());
    }

    /**
     * Keeps the caller's list itself, not a copy, and redraws all rows. Its elements must be
     * TradeQuotaDealBean, or reading an item in configureViewHolderStock fails with a cast error.
     */
    public void setmItems(List mItems) {
        this.mItems = mItems;
        notifyDataSetChanged();
    }
}
