/*
 * Turns the deal edit list into a pick list: edit mode is on from construction, and only taps
 * reach the caller.
 */
package com.lanlator.emission.business.trade.deal.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 申请开票-选择成交记录适配器：成交编辑列表，每行都显示勾选框，只有点击事件
 */
public class BillSelectAdapter extends DealItemEditAdapter {

    public BillSelectAdapter(Context context) {
        super(context);
        // Set in the constructor, so the list is in edit mode before the first bind.
        setEdit(true);
    }

    public void setOnItemClickListener(final ItemClickListener mItemClickListener) {
        super.setOnItemClickListener(new DealItemEditAdapter.ItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder view, int position) {
                mItemClickListener.onItemClick(view, position);
            }

            // Long presses end here, because the narrower interface has no way to report them.
            @Override
            public void onItemLongClick(RecyclerView.ViewHolder view, int position) {
            }
        });
    }

    public interface ItemClickListener {
        void onItemClick(RecyclerView.ViewHolder view, int position);
    }
}
