package com.lanlator.emission.business.trade.deal.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlator.emission.R;
import com.lanlator.emission.business.common.DataHandle;
import com.lanlator.emission.business.trade.deal.bean.DealItemVo;

import java.util.ArrayList;
import java.util.List;

/**
 * 成交记录列表适配器（今日成交、历史成交）
 */
public class DealItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;

    private LayoutInflater inflater;

    private List<DealItemVo.DealItemBean> mItems = new ArrayList<>();

    private ItemClickListener mItemClickListener;

    public DealItemAdapter(Context context) {
        this.mContext = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.deal_item, parent, false);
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

        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                mItemClickListener.onItemLongClick(holder, holder.getAdapterPosition());
                // 长按已处理，松手时不再触发点击
                return true;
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
        //成交日期、时间
        holder.dateView.setText(DataHandle.getDateFormatMess(model.getDEAL_TIME(), 5, 0));
        holder.timeView.setText(DataHandle.getDateFormatMess(model.getDEAL_TIME(), 7, 0));
        //买卖方向
        if (model.getSALE_DIRECTION().equals("卖出")) {
            holder.directionView.setText(R.string.trade_sell);
            holder.directionView.setBackgroundResource(R.drawable.trade_item_sell_bg);
        } else {
            holder.directionView.setText(R.string.trade_buy);
            holder.directionView.setBackgroundResource(R.drawable.trade_item_buy_bg);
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

        TextView typeView;         // 类型
        TextView directionView;    // 方向
        TextView nameView;         // 名称
        TextView codeView;         // 代码
        TextView priceView;        // 成交价格
        TextView numberView;       // 成交数量
        TextView dateView;         // 日期
        TextView timeView;         // 时间
        TextView auctionCodeView;  // 成交编号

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
            auctionCodeView = itemView.findViewById(R.id.auctionCodeView);
        }
    }

    public interface ItemClickListener {
        //点击事件和长按事件回调
        void onItemClick(RecyclerView.ViewHolder view, int position);

        void onItemLongClick(RecyclerView.ViewHolder view, int position);
    }
}
