/*
 * Holds one of the user's completed directed deals for display: product name and code, direction
 * text, unit price, quantity, total price and time, with plain accessors.
 */
package com.lanlator.emission.business.trade.trade_gpdx.bean;

import java.io.Serializable;

/**
 * One of the user's own directed deals; pdirection is the text "买入" or "卖出".
 */
public class TradeMyDjcjBean implements Serializable {

    private String product_name;
    private String product_code;
    /**
     * Unlike the code fields of the other listing beans, direction here is stored as readable
     * text.
     */
    private String pdirection;
    private double price;
    private int orderamount;
    /**
     * totalprice is stored as received; nothing here recomputes it from price times orderamount.
     */
    private double totalprice;
    /**
     * The time is a String and is not parsed.
     */
    private String ordertime;

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getProduct_code() {
        return product_code;
    }

    public void setProduct_code(String product_code) {
        this.product_code = product_code;
    }

    public String getPdirection() {
        return pdirection;
    }

    public void setPdirection(String pdirection) {
        this.pdirection = pdirection;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getOrderamount() {
        return orderamount;
    }

    public void setOrderamount(int orderamount) {
        this.orderamount = orderamount;
    }

    public double getTotalprice() {
        return totalprice;
    }

    public void setTotalprice(double totalprice) {
        this.totalprice = totalprice;
    }

    public String getOrdertime() {
        return ordertime;
    }

    public void setOrdertime(String ordertime) {
        this.ordertime = ordertime;
    }
}
