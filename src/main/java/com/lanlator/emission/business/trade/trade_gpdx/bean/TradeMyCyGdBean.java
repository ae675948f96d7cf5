/*
 * Holds one trade record: an id and code, a product code and name, a buy/sell marker, quantity and
 * unit price, both party names, a time, a fund-transfer value and a status, all as plain stored
 * properties with no checks.
 */
package com.lanlator.emission.business.trade.trade_gpdx.bean;

import java.io.Serializable;

public class TradeMyCyGdBean implements Serializable {

    private int ID;

    private String CODE;

    private String P_CODE;

    private String P_NAME;

    private String BUY_SELL;

    /**
     * QUANTITY and UNIT_PRICE are stored separately and no total is computed; a quantity of 10 at
     * 2.5 gives 25.0 only where some caller multiplies them.
     */
    private int QUANTITY;

    private double UNIT_PRICE;

    private String BUY_NAME;

    private String SELL_NAME;

    /**
     * TIME is a plain string; nothing here parses or checks its format.
     */
    private String TIME;

    private String FUND_TRANSFER;

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    /**
     * STATUS is declared after its accessors; placement does not change which field getSTATUS and
     * setSTATUS use.
     */
    private String STATUS;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getCODE() {
        return CODE;
    }

    public void setCODE(String CODE) {
        this.CODE = CODE;
    }

    public String getP_CODE() {
        return P_CODE;
    }

    /**
     * The parameter differs from the field only in case, so the bare assignment still targets the
     * field; the P_NAME setter relies on the same difference.
     */
    public void setP_CODE(String p_CODE) {
        P_CODE = p_CODE;
    }

    public String getP_NAME() {
        return P_NAME;
    }

    public void setP_NAME(String p_NAME) {
        P_NAME = p_NAME;
    }

    public String getBUY_SELL() {
        return BUY_SELL;
    }

    public void setBUY_SELL(String BUY_SELL) {
        this.BUY_SELL = BUY_SELL;
    }

    public int getQUANTITY() {
        return QUANTITY;
    }

    public void setQUANTITY(int QUANTITY) {
        this.QUANTITY = QUANTITY;
    }

    public double getUNIT_PRICE() {
        return UNIT_PRICE;
    }

    public void setUNIT_PRICE(double UNIT_PRICE) {
        this.UNIT_PRICE = UNIT_PRICE;
    }

    public String getBUY_NAME() {
        return BUY_NAME;
    }

    public void setBUY_NAME(String BUY_NAME) {
        this.BUY_NAME = BUY_NAME;
    }

    public String getSELL_NAME() {
        return SELL_NAME;
    }

    public void setSELL_NAME(String SELL_NAME) {
        this.SELL_NAME = SELL_NAME;
    }

    public String getTIME() {
        return TIME;
    }

    public void setTIME(String TIME) {
        this.TIME = TIME;
    }

    public String getFUND_TRANSFER() {
        return FUND_TRANSFER;
    }

    public void setFUND_TRANSFER(String FUND_TRANSFER) {
        this.FUND_TRANSFER = FUND_TRANSFER;
    }
}
