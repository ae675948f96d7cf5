/*
 * Lists TradeDjsbBean entries like TradeGpdxZxdjsbAdapter, but each row omits product name and
 * code and shows amount and remain as a pair. setmItems supplies the list. Each row is inflated
 * from its own layout, bound through ButterKnife in MyViewHolder and filled by
 * configureViewHolderStock. Row clicks go to the registered ItemClickListener.
 */
package com.lanlator.emission.business.trade.trade_gpdx.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.lanlator.emission.R;
import com.lanlator.emission.business.common.DataHandle;
import com.lanlator.emission.business.trade.trade_gpdx.bean.TradeDjsbBean;

import java.util.ArrayList;
import java.util.List;

public class TradeGpdxZxdjsbNewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ItemClickListener mItemClickListener;

    /**
     * Becomes the caller's list reference after setmItems; null is treated as zero rows.
     */
    private List<TradeDjsbBean> mItems = new ArrayList<>();
    private Context mContext;

    private LayoutInflater inflater;

    public TradeGpdxZxdjsbNewAdapter(Context context) {
        mContext = context;
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is not attached here; RecyclerView adds it, and the parent only provides layout
        // params.
        View view = inflater.inflate(R.layout.trade_gpdx_zxdjsb_new_item, parent, false);
        MyViewHolder vh = new MyViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Safe to cast, because onCreateViewHolder only returns MyViewHolder.
        configureViewHolderStock((MyViewHolder) holder, position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current adapter position is taken at click time. setOnItemClickListener must
                // be called first, since the listener is not null-checked.
                mItemClickListener.onItemClick(holder, holder.getAdapterPosition());
            }
        });
    }
    private void configureViewHolderStock(MyViewHolder accountHolder,
                                          final int position) {
        final TradeDjsbBean item = mItems.get(position);
        // The slash is appended to the amount so that, beside remainView, amount 1000 and remain
        // 300 read as 1000/300 after formatting.
        accountHolder.amountView.setText(DataHandle.setAmountValueDisplay(item.getAmount()) + "/");
        accountHolder.remainView.setText(DataHandle.setAmountValueDisplay(item.getRemain()));
        accountHolder.priceView.setText(DataHandle.setPriceValueDisplay(item.getPrice()));
        accountHolder.originatetimeView.setText(DataHandle.getDateFormatMess(item.getOriginatetime(), 1, 0));

        // "1" shows sell; every other direction shows buy. The direction must be non-null.
        if (item.getDirection().equals("1")) {
            accountHolder.directionView.setText(R.string.trade_sell);
            accountHolder.directionView.setBackgroundResource(R.drawable.trade_item_sell_bg);
        } else {
            accountHolder.directionView.setText(R.string.trade_buy);
            accountHolder.directionView.setBackgroundResource(R.drawable.trade_item_buy_bg);
        }
    }

    @Override
    public int getItemCount() {
        return mItems == null ? 0 : mItems.size();
    }

    public interface ItemClickListener {
        void onItemClick(RecyclerView.ViewHolder mHolder, int position);
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    /**
     * 初始化数据
     */
    public void setmItems(List array) {
        // Keeps the caller's list without copying and redraws everything.
        mItems = array;
        notifyDataSetChanged();
    }

    /**
     * 加载更多
     */
    public void addmItems() {
        // Does no loading itself; it only redraws after the caller has added entries to the list
        // passed to setmItems.
        notifyDataSetChanged();
    }
    /**
     * The package-private fields are set by the binder when ButterKnife.bind runs in the
     * constructor.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        TextView amountView;
        TextView remainView;
        TextView priceView;
        TextView originatetimeView;
        TextView directionView;
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
