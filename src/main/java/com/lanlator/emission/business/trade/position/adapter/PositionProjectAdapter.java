/*
 * Shows a list of project beans as rows of the position_pj_item layout, one row per bean.
 * setmItems stores the list and a register id together and triggers a redraw. onCreateViewHolder
 * inflates row holders, and onBindViewHolder hands each one to configureViewHolderStock with its
 * position. The shared register id picks, for every row at once, whether the year, location and
 * sub-type views appear and which label the type view carries.
 */
package com.lanlator.emission.business.trade.position.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.lanlator.emission.R;
import com.lanlator.emission.business.common.DataHandle;
import com.lanlator.emission.business.trade.position.bean.PositionProjectBean;

import java.util.ArrayList;
import java.util.List;

public class PositionProjectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<PositionProjectBean> mItems = new ArrayList<PositionProjectBean>();
    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Written only by setmItems; each bind reads it to choose between the two row variants.
     */
    private int registerId;

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView projectNameView;
        TextView yearView;
        TextView projectIdView;
        TextView projectLocationView;
        TextView projectTypeView;
        TextView projectSubTypeView;
        TextView amountView;
        TextView typeView;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public PositionProjectAdapter(Context mContext) {
        this.mContext = mContext;
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With false, the parent only supplies layout params, and RecyclerView attaches the row
        // itself.
        View view = inflater.inflate(R.layout.position_pj_item, parent, false);
        RecyclerView.ViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        configureViewHolderStock((MyViewHolder) holder, position);
    }

    private void configureViewHolderStock(final MyViewHolder holder, final int position) {
        PositionProjectBean projectBean = mItems.get(position);
        holder.projectNameView.setText(projectBean.getProject_name());
        holder.projectIdView.setText(projectBean.getProject_id());
        holder.yearView.setText(projectBean.getYear());
        holder.projectLocationView.setText(projectBean.getProject_location());
        holder.projectTypeView.setText(projectBean.getProject_type());
        holder.projectSubTypeView.setText(projectBean.getProject_sub_type());
        // Only the amount is formatted, through DataHandle.setAmountValueDisplay; the other fields
        // are set straight from the bean's getters.
        holder.amountView.setText(DataHandle.setAmountValueDisplay(projectBean.getMount()));

        // Because holders are recycled, and the id can change with a later setmItems call, both
        // branches set all three visibilities. With 903 the three views are hidden and the ffx
        // label is used; any other id makes them visible again and uses the type label.
        if (903 == registerId) {
            holder.yearView.setVisibility(View.GONE);
            holder.projectLocationView.setVisibility(View.GONE);
            holder.projectSubTypeView.setVisibility(View.GONE);

            holder.typeView.setText(R.string.trade_gpdx_project_ffx);
        } else {
            holder.yearView.setVisibility(View.VISIBLE);
            holder.projectLocationView.setVisibility(View.VISIBLE);
            holder.projectSubTypeView.setVisibility(View.VISIBLE);

            holder.typeView.setText(R.string.trade_gpdx_project_type);
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null list, so configureViewHolderStock is never asked for a row.
        return mItems == null ? 0 : mItems.size();
    }

    public void setmItems(List list, int registerId) {
        this.registerId = registerId;
        // Stores the caller's list reference, not a copy. notifyDataSetChanged then redraws the
        // rows under the new register id.
        this.mItems = list;
        this.notifyDataSetChanged();
    }

}
