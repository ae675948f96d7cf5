/*
 * Pairs BaseVo's ret and error fields with the product list in data. Until it is set, data is null
 * rather than an empty list.
 */
package com.lanlator.emission.business.trade.index.bean;

import com.lanlator.emission.common.api.vo.BaseVo;

import java.util.List;

/**
 * Reply of the product list.
 */
public class TradeProductVo extends BaseVo {

    private List<TradeProductBean> data;

    public List<TradeProductBean> getData() {
        return data;
    }

    public void setData(List<TradeProductBean> data) {
        this.data = data;
    }
}
