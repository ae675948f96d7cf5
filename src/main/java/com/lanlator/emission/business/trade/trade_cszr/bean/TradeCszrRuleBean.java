package com.lanlator.emission.business.trade.trade_cszr.bean;

import java.io.Serializable;

/**
 * Exchange rules: amount limits as integer text (empty when there is none) and the fund account
 * the buyer pays into.
 */
public class TradeCszrRuleBean implements Serializable {

    /**
     * Check for empty before Integer.parseInt, because empty means no limit and parsing "" throws
     * NumberFormatException. The same applies to upperLimit.
     */
    private String lowerLimit;
    private String upperLimit;
    private String exchangeFundIn;

    public String getLowerLimit() {
        return lowerLimit;
    }

    public void setLowerLimit(String lowerLimit) {
        this.lowerLimit = lowerLimit;
    }

    public String getUpperLimit() {
        return upperLimit;
    }

    public void setUpperLimit(String upperLimit) {
        this.upperLimit = upperLimit;
    }

    public String getExchangeFundIn() {
        return exchangeFundIn;
    }

    public void setExchangeFundIn(String exchangeFundIn) {
        this.exchangeFundIn = exchangeFundIn;
    }
}
