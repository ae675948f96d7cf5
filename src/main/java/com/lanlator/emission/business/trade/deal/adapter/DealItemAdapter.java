/*
 * Only passes the context on; all list behaviour comes from DealItemEditAdapter.
 */
package com.lanlator.emission.business.trade.deal.adapter;

import android.content.Context;

/**
 * 成交记录列表适配器（今日成交、历史成交）：成交编辑列表的非编辑状态
 */
public class DealItemAdapter extends DealItemEditAdapter {

    public DealItemAdapter(Context context) {
        super(context);
    }
}
