/*
 * Wraps a BaseVo response whose data payload is a list of TradeGpdxOrderProjectBean records; the
 * list is null until setData is called.
 */
package com.lanlator.emission.business.trade.trade_gpdx.bean;

import com.lanlator.emission.common.api.vo.BaseVo;

import java.util.List;

public class TradeGpdxOrderProjectVo extends BaseVo {
    private List<TradeGpdxOrderProjectBean> data;

    public List<TradeGpdxOrderProjectBean> getData() {
        return data;
    }

    public void setData(List<TradeGpdxOrderProjectBean> data) {
        this.data = data;
    }
}
