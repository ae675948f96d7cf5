/*
 * Wraps a list of PositionProjectBean entries as the data payload of a BaseVo; the list is stored
 * and returned by reference, with no copying.
 */
package com.lanlator.emission.business.trade.position.bean;

import com.lanlator.emission.common.api.vo.BaseVo;

import java.util.List;

public class PositionProjectVo extends BaseVo {
    private List<PositionProjectBean> data;

    public List<PositionProjectBean> getData() {
        return data;
    }

    public void setData(List<PositionProjectBean> data) {
        this.data = data;
    }
}
