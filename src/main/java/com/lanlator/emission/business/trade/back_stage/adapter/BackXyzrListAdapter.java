/*
 * Lists protocol-transfer records (TradeXyzrItemBean) in back_xyzr_item rows. The constructor's
 * type value chooses which status labels and which accepted status codes are used. The constructor
 * also reads the transfer type names. setmItems swaps in a new list and redraws. For each row,
 * configureViewHolderStock fills in direction, code, agreement time, product, transfer type,
 * quantity, price, status and validity date. Taps are passed to the ItemClickListener.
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
import com.lanlator.emission.business.trade.trade_xyzr.bean.TradeXyzrItemBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 功能:数据列表适用于协议转让
 */

public class BackXyzrListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<TradeXyzrItemBean> mItems = new ArrayList<>();
    private List<String> typeList = new ArrayList<>();
    private Context mContext;
    private LayoutInflater inflater;
    private String[] statusArray;
    private String[] initStatusArray;
    /**
     * Types 0 and 1 use the back_xyzr_gd_status labels with codes 0 to 5. Any other type uses
     * back_xyzr_sb_status with codes 0 to 3.
     */
    private int type=0;
    public BackXyzrListAdapter(Context mContext,int type) {
        this.mContext = mContext;
        this.type=type;
        inflater = (LayoutInflater) mContext.getSystemService(mContext.LAYOUT_INFLATER_SERVICE);
        if(type == 0||1==type) {
            statusArray = this.mContext.getResources().getStringArray(R.array.back_xyzr_gd_status);
            // Only the codes listed here index statusArray directly. Every other code falls back
            // to a default label while the row is bound.
            initStatusArray = new String[]{"0", "1", "2", "3", "4","5"};
        }
        else
        {
            statusArray = this.mContext.getResources().getStringArray(R.array.back_xyzr_sb_status);
            initStatusArray = new String[]{"0", "1", "2", "3"};
        }

        // The resource array needs at least four entries, because configureViewHolderStock reads
        // indexes up to 3.
        typeList = new ArrayList<>(Arrays.asList(this.mContext.getResources().getStringArray(R.array.trade_xyzr_type_status)));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=inflater.inflate(R.layout.back_xyzr_item,parent,false);
        return new BackXyzrListAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BackXyzrListAdapter.MyViewHolder mHolder=(BackXyzrListAdapter.MyViewHolder) holder;
        configureViewHolderStock(mHolder, position);
        // The position is read at tap time, so it follows later moves. A listener must be set
        // before any row is tapped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //条目的点击回调事件
                mItemClickListener.onItemClick(holder, holder.getAdapterPosition());
            }
        });
    }
    private BackXyzrListAdapter.ItemClickListener mItemClickListener;
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView directionView;
        TextView codeView;
        TextView timeView;
        TextView statusView;
        TextView pNameView;
        TextView pCodeView;
        TextView transferView;
        TextView quantityView;
        TextView unitPriceView;
        TextView validView;
        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
    private void configureViewHolderStock(BackXyzrListAdapter.MyViewHolder holder, int position) {
        TradeXyzrItemBean item = mItems.get(position);
        holder.codeView.setText(item.getCODE());//合同编号
        // BUY_SELL "1" shows the sell label and background. Every other value is shown as buy.
        if (item.getBUY_SELL().equals("1")) {
            holder.directionView.setText(R.string.trade_sell);
            holder.directionView.setBackgroundResource(R.drawable.trade_item_sell_bg);
        } else {
            holder.directionView.setText(R.string.trade_buy);
            holder.directionView.setBackgroundResource(R.drawable.trade_item_buy_bg);
        }
        holder.timeView.setText(DataHandle.getDateFormatMess(item.getPACT_TIME(),5,0));//交易时间
        holder.pNameView.setText(item.getPRODUCTNAME());//转让产品
        holder.pCodeView.setText("(" + item.getPRODUCTCODE() + ")");
        // TRANSFER_TYPE "1"-"4" 依次对应 typeList 中的各项
        if (item.getTRANSFER_TYPE().equals("1"))
        {
            holder.transferView.setText(typeList.get(0));
        }
        else if (item.getTRANSFER_TYPE().equals("2"))
        {
            holder.transferView.setText(typeList.get(1));
        }
        else if (item.getTRANSFER_TYPE().equals("3"))
        {
            holder.transferView.setText(typeList.get(2));
        }
        else if (item.getTRANSFER_TYPE().equals("4"))
        {
            holder.transferView.setText(typeList.get(3));
        }
        holder.quantityView.setText(DataHandle.setAmountValueDisplay(item.getQUANTITY()));
        holder.unitPriceView.setText(DataHandle.setPriceValueDisplay(item.getUNIT_PRICE()));
        // A present status is trimmed and parsed. If the trimmed code is not in initStatusArray,
        // the label falls back to index 0 for types 0 and 1, and to index 1 otherwise. Example:
        // with type 2, status " 7 " parses to 7, and "7" is not among "0" to "3", so
        // statusArray[1] is shown. Status "2" shows statusArray[2].
        if(item.getSTATUS()!=null&&!item.getSTATUS().isEmpty()){
            int position1=Integer.parseInt(item.getSTATUS().trim());
            if(!Arrays.asList(initStatusArray).contains(item.getSTATUS().trim()))
            {
               if(type==0||1==type) {
                    position1=0;
                }
                else
                {
                    position1=1;
                }
            }
            holder.statusView.setText(statusArray[position1]);
            holder.statusView.setVisibility(View.VISIBLE);
        }else{
            // The text is cleared as well as hidden, so a recycled row carries no status from an
            // earlier record.
            holder.statusView.setVisibility(View.GONE);
            holder.statusView.setText("");
        }
        // The validity date uses the same format arguments as the agreement time above.
        String validTime=DataHandle.getDateFormatMess(item.getPACT_VALID(),5,0);
        holder.validView.setText(validTime);

    }
    @Override
    public int getItemCount() {
        return mItems == null ? 0 : mItems.size();
    }
    //    点击事件部分
    public interface ItemClickListener {
        void onItemClick(RecyclerView.ViewHolder holder, int position);
    }
    public void setOnItemClickListener(BackXyzrListAdapter.ItemClickListener itemClickListener){
        this.mItemClickListener=itemClickListener;
    }
    /**
     * The raw list is stored as given and its elements must be TradeXyzrItemBean. A null list
     * yields zero rows, through getItemCount.
     */
    public void setmItems(List items) {
        this.mItems = items;
        notifyDataSetChanged();
    }
}
