/*
 * Pairs BaseVo's ret and error fields with one FundAccountBean in data, which stays null until
 * set.
 */
package com.lanlator.emission.business.trade.index.bean;

import com.lanlator.emission.common.api.vo.BaseVo;

/**
 * Reply of the fund account query.
 */
public class FundAccountVo extends BaseVo {

    private FundAccountBean data;

    public FundAccountBean getData() {
        return data;
    }

    public void setData(FundAccountBean data) {
        this.data = data;
    }
}
