/*
 * Wraps a list of TradeQuotaBean records in the BaseVo response; the list may be null until set.
 */
package com.lanlator.emission.business.trade.trade_quota.bean;

import com.lanlator.emission.common.api.vo.BaseVo;

import java.util.List;

public class TradeQuotaStatusVo extends BaseVo {
    private List<TradeQuotaBean> data;

    public List<TradeQuotaBean> getData() {
        return data;
    }

    public void setData(List<TradeQuotaBean> data) {
        this.data = data;
    }
}
