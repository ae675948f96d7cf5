/*
 * Turns a list of type codes into clickable rows. Each of the codes "1" to "4" picks one icon and
 * one title, and a tap sends the row position to a single listener. The list is kept as given, and
 * the row count follows its size. The listener must be set with setOnItemClickListener before any
 * row is tapped.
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

import java.util.List;

public class TradeTypeListAdapter extends RecyclerView.Adapter<TradeTypeListAdapter.ViewHolder> {
    private Context mContext;
    private ItemClickListener mItemClickListener;
    /**
     * The caller's list of string codes, stored without copying, so later changes to it show up
     * after the next refresh.
     */
    private List<String> authList;

    public TradeTypeListAdapter(Context context, List<String> list) {
        this.mContext = context;
        this.authList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.trade_type_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // A code other than "1" to "4" matches no branch, which leaves the icon and title as they
        // were when this holder was created or last bound.
        final String id = authList.get(position);
        if ("1".equals(id)) {//挂牌点选
            holder.picView.setImageResource(R.mipmap.x_guapaidianxuan);
            holder.titleView.setText(R.string.trade_gpdx);
        } else if ("2".equals(id)) {//有偿竞价
            holder.picView.setImageResource(R.mipmap.x_youchangjingjia);
            holder.titleView.setText(R.string.trade_quota);
        } else if ("3".equals(id)) {//协议转让
            holder.picView.setImageResource(R.mipmap.x_xieyizhuanrang);
            holder.titleView.setText(R.string.trade_xyzr);
        } else if ("4".equals(id)) {
            holder.picView.setImageResource(R.mipmap.x_chushizhuanrang);
            holder.titleView.setText(R.string.trade_cszr_title);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position at click time, which can be -1 while the row is being
                // removed. The listener turns that position back into a code by reading the same
                // list.
                mItemClickListener.onItemClick(holder, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count is the size of the list as it is now, so adding to or removing from the
        // caller's list changes the count after the next refresh.
        return authList.size();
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
