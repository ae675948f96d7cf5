/*
 * Holds one position row as a flat Serializable bean with account, product and registration ids,
 * amounts, lock values, and price and profit figures. Fields are named in upper case with
 * underscores, and each getter and setter repeats the field name exactly, e.g. getACCOUNT_ID for
 * ACCOUNT_ID. The bean only stores what it is given: it computes none of the cost, average, profit
 * or percent fields, and no setter checks ranges.
 */
package com.lanlator.emission.business.trade.position.bean;

import java.io.Serializable;

public class PositionItemBean implements Serializable {
    /**
     * Ids and counts are primitive ints, so a field that was never set reads 0; only the String
     * fields can be null.
     */
    private int ID;
    private int ACCOUNT_ID;
    private String ACCOUNT_CODE;
    private String ACCOUNT_NAME;
    private int REG_ID;
    private String CODE;
    private String PRODUCT_NAME;
    private String SHORT_NAME;
    /**
     * AMOUNT, FROZEN and AVAILABLEAMOUNT are set independently, and the bean keeps no relation
     * between them, such as available equalling amount minus frozen.
     */
    private int AMOUNT;
    private String UNIT;
    private String USERNAME;
    private String CNNAME;
    private int FROZEN;
    private String REGISTER;
    /**
     * Kept as raw text, neither parsed nor checked here.
     */
    private String LIMIT_END;
    /**
     * STATE and TYPE are free-form Strings, and this class enforces no set of allowed values.
     */
    private String STATE;
    private String TYPE;
    /**
     * USER_ID is an int, while PositionInOutSaveBean holds userId as a String, so moving a value
     * between them needs a conversion.
     */
    private int USER_ID;

    /**
     * These are Strings, not booleans; the bean stores whatever text is set and interprets none of
     * it.
     */
    private String LOCK_IN, LOCK_OUT;// 锁定买入 / 锁定卖出
    private int AVAILABLEAMOUNT;//可用数量
    /**
     * The price, cost and profit fields are doubles and carry binary rounding, e.g. 0.1 + 0.2
     * stored here reads back as 0.30000000000000004.
     */
    private double HOLDCOST;// 持仓成本；持仓批次成本:
    private double BUYAVGP;// 买入均价；持仓批次均价
    private double CURRENTP;// 最新价
    private double LASTEDP;// 昨收价   
    /**
     * Neither value is derived from HOLDCOST, CURRENTP or the amounts, so a caller that changes a
     * price must also set these to keep them consistent.
     */
    private double HOLDLOSSES;//持仓浮动盈亏
    private double LOSSESPERCENT;//盈亏比例

    private int HOLDAMOUNTBUYWCS, HOLDAMOUNTSELLWCS;//购买持仓数量/转让数量:

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public int getACCOUNT_ID() {
        return ACCOUNT_ID;
    }

    public void setACCOUNT_ID(int ACCOUNT_ID) {
        this.ACCOUNT_ID = ACCOUNT_ID;
    }

    public String getACCOUNT_CODE() {
        return ACCOUNT_CODE;
    }

    public void setACCOUNT_CODE(String ACCOUNT_CODE) {
        this.ACCOUNT_CODE = ACCOUNT_CODE;
    }

    public String getACCOUNT_NAME() {
        return ACCOUNT_NAME;
    }

    public void setACCOUNT_NAME(String ACCOUNT_NAME) {
        this.ACCOUNT_NAME = ACCOUNT_NAME;
    }

    public int getREG_ID() {
        return REG_ID;
    }

    public void setREG_ID(int REG_ID) {
        this.REG_ID = REG_ID;
    }

    public String getCODE() {
        return CODE;
    }

    public void setCODE(String CODE) {
        this.CODE = CODE;
    }

    public String getPRODUCT_NAME() {
        return PRODUCT_NAME;
    }

    public void setPRODUCT_NAME(String PRODUCT_NAME) {
        this.PRODUCT_NAME = PRODUCT_NAME;
    }

    public String getSHORT_NAME() {
        return SHORT_NAME;
    }

    public void setSHORT_NAME(String SHORT_NAME) {
        this.SHORT_NAME = SHORT_NAME;
    }

