/*
 * Wraps a page of TradeQuotaDealBean rows in the BaseVo response; the deal fragment reads the data
 * list, which can be null or empty.
 */
package com.lanlator.emission.business.trade.trade_quota.bean;

import com.lanlator.emission.common.api.vo.BaseVo;

import java.util.List;

public class TradeQuotaDealVo extends BaseVo {
    private List<TradeQuotaDealBean> data;

    public List<TradeQuotaDealBean> getData() {
        return data;
    }

    public void setData(List<TradeQuotaDealBean> data) {
        this.data = data;
    }
}
