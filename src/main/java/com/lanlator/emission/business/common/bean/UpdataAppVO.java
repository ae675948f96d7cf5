package com.lanlator.emission.business.common.bean;

import com.lanlator.emission.common.api.vo.BaseVo;

/**
 * Reply of the app update query; data is null when there is nothing to offer.
 */
public class UpdataAppVO extends BaseVo {

    /**
     * Null when no update is offered; check it before reading any field.
     */
    private UpdateAppBean data;

    public UpdateAppBean getData() {
        return data;
    }

    public void setData(UpdateAppBean data) {
        this.data = data;
    }
}
