/*
 * Shows a list of projects as rows in which the user types an amount to apply for, and keeps each
 * typed amount on the project bean itself. setmItems stores the list, copies onto the matching
 * beans any amounts already chosen in the caller's map, and then refreshes. Each bind writes one
 * bean to its row and swaps in a fresh TextWatcher on the amount box, which writes back into that
 * bean. It also sets which fields the row shows from registerId.
 */
package com.lanlator.emission.business.trade.trade_gpdx.adapter;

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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.lanlator.emission.R;
import com.lanlator.emission.business.common.DataHandle;
import com.lanlator.emission.business.trade.trade_gpdx.bean.TradeGpdxOrderProjectBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TradeGpdxOrderProjectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<TradeGpdxOrderProjectBean> mItems = new ArrayList<>();//项目列表

    /**
     * Keys are project IDs as text and values are amounts as text, for example "12" to "30". The
     * constructor replaces this empty map with the caller's map, which is then only read, in
     * setmItems.
     */
    private HashMap<String,String> hashMap = new HashMap<>();//已选中项目

    private Context mContext;
    private LayoutInflater inflater;
    private int registerId;//品种

    public TradeGpdxOrderProjectAdapter(Context context, int registerId, HashMap<String,String> hashMap) {
        mContext = context;
        this.registerId = registerId;
        this.hashMap = hashMap;
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.trade_gpdx_order_project_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A non-recyclable holder is not handed to another position, so a typed amount and its
        // watcher stay with one bean.
        holder.setIsRecyclable(false);//禁止复用
        configureViewHolderStock((MyViewHolder) holder, position);
    }

    private void configureViewHolderStock(final MyViewHolder holder, final int position) {

        final TradeGpdxOrderProjectBean item = mItems.get(position);

        //项目名称
        holder.projectNameView.setText(item.getPROJECT_NAME());
        //项目编号
        holder.projectIdView.setText(String.valueOf(item.getPROJECT_ID()));
        //项目位置
        holder.projectLocationView.setText(item.getPROJECT_LOCATION());
        //项目类型
        if(item.getPROJECT_TYPE()!=null && !item.getPROJECT_TYPE().isEmpty() && !item.getPROJECT_TYPE().equals("null")) {
            // A type that is null, empty or the literal text "null" shows as a blank field.
            holder.projectTypeView.setText(item.getPROJECT_TYPE());
        }else{
            holder.projectTypeView.setText("");
        }
        //项目子类型
        if(item.getPROJECT_SUB_TYPE()!=null && !item.getPROJECT_SUB_TYPE().isEmpty() && !item.getPROJECT_SUB_TYPE().equals("null")) {
            holder.projectSubTypeView.setText(item.getPROJECT_SUB_TYPE());
        }else{
            holder.projectSubTypeView.setText("");
        }
        //可申请数量
        holder.allowView.setText(DataHandle.setAmountValueDisplay(item.getREMAIN()));
        //HOLDER复用，EditText移除旧的文本监听（否则数据有错）
        if (holder.amountView.getTag() instanceof TextWatcher){
            holder.amountView.removeTextChangedListener((TextWatcher) holder.amountView.getTag());
        }
        //已选择中赋值
        if(item.getAmount()>0){
            // These setText calls run while no watcher is attached, so filling the box does not
            // feed back into setAmount. An amount of 0 or less shows an empty box.
            holder.amountView.setText(""+item.getAmount());
        }else{
            holder.amountView.setText("");
        }
        //申请数量监听
        TextWatcher listener = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    item.setAmount(0);
                } else {
                    // Text that does not parse as an int, such as one past the int range, counts
                    // as 0.
                    try {
                        item.setAmount(Integer.parseInt(s.toString()));
                    } catch (NumberFormatException e) {
                        item.setAmount(0);
                    }
                }
            }
        };
        // The watcher is both added and saved as the tag so that the next bind can find and remove
        // it.
        holder.amountView.addTextChangedListener(listener);
        holder.amountView.setTag(listener);

        // When registerId is 903, the year block, location and sub-type are hidden and the
        // category label uses the ffx string. Any other value shows these fields and uses the type
        // label.
        if(903==registerId){
            holder.yearMessView.setVisibility(View.GONE);
            holder.projectLocationView.setVisibility(View.GONE);
            holder.projectSubTypeView.setVisibility(View.GONE);
            holder.typeView.setText(R.string.trade_gpdx_project_ffx);
        }else{
            //年份显示
            if(item.getYEAR()!=null && !item.getYEAR().isEmpty()) {
                holder.yearView.setText(item.getYEAR());
                holder.yearMessView.setVisibility(View.VISIBLE);
            }else{
                // Only the year block depends on the bean. With a null or empty YEAR it is hidden,
                // although yearView itself is still made visible below.
                holder.yearMessView.setVisibility(View.GONE);
            }
            holder.yearView.setVisibility(View.VISIBLE);
            holder.projectLocationView.setVisibility(View.VISIBLE);
            holder.projectSubTypeView.setVisibility(View.VISIBLE);
            holder.typeView.setText(R.string.trade_gpdx_project_type);
        }

    }

    @Override
    public int getItemCount() {
        return mItems == null ? 0 : mItems.size();
    }

    /**
     * Example: with the map {"12":"30"}, a bean whose ID is 12 gets amount 30, and its row opens
     * with "30" in the box. A map value that fails to parse throws and the catch absorbs it, so
     * that bean and every later bean keep their current amounts. A null list is stored as given,
     * the loop's exception is caught, and getItemCount then reports 0.
     */
    public void setmItems(List<TradeGpdxOrderProjectBean> items) {
        this.mItems = items;
        //已选赋值
        try {
            for (TradeGpdxOrderProjectBean bean : items) {
                if(hashMap.containsKey(String.valueOf(bean.getID()))){
                    bean.setAmount(Integer.parseInt(hashMap.get(String.valueOf(bean.getID()))));
                }
            }
        }catch (Exception e){

        }

        notifyDataSetChanged();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        TextView projectNameView;
        TextView yearView;//年份
        TextView projectIdView;
        TextView projectLocationView;
        TextView projectTypeView;
        TextView projectSubTypeView;//子类型
        TextView titleView;
        EditText amountView;//申请数量
        TextView allowView;//可申请
        TextView typeView;//项目类别
        LinearLayout yearMessView;//年份

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
