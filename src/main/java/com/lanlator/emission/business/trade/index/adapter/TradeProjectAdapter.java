/*
 * Shows one editable row per TradeProjectBean and writes what the user types back into that bean's
 * amount, so whoever owns the list can read the amounts later. setmItems takes the list, prefills
 * amounts from the id-to-amount map given to the constructor, and refreshes. On each bind, the
 * TextWatcher from the previous bind, kept in the EditText's tag, is removed before the text is
 * set, and then a new watcher is added for the current item. Rows are marked not recyclable.
 * registerId chooses between two row forms: 903 hides the year, location and subtype views.
 */
package com.lanlator.emission.business.trade.index.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.lanlator.emission.R;
import com.lanlator.emission.business.common.DataHandle;
import com.lanlator.emission.business.trade.index.bean.TradeProjectBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TradeProjectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * setmItems replaces this with the caller's list, not a copy, so edits made through a row
     * change beans the caller also holds.
     */
    private List<TradeProjectBean> mItems = new ArrayList<TradeProjectBean>();
    private LayoutInflater inflater;
    private Context mContext;
    private int registerId;
    /**
     * Keys are project ids as strings and values are amounts as strings. It is only read during
     * setmItems.
     */
    private HashMap<String, String> hashMap = new HashMap<>();

    public TradeProjectAdapter(Context context, int type, HashMap<String, String> map) {
        this.mContext = context;
        this.registerId = type;
        this.hashMap = map;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.trade_project_item, parent, false);
        MyViewHolder vh = new MyViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        //设置为false解决RecyclerView滑动item里面的EditText时内容错乱问题
        holder.setIsRecyclable(false);
        configureViewHolderStock((MyViewHolder) holder, position);
    }

    private void configureViewHolderStock(MyViewHolder viewHolder, int position) {
        final TradeProjectBean item = mItems.get(position);
        viewHolder.projectNameView.setText(item.getProjectName());//项目名字
        viewHolder.projectIdView.setText(String.valueOf(item.getProjectId()));//项目编号
        viewHolder.projectLocationView.setText(item.getProjectLocation());//项目地址
        // Null, the empty string and the literal text "null" all show an empty type field. The
        // subtype check below works the same way.
        if (item.getProjectType() != null && !item.getProjectType().isEmpty() && !item.getProjectType().equals("null")) {
            viewHolder.projectTypeView.setText(item.getProjectType());//项目类型
        } else {
            viewHolder.projectTypeView.setText("");
        }
        if (item.getProjectSubType() != null && !item.getProjectSubType().isEmpty() && !item.getProjectSubType().equals("null")) {
            viewHolder.projectSubTypeView.setText(item.getProjectSubType());//项目子类型
        } else {
            viewHolder.projectSubTypeView.setText("");
        }
        viewHolder.allowView.setText(DataHandle.setAmountValueDisplay(item.getAllow()));//额度

        // The tag holds the watcher from this holder's previous bind. It has to be removed before
        // setText below, or that old watcher would write the new text into the item bound before.
        if (viewHolder.amountView.getTag() instanceof TextWatcher) {//卸载之前的TextWatcher
            viewHolder.amountView.removeTextChangedListener((TextWatcher) viewHolder.amountView.getTag());
        }
        // An amount of 0 or less shows an empty field. For example, 15 shows "15", while 0 or -3
        // shows nothing.
        if (item.getAmount() > 0) {
            viewHolder.amountView.setText(item.getAmount() + "");
        } else {
            viewHolder.amountView.setText("");
        }
        //设置新的 TextWatcher
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field sets the amount to 0, and so does text past the int range.
                if (TextUtils.isEmpty(s.toString())) {
                    item.setAmount(0);
                } else {
                    // A leading minus sign is accepted, so typing "-5" stores -5 in the bean.
                    try {
                        item.setAmount(Integer.parseInt(s.toString()));
                    } catch (NumberFormatException e) {
                        item.setAmount(0);
                    }
                }
            }
        };
        // Adding the watcher only after setText means filling the field in code does not trigger
        // it.
        viewHolder.amountView.addTextChangedListener(textWatcher);//将新的textWatcher添加到EditText上
        viewHolder.amountView.setTag(textWatcher);//设置新的TextWatcher

        // With 903, the year block, location and subtype are hidden and the type label changes.
        // The other branch turns location and subtype back to visible and shows the year block
        // only when the year is not empty, so both branches set every view whose visibility they
        // change.
        if (903 == registerId) {
            viewHolder.yearMessView.setVisibility(View.GONE);
            viewHolder.projectLocationView.setVisibility(View.GONE);
            viewHolder.projectSubTypeView.setVisibility(View.GONE);
            viewHolder.typeView.setText(R.string.trade_gpdx_project_ffx);
        } else {
            if (item.getYear() != null && !item.getYear().isEmpty()) {
                viewHolder.yearView.setText(item.getYear());
                viewHolder.yearMessView.setVisibility(View.VISIBLE);
            } else {
                viewHolder.yearMessView.setVisibility(View.GONE);
            }
            viewHolder.projectLocationView.setVisibility(View.VISIBLE);
            viewHolder.projectSubTypeView.setVisibility(View.VISIBLE);
            viewHolder.typeView.setText(R.string.trade_gpdx_project_type);
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return mItems == null ? 0 : mItems.size();
    }

    /**
     * For example, map {"5":"10"} sets the bean with id 5 to amount 10, and beans whose id is not
     * in the map keep their amount. Any exception, such as a null list or map or a value that is
     * not a number, ends the loop at that bean. Beans already handled keep their new amounts, and
     * the refresh below still runs.
     */
    public void setmItems(List<TradeProjectBean> items) {
        mItems = items;
        try {
            for (TradeProjectBean bean : mItems) {
                if (hashMap.containsKey(String.valueOf(bean.getId()))) {//list选中map
                    bean.setAmount(Integer.parseInt(hashMap.get(String.valueOf(bean.getId()))));//设置选中项目数量
                }
            }
        } catch (Exception ex) {
        }
        notifyDataSetChanged();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView projectNameView;
        TextView yearView;
        TextView projectIdView;
        TextView projectLocationView;
        TextView projectTypeView;
        TextView projectSubTypeView;
        TextView titleView;
        EditText amountView;
        TextView allowView;
        TextView typeView;
        LinearLayout yearMessView;

        public MyViewHolder(View itemView) {
            super(itemView);
            // ButterKnife fills the fields below from itemView, so they are set before any bind
            // uses them.
            ButterKnife.bind(this, itemView);
        }
    }
}
