/*
 * Adds one TradeXyzrInitApplyBean as data to BaseVo; it is null until setData runs.
 */
package com.lanlator.emission.business.trade.trade_xyzr.bean;

import com.lanlator.emission.common.api.vo.BaseVo;

public class TradeXyzrInitApplyVo extends BaseVo {

    private TradeXyzrInitApplyBean data;

    public TradeXyzrInitApplyBean getData() {
        return data;
    }

    public void setData(TradeXyzrInitApplyBean data) {
        this.data = data;
    }
}
