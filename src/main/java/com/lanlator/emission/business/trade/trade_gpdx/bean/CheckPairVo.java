package com.lanlator.emission.business.trade.trade_gpdx.bean;

import com.lanlator.emission.common.api.vo.BaseVo;

/**
 * Reply of the listing check; data false means the order may not be placed (errorMsg says why).
 */
public class CheckPairVo extends BaseVo {

    /**
     * An unset data stays false, the value that blocks the order.
     */
    private boolean data;

    public boolean isData() {
        return data;
    }

    public void setData(boolean data) {
        this.data = data;
    }
}
