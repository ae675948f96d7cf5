/*
 * Lists plain strings as full-width text rows built in code. The row at currentPosition gets the
 * selected colour and every other row the unselected one. The caller moves the highlight through
 * setCurrentPosition and receives taps through an ItemClickListener; the adapter itself never
 * changes the highlight on a tap.
 */
package com.lanlator.emission.frame.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlator.emission.R;
import com.lanlator.emission.common.util.TDevice;

import java.util.List;

/**
 * 选项列表，当前选项高亮
 */
public class AppColumnsOptionAdapter extends RecyclerView.Adapter<AppColumnsOptionAdapter.ViewHolder> {
    private Activity mContext;
    /**
     * Kept by reference, not copied, so getItemCount follows later changes to the caller's list.
     */
    private List<String> options;
    /**
     * -1 matches no row, so nothing is highlighted until setCurrentPosition is called.
     */
    private int currentPosition = -1;
    private ItemClickListener mItemClickListener;

    public AppColumnsOptionAdapter(Activity context, List<String> options) {
        this.mContext = context;
        this.options = options;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(mContext);
        int padding = (int) TDevice.dpToPixel(12);
        textView.setPadding(padding, padding, padding, padding);
        textView.setTextSize(15);
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(textView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        TextView textView = (TextView) holder.itemView;
        textView.setText(options.get(position));
        textView.setTextColor(ContextCompat.getColor(mContext, position == currentPosition
                ? R.color.search_item_selected_bg : R.color.search_item_no_selected_bg));
        holder.itemView.setOnClickListener(v -> {
            if (mItemClickListener != null) {
                // The position is read when the tap happens rather than captured at bind time, so
                // it stays correct after rows move without a rebind.
                mItemClickListener.onItemClick(holder, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    public void setCurrentPosition(int position) {
        this.currentPosition = position;
        // Rebinds every row so the previously highlighted one also gets its colour reset.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(android.view.View itemView) {
            super(itemView);
        }
    }

    public interface ItemClickListener {
        void onItemClick(RecyclerView.ViewHolder viewHolder, int position);
    }
}
