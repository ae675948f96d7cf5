/*
 * Adds one TradeXyzrInitDeclareBean as data to BaseVo; it stays null until setData is called.
 */
package com.lanlator.emission.business.trade.trade_xyzr.bean;

import com.lanlator.emission.common.api.vo.BaseVo;

public class TradeXyzrInitDeclareVo extends BaseVo {

    private TradeXyzrInitDeclareBean data;

    public TradeXyzrInitDeclareBean getData() {
        return data;
    }

    public void setData(TradeXyzrInitDeclareBean data) {
        this.data = data;
    }



}
