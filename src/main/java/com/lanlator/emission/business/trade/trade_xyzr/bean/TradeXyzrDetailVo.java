/*
 * Adds a single TradeXyzrDetailBean as data to BaseVo; it stays null until setData is called.
 */
package com.lanlator.emission.business.trade.trade_xyzr.bean;

import com.lanlator.emission.common.api.vo.BaseVo;

public class TradeXyzrDetailVo extends BaseVo {

    private TradeXyzrDetailBean data;

    public TradeXyzrDetailBean getData() {
        return data;
    }

    public void setData(TradeXyzrDetailBean data) {
        this.data = data;
    }


}
