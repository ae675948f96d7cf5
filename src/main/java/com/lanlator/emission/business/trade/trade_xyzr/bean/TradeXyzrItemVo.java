/*
 * Adds a list of TradeXyzrItemBean as data to BaseVo; it is null, not empty, until setData stores
 * a list.
 */
package com.lanlator.emission.business.trade.trade_xyzr.bean;

import com.lanlator.emission.common.api.vo.BaseVo;

import java.util.List;

public class TradeXyzrItemVo extends BaseVo {

    private List<TradeXyzrItemBean> data;

    public List<TradeXyzrItemBean> getData() {
        return data;
    }

    public void setData(List<TradeXyzrItemBean> data) {
        this.data = data;
    }

}
