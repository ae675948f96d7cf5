/*
 * Binds MessageBean items to rows showing the title and the formatted creation time, with unread
 * titles in bold. Taps and long presses are forwarded to the one ItemClickListener set by the
 * owner. The owner replaces the whole list through setList, which redraws every row.
 */
package com.lanlator.emission.business.trade.message.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlator.emission.R;
import com.lanlator.emission.business.common.DataHandle;
import com.lanlator.emission.business.trade.message.bean.MessageBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息列表，未读消息标题加粗
 */
public class MessageListAdapter extends RecyclerView.Adapter<MessageListAdapter.ViewHolder> {
    private List<MessageBean> list = new ArrayList<MessageBean>();
    private Context mContext;
    private ItemClickListener mItemClickListener;

    public MessageListAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.message_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        MessageBean bean = list.get(position);
        holder.titleView.setText(bean.getTITLE());//标题
        // 0：未读
        holder.titleView.setTypeface("0".equals(bean.getREAD_STATE()) ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        holder.timeView.setText(DataHandle.getDateFormatMess(bean.getCREATE_TIME(), 1, 0));//时间

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition gives the row's position at click time rather than the
                // position captured at bind time, which can be out of date after the list changes.
                mItemClickListener.onItemClick(holder, holder.getAdapterPosition());
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                mItemClickListener.onItemLongClick(holder, holder.getAdapterPosition());
                // Returning true consumes the long press, so the plain click listener does not
                // also fire.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return list == null ? 0 : list.size();
    }

    public void setList(List<MessageBean> list) {
        // Keeps the caller's list reference rather than a copy, so later changes to that list show
        // up after the next notify.
        this.list = list;
        notifyDataSetChanged();
    }

    public List<MessageBean> getList() {
        return list;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView titleView, timeView;

        public ViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.titleView);
            timeView = itemView.findViewById(R.id.timeView);
        }
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    public interface ItemClickListener {
        void onItemClick(RecyclerView.ViewHolder viewHolder, int position);

        void onItemLongClick(RecyclerView.ViewHolder viewHolder, int position);
    }
}
