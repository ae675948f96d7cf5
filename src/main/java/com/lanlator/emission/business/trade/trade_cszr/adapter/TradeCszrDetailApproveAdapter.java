/*
 * Shows a list of approval steps in a RecyclerView, one row per TradeCszrDetailApproveBean.
 * onCreateViewHolder inflates the row layout and binds its views. onBindViewHolder picks the
 * labels and visible sections from the bean's type, then copies status, auditor name, memo and
 * time into the row. Data arrives only through setmItems, which swaps the list and redraws every
 * row.
 */
package com.lanlator.emission.business.trade.trade_cszr.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.lanlator.emission.R;
import com.lanlator.emission.business.trade.trade_cszr.bean.TradeCszrDetailApproveBean;

import java.util.ArrayList;
import java.util.List;

public class TradeCszrDetailApproveAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The list starts empty so nothing shows until setmItems is called. setmItems may store null
     * here, and getItemCount counts that as zero rows.
     */
    private List<TradeCszrDetailApproveBean> mItems = new ArrayList<>();
    private Context mContext;
    private LayoutInflater inflater;

    public TradeCszrDetailApproveAdapter(Context context) {
        this.mContext = context;
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;

        TextView statusTitleView;

        TextView statusView;

        TextView nameTitleView;

        TextView nameView;

        TextView timeView;

        RelativeLayout timeInfoView;

        LinearLayout momeInfoView;

        TextView momeView;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.trade_cszr_detail_approve_item, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder stockviewHolder = (MyViewHolder) holder;
        configureViewHolderStock(stockviewHolder, position);
    }

    /**
     * Each type branch sets the three labels and both optional sections, so a reused row shows
     * only the current step's layout.
     */
    private void configureViewHolderStock(MyViewHolder vh, int position) {
        TradeCszrDetailApproveBean bean = mItems.get(position);
        if (bean.getType() == 0) {
            vh.titleView.setText(mContext.getString(R.string.trade_cszr_approve_info));
            vh.statusTitleView.setText(R.string.trade_cszr_approve_result);
            vh.nameTitleView.setText(R.string.trade_cszr_approve_name);
            vh.timeInfoView.setVisibility(View.GONE);
            vh.momeInfoView.setVisibility(View.VISIBLE);
        } else if (1 == bean.getType()) {
            vh.titleView.setText(mContext.getString(R.string.trade_cszr_first_approve));
            vh.statusTitleView.setText(R.string.trade_cszr_approve_result);
            vh.nameTitleView.setText(R.string.trade_cszr_approve_name);
            vh.timeInfoView.setVisibility(View.GONE);
            vh.momeInfoView.setVisibility(View.VISIBLE);
        } else if (2 == bean.getType()) {
            vh.titleView.setText(mContext.getString(R.string.trade_cszr_comfirm_info));
            vh.statusTitleView.setText(R.string.trade_cszr_comfirm_result);
            vh.nameTitleView.setText(R.string.trade_cszr_comfirm_name);
            vh.timeInfoView.setVisibility(View.VISIBLE);
            vh.momeInfoView.setVisibility(View.GONE);
        } else if (3 == bean.getType()) {
            vh.titleView.setText(mContext.getString(R.string.trade_cszr_last_approve));
            vh.statusTitleView.setText(R.string.trade_cszr_approve_result);
            vh.nameTitleView.setText(R.string.trade_cszr_approve_name);
            vh.timeInfoView.setVisibility(View.GONE);
            vh.momeInfoView.setVisibility(View.VISIBLE);
        }

        // These four values are written for every type, even into sections hidden above, so hidden
        // views still hold the current bean's text.
        vh.statusView.setText(bean.getStatus());
        vh.nameView.setText(bean.getAuditName());
        vh.momeView.setText(bean.getAuditMome());
        vh.timeView.setText(bean.getTime());


    }

    @Override
    public int getItemCount() {
        return mItems == null ? 0 : mItems.size();

    }

    /**
     * Elements must be TradeCszrDetailApproveBean, but the raw List is not checked here, so a
     * wrong element type only fails when its row is bound. The list is stored by reference, and
     * notifyDataSetChanged redraws all rows against it.
     */
    public void setmItems(List mItems) {
        this.mItems = mItems;
        notifyDataSetChanged();
    }

}
