/*
 * Fills a RecyclerView with project entries, one row per TradeXyzrDetailCcerListBean, each
 * inflated from trade_xyzr_detail_pj_item. setmItems supplies the list together with registerId
 * and asks for a full rebind. onBindViewHolder hands each row to configureViewHolderStock, which
 * writes the bean's text fields and then uses registerId to choose between two layouts of the same
 * row. The holder's view fields are filled by ButterKnife when the holder is built.
 */
package com.lanlator.emission.business.trade.trade_xyzr.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.lanlator.emission.R;
import com.lanlator.emission.business.common.DataHandle;
import com.lanlator.emission.business.trade.trade_xyzr.bean.TradeXyzrDetailCcerListBean;

import java.util.ArrayList;
import java.util.List;

public class TradeXyzrDetailPjAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts empty so getItemCount returns 0 before setmItems is called. setmItems may later store
     * null, which getItemCount also treats as empty.
     */
    private List<TradeXyzrDetailCcerListBean> mItems = new ArrayList<>();
    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Defaults to 0 until setmItems is called, and only the value 903 changes how rows are
     * rendered.
     */
    private int registerId;


    public TradeXyzrDetailPjAdapter(Context mContext) {
        this.mContext = mContext;
        // The inflater is fetched once here and reused for every row created in
        // onCreateViewHolder.
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }




    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Passing parent with attachToRoot false applies the parent's layout params while leaving
        // the attaching to RecyclerView.
        View view = inflater.inflate(R.layout.trade_xyzr_detail_pj_item, parent, false);
        return new TradeXyzrDetailPjAdapter.MyViewHolder(view);

    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder only ever creates MyViewHolder, whatever the
        // viewType.
        configureViewHolderStock((TradeXyzrDetailPjAdapter.MyViewHolder) holder, position);

    }


    private void configureViewHolderStock(MyViewHolder holder, int position) {

        // position comes from RecyclerView and lies in 0 to getItemCount() - 1 of the list
        // currently stored.
        TradeXyzrDetailCcerListBean bean = mItems.get(position);

        holder.projectNameView.setText(bean.getPROJECT_NAME());
        holder.projectIdView.setText(bean.getPROJECT_ID());
        holder.yearView.setText(bean.getYEAR());
        // The literal string "null" is treated like a missing value; in that case the text is
        // cleared.
        if(bean.getPROJECT_LOCATION()!=null && !bean.getPROJECT_LOCATION().equals("null")){
            holder.projectLocationView.setText(bean.getPROJECT_LOCATION());
        }else{
            holder.projectLocationView.setText("");
        }
        if(bean.getPROJECT_TYPE()!=null && !bean.getPROJECT_TYPE().equals("null")){
            holder.projectTypeView.setText(bean.getPROJECT_TYPE());
        }else{
            holder.projectTypeView.setText("");
        }
        if(bean.getPROJECT_SUB_TYPE()!=null && !bean.getPROJECT_SUB_TYPE().equals("null")){
            holder.projectSubTypeView.setText(bean.getPROJECT_SUB_TYPE());
        }else{
            holder.projectSubTypeView.setText("");
        }
        // The amount is formatted through DataHandle rather than shown raw.
        holder.amountView.setText(DataHandle.setAmountValueDisplay(bean.getAMOUNT()));


        // Register 903 hides year, location and sub type and labels the type differently
        if(903==registerId){

            holder.yearMessView.setVisibility(View.GONE);
            holder.projectLocationView.setVisibility(View.GONE);
            holder.projectSubTypeView.setVisibility(View.GONE);
            holder.typeView.setText(R.string.trade_gpdx_project_ffx);

        }else{

            // Outside 903 the year container is shown only for a non-null, non-empty year. For
            // example, "" hides the whole year row, label included.
            if (bean.getYEAR() != null && !bean.getYEAR().isEmpty()) {
                holder.yearView.setText(bean.getYEAR());
                holder.yearMessView.setVisibility(View.VISIBLE);
            } else {
                holder.yearMessView.setVisibility(View.GONE);
            }
            // Visibility is set back explicitly because a recycled holder may still carry GONE
            // from an earlier 903 binding, since registerId can change on a later setmItems call.
            holder.projectLocationView.setVisibility(View.VISIBLE);
            holder.projectSubTypeView.setVisibility(View.VISIBLE);
            holder.typeView.setText(R.string.trade_gpdx_project_type);
        }





    }


    @Override
    public int getItemCount() {
        // The null check covers setmItems having been given null.
        return mItems == null ? 0 : mItems.size();
    }


    /**
     * The fields are package-private so the view binder in this package can assign them directly.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {


        TextView projectNameView;
        TextView yearView;
        TextView projectIdView;
        TextView projectLocationView;
        TextView projectTypeView;
        TextView projectSubTypeView;
        TextView amountView;
        TextView typeView;
        LinearLayout yearMessView;


        public MyViewHolder(View view) {
            super(view);


            // Binding here fills every view field before onBindViewHolder can read it, and a
            // missing id fails at this point.
            ButterKnife.bind(this, view);


        }
    }


    /**
     * The raw List is stored as given, so its elements must be TradeXyzrDetailCcerListBean or the
     * cast fails later in configureViewHolderStock. registerId is stored before the refresh so the
     * rebind uses the new mode.
     */
    public void setmItems(List mItems,int registerId) {
        this.registerId = registerId;
        this.mItems = mItems;
        notifyDataSetChanged();
    }
}
