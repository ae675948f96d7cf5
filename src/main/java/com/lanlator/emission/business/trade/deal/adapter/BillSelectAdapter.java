package com.lanlator.emission.business.trade.deal.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlator.emission.R;
import com.lanlator.emission.business.common.DataHandle;
import com.lanlator.emission.business.trade.deal.bean.DealItemVo;

import java.util.ArrayList;
import java.util.List;

/**
 * 申请开票-选择成交记录适配器，每行都显示勾选框
 */
public class BillSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;

    private LayoutInflater inflater;

    private List<DealItemVo.DealItemBean> mItems = new ArrayList<>();

    private ItemClickListener mItemClickListener;

    public BillSelectAdapter(Context context) {
        this.mContext = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.deal_edit_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        configureViewHolderStock((MyViewHolder) holder, position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mItemClickListener.onItemClick(holder, holder.getAdapterPosition());
            }
        });
    }

    private void configureViewHolderStock(final MyViewHolder holder, final int position) {
        DealItemVo.DealItemBean model = mItems.get(position);

        holder.typeView.setText(model.getTYPE());
        holder.nameView.setText(model.getSHORT_NAME());
        holder.auctionCodeView.setText(model.getDEAL_NO());
        holder.codeView.setText(model.getCODE());
        holder.priceView.setText(DataHandle.setPriceValueDisplay(model.getPRICE()));
        holder.numberView.setText(DataHandle.setAmountValueDisplay(model.getAMOUNT()));
        holder.dateView.setText(DataHandle.getDateFormatMess(model.getDEAL_TIME(), 5, 0));
        holder.timeView.setText(DataHandle.getDateFormatMess(model.getDEAL_TIME(), 7, 0));
        if (model.getSALE_DIRECTION().equals("卖出")) {
            holder.directionView.setText(R.string.trade_sell);
            holder.directionView.setBackgroundResource(R.drawable.trade_item_sell_bg);
        } else {
            holder.directionView.setText(R.string.trade_buy);
            holder.directionView.setBackgroundResource(R.drawable.trade_item_buy_bg);
        }

        //勾选状态
        holder.checkImageView.setVisibility(View.VISIBLE);
        if (model.isChecked()) {
            holder.checkImageView.setImageResource(R.mipmap.checkbox_bg_over);
        } else {
            holder.checkImageView.setImageResource(R.mipmap.checkbox_bg);
        }
    }

    @Override
    public int getItemCount() {
        return mItems == null ? 0 : mItems.size();
    }

    public void setOnItemClickListener(ItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    public void setmItems(List mItems) {
        this.mItems = mItems;
        notifyDataSetChanged();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        TextView typeView;
        TextView directionView;
        TextView nameView;
        TextView codeView;
        TextView priceView;
        TextView numberView;
        TextView dateView;
        TextView timeView;
        ImageView checkImageView;
        TextView auctionCodeView;

        public MyViewHolder(View itemView) {
            super(itemView);
            typeView = itemView.findViewById(R.id.typeView);
            directionView = itemView.findViewById(R.id.directionView);
            nameView = itemView.findViewById(R.id.nameView);
            codeView = itemView.findViewById(R.id.codeView);
            priceView = itemView.findViewById(R.id.priceView);
            numberView = itemView.findViewById(R.id.numberView);
            dateView = itemView.findViewById(R.id.dateView);
            timeView = itemView.findViewById(R.id.timeView);
            checkImageView = itemView.findViewById(R.id.checkImageView);
            auctionCodeView = itemView.findViewById(R.id.auctionCodeView);
        }
    }

    public interface ItemClickListener {
        void onItemClick(RecyclerView.ViewHolder view, int position);
    }
}
