/*
 * Pairs BaseVo's ret and error fields with the notice list in data. Until it is set, data is null
 * rather than an empty list.
 */
package com.lanlator.emission.business.trade.index.bean;

import com.lanlator.emission.common.api.vo.BaseVo;

import java.util.List;

/**
 * Reply of the notice list.
 */
public class TradeIndexVo extends BaseVo {

    private List<TradeIndexBean> data;

    public List<TradeIndexBean> getData() {
        return data;
    }

    public void setData(List<TradeIndexBean> data) {
        this.data = data;
    }
}
