package com.lanlator.emission.business.trade.trade_gpdx.bean;

/**
 * Asks the "my listings" page to cancel the listing with this id.
 */
public class TradeGpdxCancelEventBean {

    /**
     * Set only by the constructor; there is no setter.
     */
    private int id;

    public TradeGpdxCancelEventBean(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
