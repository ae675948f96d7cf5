/*
 * Holds one tradable product's id, list id, register id, type, name, code, maximum value, and rise
 * and decline limits, with plain accessors that store values unchanged.
 */
package com.lanlator.emission.business.trade.trade_cszr.bean;

import java.io.Serializable;

public class TradeCszrProductBean implements Serializable {

    /**
     * ID and PRDLISTID are separate ints; each reads as 0 until set.
     */
    private int ID;
    /**
     * MAXVALUE is an int, so a fractional maximum cannot be held.
     */
    private int MAXVALUE;
    /**
     * RISE_LIMIT and DECLINE_LIMIT are doubles; nothing here relates them to each other or to
     * MAXVALUE, so any pair, including a negative one, is accepted.
     */
    private double RISE_LIMIT;
    private int PRDLISTID;
    private double DECLINE_LIMIT;
    private String TYPE;
    private int REGISTER_ID;
    private String NAME;
    private String CODE;


    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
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
    public int getPRDLISTID() {
        return PRDLISTID;
    }

    public void setPRDLISTID(int PRDLISTID) {
        this.PRDLISTID = PRDLISTID;
    }
    public double getDECLINE_LIMIT() {
        return DECLINE_LIMIT;
    }

    public void setDECLINE_LIMIT(double DECLINE_LIMIT) {
        this.DECLINE_LIMIT = DECLINE_LIMIT;
    }
    public String getTYPE() {
        return TYPE;
    }

    public void setTYPE(String TYPE) {
        this.TYPE = TYPE;
    }
    public int getREGISTER_ID() {
        return REGISTER_ID;
    }

    public void setREGISTER_ID(int REGISTER_ID) {
        this.REGISTER_ID = REGISTER_ID;
    }
    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }
    public String getCODE() {
        return CODE;
    }

    public void setCODE(String CODE) {
        this.CODE = CODE;
    }

}
