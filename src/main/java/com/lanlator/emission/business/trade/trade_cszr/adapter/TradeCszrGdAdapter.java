/*
 * Shows a list of TradeMyCyGdBean trade records as trade_cszr_gd_item rows with direction, code,
 * formatted time, product name and code, a fund-transfer label, quantity, unit price and an
 * optional status label. The caller hands in data with setmItems, which swaps the list and redraws
 * all rows, and registers a click listener. onBindViewHolder fills a row through
 * configureViewHolderStock and reports clicks with the row's current position. Status labels come
 * from a string array read once in the constructor.
 */
package com.lanlator.emission.business.trade.trade_cszr.adapter;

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

//委托
public class TradeCszrGdAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater inflater;
    private Context mContext;
    private String[] statusArray;
    private List<TradeMyCyGdBean> mItems = new ArrayList<>();
    /**
     * Must be set before any row is clicked, since the click handler calls it without a null
     * check.
     */
    private ItemClickListener mItemClickListener;

    public TradeCszrGdAdapter(Context context) {
        mContext = context;
        inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The array must hold an entry at every numeric status index that can arrive, including 9
        // and 10, which the letter codes map to.
        statusArray=mContext.getResources().getStringArray( R.array.trade_cszr_status_arrays) ;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                      int viewType) {
        View view = inflater.inflate(R.layout.trade_cszr_gd_item, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder,
                                 int position) {
        final MyViewHolder myViewHolder = (MyViewHolder) holder;

        configureViewHolderStock(myViewHolder, position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getAdapterPosition is read at click time, so the reported position follows
                // inserts or removals made after the row was bound.
                mItemClickListener.onItemClick(holder, holder.getAdapterPosition());
            }
        });
    }



    private void configureViewHolderStock(final MyViewHolder holder,
                                          final int position) {

        TradeMyCyGdBean entity = mItems.get(position);
        holder.codeView.setText(entity.getCODE());
        // BUY_SELL "1" shows the sell label and background; any other non-null value shows buy,
        // and a null value throws here.
        if (entity.getBUY_SELL().equals("1")) {
            holder.directionView.setText(R.string.trade_sell);
            holder.directionView.setBackgroundResource(R.drawable.trade_item_sell_bg);
        }else{
            holder.directionView.setText(R.string.trade_buy);
            holder.directionView.setBackgroundResource(R.drawable.trade_item_buy_bg);
        }

        holder.timeView.setText(DataHandle.getDateFormatMess( entity.getTIME(),1,0));
        holder.pNameView.setText(entity.getP_NAME());
        holder.pCodeView.setText("("+entity.getP_CODE()+")");
        if(entity.getFUND_TRANSFER().equals("1")){
            holder.transferView.setText(R.string.trade_cszr_fxtjs);
        }else{
            holder.transferView.setText(R.string.trade_cszr_xtjs);
        }
        holder.quantityView.setText(DataHandle.setAmountValueDisplay(entity.getQUANTITY()));
        holder.unitPriceView.setText(DataHandle.setPriceValueDisplay(entity.getUNIT_PRICE()));

        // A null or empty status hides the label. Letters b and a, in either case, are rewritten
        // on the bean to "9" and "10", so a later rebind of the same item sees the number; e.g.
        // "A" becomes "10" and shows statusArray[10]. Any other value must be a decimal index
        // within the array.
        if(entity.getSTATUS()!=null&&!entity.getSTATUS().isEmpty()){
            if(entity.getSTATUS().equalsIgnoreCase("b")){
                entity.setSTATUS("9");
            }
            if(entity.getSTATUS().equalsIgnoreCase("a")){
                entity.setSTATUS("10");
            }
            holder.statusView.setText(statusArray[Integer.parseInt(entity.getSTATUS())]);
            // Set visible again because a recycled holder may still be GONE from an earlier row
            // that had no status.
            holder.statusView.setVisibility(View.VISIBLE);
        }else{
            holder.statusView.setVisibility(View.GONE);
        }


    }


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



        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemCount() {
        return mItems == null ? 0 : mItems.size();
    }

    public void setOnItemClickListener(ItemClickListener clickListener) {
        this.mItemClickListener = clickListener;
    }

    public static interface ItemClickListener {
        void onItemClick(RecyclerView.ViewHolder holder, int position);
    }

    /**
     * Keeps the caller's list itself, unchecked, so every element must be a TradeMyCyGdBean, and
     * later changes to that list show only after another notify.
     */
    public void setmItems(List list) {
        mItems = list;
        notifyDataSetChanged();
    }
}
