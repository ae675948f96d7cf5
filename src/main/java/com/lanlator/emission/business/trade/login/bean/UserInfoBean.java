/*
 * Holds one user's profile as a serializable record: int values for the id, user type and card
 * type, and strings for status, logon type, names, mobile, email, card, credit code and two more
 * text flags. Each field has one getter and one setter that store and return the value with no
 * checks. Field names are upper case and the accessors keep that casing, such as getUSER_TYPE and
 * getCREDIT_CODE, so anything mapping by name must use these exact spellings.
 */
package com.lanlator.emission.business.trade.login.bean;

import java.io.Serializable;

/**
 * Implements Serializable so instances can pass through Java object serialization; every field is
 * a String or an int, and both serialize directly.
 */
public class UserInfoBean implements Serializable {

    /**
     * The int fields default to 0 and the String fields to null until set, so an unset ID,
     * USER_TYPE or CARDTYPE reads back as 0 rather than as absent.
     */
    private int ID;
    private String STATUS;
    private int USER_TYPE;
    private String USERNAME;
    private String LOGON_TYPE;
    private String CNNAME;
    private String NAME;
    private String MOBILE;
    private String EMAIL;
    private String CARD;
    private int CARDTYPE;
    private String CREDIT_CODE;
    private String CUSTPROPERTY;
    /**
     * Kept as text, like STATUS and LOGON_TYPE, with nothing parsed or validated.
     */
    private String CART_TYPE_CHANGE;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    public int getUSER_TYPE() {
        return USER_TYPE;
    }

    public void setUSER_TYPE(int USER_TYPE) {
        this.USER_TYPE = USER_TYPE;
    }

    public String getUSERNAME() {
        return USERNAME;
    }

    public void setUSERNAME(String USERNAME) {
        this.USERNAME = USERNAME;
    }

    public String getLOGON_TYPE() {
        return LOGON_TYPE;
    }

    public void setLOGON_TYPE(String LOGON_TYPE) {
        this.LOGON_TYPE = LOGON_TYPE;
    }

    public String getCNNAME() {
        return CNNAME;
    }

    public void setCNNAME(String CNNAME) {
        this.CNNAME = CNNAME;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public String getMOBILE() {
        return MOBILE;
    }

    public void setMOBILE(String MOBILE) {
        this.MOBILE = MOBILE;
    }

    public String getEMAIL() {
        return EMAIL;
    }

    public void setEMAIL(String EMAIL) {
        this.EMAIL = EMAIL;
    }

    public String getCARD() {
        return CARD;
    }

    public void setCARD(String CARD) {
        this.CARD = CARD;
    }

    public int getCARDTYPE() {
        return CARDTYPE;
    }

    public void setCARDTYPE(int CARDTYPE) {
        this.CARDTYPE = CARDTYPE;
    }

    public String getCREDIT_CODE() {
        return CREDIT_CODE;
    }

    public void setCREDIT_CODE(String CREDIT_CODE) {
        this.CREDIT_CODE = CREDIT_CODE;
    }

    public String getCUSTPROPERTY() {
        return CUSTPROPERTY;
    }

    public void setCUSTPROPERTY(String CUSTPROPERTY) {
        this.CUSTPROPERTY = CUSTPROPERTY;
    }

    public String getCART_TYPE_CHANGE() {
        return CART_TYPE_CHANGE;
    }

    public void setCART_TYPE_CHANGE(String CART_TYPE_CHANGE) {
        this.CART_TYPE_CHANGE = CART_TYPE_CHANGE;
    }
}
