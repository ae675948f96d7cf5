/*
 * Holds one directed listing shown in the hall: product identity, register id, direction, price,
 * listed and remaining amounts, the listing time and the user's enabled state, each with a plain
 * getter and setter.
 */
package com.lanlator.emission.business.trade.trade_gpdx.bean;

import java.io.Serializable;

/**
 * One directed listing of the hall. direction "0" buy, "1" sell; enabledstate "1" means the
 * user is authenticated.
 */
public class TradeDjsbBean implements Serializable {

    private int id;
    private int product_id;
    private String product_name;
    private String product_code;
    /**
     * register_id and product_id are ints that read 0 when never set.
     */
    private int register_id;
    /**
     * Direction and enabledstate are Strings, so codes such as "0" or "1" must be compared with
     * equals; writing "1".equals(value) also copes with a null field.
     */
    private String direction;
    private double price;
    /**
     * amount and remain are independent ints; nothing here keeps remain at or below amount, and
     * both read 0 if unset.
     */
    private int amount;
    private int remain;//剩余数量
    /**
     * The listing time is kept as unparsed text.
     */
    private String originatetime;
    private String enabledstate;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getProduct_id() {
        return product_id;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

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

    public int getRegister_id() {
        return register_id;
    }

    public void setRegister_id(int register_id) {
        this.register_id = register_id;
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

    public String getOriginatetime() {
        return originatetime;
    }

    public void setOriginatetime(String originatetime) {
        this.originatetime = originatetime;
    }

    public String getEnabledstate() {
        return enabledstate;
    }

    public void setEnabledstate(String enabledstate) {
        this.enabledstate = enabledstate;
    }
}
