/*
 * Holds a declaration on an agreement transfer: the target id, the intention party's user id, unit
 * price and quantity, validity period, memo, the chosen projects with their count, and a register
 * value, each with a plain getter and setter.
 */
package com.lanlator.emission.business.trade.trade_xyzr.bean;

import java.io.Serializable;

/**
 * Request of a declaration on an agreement transfer.
 */
public class TradeXyzrDeclareBean implements Serializable {

    /**
     * Int ids read 0 when never set.
     */
    private int id;
    private int intentionUserId;//意向方
    /**
     * Price is a double and quantity an int; the bean keeps no total.
     */
    private double unitPrice;
    private int quantity;
    /**
     * The validity period is free text and is not parsed or checked.
     */
    private String pactValid;//有效期
    private String memo;
    private String projectMap;
    /**
     * projectMapCount is stored apart from projectMap and is not derived from it.
     */
    private int projectMapCount;
    private int register;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIntentionUserId() {
        return intentionUserId;
    }

    public void setIntentionUserId(int intentionUserId) {
        this.intentionUserId = intentionUserId;
    }

    public double getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(double unitPrice) {
        this.unitPrice = unitPrice;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getPactValid() {
        return pactValid;
    }

    public void setPactValid(String pactValid) {
        this.pactValid = pactValid;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getProjectMap() {
        return projectMap;
    }

    public void setProjectMap(String projectMap) {
        this.projectMap = projectMap;
    }

    public int getProjectMapCount() {
        return projectMapCount;
    }

    public void setProjectMapCount(int projectMapCount) {
        this.projectMapCount = projectMapCount;
    }

    public int getRegister() {
        return register;
    }

    public void setRegister(int register) {
        this.register = register;
    }
}
