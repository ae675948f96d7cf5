/*
 * Holds one product's quote as a serializable bean of plain values with getters and setters and no
 * checks or derived logic, so prices stay exactly as stored whichever source fills them. Numeric
 * fields that are never filled keep the Java defaults of 0 or 0.0, which readers cannot tell apart
 * from a real zero price.
 */
package com.lanlator.emission.business.trade.market.bean;

import java.io.Serializable;

/**
 * One product's quote: filled from the socket's market data (SocketHandle) or from the history reply.
 */
public class MarketItemBean implements Serializable {

    /**
     * Numeric product key, kept separately from the text productCode.
     */
    private int productId;
    private String productCode;
    private String productName;
    /**
     * Kept as text exactly as received; this bean does no date parsing or formatting.
     */
    private String marketDataTime;//行情时间
    private double beginPrice;//开盘价
    private double currentPrice;//最新价
    private double endPrice;//收盘价
    private double maxPrice;//最高价
    private double minPrice;//最低价
    /**
     * riseDecline and riseDeclineRate are stored as given and are not computed here from
     * currentPrice and endPrice, so they agree with the prices only if the source sends values
     * that agree.
     */
    private double riseDecline;//涨跌
    private double riseDeclineRate;//涨跌幅
    private double riseLimit;//涨停价
    private double declineLimit;//跌停价
    /**
     * An int, unlike the price fields, so any fractional value has to be truncated or rounded
     * before it is set.
     */
    private int exchangeRate;
    private double deal;

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getMarketDataTime() {
        return marketDataTime;
    }

    public void setMarketDataTime(String marketDataTime) {
        this.marketDataTime = marketDataTime;
    }

    public double getBeginPrice() {
        return beginPrice;
    }

    public void setBeginPrice(double beginPrice) {
        this.beginPrice = beginPrice;
    }

    public double getCurrentPrice() {
        return currentPrice;
    }

    public void setCurrentPrice(double currentPrice) {
        this.currentPrice = currentPrice;
    }

    public double getEndPrice() {
        return endPrice;
    }

    public void setEndPrice(double endPrice) {
        this.endPrice = endPrice;
    }

    public double getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(double maxPrice) {
        this.maxPrice = maxPrice;
    }

    public double getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(double minPrice) {
        this.minPrice = minPrice;
    }

    public double getRiseDecline() {
        return riseDecline;
    }

    public void setRiseDecline(double riseDecline) {
        this.riseDecline = riseDecline;
    }

    public double getRiseDeclineRate() {
        return riseDeclineRate;
    }

    public void setRiseDeclineRate(double riseDeclineRate) {
        this.riseDeclineRate = riseDeclineRate;
    }

    public double getRiseLimit() {
        return riseLimit;
    }

    public void setRiseLimit(double riseLimit) {
        this.riseLimit = riseLimit;
    }

    public double getDeclineLimit() {
        return declineLimit;
    }

    public void setDeclineLimit(double declineLimit) {
        this.declineLimit = declineLimit;
    }

    public int getExchangeRate() {
        return exchangeRate;
    }

    public void setExchangeRate(int exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public double getDeal() {
        return deal;
    }

    public void setDeal(double deal) {
        this.deal = deal;
    }
}
