/*
 * Holds one listing the user has placed, with its id, product, direction, price, original and
 * remaining amounts, time and state, all kept as received by plain accessors.
 */
package com.lanlator.emission.business.trade.trade_gpdx.bean;

import java.io.Serializable;

/**
 * One of the user's own listings; state "0"-"4".
 */
public class TradeMyDjsbBean implements Serializable {

    private int id;
    /**
     * Field names are camelCase, unlike the snake_case names of the hall listing bean, though
     * several hold the same kind of value.
     */
    private String productName;
    private String productCode;
    private String direction;
    private double price;
    private int amount;
    /**
     * remain is not tied to amount here; both default to 0.
     */
    private int remain;
    private String originateTime;
    /**
     * state is a String, so codes must be compared with equals rather than ==, and an unset state
     * is null.
     */
    private String state;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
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

    public int getRemain() {
        return remain;
    }

    public void setRemain(int remain) {
        this.remain = remain;
    }

    public String getOriginateTime() {
        return originateTime;
    }

    public void setOriginateTime(String originateTime) {
        this.originateTime = originateTime;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
