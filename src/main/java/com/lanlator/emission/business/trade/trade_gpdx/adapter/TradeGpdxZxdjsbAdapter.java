/*
 * Lists TradeDjsbBean entries in a RecyclerView, showing product, amounts, price, time and a buy
 * or sell tag; its only action is reporting row clicks. setmItems supplies the list and redraws
 * it. onCreateViewHolder inflates each row and MyViewHolder binds its views through ButterKnife.
 * onBindViewHolder fills the row through configureViewHolderStock and forwards clicks to the
 * registered ItemClickListener.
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

public class TradeGpdxZxdjsbAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ItemClickListener mItemClickListener;

    /**
     * Once setmItems runs, this refers to the caller's own list; a null list counts as empty.
     */
    private List<TradeDjsbBean> mItems = new ArrayList<>();
    private Context mContext;

    private LayoutInflater inflater;

    public TradeGpdxZxdjsbAdapter(Context context) {
        mContext = context;
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent only supplies
        // layout params.
        View view = inflater.inflate(R.layout.trade_gpdx_zxdjsb_item, parent, false);
        com.lanlator.emission.business.trade.trade_gpdx.adapter.TradeGpdxZxdjsbAdapter.MyViewHolder vh = new com.lanlator.emission.business.trade.trade_gpdx.adapter.TradeGpdxZxdjsbAdapter.MyViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates MyViewHolder instances.
        configureViewHolderStock((TradeGpdxZxdjsbAdapter.MyViewHolder) holder, position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the click happens, not captured at bind time. A
                // listener must be set before any click, because it is called without a null
                // check.
                mItemClickListener.onItemClick(holder, holder.getAdapterPosition());
            }
        });
    }
    private void configureViewHolderStock(TradeGpdxZxdjsbAdapter.MyViewHolder accountHolder,
                                          final int position) {
        final TradeDjsbBean item = mItems.get(position);
        accountHolder.productNameView.setText(item.getProduct_name());
        // The code is wrapped in parentheses, so a code "X1" shows as (X1).
        accountHolder.productCodeView.setText("(" + item.getProduct_code() + ")");
        accountHolder.amountView.setText(DataHandle.setAmountValueDisplay(item.getAmount()));
        // Unlike TradeGpdxWddjsbAdapter, remain is shown alone rather than as a sold/remain pair.
        accountHolder.remainView.setText(DataHandle.setAmountValueDisplay(item.getRemain()));
        accountHolder.priceView.setText(DataHandle.setPriceValueDisplay(item.getPrice()));
        accountHolder.originatetimeView.setText(DataHandle.getDateFormatMess(item.getOriginatetime(), 1, 0));

        // A direction of "1" means sell and any other value means buy. Both branches set text and
        // background so a reused row keeps no stale tag.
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
        // Stores the caller's list reference as is and redraws all rows.
        mItems = array;
        notifyDataSetChanged();
    }

    /**
     * 加载更多
     */
    public void addmItems() {
        // Only redraws, so more entries must already have been added to the list given to
        // setmItems.
        notifyDataSetChanged();
    }
    /**
     * The fields stay package-private for the binder, which fills them in the constructor via
     * ButterKnife.bind.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        TextView productNameView;
        TextView productCodeView;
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
