/*
 * Wraps a BaseVo response whose data payload is a list of TradeMyDjcjBean entries, null until
 * setData fills it.
 */
package com.lanlator.emission.business.trade.trade_gpdx.bean;

import com.lanlator.emission.common.api.vo.BaseVo;

import java.util.List;

public class TradeMyDjcjVo extends BaseVo {
    private List<TradeMyDjcjBean> data;

    public List<TradeMyDjcjBean> getData() {
        return data;
    }

    public void setData(List<TradeMyDjcjBean> data) {
        this.data = data;
    }
}
