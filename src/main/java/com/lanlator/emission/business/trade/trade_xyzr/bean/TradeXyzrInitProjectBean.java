package com.lanlator.emission.business.trade.trade_xyzr.bean;

import java.io.Serializable;

/**
 * Projects already chosen for a declaration: map is "ccer_<id>:<amount>;...", amount their sum.
 */
public class TradeXyzrInitProjectBean implements Serializable {

    private String map;
    /**
     * Set on its own, never computed from map here, so a caller must keep it equal to the sum of
     * the amounts in map.
     */
    private int amount;

    public String getMap() {
        return map;
    }

    public void setMap(String map) {
        this.map = map;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }
}
