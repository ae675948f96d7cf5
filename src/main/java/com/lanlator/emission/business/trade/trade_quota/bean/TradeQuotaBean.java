/*
 * Holds the fields of one record from TradeQuotaStatusVo's data list as a plain serializable data
 * carrier. Each private field has a matching getter and setter that store and return the value
 * unchanged, with no validation, conversion or derived values. A field that was never set keeps
 * its Java default: 0 or 0.0 for numbers and null for strings.
 */
package com.lanlator.emission.business.trade.trade_quota.bean;

import java.io.Serializable;

/**
 * 竞价交易
 */
public class TradeQuotaBean  implements Serializable{

    /**
     * ID, PRODUCTID, SALENUMBER and SUMNUMBER are primitive ints, so an unset value reads as 0 and
     * a caller cannot tell it apart from a real zero.
     */
    private int ID;
    private String CODE;
    private int PRODUCTID;
    private String SHORTNAME;
    private int SALENUMBER;
    /**
     * BASEPRICE and SUMAMOUNT are doubles, but CLEARPRICE is a String. Comparing or computing with
     * CLEARPRICE means parsing it first and handling null when it was never set.
     */
    private double BASEPRICE;
    /**
     * VBEGINTIME, VENDTIME, BEGINTIME and ENDTIME are kept as raw strings; nothing here parses or
     * checks their format, so whatever text arrives is returned verbatim.
     */
    private String VBEGINTIME;
    private String VENDTIME;
    private String BEGINTIME;
    private String ENDTIME;
    /**
     * STATE and VSTATE are independent fields, as are RGSTATE/VRGSTATE and GARSTATE/VGARSTATE.
     * Setting one member of a pair never updates the other, so code that changes one must set its
     * partner itself.
     */
    private String STATE;
    private String VSTATE;
    private int SUMNUMBER;
    private double SUMAMOUNT;
    private String AUTIONRESULT;
    private String CLEARPRICE;
    private String RGSTATE;
    private String VRGSTATE;
    private String VGARSTATE;
    private String GARSTATE;
    /**
     * RN is a String here but an int in TradeQuotaQuoteBean, so copying it between the two beans
     * needs an explicit conversion.
     */
    private String RN;

    /**
     * Every accessor in this class is a direct field read or write, so setting a field to null or
     * a negative number is stored as given.
     */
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

    public int getPRODUCTID() {
        return PRODUCTID;
    }

    public void setPRODUCTID(int PRODUCTID) {
        this.PRODUCTID = PRODUCTID;
    }

    public String getSHORTNAME() {
        return SHORTNAME;
    }

    public void setSHORTNAME(String SHORTNAME) {
        this.SHORTNAME = SHORTNAME;
    }

    public int getSALENUMBER() {
        return SALENUMBER;
    }

    public void setSALENUMBER(int SALENUMBER) {
        this.SALENUMBER = SALENUMBER;
    }

    public double getBASEPRICE() {
        return BASEPRICE;
    }

    public void setBASEPRICE(double BASEPRICE) {
        this.BASEPRICE = BASEPRICE;
    }

    public String getVBEGINTIME() {
        return VBEGINTIME;
    }

    public void setVBEGINTIME(String VBEGINTIME) {
        this.VBEGINTIME = VBEGINTIME;
    }

    public String getVENDTIME() {
        return VENDTIME;
    }

    public void setVENDTIME(String VENDTIME) {
        this.VENDTIME = VENDTIME;
    }

    public String getBEGINTIME() {
        return BEGINTIME;
    }

    public void setBEGINTIME(String BEGINTIME) {
        this.BEGINTIME = BEGINTIME;
    }

    public String getENDTIME() {
        return ENDTIME;
    }

    public void setENDTIME(String ENDTIME) {
        this.ENDTIME = ENDTIME;
    }

    public String getSTATE() {
        return STATE;
    }

    public void setSTATE(String STATE) {
        this.STATE = STATE;
    }

    public String getVSTATE() {
        return VSTATE;
    }

    public void setVSTATE(String VSTATE) {
        this.VSTATE = VSTATE;
    }

    public int getSUMNUMBER() {
        return SUMNUMBER;
    }

    public void setSUMNUMBER(int SUMNUMBER) {
        this.SUMNUMBER = SUMNUMBER;
    }

    public double getSUMAMOUNT() {
        return SUMAMOUNT;
    }

    public void setSUMAMOUNT(double SUMAMOUNT) {
        this.SUMAMOUNT = SUMAMOUNT;
    }

    public String getAUTIONRESULT() {
        return AUTIONRESULT;
    }

    public void setAUTIONRESULT(String AUTIONRESULT) {
        this.AUTIONRESULT = AUTIONRESULT;
    }

    public String getCLEARPRICE() {
        return CLEARPRICE;
    }

    public void setCLEARPRICE(String CLEARPRICE) {
        this.CLEARPRICE = CLEARPRICE;
    }

    public String getRGSTATE() {
        return RGSTATE;
    }

    public void setRGSTATE(String RGSTATE) {
        this.RGSTATE = RGSTATE;
    }

    public String getVRGSTATE() {
        return VRGSTATE;
    }

    public void setVRGSTATE(String VRGSTATE) {
        this.VRGSTATE = VRGSTATE;
    }

    public String getVGARSTATE() {
        return VGARSTATE;
    }

    public void setVGARSTATE(String VGARSTATE) {
        this.VGARSTATE = VGARSTATE;
    }

    public String getGARSTATE() {
        return GARSTATE;
    }

    public void setGARSTATE(String GARSTATE) {
        this.GARSTATE = GARSTATE;
    }

    public String getRN() {
        return RN;
    }

    public void setRN(String RN) {
        this.RN = RN;
    }
}
