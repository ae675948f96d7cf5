/*
 * Pairs a TradeXyzrApplyInitBean with a TradeXyzrDetailOrderBean, both created empty at
 * construction, so the getters return an object rather than null unless a setter was given null.
 */
package com.lanlator.emission.business.trade.trade_xyzr.bean;

import java.io.Serializable;

public class TradeXyzrInitApplyBean implements Serializable{

    private TradeXyzrApplyInitBean pactApply=new TradeXyzrApplyInitBean();
    private TradeXyzrDetailOrderBean pactOrder =new TradeXyzrDetailOrderBean();

    public TradeXyzrApplyInitBean getPactApply() {
        return pactApply;
    }

    public void setPactApply(TradeXyzrApplyInitBean pactApply) {
        this.pactApply = pactApply;
    }

    public TradeXyzrDetailOrderBean getPactOrder() {
        return pactOrder;
    }

    public void setPactOrder(TradeXyzrDetailOrderBean pactOrder) {
        this.pactOrder = pactOrder;
    }

}
