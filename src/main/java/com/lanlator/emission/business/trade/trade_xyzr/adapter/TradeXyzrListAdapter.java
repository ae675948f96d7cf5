/*
 * Shows trade records in a RecyclerView, one row per TradeXyzrItemBean. The constructor's type
 * chooses which status label array and which set of directly usable status codes apply. It also
 * loads the transfer type labels. setmItems replaces the list and requests a full rebind. Each
 * bind fills the row's text, converts the status code into an index into the label array, and
 * installs a click handler that forwards to the listener given to setOnItemClickListener.
 */
package com.lanlator.emission.business.trade.trade_xyzr.adapter;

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

public class TradeXyzrListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<TradeXyzrItemBean> mItems = new ArrayList<>();
    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Read at indices 0 to 3 for transfer codes "1" to "4", so the label array needs at least four
     * entries.
     */
    private List<String> typeList = new ArrayList<>();

    /**
     * statusArray holds the labels indexed by the final status index. initStatusArray lists the
     * status codes that may be used as that index unchanged.
     */
    private String[] statusArray;
    private String[] initStatusArray;
    /**
     * The value 2 selects the sb arrays, and any other value selects the gd arrays. Values 0 to 3
     * also decide how unknown status codes are remapped.
     */
    private int type;
    private ItemClickListener mItemClickListener;


    public TradeXyzrListAdapter(Context mContext,int type) {
        this.mContext = mContext;
        this.type = type;
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        if(2==type){

            statusArray = this.mContext.getResources().getStringArray(R.array.trade_xyzr_sb_status);
            // Only codes 0 to 3 are taken directly for type 2, but a remapped code 6 reads index
            // 4. The sb array is therefore read at indices 0 to 4.
            initStatusArray = new String[]{"0","1","2","3",};

        }else{

            statusArray = this.mContext.getResources().getStringArray(R.array.trade_xyzr_gd_status);
            // Codes 0 to 5 are taken directly here.
            initStatusArray = new String[]{"0","1","2","3","4","5"};
        }


        typeList = new ArrayList<>(Arrays.asList(this.mContext.getResources().getStringArray(R.array.trade_xyzr_type_status)));
    }




    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.trade_xyzr_item, parent, false);
            return new MyViewHolder(view);


    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        configureViewHolderStock((MyViewHolder) holder, position);

        // A new listener replaces the old one on every bind. It reads getAdapterPosition at click
        // time so the position reflects any move since binding.
        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The listener is called with no null check, so setOnItemClickListener must be
                // called before any row can be clicked.
                mItemClickListener.onItemClick(holder, holder.getAdapterPosition());
            }
        });
    }


    private void configureViewHolderStock(MyViewHolder holder, int position) {

        TradeXyzrItemBean bean = mItems.get(position);

        holder.codeView.setText(bean.getCODE());
        // A BUY_SELL of "1" shows the sell label and style, and any other value shows buy. The
        // value must be non-null because equals is called on it.
        if(bean.getBUY_SELL().equals("1")){
            holder.directionView.setText(R.string.trade_sell);
            holder.directionView.setBackgroundResource(R.drawable.trade_item_sell_bg);
        }else{
            holder.directionView.setText(R.string.trade_buy);
            holder.directionView.setBackgroundResource(R.drawable.trade_item_buy_bg);
        }
        holder.timeView.setText(DataHandle.getDateFormatMess(bean.getPACT_TIME(), 5, 0));
        holder.pNameView.setText(bean.getPRODUCTNAME());
        holder.pCodeView.setText("(" + bean.getPRODUCTCODE() + ")");
        // Transfer codes "1" to "4" map to typeList indices 0 to 3. Any other code leaves
        // transferView untouched, so a recycled holder keeps the previous row's label.
        if (bean.getTRANSFER_TYPE().equals("1")) {
            holder.transferView.setText(typeList.get(0));
        } else if (bean.getTRANSFER_TYPE().equals("2")) {
            holder.transferView.setText(typeList.get(1));
        } else if (bean.getTRANSFER_TYPE().equals("3")) {
            holder.transferView.setText(typeList.get(2));
        } else if (bean.getTRANSFER_TYPE().equals("4")) {
            holder.transferView.setText(typeList.get(3));

        }
        // Quantity and unit price go through separate DataHandle formatters.
        holder.quantityView.setText(DataHandle.setAmountValueDisplay(bean.getQUANTITY()));
        holder.unitPriceView.setText(DataHandle.setPriceValueDisplay(bean.getUNIT_PRICE()));


        // A null or empty status hides the view and clears its text so a recycled holder shows
        // nothing stale.
        if(bean.getSTATUS()==null || bean.getSTATUS().isEmpty()){

            holder.statusView.setVisibility(View.GONE);
            holder.statusView.setText("");

        }else{

            // The status must be numeric after trimming, otherwise parseInt throws
            // NumberFormatException.
            int statusDesc = Integer.parseInt(bean.getSTATUS().trim());
            // Statuses outside the known set are mapped onto a displayable index
            if(!Arrays.asList(initStatusArray).contains(bean.getSTATUS().trim())){
                // For type 0 or 1 every unknown code shows label 0. For example, a status of "9"
                // shows statusArray[0].
                if(0 == type || 1 == type){

                    statusDesc = 0;

                }else if(2==type){



                    // For type 2, code 6 shows label 4 and any other unknown code shows label 1.
                    // For example, "5" shows statusArray[1].
                    if(6 == statusDesc){

                        statusDesc = 4;
                    }else{

                        statusDesc = 1;

                    }

                }else if(3==type){


                    // For type 3, code 7 shows label 5 and any other unknown code shows label 0.
                    if(7 == statusDesc){

                        statusDesc = 5;
                    }else{

                        statusDesc = 0;

                    }
                }

            }


            // A known code is used as the index unchanged, so "2" shows statusArray[2]. An unknown
            // code under a type other than 0 to 3 also keeps its parsed value.
            holder.statusView.setText(statusArray[statusDesc]);
            holder.statusView.setVisibility(View.VISIBLE);

        }

        // The validity date uses the same formatting arguments as the time shown above.
        holder.validView.setText(DataHandle.getDateFormatMess(bean.getPACT_VALID(),5,0));



    }


    @Override
    public int getItemCount() {
        // Returns 0 when setmItems has been given null.
        return mItems == null ? 0 : mItems.size();
    }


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


    /**
     * Must be set before the first click reaches a row.
     */
    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;

    }

    /**
     * The raw list is stored as given and must hold TradeXyzrItemBean elements, otherwise the cast
     * fails when a row is bound.
     */
    public void setmItems(List mItems) {
        this.mItems = mItems;
        notifyDataSetChanged();
    }


    public interface ItemClickListener {

        /**
         * Receives the clicked holder and its adapter position at the time of the click.
         */
        void onItemClick(RecyclerView.ViewHolder holder, int position);
    }

}
