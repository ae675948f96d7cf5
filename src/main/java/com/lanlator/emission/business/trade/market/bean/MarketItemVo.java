/*
 * Wraps the history reply: BaseVo supplies the status fields, and data holds the list of quotes,
 * which stays null until the reply sets it.
 */
package com.lanlator.emission.business.trade.market.bean;

import com.lanlator.emission.common.api.vo.BaseVo;

import java.util.List;

/**
 * Reply of the market history query.
 */
public class MarketItemVo extends BaseVo {

    private List<MarketItemBean> data;

    public List<MarketItemBean> getData() {
        return data;
    }

    public void setData(List<MarketItemBean> data) {
        this.data = data;
    }
}
