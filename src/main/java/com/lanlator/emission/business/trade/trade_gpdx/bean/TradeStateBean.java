/*
 * Holds market state: whether the market is open, and a pair-key string.
 */
package com.lanlator.emission.business.trade.trade_gpdx.bean;

import java.io.Serializable;

public class TradeStateBean implements Serializable {
    private boolean isOpenTheMarket;
    private String pair_key_enable;

    /**
     * The boolean getter is named isOpenTheMarket, so JavaBeans introspection exposes the property
     * as openTheMarket, matching setOpenTheMarket.
     */
    public boolean isOpenTheMarket() {
        return isOpenTheMarket;
    }

    public void setOpenTheMarket(boolean openTheMarket) {
        isOpenTheMarket = openTheMarket;
    }

    public String getPair_key_enable() {
        return pair_key_enable;
    }

    public void setPair_key_enable(String pair_key_enable) {
        this.pair_key_enable = pair_key_enable;
    }
}
