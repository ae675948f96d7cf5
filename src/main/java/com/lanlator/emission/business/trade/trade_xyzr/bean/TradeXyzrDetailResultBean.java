/*
 * Holds one flat record of text values (identifiers, names, status codes, times and flags) as a
 * serializable JavaBean with a getter and setter for each field. Every field is a String that
 * starts null and is stored exactly as given. Nothing here parses, trims, validates or derives one
 * field from another, so any meaning or format a value has comes from whoever fills the bean.
 * Because the names are all capitals, JavaBeans introspection keeps them unchanged as property
 * names; for example, getWORK_SHEET_NO maps to the property WORK_SHEET_NO.
 */
package com.lanlator.emission.business.trade.trade_xyzr.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization computes one from the class structure.
 * Adding, removing or retyping a field changes that value, and bytes written under the earlier
 * structure then fail to deserialize.
 */
public class TradeXyzrDetailResultBean implements Serializable {
    /**
     * The identifier is kept as text, not a number, so leading zeros and non-digit characters
     * survive, and an unset value reads as null rather than 0.
     */
    private String ID;
    private String WORK_SHEET_NO;
    private String PROCESS_DESC;
    private String WORK_SHEET_CLASS;
    /**
     * WORK_SHEET_TIME and the other time fields below are plain Strings with no date parsing or
     * format check here, so comparing or sorting them as times requires the caller to parse them.
     */
    private String WORK_SHEET_TIME;
    private String PROCESS_NAME;
    private String ACTIVITY_NAME;
    private String APP_NAME;
    private String STATUS;
    private String START_TIME;
    private String END_TIME;
    private String TIME_LIMIT;
    private String LAST_TIME;
    /**
     * SENDOR and SENDOR_NAME, like PARTICIPANT and PARTICIPANT_NAME, are filled independently;
     * nothing here looks one up from the other.
     */
    private String SENDOR;
    private String SENDOR_NAME;
    private String PARTICIPANT;
    private String PARTICIPANT_NAME;
    private String UNTREAD;
    private String TIME_OUT;
    /**
     * CANBACK and the other CAN-prefixed fields are text, not booleans. This class never converts
     * them, so callers test the raw string value.
     */
    private String CANBACK;
    private String CANSENDMARKET;
    /**
     * WFTIME_LIMIT, WFTIME_OUT, WFSTART_TIME, WFEND_TIME and WFSTATUS are separate fields from
     * TIME_LIMIT, TIME_OUT, START_TIME, END_TIME and STATUS. No setter copies between the pairs,
     * so each must be set on its own.
     */
    private String WFTIME_LIMIT;
    private String WFTIME_OUT;
    private String WFSTART_TIME;
    private String WFEND_TIME;
    private String WFSTATUS;
    private String APPROVENOTE;
    private String CANARCHIVE;
    private String REASON;
    private String WFNAME;
    private String ASSIGN;
    private String ACTIVITY_CODE;
    private String CANASSIGN;
    private String CANSPLITYW;
    /**
     * WORK_SHEET_NO2 is stored independently of WORK_SHEET_NO, and neither setter reads or updates
     * the other field.
     */
    private String WORK_SHEET_NO2;
    private String WFTYPE;
    private String PROCESS_INS_ID;
    private String BUSINESSKEY;
    private String RESULT;

    /**
     * Under the JavaBeans rule that a name whose first two letters are capitals is not
     * decapitalized, this getter exposes the property as ID rather than iD or id.
     */
    public String getID() {
        return ID;
    }

    /**
     * Stores the reference as passed with no check, so null or an empty string is accepted and
     * later read back unchanged.
     */
    public void setID(String ID) {
        this.ID = ID;
    }

    public String getWORK_SHEET_NO() {
        return WORK_SHEET_NO;
    }

    public void setWORK_SHEET_NO(String WORK_SHEET_NO) {
        this.WORK_SHEET_NO = WORK_SHEET_NO;
    }

    public String getPROCESS_DESC() {
        return PROCESS_DESC;
    }

    public void setPROCESS_DESC(String PROCESS_DESC) {
        this.PROCESS_DESC = PROCESS_DESC;
    }



    public String getWORK_SHEET_CLASS() {
        return WORK_SHEET_CLASS;
    }

    public void setWORK_SHEET_CLASS(String WORK_SHEET_CLASS) {
        this.WORK_SHEET_CLASS = WORK_SHEET_CLASS;
    }

    public String getWORK_SHEET_TIME() {
        return WORK_SHEET_TIME;
    }

    public void setWORK_SHEET_TIME(String WORK_SHEET_TIME) {
        this.WORK_SHEET_TIME = WORK_SHEET_TIME;
    }

    public String getPROCESS_NAME() {
        return PROCESS_NAME;
    }

    public void setPROCESS_NAME(String PROCESS_NAME) {
        this.PROCESS_NAME = PROCESS_NAME;
    }

    public String getACTIVITY_NAME() {
        return ACTIVITY_NAME;
    }

    public void setACTIVITY_NAME(String ACTIVITY_NAME) {
        this.ACTIVITY_NAME = ACTIVITY_NAME;
    }

    public String getAPP_NAME() {
        return APP_NAME;
    }

