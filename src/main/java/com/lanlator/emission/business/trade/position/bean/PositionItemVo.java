/*
 * Wraps a list of PositionItemBean rows as the data payload of a BaseVo; the list is null until
 * set and is returned by reference.
 */
package com.lanlator.emission.business.trade.position.bean;

import com.lanlator.emission.common.api.vo.BaseVo;

import java.util.List;

public class PositionItemVo extends BaseVo {
    private List<PositionItemBean> data;

    public List<PositionItemBean> getData() {
        return data;
    }

    public void setData(List<PositionItemBean> data) {
        this.data = data;
    }

}
