package com.lanlator.emission.business.trade.trade_cszr.bean;

import java.io.Serializable;

/**
 * Work-flow sheet of an exchange order; id is the task the audit answers.
 */
public class TradeCszrWfWorkSheetBean implements Serializable {

    /**
     * Text; pass it back unchanged as the task id when answering the audit.
     */
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
