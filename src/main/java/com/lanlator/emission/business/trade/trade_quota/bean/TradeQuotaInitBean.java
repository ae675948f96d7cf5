/*
 * Holds setup values for one auction, all plain fields with pass-through accessors and no derived
 * values or checks.
 */
package com.lanlator.emission.business.trade.trade_quota.bean;

import java.io.Serializable;

public class TradeQuotaInitBean implements Serializable {

    /**
     * Unset counts read as 0 and basePrice as 0.0. The class enforces no relation between
     * lowerLimit, maxNumber and saleNumber; any ordering is left to the code that fills or reads
     * them.
     */
    private int auctionId;
    private int lowerLimit;
    private int maxNumber;
    private int saleNumber;
    private double basePrice;

    public int getAuctionId() {
        return auctionId;
    }

    public void setAuctionId(int auctionId) {
        this.auctionId = auctionId;
    }

    public int getLowerLimit() {
        return lowerLimit;
    }

    public void setLowerLimit(int lowerLimit) {
        this.lowerLimit = lowerLimit;
    }

    public int getMaxNumber() {
        return maxNumber;
    }

    public void setMaxNumber(int maxNumber) {
        this.maxNumber = maxNumber;
    }

    public int getSaleNumber() {
        return saleNumber;
    }

    public void setSaleNumber(int saleNumber) {
        this.saleNumber = saleNumber;
    }

    public double getBasePrice() {
        return basePrice;
    }

    public void setBasePrice(double basePrice) {
        this.basePrice = basePrice;
    }
}
