/*
 * Wraps a list of TradeQuotaQuoteBean rows in the BaseVo response; the list may be null until set.
 */
package com.lanlator.emission.business.trade.trade_quota.bean;

import com.lanlator.emission.common.api.vo.BaseVo;

import java.util.List;

public class TradeQuotaQuoteVo extends BaseVo {
    private List<TradeQuotaQuoteBean> data;

    public List<TradeQuotaQuoteBean> getData() {
        return data;
    }

    public void setData(List<TradeQuotaQuoteBean> data) {
        this.data = data;
    }
}
