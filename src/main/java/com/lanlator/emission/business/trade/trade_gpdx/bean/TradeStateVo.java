/*
 * Wraps a BaseVo response whose data payload is a single TradeStateBean.
 */
package com.lanlator.emission.business.trade.trade_gpdx.bean;

import com.lanlator.emission.common.api.vo.BaseVo;

public class TradeStateVo extends BaseVo {
    private TradeStateBean data;

    public TradeStateBean getData() {
        return data;
    }

    public void setData(TradeStateBean data) {
        this.data = data;
    }
}
