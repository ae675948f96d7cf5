/*
 * Lists project rows in a RecyclerView, one per TradeCszrDetailCcerListBean. setmItems supplies
 * both the rows and a registerId. onBindViewHolder fills in names, ids, year, location, types and
 * the amount, and registerId decides which sections stay visible and which type label is shown.
 * The registerId applies to every row until the next setmItems call.
 */
package com.lanlator.emission.business.trade.trade_cszr.adapter;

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
import com.lanlator.emission.business.trade.trade_cszr.bean.TradeCszrDetailCcerListBean;

import java.util.ArrayList;
import java.util.List;

public class TradeCszrDetailPjAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<TradeCszrDetailCcerListBean> mItems = new ArrayList<>();
    private Context mContext;
    private LayoutInflater inflater;

    /**
     * This is zero until setmItems runs, and only the value 903 switches rows to the reduced
     * layout.
     */
    private int registerId;

    public TradeCszrDetailPjAdapter(Context context) {
        this.mContext = context;
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView projectNameView;

        TextView projectIdView;

        TextView projectLocationView;

        TextView projectTypeView;

        TextView projectSubTypeView;

        TextView amountView;

        TextView yearView;

        TextView typeView;

        LinearLayout yearMessView;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.trade_cszr_detail_pj_item, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder stockviewHolder = (MyViewHolder) holder;
        configureViewHolderStock(stockviewHolder, position);
    }

    private void configureViewHolderStock(MyViewHolder vh, int position) {
        // Null fields are written as empty text, so a recycled row does not keep an older value
        // for location, type and sub-type.
        TradeCszrDetailCcerListBean bean = mItems.get(position);
        vh.projectNameView.setText(bean.getPROJECT_NAME());
        vh.projectIdView.setText(bean.getPROJECT_ID());
        vh.yearView.setText(bean.getYEAR());
        if (bean.getPROJECT_LOCATION() != null) {
            vh.projectLocationView.setText(bean.getPROJECT_LOCATION());
        } else {
            vh.projectLocationView.setText("");
        }

        // Type and sub-type also treat the literal string "null" as missing, while location only
        // checks for a real null.
        if (bean.getPROJECT_TYPE() != null && !bean.getPROJECT_TYPE().equals("null")) {
            vh.projectTypeView.setText(bean.getPROJECT_TYPE());
        } else {
            vh.projectTypeView.setText("");
        }

        if (bean.getPROJECT_SUB_TYPE() != null && !bean.getPROJECT_SUB_TYPE().equals("null")) {
            vh.projectSubTypeView.setText(bean.getPROJECT_SUB_TYPE());
        } else {
            vh.projectSubTypeView.setText("");
        }

        // The amount is not shown raw; it goes through DataHandle.setAmountValueDisplay first.
        vh.amountView.setText(DataHandle.setAmountValueDisplay(bean.getAMOUNT()));

        // For registerId 903, the year block, location and sub-type are hidden and the type label
        // changes. The else branch turns them back on, which a reused row needs after it has shown
        // a 903 list.
        if (903 == registerId) {
            vh.yearMessView.setVisibility(View.GONE);
            vh.projectLocationView.setVisibility(View.GONE);
            vh.projectSubTypeView.setVisibility(View.GONE);
            vh.typeView.setText(R.string.trade_gpdx_project_ffx);
        } else {
            // The year text was already set above, so here it only decides visibility: a null or
            // empty YEAR hides the year block, and any other value shows it.
            if (bean.getYEAR() != null && !bean.getYEAR().isEmpty()) {
                vh.yearView.setText(bean.getYEAR());
                vh.yearMessView.setVisibility(View.VISIBLE);
            } else {
                vh.yearMessView.setVisibility(View.GONE);
            }
            vh.projectLocationView.setVisibility(View.VISIBLE);
            vh.projectSubTypeView.setVisibility(View.VISIBLE);
            vh.typeView.setText(R.string.trade_gpdx_project_type);
        }
    }

    @Override
    public int getItemCount() {
        return mItems == null ? 0 : mItems.size();

    }

    /**
     * regId is stored before notifyDataSetChanged so that the redraw binds every row with the new
     * id. A null list is allowed and shows no rows.
     */
    public void setmItems(List mItems, int regId) {
        registerId = regId;
        this.mItems = mItems;
        notifyDataSetChanged();
    }

}
