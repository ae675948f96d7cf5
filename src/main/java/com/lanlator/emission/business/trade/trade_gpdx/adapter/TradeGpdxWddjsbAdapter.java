/*
 * Shows trade entries (TradeMyDjsbBean) in a RecyclerView and lets the user request cancellation
 * of entries that can still be cancelled. The caller supplies the list with setmItems and
 * registers an ItemClickListener. onCreateViewHolder inflates a row whose views MyViewHolder binds
 * through ButterKnife, and onBindViewHolder fills it via configureViewHolderStock and wires the
 * row click. Cancelling goes through a confirm dialog and then posts a TradeGpdxCancelEventBean
 * carrying the entry id on the default EventBus, rather than calling back into the adapter.
 */
package com.lanlator.emission.business.trade.trade_gpdx.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.lanlator.emission.R;
import com.lanlator.emission.business.common.DataHandle;
import com.lanlator.emission.business.trade.trade_gpdx.bean.TradeGpdxCancelEventBean;
import com.lanlator.emission.business.trade.trade_gpdx.bean.TradeMyDjsbBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TradeGpdxWddjsbAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ItemClickListener mItemClickListener;

    /**
     * After setmItems this is the caller's own list reference, not a copy. It may become null,
     * which getItemCount treats as empty.
     */
    private List<TradeMyDjsbBean> mItems = new ArrayList<>();
    private Context mContext;

    private LayoutInflater inflater;

    public TradeGpdxWddjsbAdapter(Context context) {
        mContext = context;
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so the row takes layout params from the parent but is added to it
        // by RecyclerView, not here.
        View view = inflater.inflate(R.layout.trade_gpdx_wddjsb_item, parent, false);
        TradeGpdxWddjsbAdapter.MyViewHolder vh = new TradeGpdxWddjsbAdapter.MyViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates MyViewHolder instances.
        configureViewHolderStock((TradeGpdxWddjsbAdapter.MyViewHolder) holder, position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, so it reflects moves made since binding.
                // setOnItemClickListener must be called before any row is clicked, because the
                // listener is used without a null check.
                mItemClickListener.onItemClick(holder, holder.getAdapterPosition());
            }
        });
    }
    private void configureViewHolderStock(TradeGpdxWddjsbAdapter.MyViewHolder accountHolder,
                                          final int position) {
        final TradeMyDjsbBean item = mItems.get(position);
        accountHolder.productNameView.setText(item.getProductName());
        accountHolder.productCodeView.setText("(" + item.getProductCode() + ")");
        accountHolder.amountView.setText(DataHandle.setAmountValueDisplay(item.getAmount()));
        // Sold quantity is amount minus remain. For example, amount 1000 and remain 300 give 700,
        // which is shown (after formatting) as 700/300.
        int sold = item.getAmount() - item.getRemain();
        accountHolder.remainView.setText(DataHandle.setAmountValueDisplay(sold) + "/" +  DataHandle.setAmountValueDisplay(item.getRemain()));

        accountHolder.priceView.setText(DataHandle.setPriceValueDisplay(item.getPrice()));
        accountHolder.originatetimeView.setText(DataHandle.getDateFormatMess(item.getOriginateTime(), 1, 0));

        // A direction of "1" selects the sell label and background, and any other value shows buy.
        // The direction must not be null, since equals is called on it.
        if (item.getDirection().equals("1")) {
            accountHolder.directionView.setText(R.string.trade_sell);
            accountHolder.directionView.setBackgroundResource(R.drawable.trade_item_sell_bg);
        } else {
            accountHolder.directionView.setText(R.string.trade_buy);
            accountHolder.directionView.setBackgroundResource(R.drawable.trade_item_buy_bg);
        }

        // Cancel is offered only while something remains and the state is "0" or "3". For example,
        // remain 300 with state "3" shows the button, while remain 0 shows the status text
        // whatever the state. Both branches set the visibility of both views because holders are
        // reused for other rows.
        if (item.getRemain() > 0 && (item.getState().equals("0") || item.getState().equals("3"))) {
            accountHolder.statusView.setVisibility(View.GONE);
            accountHolder.cancelBnView.setVisibility(View.VISIBLE);
            // Each bind replaces the previous listener, so the dialog always captures the item now
            // shown in this row.
            accountHolder.cancelBnView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    builder.setMessage(R.string.trade_gpdx_cancel_tip)
                            .setPositiveButton(R.string.bn_confirm, new DialogInterface.OnClickListener() {
                                // The event is posted only on confirm; the negative button has no
                                // listener and just closes the dialog.
                                public void onClick(DialogInterface dialog, int id) {
                                    //发送撤单事件
                                    EventBus.getDefault().post(new TradeGpdxCancelEventBean(item.getId()));
                                }
                            })
                            .setNegativeButton(R.string.cancel, null);
                    // Create the AlertDialog object and show it
                    builder.create().show();
                }
            });
        } else {
            accountHolder.cancelBnView.setVisibility(View.GONE);
            accountHolder.statusView.setVisibility(View.VISIBLE);
            // The status text is derived by DataHandle from the state code and the adapter's
            // context.
            accountHolder.statusView.setText(DataHandle.getGpdxStatusValue(item.getState(), mContext));
        }

    }

    @Override
    public int getItemCount() {
        return mItems == null ? 0 : mItems.size();
    }

    public interface ItemClickListener {
        void onItemClick(RecyclerView.ViewHolder mHolder, int position);
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    /**
     * 初始化数据
     */
    public void setmItems(List array) {
        // Replaces the list reference without copying and redraws every row. Later changes the
        // caller makes to the same list appear only after addmItems or another notify.
        mItems = array;
        notifyDataSetChanged();
    }

    /**
     * 加载更多
     */
    public void addmItems() {
        // Only refreshes the display, so new entries must already have been appended to the list
        // passed to setmItems.
        notifyDataSetChanged();
    }

    /**
     * The fields are package-private so the binder in this package can assign them.
     * ButterKnife.bind in the constructor fills them at once from the row view.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        TextView productNameView;
        TextView productCodeView;
        TextView amountView;
        TextView remainView;
        TextView priceView;
        TextView originatetimeView;
        TextView directionView;
        TextView statusView;
        TextView cancelBnView;
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
