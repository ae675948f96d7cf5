/*
 * Carries the product list as a BaseVo payload; data is null until setData, which keeps the
 * caller's list itself.
 */
package com.lanlator.emission.business.trade.trade_cszr.bean;

import com.lanlator.emission.common.api.vo.BaseVo;

import java.util.List;

public class TradeCszrProductVo extends BaseVo {



    private List<TradeCszrProductBean> data;

    public List<TradeCszrProductBean> getData() {
        return data;
    }

    public void setData(List<TradeCszrProductBean> data) {
        this.data = data;
    }
}
