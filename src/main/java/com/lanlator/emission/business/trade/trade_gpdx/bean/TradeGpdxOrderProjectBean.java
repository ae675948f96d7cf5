/*
 * Holds one order-project record as plain mutable properties: string project descriptors plus int
 * identifiers and counts, each read and written through a matching getter and setter. Nothing is
 * computed or validated, so every value is exactly what the last setter stored, and unset int
 * fields read as zero.
 */
package com.lanlator.emission.business.trade.trade_gpdx.bean;

import java.io.Serializable;

public class TradeGpdxOrderProjectBean implements Serializable {
    private String PROJECT_ID;
    private String PROJECT_NAME;
    private String YEAR;
    private String PROJECT_TYPE;
    private String PROJECT_LOCATION;
    /**
     * REGISTER_TIME and YEAR are kept as strings, so no date parsing or format check happens here.
     */
    private String REGISTER_TIME;
    private int ID;
    private int ORDER_ID;
    private int USER_ID;
    private int VERSION;
    private int PRODUCT_LIST_ID;
    /**
     * MOUNT is a count of its own, distinct from both amount and AMOUNT; no setter here keeps them
     * in step.
     */
    private int MOUNT;
    /**
     * FROZEN and REMAIN are stored separately; the bean does not derive REMAIN from MOUNT minus
     * FROZEN or from any other sum, so each value has to be set explicitly.
     */
    private int FROZEN;
    private String TYPE;
    private String PROJECT_SUB_TYPE;
    /**
     * Java names are case-sensitive, so amount and AMOUNT are two separate fields: setAmount(5)
     * leaves getAMOUNT() unchanged, and each must be set on its own.
     */
    private int amount;
    private int REMAIN;

    public int getREMAIN() {
        return REMAIN;
    }

    public void setREMAIN(int REMAIN) {
        this.REMAIN = REMAIN;
    }

    public int getAMOUNT() {
        return AMOUNT;
    }

    public void setAMOUNT(int AMOUNT) {
        this.AMOUNT = AMOUNT;
    }

    /**
     * Declared after its accessors; field order does not matter to the getAMOUNT and setAMOUNT
     * pair, which reads and writes this field rather than amount.
     */
    private int AMOUNT;

    public int getORDER_ID() {
        return ORDER_ID;
    }

    public void setORDER_ID(int ORDER_ID) {
        this.ORDER_ID = ORDER_ID;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public int getUSER_ID() {
        return USER_ID;
    }

    public void setUSER_ID(int USER_ID) {
        this.USER_ID = USER_ID;
    }

    public int getPRODUCT_LIST_ID() {
        return PRODUCT_LIST_ID;
    }

    public void setPRODUCT_LIST_ID(int PRODUCT_LIST_ID) {
        this.PRODUCT_LIST_ID = PRODUCT_LIST_ID;
    }

    public int getMOUNT() {
        return MOUNT;
    }

    public void setMOUNT(int MOUNT) {
        this.MOUNT = MOUNT;
    }

    public int getFROZEN() {
        return FROZEN;
    }

    public void setFROZEN(int FROZEN) {
        this.FROZEN = FROZEN;
    }

    public String getTYPE() {
        return TYPE;
    }

    public void setTYPE(String TYPE) {
        this.TYPE = TYPE;
    }

    public String getPROJECT_ID() {
        return PROJECT_ID;
    }

    public void setPROJECT_ID(String PROJECT_ID) {
        this.PROJECT_ID = PROJECT_ID;
    }

    public String getPROJECT_NAME() {
        return PROJECT_NAME;
    }

    public void setPROJECT_NAME(String PROJECT_NAME) {
        this.PROJECT_NAME = PROJECT_NAME;
    }

    public String getYEAR() {
        return YEAR;
    }

    public void setYEAR(String YEAR) {
        this.YEAR = YEAR;
    }

    public String getPROJECT_TYPE() {
        return PROJECT_TYPE;
    }

    public void setPROJECT_TYPE(String PROJECT_TYPE) {
        this.PROJECT_TYPE = PROJECT_TYPE;
    }

    public String getPROJECT_LOCATION() {
        return PROJECT_LOCATION;
    }

    public void setPROJECT_LOCATION(String PROJECT_LOCATION) {
        this.PROJECT_LOCATION = PROJECT_LOCATION;
    }

    public String getREGISTER_TIME() {
        return REGISTER_TIME;
    }

    public void setREGISTER_TIME(String REGISTER_TIME) {
        this.REGISTER_TIME = REGISTER_TIME;
    }

    public int getVERSION() {
        return VERSION;
    }

    public void setVERSION(int VERSION) {
        this.VERSION = VERSION;
    }

    public String getPROJECT_SUB_TYPE() {
        return PROJECT_SUB_TYPE;
    }

    public void setPROJECT_SUB_TYPE(String PROJECT_SUB_TYPE) {
        this.PROJECT_SUB_TYPE = PROJECT_SUB_TYPE;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }
}
