package com.lanlator.emission.business.trade.index.bean;

import java.io.Serializable;

/**
 * Fund account of the logged-in user, as far as the trade screens read it.
 */
public class FundAccountBean implements Serializable {

    /**
     * An unset double reads as 0.0, so a missing fund shows as zero.
     */
    private double AVAILABLE_FUND;//可用资金

    public double getAVAILABLE_FUND() {
        return AVAILABLE_FUND;
    }

    public void setAVAILABLE_FUND(double AVAILABLE_FUND) {
        this.AVAILABLE_FUND = AVAILABLE_FUND;
    }
}
