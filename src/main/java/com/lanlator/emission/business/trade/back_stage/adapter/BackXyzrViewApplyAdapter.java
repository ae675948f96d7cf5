/*
 * Shows a list of BackXyzrPjBean entries in a RecyclerView, one row per entry with user name,
 * applicant name, phone and time. setmItems replaces the list and redraws every row.
 * onCreateViewHolder inflates a row whose views MyViewHolder binds through ButterKnife.
 * onBindViewHolder then fills that row and passes taps to the listener given to
 * setOnItemClickListener.
 */
package com.lanlator.emission.business.trade.back_stage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.lanlator.emission.R;
import com.lanlator.emission.business.trade.back_stage.bean.BackXyzrPjVo;

import java.util.ArrayList;
import java.util.List;

/**
 * 报名信息，单一信息适配器
 */
public class BackXyzrViewApplyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ItemClickListener mItemClickListener;
    /**
     * Starts empty, so the item count is 0 before any data arrives.
     */
    private List<BackXyzrPjVo.BackXyzrPjBean> mItems = new ArrayList();
    private LayoutInflater inflater;
    private Context mContext;

    public BackXyzrViewApplyAdapter(Context context) {
        this.mContext = context;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with false applies the parent's layout params without attaching the row,
        // because RecyclerView attaches it itself.
        View view = inflater.inflate(R.layout.back_xyzr_view_apply_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        configureViewHolderStock((MyViewHolder) holder, position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time rather than taken from bind time, so a row that
                // has moved since binding reports its current index. A listener must be set before
                // the first tap.
                mItemClickListener.onItemClick(holder, holder.getAdapterPosition());
            }
        });
    }

    private void configureViewHolderStock(MyViewHolder vh, int position) {
        BackXyzrPjVo.BackXyzrPjBean dataItem = mItems.get(position);
        vh.userNameView.setText(dataItem.getUSERNAME());
        vh.applyNameView.setText(dataItem.getAPPLY_NAME());
        vh.applyPhoneView.setText(dataItem.getAPPLY_PHONE());
        vh.applyTimeView.setText(dataItem.getAPPLYTIME());
        // Both branches set the colour because holders are reused. IS_WIN "0" gives red, while
        // null or any other value, such as "1", gives index_item_1, so a recycled row never keeps
        // an earlier red.
        if(dataItem.getIS_WIN() != null && dataItem.getIS_WIN().equals("0")){
            vh.applyNameView.setTextColor(ContextCompat.getColor(mContext, R.color.red));
        }else{
            vh.applyNameView.setTextColor(ContextCompat.getColor(mContext, R.color.index_item_1));
        }
    }

    @Override
    public int getItemCount() {
        return (mItems == null) ? 0 : mItems.size();
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    /**
     * Keeps the given list itself, not a copy. A null list makes getItemCount return 0.
     */
    public void setmItems(List mItems) {
        this.mItems = mItems;
        notifyDataSetChanged();
    }


    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView userNameView;
        TextView applyNameView;
        TextView applyPhoneView;
        TextView applyTimeView;

        public MyViewHolder(View view) {
            super(view);
            // Assigns the four package-private TextView fields through the matching ViewBinder in
            // this package.
            ButterKnife.bind(this, view);
        }
    }

    public interface ItemClickListener {
        void onItemClick(RecyclerView.ViewHolder vh, int position);
    }
}
