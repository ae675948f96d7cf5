/*
 * Lists quota recruitments, one row per TradeQuotaBean, with its time span, short name, code and
 * sale number. Each row is shaped by two values fixed at construction: type picks between the
 * public list and the user's own list, and state decides which buttons and result fields appear.
 * In the public list, a confirmed tap on the bidding view sends an applyBuy request, and
 * applyCallback reports the outcome and posts EventBus events. In the user's list, the add view
 * opens TradeQuotaAddActivity with the chosen item, and row taps go to the listener from
 * setOnItemClickListener.
 */
package com.lanlator.emission.business.trade.trade_quota.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.lanlator.emission.R;
import com.lanlator.emission.business.common.DataHandle;
import com.lanlator.emission.business.common.bean.ActionRefreshEventBean;
import com.lanlator.emission.business.common.bean.ActionTabEventBean;
import com.lanlator.emission.business.trade.trade_quota.activity.TradeQuotaAddActivity;
import com.lanlator.emission.business.trade.trade_quota.bean.TradeQuotaBean;
import com.lanlator.emission.common.api.AppApiClientHelper;
import com.lanlator.emission.common.api.AppHttpRequest;
import com.lanlator.emission.common.api.OnResultListener;
import com.lanlator.emission.common.api.vo.BaseVo;
import com.lanlator.emission.common.util.ToastUtil;
import com.lanlator.emission.frame.activity.AppActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 限额预招状态adapter
 */
