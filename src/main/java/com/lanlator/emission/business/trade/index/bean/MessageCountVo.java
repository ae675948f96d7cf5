package com.lanlator.emission.business.trade.index.bean;

import com.lanlator.emission.common.api.vo.BaseVo;

/**
 * Reply of the unread message count; data is the count shown on the badge.
 */
public class MessageCountVo extends BaseVo {

    /**
     * An int, so a count that was never set reads as 0, not null.
     */
    private int data;

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }
}
