/*
 * Wraps a single TradeQuotaInitBean, rather than a list, in the BaseVo response; data is null
 * until set.
 */
package com.lanlator.emission.business.trade.trade_quota.bean;

import com.lanlator.emission.common.api.vo.BaseVo;

public class TradeQuotaInitVo extends BaseVo {
    private TradeQuotaInitBean data;

    public TradeQuotaInitBean getData() {
        return data;
    }

    public void setData(TradeQuotaInitBean data) {
        this.data = data;
    }
}
