/*
 * Serializable request body for moving money into or out of a fund account. It holds the
 * direction, the account id, the amount as text, a password and the user id, each set through
 * plain setters before the request is sent.
 */
package com.lanlator.emission.business.trade.account.bean;

import java.io.Serializable;

/**
 * Request of a fund transfer in or out of the fund account.
 */
public class AccountInOutSaveBean implements Serializable {

    /**
     * Sent as the String "0" or "1", not as a number.
     */
    private String type;//0：转入，1：转出
    private int id;//资金账户id
    private String freezeFund;//金额
    private String password;
    private String userId;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFreezeFund() {
        return freezeFund;
    }

    public void setFreezeFund(String freezeFund) {
        this.freezeFund = freezeFund;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
