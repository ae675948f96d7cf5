/*
 * Wraps a BaseVo response whose data payload is a list of TradeGpdxTjBean summary rows, null until
 * set.
 */
package com.lanlator.emission.business.trade.trade_gpdx.bean;

import com.lanlator.emission.common.api.vo.BaseVo;

import java.util.List;

public class TradeGpdxTjVo extends BaseVo {
    private List<TradeGpdxTjBean> data;

    public List<TradeGpdxTjBean> getData() {
        return data;
    }

    public void setData(List<TradeGpdxTjBean> data) {
        this.data = data;
    }
}
