/*
 * Holds one step of an order's approval record: an int type code, a status text, the auditor's
 * name and opinion, and a time string, all passed through unchanged by their accessors.
 */
package com.lanlator.emission.business.trade.trade_cszr.bean;

import java.io.Serializable;

/**
 * One row of the approval record; type 0 result, 1 first audit, 2 fund confirmation, 3 last approval.
 */
public class TradeCszrDetailApproveBean implements Serializable {

    /**
     * The type codes are not enforced; any int can be stored, and an unset type reads as 0.
     */
    private int type;
    private String status;
    private String auditName;
    private String auditMome;//意见
    /**
     * Time is kept as text and never parsed.
     */
    private String time;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAuditName() {
        return auditName;
    }

    public void setAuditName(String auditName) {
        this.auditName = auditName;
    }

    public String getAuditMome() {
        return auditMome;
    }

    public void setAuditMome(String auditMome) {
        this.auditMome = auditMome;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
