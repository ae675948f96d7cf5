/*
 * Wraps a list of PositionAmountBean entries as the data payload of a BaseVo; the getter returns
 * the same list reference the setter stored.
 */
package com.lanlator.emission.business.trade.position.bean;

import com.lanlator.emission.common.api.vo.BaseVo;

import java.util.List;

public class PositionAmountVo extends BaseVo {
    private List<PositionAmountBean> data;


    public List<PositionAmountBean> getData() {
        return data;
    }

    public void setData(List<PositionAmountBean> data) {
        this.data = data;
    }
}
