/*
 * Wraps a single PositionInitPassBean as the data payload of a BaseVo, with a plain getter and
 * setter.
 */
package com.lanlator.emission.business.trade.position.bean;

import com.lanlator.emission.common.api.vo.BaseVo;

public class PositionInitPassVo extends BaseVo {
    private PositionInitPassBean data;

    public PositionInitPassBean getData() {
        return data;
    }

    public void setData(PositionInitPassBean data) {
        this.data = data;
    }
}
