/*
 * Holds one summary row per product and direction: code, name, a direction string, and monetary
 * figures with a count, all stored as given through plain accessors.
 */
package com.lanlator.emission.business.trade.trade_gpdx.bean;

import java.io.Serializable;

public class TradeGpdxTjBean implements Serializable {

    private String product_code;
    private String product_name;
    private String pdirection;
    /**
     * avgmoney is not derived from summoney and sumamount here; with summoney 100.0 and sumamount
     * 4, getAvgmoney still returns whatever was set, not 25.0.
     */
    private double avgmoney;
    private double summoney;
    private int sumamount;
    /**
     * Prices and money values are doubles, so they carry binary floating-point rounding.
     */
    private double current_price;

    public double getSubmoney() {
        return submoney;
    }

    public void setSubmoney(double submoney) {
        this.submoney = submoney;
    }

    /**
     * submoney is a separate field from summoney despite the similar name, declared after its
     * accessors; unset, it reads as 0.0.
     */
    private double submoney;

    public String getProduct_code() {
        return product_code;
    }

    public void setProduct_code(String product_code) {
        this.product_code = product_code;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getPdirection() {
        return pdirection;
    }

    public void setPdirection(String pdirection) {
        this.pdirection = pdirection;
    }

    public double getAvgmoney() {
        return avgmoney;
    }

    public void setAvgmoney(double avgmoney) {
        this.avgmoney = avgmoney;
    }

    public double getSummoney() {
        return summoney;
    }

    public void setSummoney(double summoney) {
        this.summoney = summoney;
    }

    public int getSumamount() {
        return sumamount;
    }

    public void setSumamount(int sumamount) {
        this.sumamount = sumamount;
    }

    public double getCurrent_price() {
        return current_price;
    }

    public void setCurrent_price(double current_price) {
        this.current_price = current_price;
    }
}
