/*
 * Wraps a BaseVo response whose data payload is a list of TradePairProductBean products; data is
 * null until set.
 */
package com.lanlator.emission.business.trade.trade_gpdx.bean;

import com.lanlator.emission.common.api.vo.BaseVo;

import java.util.List;

public class TradePairProductVo extends BaseVo {
    private List<TradePairProductBean> data;

    public List<TradePairProductBean> getData() {
        return data;
    }

    public void setData(List<TradePairProductBean> data) {
        this.data = data;
    }
}
