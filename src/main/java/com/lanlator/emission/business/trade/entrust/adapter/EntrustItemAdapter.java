/*
 * Feeds a RecyclerView with entrust rows. Each row is inflated from entrust_item and wrapped in
 * MyViewHolder, whose fields Butter Knife binds. The row is then filled from the item at its
 * position. Callers supply the list with setmItems, which replaces it and refreshes every row, and
 * register a click listener that receives the holder and its current adapter position. Prices and
 * quantities go through DataHandle; the request time is split into date and time; direction picks
 * the sell or buy label and background.
 */
package com.lanlator.emission.business.trade.entrust.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.lanlator.emission.R;
import com.lanlator.emission.business.common.DataHandle;
import com.lanlator.emission.business.trade.entrust.bean.EntrustItemVo;

import java.util.ArrayList;
import java.util.List;

public class EntrustItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	private Context mContext;
	/**
	 * Starts empty, so the count is 0 until setmItems runs. setmItems swaps in the caller's list
	 * reference.
	 */
	private List<EntrustItemVo.EntrustTodayBean> mItems = new ArrayList<>();

	private LayoutInflater inflater;

	public EntrustItemAdapter(Context context) {
		super();
		this.mContext = context;
		// Obtained once from the context and reused for every row inflated.
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// attachToRoot is false: parent supplies layout params only, and the RecyclerView attaches
		// the row itself.
		View view = inflater.inflate(R.layout.entrust_item, parent, false);
		MyViewHolder holder = new MyViewHolder(view);
		return holder;
	}

	@Override
	public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
		configureViewHolderStock((MyViewHolder) holder, position);
		// Reset on each bind. The position is read at click time through getAdapterPosition rather
		// than captured, so it reflects moves since binding. A listener must be set before the
		// first click.
		holder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mItemClickListener.onItemClick(holder, holder.getAdapterPosition());
			}
		});

	}

	private void configureViewHolderStock(MyViewHolder holder, int position) {
		// The position must lie in 0..size-1 of the current list.
		EntrustItemVo.EntrustTodayBean item = mItems.get(position);

		holder.typeView.setText(item.getTYPE());
		holder.nameView.setText(item.getSHORT_NAME());
		holder.auctionCodeView.setText(item.getAUCTIONCODE());
		holder.codeView.setText(item.getCODE());

		holder.priceView.setText(DataHandle.setPriceValueDisplay(item.getBASE_PRICE()));
		holder.numberView.setText(DataHandle.setAmountValueDisplay(item.getSALE_NUMBER()));
		// Shows traded and cancelled quantities as one "A/B" string, each part formatted
		// separately.
		holder.amountView.setText(DataHandle.setAmountValueDisplay(item.getAMOUNT()) + "/" + DataHandle.setAmountValueDisplay(item.getCANCELAMOUNT()));

		try {
			// Cleared first so a recycled row never keeps an older item's date or time.
			holder.dateView.setText("");
			holder.timeView.setText("");
			if (item.getREQUEST_TIME() != null && !item.getREQUEST_TIME().isEmpty()) {
				// The date and time are split at the first space. "2020-01-02 09:30:00" puts
				// "2020-01-02" in the date view and "09:30:00" in the time view. With no space,
				// the time view stays empty.
				String[] timeArray = item.getREQUEST_TIME().split(" ");
				holder.dateView.setText(timeArray[0].trim());
				if (timeArray.length > 1) {
					holder.timeView.setText(timeArray[1].trim());
				}
			}
		} catch (Exception e) {
			// Any failure while splitting leaves both fields blank rather than half filled.
			holder.dateView.setText("");
			holder.timeView.setText("");
		}

		// Same rule as the detail screen: only the exact text "卖出" shows sell, and any other
		// non-null value shows buy.
		if (item.getSALE_DIRECTION().equals("卖出")) {
			holder.directionView.setText(R.string.trade_sell);
			holder.directionView.setBackgroundResource(R.drawable.trade_item_sell_bg);
		} else {
			holder.directionView.setText(R.string.trade_buy);
			holder.directionView.setBackgroundResource(R.drawable.trade_item_buy_bg);
		}
	}

	@Override
	public int getItemCount() {
		// Guards against a null list passed to setmItems.
		return mItems == null ? 0 : mItems.size();
	}

	public void setOnItemClickListener(ItemClickListener mItemClickListener) {

		this.mItemClickListener = mItemClickListener;
	}

	private ItemClickListener mItemClickListener;

	public interface ItemClickListener {
		void onItemClick(RecyclerView.ViewHolder holder, int position);
	}

	/**
	 * The holder binds its own fields when constructed, so they are ready by the time
	 * onBindViewHolder runs.
	 */
	public static class MyViewHolder extends RecyclerView.ViewHolder {

		TextView typeView;         // 类型
		TextView directionView;    // 方向
		TextView nameView;         // 名称
		TextView codeView;         // 代码
		TextView priceView;        // 价格
		TextView numberView;       // 申报数量
		TextView dateView;         // 日期
		TextView timeView;         // 时间
		TextView amountView;       // 成交数量/撤单数量
		TextView statusView;       // 状态
		TextView auctionCodeView; //申报编号

		public MyViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}

	/**
	 * The list is taken raw. Elements are cast to EntrustTodayBean only when a row is bound, so a
	 * wrong element type fails then. Refreshes all rows.
	 */
	public void setmItems(List items) {
		this.mItems = items;
		notifyDataSetChanged();
	}


	/**
	 * Only refreshes. It serves callers that changed the list they gave to setmItems, since the
	 * adapter holds that same list.
	 */
	public void addmItems() {
		notifyDataSetChanged();
	}
}
