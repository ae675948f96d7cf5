/*
 * Lists BackTaskBean work items, one back_task_item row each. A row shows the sheet number, the
 * formatted start time, a title joined from process and activity names, and the sender name.
 * setList swaps in the whole list and redraws. Taps go to the ItemClickListener with the row's
 * current adapter position. getList returns the same list object the adapter reads from.
 */
package com.lanlator.emission.business.trade.back_stage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.lanlator.emission.R;
import com.lanlator.emission.business.common.DataHandle;
import com.lanlator.emission.business.trade.back_stage.bean.BackTaskVo;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能:数据列表适用于各个类型
 */

public class BackTaskAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts empty so the view can render before setList. setList must be given a non-null list,
     * because getItemCount calls size on it.
     */
    private  List<BackTaskVo.BackTaskBean> list =new ArrayList<>();
    private Context mContext;

    public BackTaskAdapter(Context context){
        this.mContext=context;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.back_task_item, parent, false);
        return new BackTaskAdapter.MyViewHolder(view);
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BackTaskAdapter.MyViewHolder myHolder = (BackTaskAdapter.MyViewHolder)holder;
        BackTaskVo.BackTaskBean bean=list.get(position);
        myHolder.noView.setText(bean.getWORK_SHEET_NO());
        myHolder.timeView.setText(DataHandle.getDateFormatMess(bean.getSTART_TIME(),1,0));
        // Joins the two names with an underscore; for example "Audit" and "Review" give
        // "Audit_Review".
        myHolder.titleView.setText(bean.getPROCESS_NAME()+"_"+bean.getACTIVITY_NAME());
        myHolder.comNameView.setText(bean.getSENDOR_NAME());

        // The position is read when the tap happens, so it matches the row's place after later
        // list changes. A listener must be set before rows can be tapped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //条目的点击回调事件
                mItemClickListener.onItemClick(holder, holder.getAdapterPosition());
            }
        });
    }
    private BackTaskAdapter.ItemClickListener mItemClickListener;
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        TextView noView;
        TextView timeView;
        TextView titleView;
        TextView comNameView;
        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
    public void setList(List<BackTaskVo.BackTaskBean> list){
        this.list=list;
        notifyDataSetChanged();
    }
    /**
     * Returns the live list, not a copy. Changes made through it show only after the adapter is
     * notified.
     */
    public List<BackTaskVo.BackTaskBean> getList(){
        return list;
    }
    //    点击事件部分
    public interface ItemClickListener {
        void onItemClick(RecyclerView.ViewHolder holder, int position);
    }
    public void setOnItemClickListener(BackTaskAdapter.ItemClickListener itemClickListener){
        this.mItemClickListener=itemClickListener;
    }
}
