/*
 * Shows a list of amount-result beans as rows of the position_pj_item layout, one row per bean. A
 * caller hands over the list and a register id through setmItems, which also triggers a redraw.
 * RecyclerView then asks onCreateViewHolder for row holders and onBindViewHolder to fill them, and
 * onBindViewHolder forwards to configureViewHolderStock. The register id is shared by all rows and
 * decides which fields are shown and which label the type view gets.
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
import com.lanlator.emission.business.trade.position.bean.PositionAmountBean;

import java.util.ArrayList;
import java.util.List;

public class PositionAmountResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<PositionAmountBean> mItems = new ArrayList<PositionAmountBean>();
    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Set only by setmItems and read on each bind to choose the row variant.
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

    public PositionAmountResultAdapter(Context mContext) {
        this.mContext = mContext;
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false lets RecyclerView attach the row itself while the parent still supplies
        // the layout params.
        View view = inflater.inflate(R.layout.position_pj_item, parent, false);
        RecyclerView.ViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        configureViewHolderStock((MyViewHolder) holder, position);
    }

    private void configureViewHolderStock(final MyViewHolder holder, final int position) {
        PositionAmountBean projectBean = mItems.get(position);
        holder.projectNameView.setText(projectBean.getProjectName());
        holder.projectIdView.setText(projectBean.getProjectId());
        holder.yearView.setText(projectBean.getYear());
        holder.projectLocationView.setText(projectBean.getProjectLocation());
        holder.projectTypeView.setText(projectBean.getProjectType());
        holder.projectSubTypeView.setText(projectBean.getProjectSubType());
        // Only the amount is reformatted, through DataHandle.setAmountValueDisplay; the other
        // fields are shown exactly as the bean returns them.
        holder.amountView.setText(DataHandle.setAmountValueDisplay(projectBean.getAmount()));

        // Holders are reused across rows and across setmItems calls, so both branches set all
        // three visibilities. With 903, the year, location and sub-type views are hidden; with any
        // other id they are shown again, even if an earlier bind hid them.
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
        // A null list passed to setmItems yields zero rows, so no bind reads from it.
        return mItems == null ? 0 : mItems.size();
    }

    public void setmItems(List list, int registerId) {
        this.registerId = registerId;
        // The caller's list is kept as is, not copied. notifyDataSetChanged then redraws the rows
        // with the new register id.
        this.mItems = list;
        this.notifyDataSetChanged();
    }

}
