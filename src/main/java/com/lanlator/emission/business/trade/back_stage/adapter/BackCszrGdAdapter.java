/*
 * Shows TradeMyCyGdBean records in a RecyclerView, one back_cszr_gd_item row per record. setmItems
 * swaps in a whole new list and redraws everything. onBindViewHolder fills each row through
 * configureViewHolderStock from the record at that position, and hands taps to the
 * ItemClickListener given to setOnItemClickListener. Status codes become text through
 * back_cszr_status_arrays, which is read once in the constructor and indexed by the numeric code.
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
import com.lanlator.emission.business.trade.trade_gpdx.bean.TradeMyCyGdBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能:数据列表适用于各个类型
 */

public class BackCszrGdAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts empty, so getItemCount reports 0 before setmItems is called. setmItems replaces this
     * reference with the list it receives.
     */
    private List<TradeMyCyGdBean> mItems = new ArrayList<>();
    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Labels indexed by numeric status code. Letter codes are turned into indexes before the
     * lookup.
     */
    private String[] statusArray;
    public BackCszrGdAdapter(Context mContext) {
        this.mContext = mContext;
        inflater = (LayoutInflater) mContext.getSystemService(mContext.LAYOUT_INFLATER_SERVICE);
        statusArray = this.mContext.getResources().getStringArray(R.array.back_cszr_status_arrays);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=inflater.inflate(R.layout.back_cszr_gd_item,parent,false);
        return new BackCszrGdAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BackCszrGdAdapter.MyViewHolder mHolder=(BackCszrGdAdapter.MyViewHolder) holder;
        configureViewHolderStock(mHolder, position);
        // A new listener is attached on every bind. It reads getAdapterPosition at tap time, so
        // the position it reports follows moves made after binding. A listener must be set before
        // any row is tapped, because the handler calls it directly.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //条目的点击回调事件
                mItemClickListener.onItemClick(holder, holder.getAdapterPosition());
            }
        });
    }
    private BackCszrGdAdapter.ItemClickListener mItemClickListener;
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView directionView;
        TextView codeView;
        TextView timeView;
        TextView pNameView;
        TextView pCodeView;
        TextView transferView;
        TextView quantityView;
        TextView unitPriceView;
        TextView statusView;
        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
    private void configureViewHolderStock(MyViewHolder holder, int position) {
        TradeMyCyGdBean item = mItems.get(position);
        holder.codeView.setText(item.getCODE());//交易编号
        // BUY_SELL "1" gets the sell label and background. Every other value is shown as buy.
        if (item.getBUY_SELL().equals("1")) {
            holder.directionView.setText(R.string.trade_sell);
            holder.directionView.setBackgroundResource(R.drawable.trade_item_sell_bg);
        } else {
            holder.directionView.setText(R.string.trade_buy);
            holder.directionView.setBackgroundResource(R.drawable.trade_item_buy_bg);
        }

        holder.timeView.setText(DataHandle.getDateFormatMess(item.getTIME(),1,0));//转让时间
        holder.pNameView.setText(item.getP_NAME());
        holder.pCodeView.setText("(" + item.getP_CODE() + ")");

        if (item.getFUND_TRANSFER().equals("1"))
        {
            holder.transferView.setText(R.string.trade_cszr_fxtjs);//转让方式
        }
        else
        {
            holder.transferView.setText(R.string.trade_cszr_xtjs);
        }
        holder.quantityView.setText(DataHandle.setAmountValueDisplay(item.getQUANTITY()));
        holder.unitPriceView.setText(DataHandle.setPriceValueDisplay(item.getUNIT_PRICE()));
        // Null or empty status hides the view. Letter codes map to numbers first: "b" becomes "9"
        // and "a" becomes "10", so statusArray[9] or statusArray[10] is shown. The mapped value is
        // written back into the record, so a later bind of the same row already sees the number.
        // Every other code must be a decimal index inside statusArray.
        if(item.getSTATUS()!=null&&!item.getSTATUS().isEmpty()){
            if(item.getSTATUS().equalsIgnoreCase("b")){
                item.setSTATUS("9");
            }
            if(item.getSTATUS().equalsIgnoreCase("a")){
                item.setSTATUS("10");
            }
            holder.statusView.setText(statusArray[Integer.parseInt(item.getSTATUS())]);
            holder.statusView.setVisibility(View.VISIBLE);
        }else{
            holder.statusView.setVisibility(View.GONE);
        }

    }
    @Override
    public int getItemCount() {
        return mItems == null ? 0 : mItems.size();
    }
    //    点击事件部分
    public interface ItemClickListener {
        void onItemClick(RecyclerView.ViewHolder holder, int position);
    }
    public void setOnItemClickListener(BackCszrGdAdapter.ItemClickListener itemClickListener){
        this.mItemClickListener=itemClickListener;
    }
    /**
     * The raw list is stored as given and its elements must be TradeMyCyGdBean. A null list just
     * yields zero rows, through getItemCount.
     */
    public void setmItems(List items) {
        this.mItems = items;
        notifyDataSetChanged();
    }
}