    public void setAPP_NAME(String APP_NAME) {
        this.APP_NAME = APP_NAME;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    public String getSTART_TIME() {
        return START_TIME;
    }

    public void setSTART_TIME(String START_TIME) {
        this.START_TIME = START_TIME;
    }

    public String getEND_TIME() {
        return END_TIME;
    }

    public void setEND_TIME(String END_TIME) {
        this.END_TIME = END_TIME;
    }

    public String getTIME_LIMIT() {
        return TIME_LIMIT;
    }

    public void setTIME_LIMIT(String TIME_LIMIT) {
        this.TIME_LIMIT = TIME_LIMIT;
    }

    public String getLAST_TIME() {
        return LAST_TIME;
    }

    public void setLAST_TIME(String LAST_TIME) {
        this.LAST_TIME = LAST_TIME;
    }

    public String getSENDOR() {
        return SENDOR;
    }

    public void setSENDOR(String SENDOR) {
        this.SENDOR = SENDOR;
    }

    public String getSENDOR_NAME() {
        return SENDOR_NAME;
    }

    public void setSENDOR_NAME(String SENDOR_NAME) {
        this.SENDOR_NAME = SENDOR_NAME;
    }

    public String getPARTICIPANT() {
        return PARTICIPANT;
    }

    public void setPARTICIPANT(String PARTICIPANT) {
        this.PARTICIPANT = PARTICIPANT;
    }

    public String getPARTICIPANT_NAME() {
        return PARTICIPANT_NAME;
    }

    public void setPARTICIPANT_NAME(String PARTICIPANT_NAME) {
        this.PARTICIPANT_NAME = PARTICIPANT_NAME;
    }

    public String getUNTREAD() {
        return UNTREAD;
    }

    public void setUNTREAD(String UNTREAD) {
        this.UNTREAD = UNTREAD;
    }

    public String getTIME_OUT() {
        return TIME_OUT;
    }

    public void setTIME_OUT(String TIME_OUT) {
        this.TIME_OUT = TIME_OUT;
    }

    public String getCANBACK() {
        return CANBACK;
    }

    public void setCANBACK(String CANBACK) {
        this.CANBACK = CANBACK;
    }

    public String getCANSENDMARKET() {
        return CANSENDMARKET;
    }

    public void setCANSENDMARKET(String CANSENDMARKET) {
        this.CANSENDMARKET = CANSENDMARKET;
    }

    public String getWFTIME_LIMIT() {
        return WFTIME_LIMIT;
    }

    public void setWFTIME_LIMIT(String WFTIME_LIMIT) {
        this.WFTIME_LIMIT = WFTIME_LIMIT;
    }

    public String getWFTIME_OUT() {
        return WFTIME_OUT;
    }

    public void setWFTIME_OUT(String WFTIME_OUT) {
        this.WFTIME_OUT = WFTIME_OUT;
    }

    public String getWFSTART_TIME() {
        return WFSTART_TIME;
    }

    public void setWFSTART_TIME(String WFSTART_TIME) {
        this.WFSTART_TIME = WFSTART_TIME;
    }

    public String getWFEND_TIME() {
        return WFEND_TIME;
    }

    public void setWFEND_TIME(String WFEND_TIME) {
        this.WFEND_TIME = WFEND_TIME;
    }

    public String getWFSTATUS() {
        return WFSTATUS;
    }

    public void setWFSTATUS(String WFSTATUS) {
        this.WFSTATUS = WFSTATUS;
    }

    public String getAPPROVENOTE() {
        return APPROVENOTE;
    }

    public void setAPPROVENOTE(String APPROVENOTE) {
        this.APPROVENOTE = APPROVENOTE;
    }

    public String getCANARCHIVE() {
        return CANARCHIVE;
    }

    public void setCANARCHIVE(String CANARCHIVE) {
        this.CANARCHIVE = CANARCHIVE;
    }

    public String getREASON() {
        return REASON;
    }

    public void setREASON(String REASON) {
        this.REASON = REASON;
    }

    public String getWFNAME() {
        return WFNAME;
    }

    public void setWFNAME(String WFNAME) {
        this.WFNAME = WFNAME;
    }

    public String getASSIGN() {
        return ASSIGN;
    }

    public void setASSIGN(String ASSIGN) {
        this.ASSIGN = ASSIGN;
    }

    public String getACTIVITY_CODE() {
        return ACTIVITY_CODE;
    }

    public void setACTIVITY_CODE(String ACTIVITY_CODE) {
        this.ACTIVITY_CODE = ACTIVITY_CODE;
    }

    public String getCANASSIGN() {
        return CANASSIGN;
    }

    public void setCANASSIGN(String CANASSIGN) {
        this.CANASSIGN = CANASSIGN;
    }

    public String getCANSPLITYW() {
        return CANSPLITYW;
    }

    public void setCANSPLITYW(String CANSPLITYW) {
        this.CANSPLITYW = CANSPLITYW;
    }

    public String getWORK_SHEET_NO2() {
        return WORK_SHEET_NO2;
    }

    public void setWORK_SHEET_NO2(String WORK_SHEET_NO2) {
        this.WORK_SHEET_NO2 = WORK_SHEET_NO2;
    }

    public String getWFTYPE() {
        return WFTYPE;
    }

    public void setWFTYPE(String WFTYPE) {
        this.WFTYPE = WFTYPE;
    }

    public String getPROCESS_INS_ID() {
        return PROCESS_INS_ID;
    }

    public void setPROCESS_INS_ID(String PROCESS_INS_ID) {
        this.PROCESS_INS_ID = PROCESS_INS_ID;
    }

    public String getBUSINESSKEY() {
        return BUSINESSKEY;
    }

    public void setBUSINESSKEY(String BUSINESSKEY) {
        this.BUSINESSKEY = BUSINESSKEY;
    }

    /**
     * Like every other field, RESULT returns null until setRESULT is called.
     */
    public String getRESULT() {
        return RESULT;
    }

    /**
     * Overwrites any earlier value with no history or merge, so the latest call wins.
     */
    public void setRESULT(String RESULT) {
        this.RESULT = RESULT;
    }
}
