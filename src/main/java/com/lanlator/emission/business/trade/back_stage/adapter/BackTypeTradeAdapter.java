/*
 * Shows a fixed menu of two trade types, the back_xyzr_manage and back_cszr_manage titles, each
 * with its own icon, and reports taps to an ItemClickListener. Position is the only link between
 * title and icon: position 0 pairs the first title with x_xieyizhuanrang, and position 1 pairs the
 * second with x_chushizhuanrang. Adding or reordering titles in the constructor must therefore be
 * matched in onBindViewHolder.
 */
package com.lanlator.emission.business.trade.back_stage.adapter;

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

public class BackTypeTradeAdapter extends RecyclerView.Adapter<BackTypeTradeAdapter.ViewHolder> {


    private List<String> typeList = new ArrayList<>();
    private Context mContext;
    public BackTypeTradeAdapter(Context mContext) {
        this.mContext = mContext;
        // The list is cleared and then filled, so it holds exactly these two titles in this order.
        typeList.clear();
        typeList.add(mContext.getString(R.string.back_xyzr_manage));
        typeList.add(mContext.getString(R.string.back_cszr_manage));
    }
    @Override
    public BackTypeTradeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.type_trade_item, parent, false);
        return new BackTypeTradeAdapter.ViewHolder(view);
    }
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The icon is chosen by position, while the title comes from typeList at the same index.
        if (position == 0) {
            holder.picView.setImageResource(R.mipmap.x_xieyizhuanrang);

        } else if (1 == position) {
            holder.picView.setImageResource(R.mipmap.x_chushizhuanrang);
        }
        holder.titleView.setText(typeList.get(position));
        // The holder's position is read at tap time. A listener must be set before the menu can be
        // tapped, because it is called directly.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //条目的点击回调事件
                mItemClickListener.onItemClick(holder, holder.getAdapterPosition());
            }
        });
    }
    private BackTypeTradeAdapter.ItemClickListener mItemClickListener;
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView picView;
        TextView titleView;
        public ViewHolder(View view) {
            super(view);
            // This holder finds its views by id itself instead of going through ButterKnife.
            picView = view.findViewById(R.id.picView);
            titleView = view.findViewById(R.id.titleView);
        }
    }
    @Override
    public int getItemCount() {
        return typeList.size();
    }
    //    点击事件部分
    public interface ItemClickListener {
        void onItemClick(RecyclerView.ViewHolder holder, int position);
    }
    public void setOnItemClickListener(BackTypeTradeAdapter.ItemClickListener itemClickListener){
        this.mItemClickListener=itemClickListener;
    }
}
