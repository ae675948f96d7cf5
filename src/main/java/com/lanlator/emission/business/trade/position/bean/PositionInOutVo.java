/*
 * Wraps a single PositionInOutBean as the data payload of a BaseVo, with a plain getter and
 * setter.
 */
package com.lanlator.emission.business.trade.position.bean;

import com.lanlator.emission.common.api.vo.BaseVo;

public class PositionInOutVo  extends BaseVo {
    private PositionInOutBean data;

    public PositionInOutBean getData() {
        return data;
    }

    public void setData(PositionInOutBean data) {
        this.data = data;
    }
}
