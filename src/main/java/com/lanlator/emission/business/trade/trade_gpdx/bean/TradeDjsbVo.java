/*
 * Carries a BaseVo response whose data payload is a flat list of TradeDjsbBean entries; data stays
 * null until set.
 */
package com.lanlator.emission.business.trade.trade_gpdx.bean;

import com.lanlator.emission.common.api.vo.BaseVo;

import java.util.List;

public class TradeDjsbVo extends BaseVo {
    private List<TradeDjsbBean> data;

    public List<TradeDjsbBean> getData() {
        return data;
    }

    public void setData(List<TradeDjsbBean> data) {
        this.data = data;
    }
}
