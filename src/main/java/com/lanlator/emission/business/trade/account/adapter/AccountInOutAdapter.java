/*
 * Shows a list of fund transfer records in a RecyclerView, one account_in_out_item row per
 * AccountInOutBean. setmItems replaces the backing list and triggers a full redraw. RecyclerView
 * then asks getItemCount for the size, creates MyViewHolder rows whose views ButterKnife binds,
 * and calls onBindViewHolder, which copies one bean's fields into the row. Type and status codes
 * become string and drawable resources, and the memo block is shown or hidden per row.
 */
package com.lanlator.emission.business.trade.account.adapter;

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
import com.lanlator.emission.business.trade.account.bean.AccountInOutBean;
import com.lanlator.emission.frame.activity.AppActivity;

import java.util.ArrayList;
import java.util.List;

public class AccountInOutAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private AppActivity mContext;
    private LayoutInflater inflater;
    private List<AccountInOutBean> mItems = new ArrayList<>();

    public AccountInOutAdapter(AppActivity context) {
        mContext = context;
        // Fetched once from the activity and reused for every row.
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to parent itself. Parent is
        // still passed so the row's layout params resolve against it.
        View view = inflater.inflate(R.layout.account_in_out_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates MyViewHolder.
        configureViewHolderStock((MyViewHolder) holder, position);
    }

    private void configureViewHolderStock(MyViewHolder holder, int position) {
        final AccountInOutBean bean = mItems.get(position);
        holder.codeView.setText(bean.getCode());
        holder.bankNoView.setText(bean.getBank_order_no());
        holder.amountView.setText(DataHandle.setPriceValueDisplay(bean.getTransfer_fund()));
        holder.transferTimeView.setText(DataHandle.getDateFormatMess(bean.getStr_transfer_time(),1,0));
        holder.bankTimeView.setText(DataHandle.getDateFormatMess(bean.getStr_bank_time(),1,0));
        // Type "1" is shown as a transfer out, and every other value, including "0", as a transfer
        // in. A null type throws here, since equals is called on it.
        if (bean.getTransfer_type().equals("1")) {
            holder.typeView.setText(R.string.account_out);
            holder.typeView.setBackgroundResource(R.drawable.trade_item_sell_bg);
        } else {
            holder.typeView.setText(R.string.account_in);
            holder.typeView.setBackgroundResource(R.drawable.trade_item_buy_bg);
        }

        // A null or empty state clears the text. A non-empty value other than "0" to "3" matches
        // no branch and calls no setText.
        if (bean.getState() != null && !bean.getState().isEmpty()) {
            if ("0".equals(bean.getState())) {
                holder.statusView.setText(R.string.account_amount_status_0);
            } else if ("1".equals(bean.getState())) {
                holder.statusView.setText(R.string.account_amount_status_1);
            } else if ("2".equals(bean.getState())) {
                holder.statusView.setText(R.string.account_amount_status_2);
            } else if ("3".equals(bean.getState())) {
                holder.statusView.setText(R.string.account_amount_status_3);
            }
        }else{
            holder.statusView.setText("");
        }
        // The memo block shows only with a non-empty memo and a state other than "0". State "2"
        // with memo "x" shows it, and state "0" hides it. A null state counts as not "0", so the
        // memo shows.
        if (bean.getMemo() != null && !bean.getMemo().isEmpty()&& !"0".equals(bean.getState())) {
            holder.memoInfoView.setVisibility(View.VISIBLE);
            holder.memoView.setText(bean.getMemo());
        }else{
            holder.memoInfoView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mItems == null ? 0 : mItems.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        TextView codeView;
        TextView bankNoView;
        TextView amountView;
        TextView typeView;

        TextView transferTimeView;
        TextView bankTimeView;
        TextView statusView;
        LinearLayout memoInfoView;
        TextView memoView;


        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Keeps the caller's list itself rather than a copy, then redraws every row. A null list makes
     * getItemCount return 0.
     */
    public void setmItems(List mItems) {
        this.mItems = mItems;
        notifyDataSetChanged();
    }
}
