/*
 * Carries the applicant's name and phone that prefill an intention application, as two strings
 * stored and returned unchanged.
 */
package com.lanlator.emission.business.trade.trade_xyzr.bean;

import java.io.Serializable;

/**
 * Applicant details prefilled in an intention application.
 */
public class TradeXyzrApplyInitBean implements Serializable {

    private String applyName;
    /**
     * The phone is kept as text, so leading zeros and separators survive; no format check is made.
     */
    private String applyPhone;

    public String getApplyName() {
        return applyName;
    }

    public void setApplyName(String applyName) {
        this.applyName = applyName;
    }

    public String getApplyPhone() {
        return applyPhone;
    }

    public void setApplyPhone(String applyPhone) {
        this.applyPhone = applyPhone;
    }
}
