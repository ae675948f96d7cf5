/*
 * Holds one row of item data as a serializable JavaBean, with numeric identifiers and counts as
 * int, UNIT_PRICE as double, and codes, names, contacts, times and status values as Strings. Each
 * field has a plain getter and setter with no checks or derived values, so the bean carries only
 * what its filler sets. The upper-case names are kept unchanged as JavaBeans property names
 * because their first two letters are capitals.
 */
package com.lanlator.emission.business.trade.trade_xyzr.bean;

import java.io.Serializable;

public class TradeXyzrItemBean implements Serializable{

    /**
     * The int fields ID, SELL_ID, BUY_ID and USER_ID default to 0, so an unset id cannot be told
     * apart from a real 0.
     */
    private int ID;
    private String CODE;
    private String PRODUCTCODE;
    private String PRODUCTNAME;
    private String BUY_SELL;
    /**
     * The int range caps QUANTITY at 2147483647, and nothing here rejects a negative value.
     */
    private int QUANTITY;
    /**
     * UNIT_PRICE is a binary double, so a decimal price such as 0.1 is held as the nearest binary
     * value, not exactly.
     */
    private double UNIT_PRICE;
    /**
     * CNNAME/USERNAME and CNNAME1/USERNAME1 are two parallel name pairs stored independently;
     * nothing here ties either pair to SELL_ID or BUY_ID.
     */
    private String CNNAME;
    private String USERNAME;
    private String CNNAME1;
    private String USERNAME1;
    private String FIRST_CONTACT;
    private String FIRST_MOBILE;
    private String PACT_TIME;
    private String PACT_VALID;
    /**
     * STATUS, APPLY, INTENTION_STATUS, STATE and IS_WIN are text values that are never converted
     * here; IS_WIN in particular is a String, not a boolean.
     */
    private String STATUS;
    private String APPLY;
    private String INTENTION_STATUS;
    private String STATE;
    private String IS_WIN;
    private int SELL_ID;
    private int BUY_ID;
    private int USER_ID;
    /**
     * AUDITCOUNT and SUMCOUNT are independent ints, and the class does not check that one stays
     * within the other.
     */
    private int AUDITCOUNT;
    private int SUMCOUNT;
    private String TRANSFER_TYPE;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    /**
     * The TRANSFER_TYPE accessors come before CODE even though the field is declared last; method
     * order has no effect on the bean's properties.
     */
    public String getTRANSFER_TYPE() {
        return TRANSFER_TYPE;
    }

    public void setTRANSFER_TYPE(String TRANSFER_TYPE) {
        this.TRANSFER_TYPE = TRANSFER_TYPE;
    }

    public String getCODE() {
        return CODE;
    }

    public void setCODE(String CODE) {
        this.CODE = CODE;
    }

    public String getPRODUCTCODE() {
        return PRODUCTCODE;
    }

    public void setPRODUCTCODE(String PRODUCTCODE) {
        this.PRODUCTCODE = PRODUCTCODE;
    }

    public String getPRODUCTNAME() {
        return PRODUCTNAME;
    }

    public void setPRODUCTNAME(String PRODUCTNAME) {
        this.PRODUCTNAME = PRODUCTNAME;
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

    public String getCNNAME() {
        return CNNAME;
    }

    public void setCNNAME(String CNNAME) {
        this.CNNAME = CNNAME;
    }

    public String getUSERNAME() {
        return USERNAME;
    }

    public void setUSERNAME(String USERNAME) {
        this.USERNAME = USERNAME;
    }

    public String getCNNAME1() {
        return CNNAME1;
    }

    public void setCNNAME1(String CNNAME1) {
        this.CNNAME1 = CNNAME1;
    }

    public String getUSERNAME1() {
        return USERNAME1;
    }

    public void setUSERNAME1(String USERNAME1) {
        this.USERNAME1 = USERNAME1;
    }

    public String getFIRST_CONTACT() {
        return FIRST_CONTACT;
    }

    public void setFIRST_CONTACT(String FIRST_CONTACT) {
        this.FIRST_CONTACT = FIRST_CONTACT;
    }

    public String getFIRST_MOBILE() {
        return FIRST_MOBILE;
    }

    public void setFIRST_MOBILE(String FIRST_MOBILE) {
        this.FIRST_MOBILE = FIRST_MOBILE;
    }

    public String getPACT_TIME() {
        return PACT_TIME;
    }

    public void setPACT_TIME(String PACT_TIME) {
        this.PACT_TIME = PACT_TIME;
    }

    public String getPACT_VALID() {
        return PACT_VALID;
    }

    public void setPACT_VALID(String PACT_VALID) {
        this.PACT_VALID = PACT_VALID;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    public String getAPPLY() {
        return APPLY;
    }

    public void setAPPLY(String APPLY) {
        this.APPLY = APPLY;
    }

    public String getINTENTION_STATUS() {
        return INTENTION_STATUS;
    }

    public void setINTENTION_STATUS(String INTENTION_STATUS) {
        this.INTENTION_STATUS = INTENTION_STATUS;
    }

    public String getSTATE() {
        return STATE;
    }

    public void setSTATE(String STATE) {
        this.STATE = STATE;
    }

    public String getIS_WIN() {
        return IS_WIN;
    }

    public void setIS_WIN(String IS_WIN) {
        this.IS_WIN = IS_WIN;
    }

    public int getSELL_ID() {
        return SELL_ID;
    }

    public void setSELL_ID(int SELL_ID) {
        this.SELL_ID = SELL_ID;
    }

    public int getBUY_ID() {
        return BUY_ID;
    }

    public void setBUY_ID(int BUY_ID) {
        this.BUY_ID = BUY_ID;
    }

    public int getUSER_ID() {
        return USER_ID;
    }

    public void setUSER_ID(int USER_ID) {
        this.USER_ID = USER_ID;
    }

    public int getAUDITCOUNT() {
        return AUDITCOUNT;
    }

    public void setAUDITCOUNT(int AUDITCOUNT) {
        this.AUDITCOUNT = AUDITCOUNT;
    }

    public int getSUMCOUNT() {
        return SUMCOUNT;
    }

    /**
     * Like the other setters, this one overwrites without validation, so a negative count is
     * stored as given.
     */
    public void setSUMCOUNT(int SUMCOUNT) {
        this.SUMCOUNT = SUMCOUNT;
    }
}
