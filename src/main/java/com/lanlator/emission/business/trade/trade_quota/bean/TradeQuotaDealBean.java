/*
 * Carries one deal row for TradeQuotaDealVo's data list, which TradeQuotaDealFragment hands to its
 * adapter. Getters and setters pass values through unchanged.
 */
package com.lanlator.emission.business.trade.trade_quota.bean;

import java.io.Serializable;

public class TradeQuotaDealBean implements Serializable {

    private int ID;
    private String STATE;
    private String CODE;
    private String USERNAME;
    /**
     * AMOUNT is an int, while SINMONEY and MONEY are doubles. Each is stored independently:
     * nothing here computes MONEY from AMOUNT and SINMONEY or keeps them consistent.
     */
    private int AMOUNT;
    private double SINMONEY;
    private double MONEY;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getSTATE() {
        return STATE;
    }

    public void setSTATE(String STATE) {
        this.STATE = STATE;
    }

    public String getCODE() {
        return CODE;
    }

    public void setCODE(String CODE) {
        this.CODE = CODE;
    }

    public String getUSERNAME() {
        return USERNAME;
    }

    public void setUSERNAME(String USERNAME) {
        this.USERNAME = USERNAME;
    }

    public int getAMOUNT() {
        return AMOUNT;
    }

    public void setAMOUNT(int AMOUNT) {
        this.AMOUNT = AMOUNT;
    }

    public double getSINMONEY() {
        return SINMONEY;
    }

    public void setSINMONEY(double SINMONEY) {
        this.SINMONEY = SINMONEY;
    }

    public double getMONEY() {
        return MONEY;
    }

    public void setMONEY(double MONEY) {
        this.MONEY = MONEY;
    }
}
