/*
 * Carries the approval result of an exchange order together with the participant's name and the
 * approval note, as three strings with plain accessors.
 */
package com.lanlator.emission.business.trade.trade_cszr.bean;

import java.io.Serializable;

/**
 * Approval result of an exchange order; an empty result means not yet approved.
 */
public class TradeCszrDetailResultBean implements Serializable {

    /**
     * A null result and an empty one are distinct values here; the bean does not turn one into the
     * other.
     */
    private String result;
    private String participantName;
    private String approveNote;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getParticipantName() {
        return participantName;
    }

    public void setParticipantName(String participantName) {
        this.participantName = participantName;
    }

    public String getApproveNote() {
        return approveNote;
    }

    public void setApproveNote(String approveNote) {
        this.approveNote = approveNote;
    }
}
