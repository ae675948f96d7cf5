/*
 * Shows a list of TradeIndexBean rows. Each row has a date formatted from getDT and the subject
 * text, and row taps are reported to one listener. setList swaps in a new list and redraws every
 * row. getList returns that same list object. The listener must be set with setOnItemClickListener
 * before any row is tapped, because the click handler calls it directly.
 */
package com.lanlator.emission.business.trade.index.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlator.emission.R;
import com.lanlator.emission.business.common.DataHandle;
import com.lanlator.emission.business.trade.index.bean.TradeIndexBean;

import java.util.ArrayList;
import java.util.List;

public class TradeJyggListAdapter extends RecyclerView.Adapter<TradeJyggListAdapter.ViewHolder> {
    /**
     * Starts empty, so there are no rows before setList is called. Afterwards it is the caller's
     * list itself, not a copy.
     */
    private List<TradeIndexBean> list = new ArrayList<TradeIndexBean>();
    private Context mContext;
    private ItemClickListener mItemClickListener;

    public TradeJyggListAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.trade_jygg_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final TradeIndexBean indexBean = list.get(position);
        // The date and title are set on every bind, so a reused holder never shows the previous
        // row's text.
        holder.timeView.setText(DataHandle.getDateFormatMess(indexBean.getDT(), 1, 0));//日期
        holder.titleView.setText(indexBean.getSUBJECT());//标题

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition gives the position at click time rather than the one captured
                // at bind. It can be RecyclerView.NO_POSITION (-1) while the row is being removed.
                mItemClickListener.onItemClick(holder, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Keeps the given list and refreshes every row at once, without per-item change animations.
     */
    public void setList(List<TradeIndexBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public List<TradeIndexBean> getList() {
        return list;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView titleView, timeView;

        public ViewHolder(View itemView) {
            super(itemView);
            // The views are looked up once when the holder is created, then reused on every bind.
            timeView = itemView.findViewById(R.id.timeView);
            titleView = itemView.findViewById(R.id.titleView);
        }
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    public interface ItemClickListener {
        void onItemClick(RecyclerView.ViewHolder viewHolder, int position);
    }
}
