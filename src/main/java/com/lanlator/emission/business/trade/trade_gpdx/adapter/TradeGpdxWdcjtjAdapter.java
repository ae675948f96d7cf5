/*
 * Shows a list of position summaries, one row per TradeGpdxTjBean. Each row has the product, held
 * amount, total and average price, market value, profit or loss, and a buy or sell badge.
 * setmItems swaps in the list and refreshes it. Each bind writes one bean to its row and attaches
 * a click handler that forwards clicks to the listener set by setOnItemClickListener.
 */
package com.lanlator.emission.business.trade.trade_gpdx.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.lanlator.emission.R;
import com.lanlator.emission.business.common.DataHandle;
import com.lanlator.emission.business.trade.trade_gpdx.bean.TradeGpdxTjBean;

import java.util.ArrayList;
import java.util.List;

public class TradeGpdxWdcjtjAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<TradeGpdxTjBean> mItems = new ArrayList<>();
    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Must be set before any row is clicked, because the click handler calls it without a null
     * check.
     */
    private ItemClickListener mItemClickListener;

    public TradeGpdxWdcjtjAdapter(Context mContext) {
        this.mContext = mContext;
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.trade_gpdx_wdcjtj_item, parent, false);
        return new TradeGpdxWdcjtjAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // A new click listener is attached on every bind and replaces the one that a reused holder
        // carried.
        configureViewHolderStock((TradeGpdxWdcjtjAdapter.MyViewHolder) holder, position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition gives the row's position at click time rather than the one
                // captured at bind, which can be out of date after list changes. It is
                // RecyclerView.NO_POSITION (-1) while an update is pending.
                mItemClickListener.onItemClick(holder, holder.getAdapterPosition());
            }
        });
    }

    private void configureViewHolderStock(final TradeGpdxWdcjtjAdapter.MyViewHolder holder, final int position) {

        TradeGpdxTjBean item = mItems.get(position);
        //商品名称
        holder.productNameView.setText(item.getProduct_name());
        //商品编号
        holder.productCodeView.setText("(" + item.getProduct_code() + ")");
        //持仓数量
        holder.amountView.setText(DataHandle.setAmountValueDisplay(item.getSumamount()));
        //持仓总价
        holder.totalView.setText(DataHandle.setPriceValueDisplay(item.getSummoney()));
        //持仓单价
        holder.avgPriceView.setText(DataHandle.setPriceValueDisplay(item.getAvgmoney()));
        //市值
        holder.marketValueView.setText(DataHandle.setPriceValueDisplay(item.getCurrent_price()));
        //盈亏
        DataHandle.setRiseUI(holder.plView,item.getSubmoney());

        //买卖类型
        if(item.getPdirection().equals("买入")) {
            // Only the exact text "买入" selects the buy label and background. Any other non-null
            // value, including an empty string, shows sell. pdirection must not be null.
            holder.directionView.setText(R.string.trade_buy);
            holder.directionView.setBackgroundResource(R.drawable.trade_item_buy_bg);
        }else{
            holder.directionView.setText(R.string.trade_sell);
            holder.directionView.setBackgroundResource(R.drawable.trade_item_sell_bg);
        }

    }

    @Override
    public int getItemCount() {
        return mItems == null ? 0 : mItems.size();
    }

    /**
     * 点击事件
     */
    public interface ItemClickListener {
        void onItemClick(RecyclerView.ViewHolder holder, int position);
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    /**
     * The raw List is stored unchecked and kept by reference. Its elements must be
     * TradeGpdxTjBean, or the cast fails when a row is bound.
     */
    public void setmItems(List items) {
        this.mItems = items;
        notifyDataSetChanged();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView directionView;
        TextView productNameView;
        TextView productCodeView;
        TextView amountView;
        TextView totalView;
        TextView avgPriceView;
        TextView marketValueView;
        TextView plView;
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
