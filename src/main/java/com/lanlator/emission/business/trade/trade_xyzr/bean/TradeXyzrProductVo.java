/*
 * Adds a list of TradeXyzrProductBean as data to BaseVo; it is null until setData stores a list.
 */
package com.lanlator.emission.business.trade.trade_xyzr.bean;

import com.lanlator.emission.common.api.vo.BaseVo;

import java.util.List;

public class TradeXyzrProductVo extends BaseVo {

    private List<TradeXyzrProductBean> data;

    public List<TradeXyzrProductBean> getData() {
        return data;
    }

    public void setData(List<TradeXyzrProductBean> data) {
        this.data = data;
    }

}
