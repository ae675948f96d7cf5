/*
 * Wraps a BaseVo response whose data payload is a list of TradeMyDjsbBean entries, null until
 * setData fills it.
 */
package com.lanlator.emission.business.trade.trade_gpdx.bean;

import com.lanlator.emission.common.api.vo.BaseVo;

import java.util.List;

public class TradeMyDjsbVo extends BaseVo {
    private List<TradeMyDjsbBean> data;

    public List<TradeMyDjsbBean> getData() {
        return data;
    }

    public void setData(List<TradeMyDjsbBean> data) {
        this.data = data;
    }
}
