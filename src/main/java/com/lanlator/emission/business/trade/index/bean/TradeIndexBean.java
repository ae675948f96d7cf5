package com.lanlator.emission.business.trade.index.bean;

import java.io.Serializable;

/**
 * One exchange notice: ID (used in the detail page URL), DT (date text) and SUBJECT.
 */
public class TradeIndexBean implements Serializable {

    /**
     * An int that defaults to 0 when unset. DT and SUBJECT stay null.
     */
    private int ID;
    private String DT;//发布日期
    private String SUBJECT;//标题

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getDT() {
        return DT;
    }

    public void setDT(String DT) {
        this.DT = DT;
    }

    public String getSUBJECT() {
        return SUBJECT;
    }

    public void setSUBJECT(String SUBJECT) {
        this.SUBJECT = SUBJECT;
    }
}
