/*
 * Wraps a BaseVo response whose data payload is a list of TradeMyCyGdBean trade records, null
 * until set.
 */
package com.lanlator.emission.business.trade.trade_gpdx.bean;

import com.lanlator.emission.common.api.vo.BaseVo;

import java.util.List;

public class TradeMyCyGdVo extends BaseVo {
    private List<TradeMyCyGdBean> data;

    public List<TradeMyCyGdBean> getData() {
        return data;
    }

    public void setData(List<TradeMyCyGdBean> data) {
        this.data = data;
    }
}
