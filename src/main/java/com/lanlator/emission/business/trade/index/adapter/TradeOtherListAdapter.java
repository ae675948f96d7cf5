/*
 * Shows a fixed menu. Titles come from the trade_other_arrays string array and icons from four
 * mipmap resources, paired by index. Taps are sent to one listener with the row position. The row
 * count is the length of the title array, so each title index needs an icon at the same index in
 * picList. The listener must be set before any row is tapped.
 */
package com.lanlator.emission.business.trade.index.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlator.emission.R;

import java.util.ArrayList;
import java.util.List;

public class TradeOtherListAdapter extends RecyclerView.Adapter<TradeOtherListAdapter.ViewHolder> {
    private Context mContext;
    private ItemClickListener mItemClickListener;
    /**
     * The constructor replaces this starting array with the resource array, so its length of 4
     * does not set the row count.
     */
    private String[] listTitle = new String[4];
    private List<Integer> picList = new ArrayList<Integer>();

    public TradeOtherListAdapter(Context context) {
        this.mContext = context;
        listTitle = mContext.getResources().getStringArray(R.array.trade_other_arrays);
        // The order of these icons must follow the order of titles in trade_other_arrays, because
        // both are read with the same position.
        picList.add(R.mipmap.x_weituochaxun);
        picList.add(R.mipmap.x_chengjiaochaxun);
        picList.add(R.mipmap.x_wodechangpin);
        picList.add(R.mipmap.x_wodezhijin);

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.trade_other_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Both lists are read with the same index. For example, position 2 shows the third title
        // next to x_wodechangpin.
        final String title = listTitle[position];
        holder.picView.setImageResource(picList.get(position));
        holder.titleView.setText(title);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position at click time. It can be -1 while the row is being removed.
                mItemClickListener.onItemClick(holder, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // Only the title array decides the row count. picList is never checked against it.
        return listTitle.length;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        ImageView picView;

        public ViewHolder(View itemView) {
            super(itemView);
            picView = itemView.findViewById(R.id.picView);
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