public class TradeQuotaStatusAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held as AppActivity rather than a plain Context because applyCallback needs its wait dialog
     * methods and isFinishing.
     */
    private AppActivity mContext;

    private LayoutInflater inflater;

    /**1 我的招募  0 限额预招列表*/
    private int type;

    /**
     * Compared with 3303 and 3304 in configureViewHolderStock. Any other value takes the else
     * branches.
     */
    private int state;

    private List<TradeQuotaBean> mItems = new ArrayList<>();

    /**
     * Must be called before any row is tapped, because the row click calls mItemClickListener
     * directly.
     */
    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    //声明自定义的监听接口引用
    private ItemClickListener mItemClickListener;

    public interface ItemClickListener {
        void onItemClick(RecyclerView.ViewHolder holder, int position);
    }

    public TradeQuotaStatusAdapter(AppActivity context,int type,int state) {
        this.mContext = context;
        this.type = type;
        this.state = state;
        inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType)
    {
        View view = inflater.inflate(R.layout.trade_quota_status_item, viewGroup, false);
        return new MyViewHolder(view);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        TextView timeView;

        TextView nameView;

        TextView codeView;

        TextView salenumberView;

        TextView biddingView;

        TextView addView;

        TextView autionResultView;

        TextView clearPriceView;

        LinearLayout autionResultInfoView;

        LinearLayout clearPriceInfoView;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder,final int position)
    {
        configureViewHolderStock((MyViewHolder) viewHolder, position);
//        点击事件
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition is read at tap time rather than using the bound position, so
                // the index stays current if rows moved after binding. It can be
                // RecyclerView.NO_POSITION while the data is being refreshed.
                mItemClickListener.onItemClick(viewHolder, viewHolder.getAdapterPosition());
            }
        });
    }

    private void configureViewHolderStock(final MyViewHolder holder, final int position)
    {
        final TradeQuotaBean item = mItems.get(position);

        // For example, BEGINTIME "A" and ENDTIME "B" show as A, then the time_to text, then B,
        // with neither value reformatted.
        holder.timeView.setText(item.getBEGINTIME() + mContext.getString(R.string.time_to) + item.getENDTIME());
        holder.nameView.setText(item.getSHORTNAME());
        holder.codeView.setText(item.getCODE());
        holder.salenumberView.setText(DataHandle.setAmountValueDisplay(item.getSALENUMBER()));

        // type 0 is the public list, and any other type (not only 1) takes the else branch. In
        // this branch the two result containers keep whatever visibility the row layout gives
        // them.
        if(type == 0) {
            holder.addView.setVisibility(View.GONE);

            // state is fixed for the whole adapter, so every row takes the same branch. With 3304,
            // no bidding view is shown.
            if (3304 == state)
            {
                holder.biddingView.setVisibility(View.GONE);
            }
            else
            {
                holder.biddingView.setVisibility(View.VISIBLE);
                holder.biddingView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Nothing is sent until the user confirms. Cancel has a null listener, so
                        // it only dismisses the dialog.
                        new AlertDialog.Builder(mContext).setMessage(R.string.trade_quota_apply_comfirm_tip)
                                .setPositiveButton(R.string.bn_confirm, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        // The answer arrives later through applyCallback. item is
                                        // the bean captured when this row was bound.
                                        AppHttpRequest.applyBuy(applyCallback, mContext, item.getID());

                                    }
                                }).setNegativeButton(R.string.cancel, null).
                                create().show();
                    }
                });
            }
        }
        else
        {
            holder.biddingView.setVisibility(View.GONE);

            // Only state 3303 shows the add view. Tapping it passes the whole bean as a
            // Serializable extra under "quotaBean".
            if (3303 == state)
            {
                holder.addView.setVisibility(View.VISIBLE);
                holder.addView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent mIntent = new Intent(mContext, TradeQuotaAddActivity.class);
                        Bundle mBundle = new Bundle();
                        mBundle.putSerializable("quotaBean", item);
                        mIntent.putExtras(mBundle);
                        mContext.startActivity(mIntent);
                    }
                });
            }
            else
            {
                holder.addView.setVisibility(View.GONE);
            }

            // Both branches set visibility and text, so a recycled row does not keep an earlier
            // result. With 3304, the containers appear and show AUTIONRESULT as given and
            // CLEARPRICE formatted by setPriceValueDisplay.
            if (3304 == state)
            {
                holder.autionResultInfoView.setVisibility(View.VISIBLE);
                holder.clearPriceInfoView.setVisibility(View.VISIBLE);
                holder.autionResultView.setText(item.getAUTIONRESULT());
                holder.clearPriceView.setText(DataHandle.setPriceValueDisplay(item.getCLEARPRICE()));
            }
            else {
                holder.autionResultInfoView.setVisibility(View.GONE);
                holder.clearPriceInfoView.setVisibility(View.GONE);
                holder.autionResultView.setText("");
                holder.clearPriceView.setText("");
            }
        }
    }

    @Override
    public int getItemCount() {
        return (null == mItems ? 0 : mItems.size());
    }

    /**
     * Keeps the caller's list itself and redraws every row. Its elements must be TradeQuotaBean.
     */
    public void setmItems(List mItems) {
        this.mItems = mItems;
        notifyDataSetChanged();
    }

    /**
     * 招募报名结果回调接口
     */
    protected OnResultListener applyCallback = new OnResultListener<BaseVo>() {
        @Override
        public void onStart() {
            mContext.showWaitDialog(R.string.load_loading);
        }
        @Override
        public void onSuccess(BaseVo vo) {
            super.onSuccess(vo);
            // Results that arrive after the activity began finishing are dropped, so no toast or
            // error message is raised on a closing screen.
            if (!mContext.isFinishing()) {
                // Putting the constant first means a null ret goes to the error branch instead of
                // throwing.
                if ("1".equals(vo.getRet())) {
                    ToastUtil.showToast(mContext,R.string.trade_quota_apply_tip);
                    // Two events go to EventBus subscribers: a refresh event, and a tab event
                    // built from the arguments 3 and 1.
                    EventBus.getDefault().post(new ActionRefreshEventBean());
                    EventBus.getDefault().post(new ActionTabEventBean(3, 1));
                } else {
                    AppApiClientHelper.doErrorMess(mContext, 0, vo.getErrorCode(), vo.getErrorMsg());
                }
            }
        }
        @Override
        public void onFailure(String msg) {
            if (!mContext.isFinishing()) {
                // A failure carries only a message, so an empty string is passed in place of an
                // error code.
                AppApiClientHelper.doErrorMess(mContext, 1, "", msg);

            }
        }
        @Override
        public void onFinish() {
            if (!mContext.isFinishing()) {
                mContext.hideWaitDialog();
            }
        }
    };
}
