/*
 * Shows a list of orders, one row per TradeMyDjcjBean, with product, direction, ordered amount,
 * total price, average price and order time. setmItems swaps in the list and redraws it. addmItems
 * only redraws, for a caller that has changed the same list in place. Each bind writes one bean to
 * its row and attaches a click handler that reports the row's current position to the listener set
 * by setOnItemClickListener.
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
import com.lanlator.emission.business.trade.trade_gpdx.bean.TradeMyDjcjBean;

import java.util.ArrayList;
import java.util.List;

public class TradeGpdxWddjcjAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<TradeMyDjcjBean> mItems = new ArrayList<>();
    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Must be set before any row is clicked, because the click handler calls it without a null
     * check.
     */
    private ItemClickListener mItemClickListener;

    public TradeGpdxWddjcjAdapter(Context mContext) {
        this.mContext = mContext;
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.trade_gpdx_wddjcj_item, parent, false);
        return new TradeGpdxWddjcjAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // The click listener is replaced on each bind, so a reused holder never keeps the handler
        // from an earlier position.
        configureViewHolderStock((TradeGpdxWddjcjAdapter.MyViewHolder) holder, position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time and can be RecyclerView.NO_POSITION (-1)
                // while an update is pending.
                mItemClickListener.onItemClick(holder, holder.getAdapterPosition());
            }
        });
    }

    private void configureViewHolderStock(final TradeGpdxWddjcjAdapter.MyViewHolder holder, final int position) {
        TradeMyDjcjBean item = mItems.get(position);
        //商品名称
        holder.productNameView.setText(item.getProduct_name());
        //商品编号
        holder.productCodeView.setText("(" + item.getProduct_code() + ")");
        //委托数量
        holder.orderamountView.setText(DataHandle.setAmountValueDisplay(item.getOrderamount()));
        holder.totalpriceView.setText(DataHandle.setPriceValueDisplay(item.getTotalprice()));
        //成交均价
        holder.priceView.setText(DataHandle.setPriceValueDisplay(item.getPrice()));
        // The order time is passed through DataHandle.getDateFormatMess with the arguments 1 and
        // 0, and the result is shown as given.
        holder.ordertimeView.setText(DataHandle.getDateFormatMess(item.getOrdertime(),1,0));
        //买卖类型
        if(item.getPdirection().equals("买入")) {
            // Only the exact text "买入" picks the buy label and background. Every other non-null
            // value shows sell. pdirection must not be null.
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
     * Stores the caller's raw list by reference. Its elements must be TradeMyDjcjBean, or the cast
     * in configureViewHolderStock fails.
     */
    public void setmItems(List items) {
        this.mItems = items;
        notifyDataSetChanged();
    }

    /**
     * Leaves mItems unchanged and only tells RecyclerView to reread the list. Rows appear here
     * only if they were added to the same list object that was passed to setmItems.
     */
    public void addmItems() {
        notifyDataSetChanged();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView productNameView;
        TextView productCodeView;
        TextView directionView;
        TextView orderamountView;
        TextView totalpriceView;
        TextView priceView;
        TextView ordertimeView;
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
