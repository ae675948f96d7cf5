/*
 * Describes one tradable product: its id, code, name, amount, list and register ids, plus rise and
 * decline figures and the upper and lower bounds a quote must fall within, all stored through
 * plain accessors.
 */
package com.lanlator.emission.business.trade.trade_gpdx.bean;

import java.io.Serializable;

public class TradePairProductBean implements Serializable {
    private int amount;
    private String code;
    private int id;
    private String name;
    private int productlistid;
    private int register_id;
    /**
     * rise_limit and decline_limit are stored independently of upper_limit and lower_limit;
     * nothing here derives the bounds from them.
     */
    private double rise_limit;//涨幅
    private double decline_limit;//跌幅
    /**
     * The setters accept any double, so a lower_limit above upper_limit can be stored and the bean
     * checks nothing. By the field comments, with lower 9.0 and upper 11.0 a quote of 10.5 fits
     * and 11.5 does not.
     */
    private double upper_limit;//上限  指令的报价必须小于等于此范围
    private double lower_limit;//下限  报价大于等于此值

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getProductlistid() {
        return productlistid;
    }

    public void setProductlistid(int productlistid) {
        this.productlistid = productlistid;
    }

    public int getRegister_id() {
        return register_id;
    }

    public void setRegister_id(int register_id) {
        this.register_id = register_id;
    }

    public double getRise_limit() {
        return rise_limit;
    }

    public void setRise_limit(double rise_limit) {
        this.rise_limit = rise_limit;
    }

    public double getDecline_limit() {
        return decline_limit;
    }

    public void setDecline_limit(double decline_limit) {
        this.decline_limit = decline_limit;
    }

    public double getUpper_limit() {
        return upper_limit;
    }

    public void setUpper_limit(double upper_limit) {
        this.upper_limit = upper_limit;
    }

    public double getLower_limit() {
        return lower_limit;
    }

    public void setLower_limit(double lower_limit) {
        this.lower_limit = lower_limit;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }
}
