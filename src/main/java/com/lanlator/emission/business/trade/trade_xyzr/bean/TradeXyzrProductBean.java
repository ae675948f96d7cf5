/*
 * Holds one product record as a serializable JavaBean, with ids, counts and limits as int, PRICE,
 * RISE_LIMIT and DECLINE_LIMIT as double, and codes, names, flags and dates as Strings. Getters
 * and setters pass values straight through with no validation or cross-field rule, so any relation
 * between limits, price and amount is maintained by the code that fills the bean.
 */
package com.lanlator.emission.business.trade.trade_xyzr.bean;

import java.io.Serializable;

public class TradeXyzrProductBean implements Serializable {

    private int ID;
    private String CODE;
    private String SHORT_NAME;
    private String NAME;
    /**
     * IS_PROJECT and IS_LIMIT are Strings, not booleans, and are never interpreted here;
     * LIMIT_BEGIN and LIMIT_END are stored whatever their value.
     */
    private String IS_PROJECT;
    private String UNIT;
    private String IS_LIMIT;
    private String LIMIT_BEGIN;
    private String LIMIT_END;
    private int REGISTER_ID;
    private String REGISTER_CODE;
    private String CREATE_DATE;
    private String CREATOR_ID;
    /**
     * The property keeps the spelling SATE through getSATE and setSATE, so code that reads it must
     * use that name.
     */
    private String SATE;
    private String DESCRIPTION;
    private String TYPE;
    /**
     * PRICE is a double, so decimal values are held as the nearest binary fraction rather than
     * exactly.
     */
    private double PRICE;
    /**
     * There are two sets of limit fields: INCREASE_LIMIT and DROP_LIMIT as text, and RISE_LIMIT
     * and DECLINE_LIMIT as double. No setter copies or converts between them.
     */
    private String INCREASE_LIMIT;
    private String DROP_LIMIT;
    /**
     * AMOUNT and MAXVALUE default to 0 when unset, which reads the same as a real zero.
     */
    private int AMOUNT;
    private int MAXVALUE;
    private double RISE_LIMIT;
    private double DECLINE_LIMIT;
    private int PRDLISTID;
    /**
     * LOWER_LIMIT and UPPER_LIMIT are independent ints that default to 0; nothing here enforces
     * LOWER_LIMIT <= UPPER_LIMIT or relates them to AMOUNT or MAXVALUE.
     */
    private int LOWER_LIMIT;
    private int UPPER_LIMIT;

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

    public String getSHORT_NAME() {
        return SHORT_NAME;
    }

    public void setSHORT_NAME(String SHORT_NAME) {
        this.SHORT_NAME = SHORT_NAME;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public String getIS_PROJECT() {
        return IS_PROJECT;
    }

    public void setIS_PROJECT(String IS_PROJECT) {
        this.IS_PROJECT = IS_PROJECT;
    }

    public String getUNIT() {
        return UNIT;
    }

    public void setUNIT(String UNIT) {
        this.UNIT = UNIT;
    }

    public String getIS_LIMIT() {
        return IS_LIMIT;
    }

    public void setIS_LIMIT(String IS_LIMIT) {
        this.IS_LIMIT = IS_LIMIT;
    }

    public String getLIMIT_BEGIN() {
        return LIMIT_BEGIN;
    }

    public void setLIMIT_BEGIN(String LIMIT_BEGIN) {
        this.LIMIT_BEGIN = LIMIT_BEGIN;
    }

    public String getLIMIT_END() {
        return LIMIT_END;
    }

    public void setLIMIT_END(String LIMIT_END) {
        this.LIMIT_END = LIMIT_END;
    }

    public int getREGISTER_ID() {
        return REGISTER_ID;
    }

    public void setREGISTER_ID(int REGISTER_ID) {
        this.REGISTER_ID = REGISTER_ID;
    }

    public String getREGISTER_CODE() {
        return REGISTER_CODE;
    }

    public void setREGISTER_CODE(String REGISTER_CODE) {
        this.REGISTER_CODE = REGISTER_CODE;
    }

    public String getCREATE_DATE() {
        return CREATE_DATE;
    }

    public void setCREATE_DATE(String CREATE_DATE) {
        this.CREATE_DATE = CREATE_DATE;
    }

    public String getCREATOR_ID() {
        return CREATOR_ID;
    }

    public void setCREATOR_ID(String CREATOR_ID) {
        this.CREATOR_ID = CREATOR_ID;
    }

    public String getSATE() {
        return SATE;
    }

    public void setSATE(String SATE) {
        this.SATE = SATE;
    }

    public String getDESCRIPTION() {
        return DESCRIPTION;
    }

    public void setDESCRIPTION(String DESCRIPTION) {
        this.DESCRIPTION = DESCRIPTION;
    }

    public String getTYPE() {
        return TYPE;
    }

    public void setTYPE(String TYPE) {
        this.TYPE = TYPE;
    }

    public double getPRICE() {
        return PRICE;
    }

    public void setPRICE(double PRICE) {
        this.PRICE = PRICE;
    }

    public String getINCREASE_LIMIT() {
        return INCREASE_LIMIT;
    }

    public void setINCREASE_LIMIT(String INCREASE_LIMIT) {
        this.INCREASE_LIMIT = INCREASE_LIMIT;
    }

    public String getDROP_LIMIT() {
        return DROP_LIMIT;
    }

    public void setDROP_LIMIT(String DROP_LIMIT) {
        this.DROP_LIMIT = DROP_LIMIT;
    }

    public int getAMOUNT() {
        return AMOUNT;
    }

    public void setAMOUNT(int AMOUNT) {
        this.AMOUNT = AMOUNT;
    }

    public int getMAXVALUE() {
        return MAXVALUE;
    }

    public void setMAXVALUE(int MAXVALUE) {
        this.MAXVALUE = MAXVALUE;
    }

    public double getRISE_LIMIT() {
        return RISE_LIMIT;
    }

    public void setRISE_LIMIT(double RISE_LIMIT) {
        this.RISE_LIMIT = RISE_LIMIT;
    }

    public double getDECLINE_LIMIT() {
        return DECLINE_LIMIT;
    }

    public void setDECLINE_LIMIT(double DECLINE_LIMIT) {
        this.DECLINE_LIMIT = DECLINE_LIMIT;
    }

    public int getPRDLISTID() {
        return PRDLISTID;
    }

    public void setPRDLISTID(int PRDLISTID) {
        this.PRDLISTID = PRDLISTID;
    }

    public int getLOWER_LIMIT() {
        return LOWER_LIMIT;
    }

    public void setLOWER_LIMIT(int LOWER_LIMIT) {
        this.LOWER_LIMIT = LOWER_LIMIT;
    }

    public int getUPPER_LIMIT() {
        return UPPER_LIMIT;
    }

    /**
     * Stores the value as given, so an UPPER_LIMIT below LOWER_LIMIT is accepted.
     */
    public void setUPPER_LIMIT(int UPPER_LIMIT) {
        this.UPPER_LIMIT = UPPER_LIMIT;
    }
}