    public int getAMOUNT() {
        return AMOUNT;
    }

    public void setAMOUNT(int AMOUNT) {
        this.AMOUNT = AMOUNT;
    }

    public String getUNIT() {
        return UNIT;
    }

    public void setUNIT(String UNIT) {
        this.UNIT = UNIT;
    }

    public String getUSERNAME() {
        return USERNAME;
    }

    public void setUSERNAME(String USERNAME) {
        this.USERNAME = USERNAME;
    }

    public String getCNNAME() {
        return CNNAME;
    }

    public void setCNNAME(String CNNAME) {
        this.CNNAME = CNNAME;
    }

    public int getFROZEN() {
        return FROZEN;
    }

    public void setFROZEN(int FROZEN) {
        this.FROZEN = FROZEN;
    }

    public String getREGISTER() {
        return REGISTER;
    }

    public void setREGISTER(String REGISTER) {
        this.REGISTER = REGISTER;
    }

    public String getLIMIT_END() {
        return LIMIT_END;
    }

    public void setLIMIT_END(String LIMIT_END) {
        this.LIMIT_END = LIMIT_END;
    }

    public String getSTATE() {
        return STATE;
    }

    public void setSTATE(String STATE) {
        this.STATE = STATE;
    }

    public String getTYPE() {
        return TYPE;
    }

    public void setTYPE(String TYPE) {
        this.TYPE = TYPE;
    }

    public int getUSER_ID() {
        return USER_ID;
    }

    public void setUSER_ID(int USER_ID) {
        this.USER_ID = USER_ID;
    }

    public String getLOCK_IN() {
        return LOCK_IN;
    }

    public void setLOCK_IN(String LOCK_IN) {
        this.LOCK_IN = LOCK_IN;
    }

    public String getLOCK_OUT() {
        return LOCK_OUT;
    }

    public void setLOCK_OUT(String LOCK_OUT) {
        this.LOCK_OUT = LOCK_OUT;
    }

    public int getAVAILABLEAMOUNT() {
        return AVAILABLEAMOUNT;
    }

    public void setAVAILABLEAMOUNT(int AVAILABLEAMOUNT) {
        this.AVAILABLEAMOUNT = AVAILABLEAMOUNT;
    }

    public int getHOLDAMOUNTBUYWCS() {
        return HOLDAMOUNTBUYWCS;
    }

    public void setHOLDAMOUNTBUYWCS(int HOLDAMOUNTBUYWCS) {
        this.HOLDAMOUNTBUYWCS = HOLDAMOUNTBUYWCS;
    }

    public int getHOLDAMOUNTSELLWCS() {
        return HOLDAMOUNTSELLWCS;
    }

    public void setHOLDAMOUNTSELLWCS(int HOLDAMOUNTSELLWCS) {
        this.HOLDAMOUNTSELLWCS = HOLDAMOUNTSELLWCS;
    }

    public double getHOLDCOST() {
        return HOLDCOST;
    }

    public void setHOLDCOST(double HOLDCOST) {
        this.HOLDCOST = HOLDCOST;
    }

    public double getBUYAVGP() {
        return BUYAVGP;
    }

    public void setBUYAVGP(double BUYAVGP) {
        this.BUYAVGP = BUYAVGP;
    }


    public double getCURRENTP() {
        return CURRENTP;
    }

    public void setCURRENTP(double CURRENTP) {
        this.CURRENTP = CURRENTP;
    }

    public double getLASTEDP() {
        return LASTEDP;
    }

    public void setLASTEDP(double LASTEDP) {
        this.LASTEDP = LASTEDP;
    }

    public double getHOLDLOSSES() {
        return HOLDLOSSES;
    }

    public void setHOLDLOSSES(double HOLDLOSSES) {
        this.HOLDLOSSES = HOLDLOSSES;
    }

    /**
     * Returns the stored ratio unchanged; whether it is a fraction or a percent depends only on
     * what the setter received.
     */
    public double getLOSSESPERCENT() {
        return LOSSESPERCENT;
    }

    public void setLOSSESPERCENT(double LOSSESPERCENT) {
        this.LOSSESPERCENT = LOSSESPERCENT;
    }

}
