/*
 * Shows a list of deal records as RecyclerView rows, with an edit mode that adds a check image to
 * each row. Callers hand in the list through setmItems and toggle edit mode with setEdit, and both
 * redraw every row. Each bind fills a row from the bean at its position and installs click and
 * long-click handlers that forward to the one registered ItemClickListener. A listener must
 * therefore be set before any row is tapped.
 */
package com.lanlator.emission.business.trade.deal.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.lanlator.emission.R;
import com.lanlator.emission.business.common.DataHandle;
import com.lanlator.emission.business.trade.deal.bean.DealItemVo;

import java.util.ArrayList;
import java.util.List;

public class DealItemEditAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;

    private LayoutInflater inflater;

    /**
     * Starts empty, so the count is 0 before any data arrives. setmItems replaces this with the
     * caller's own list reference, not a copy.
     */
    private List<DealItemVo.DealItemBean> mItems = new ArrayList<>();

    private ItemClickListener mItemClickListener;

    /**
     * When true, every bound row shows its check image. It changes only through setEdit.
     */
    private boolean isEdit = false;

    public DealItemEditAdapter(Context context) {
        this.mContext = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.deal_edit_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        configureViewHolderStock((MyViewHolder) holder, position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at click time rather than captured at bind, because rows
                // may have moved since. It can be NO_POSITION (-1) while an update is pending.
                mItemClickListener.onItemClick(holder, holder.getAdapterPosition());
            }
        });

        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                mItemClickListener.onItemLongClick(holder, holder.getAdapterPosition());
                // Returning false leaves the long press unconsumed, so a click may also be
                // delivered when the finger lifts.
                return false;
            }
        });
    }

    private void configureViewHolderStock(final MyViewHolder holder, final int position) {
        DealItemVo.DealItemBean model = mItems.get(position);

        holder.typeView.setText(model.getTYPE());
        holder.nameView.setText(model.getSHORT_NAME());
        holder.auctionCodeView.setText(model.getDEAL_NO());
        holder.codeView.setText(model.getCODE());
        holder.priceView.setText(DataHandle.setPriceValueDisplay(model.getPRICE()));
        holder.numberView.setText(DataHandle.setAmountValueDisplay(model.getAMOUNT()));
        // The same DEAL_TIME text is formatted twice with different selectors: once for the date
        // cell and once for the time cell.
        holder.dateView.setText(DataHandle.getDateFormatMess(model.getDEAL_TIME(), 5, 0));
        holder.timeView.setText(DataHandle.getDateFormatMess(model.getDEAL_TIME(), 7, 0));
        // Only an exact match of this literal gives the sell label and background; any other value
        // shows buy. The direction must not be null, since equals is called on it.
        if (model.getSALE_DIRECTION().equals("卖出")) {
            holder.directionView.setText(R.string.trade_sell);
            holder.directionView.setBackgroundResource(R.drawable.trade_item_sell_bg);
        } else {
            holder.directionView.setText(R.string.trade_buy);
            holder.directionView.setBackgroundResource(R.drawable.trade_item_buy_bg);
        }

        // Both branches set the image state because a recycled holder may still carry the previous
        // row's check mark or visibility.
        if (isEdit) {
            holder.checkImageView.setVisibility(View.VISIBLE);
            if (model.isChecked()){
                holder.checkImageView.setImageResource(R.mipmap.checkbox_bg_over);
            }else {
                holder.checkImageView.setImageResource(R.mipmap.checkbox_bg);
            }
        } else {
            holder.checkImageView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Covers the null list that setmItems accepts.
        return mItems == null ? 0 : mItems.size();
    }

    public void setOnItemClickListener(ItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }


    /**
     * The raw List's elements must be DealItemVo.DealItemBean, or binding a row fails on the cast
     * in configureViewHolderStock.
     */
    public void setmItems(List mItems) {
        this.mItems = mItems;
        notifyDataSetChanged();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        TextView typeView;

        TextView directionView;

        TextView nameView;

        TextView codeView;

        TextView priceView;

        TextView numberView;

        TextView dateView;

        TextView timeView;

        ImageView checkImageView;

        TextView auctionCodeView;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface ItemClickListener {
        //点击事件和长按事件回调
        void onItemClick(RecyclerView.ViewHolder view, int position);

        void onItemLongClick(RecyclerView.ViewHolder view, int position);
    }

    /**
     * Redraws all rows so check images show or hide at once. The checked flags on the beans are
     * left as they are.
     */
    public void setEdit(boolean edit) {
        isEdit = edit;
        notifyDataSetChanged();
    }

    public boolean isEdit() {
        return isEdit;
    }
}
