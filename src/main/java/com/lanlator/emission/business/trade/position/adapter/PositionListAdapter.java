/*
 * Shows position items as rows of the position_list_item layout and reports taps on a row to a
 * caller-supplied listener. setmItems replaces the data and redraws. On each bind,
 * configureViewHolderStock writes the product name, code, register, held and frozen amounts and
 * state into the row, and a click handler is attached to the row view. The listener from
 * setOnItemClickListener is read only when a tap happens, so it must be set before any row is
 * tapped.
 */
package com.lanlator.emission.business.trade.position.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.lanlator.emission.R;
import com.lanlator.emission.business.common.DataHandle;
import com.lanlator.emission.business.trade.position.bean.PositionItemBean;

import java.util.ArrayList;
import java.util.List;

public class PositionListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<PositionItemBean> mItems = new ArrayList<PositionItemBean>();
    private Context mContext;
    private LayoutInflater inflater;
    private PositionListAdapter.ItemClickListener mItemClickListener;

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView pNameView;
        TextView pCodeView;
        TextView registerView;
        TextView holdAmountView;
        TextView frozenAmountView;
        TextView statusView;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public PositionListAdapter(Context mContext) {
        this.mContext = mContext;
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.position_list_item, parent, false);
        RecyclerView.ViewHolder holder = new PositionListAdapter.MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        configureViewHolderStock((PositionListAdapter.MyViewHolder) holder, position);
        // Each bind installs a new handler that replaces the previous one, so a recycled row never
        // keeps its old item's handler.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at tap time rather than taken from the bound position, so
                // the reported index follows moves or inserts made after binding.
                mItemClickListener.onItemClick(holder, holder.getAdapterPosition());
            }
        });
    }

    private void configureViewHolderStock(final PositionListAdapter.MyViewHolder holder, final int position) {
        PositionItemBean positionItemBean = mItems.get(position);
        holder.pNameView.setText(positionItemBean.getPRODUCT_NAME());
        // The code is shown in brackets; for example, a code of 1001 displays as (1001).
        holder.pCodeView.setText("(" + positionItemBean.getCODE() + ")");
        holder.registerView.setText(positionItemBean.getREGISTER());
        // Held and frozen amounts both go through DataHandle.setAmountValueDisplay; name, register
        // and state are shown as returned.
        holder.holdAmountView.setText(DataHandle.setAmountValueDisplay(positionItemBean.getAMOUNT()));
        holder.frozenAmountView.setText(DataHandle.setAmountValueDisplay(positionItemBean.getFROZEN()));
        holder.statusView.setText(positionItemBean.getSTATE());
    }

    @Override
    public int getItemCount() {
        return mItems == null ? 0 : mItems.size();
    }

    public void setOnItemClickListener(PositionListAdapter.ItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(RecyclerView.ViewHolder holder, int position);
    }

    /**
     * Keeps the given list itself, without copying it, and redraws. A null list shows no rows
     * because getItemCount then returns 0.
     */
    public void setmItems(List mItems) {
        this.mItems = mItems;
        this.notifyDataSetChanged();
    }

}
