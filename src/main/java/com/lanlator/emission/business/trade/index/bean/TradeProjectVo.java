/*
 * Pairs BaseVo's ret and error fields with the project rows in data. Until it is set, data is null
 * rather than an empty list.
 */
package com.lanlator.emission.business.trade.index.bean;

import com.lanlator.emission.common.api.vo.BaseVo;

import java.util.List;

/**
 * Reply of the CCER project list.
 */
public class TradeProjectVo extends BaseVo {

    private List<TradeProjectBean> data;

    public List<TradeProjectBean> getData() {
        return data;
    }

    public void setData(List<TradeProjectBean> data) {
        this.data = data;
    }
}
