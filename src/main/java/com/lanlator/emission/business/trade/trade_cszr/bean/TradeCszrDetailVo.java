/*
 * Wraps one TradeCszrDetailBean as a BaseVo response payload; data stays null until setData is
 * called.
 */
package com.lanlator.emission.business.trade.trade_cszr.bean;

import com.lanlator.emission.common.api.vo.BaseVo;

/**
 * 成交详情
 */
public class TradeCszrDetailVo extends BaseVo {

    private TradeCszrDetailBean data;

    public TradeCszrDetailBean getData() {
        return data;
    }

    public void setData(TradeCszrDetailBean data) {
        this.data = data;
    }
}
