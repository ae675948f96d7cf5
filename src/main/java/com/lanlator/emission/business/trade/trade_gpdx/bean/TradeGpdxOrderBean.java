/*
 * Holds an order placed against an existing directed listing: the listing id, register, price,
 * amount, the project string and its total, each passed through unchanged.
 */
package com.lanlator.emission.business.trade.trade_gpdx.bean;

import java.io.Serializable;

/**
 * Request of an order on a directed listing; strCount is the project total (sent as projectMapCount).
 */
public class TradeGpdxOrderBean implements Serializable {

    private int originateId;//挂牌id
    private int register;
    /**
     * Price is a double and amount an int; no total is computed here.
     */
    private double price;
    private int amount;
    private String projectMap;
    /**
     * strCount is set independently of projectMap and amount; the bean does not check that they
     * agree.
     */
    private int strCount;

    public int getOriginateId() {
        return originateId;
    }

    public void setOriginateId(int originateId) {
        this.originateId = originateId;
    }

    public int getRegister() {
        return register;
    }

    public void setRegister(int register) {
        this.register = register;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getProjectMap() {
        return projectMap;
    }

    public void setProjectMap(String projectMap) {
        this.projectMap = projectMap;
    }

    public int getStrCount() {
        return strCount;
    }

    public void setStrCount(int strCount) {
        this.strCount = strCount;
    }
}
