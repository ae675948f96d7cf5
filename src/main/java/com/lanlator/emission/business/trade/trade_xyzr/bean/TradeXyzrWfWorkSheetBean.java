package com.lanlator.emission.business.trade.trade_xyzr.bean;

import java.io.Serializable;

/**
 * Work-flow sheet of an agreement transfer; id is the task the audit answers.
 */
public class TradeXyzrWfWorkSheetBean implements Serializable {

    /**
     * The only field, so the bean carries nothing but the task id.
     */
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
