/*
 * Holds a response whose data is a list of BackTaskBean records, each a flat set of text and
 * whole-number values with plain getters and setters. On top of BaseVo this class adds only that
 * list. The beans hold no logic, no validation and no links between fields, so what a value means
 * is left to the code that reads it.
 */
package com.lanlator.emission.business.trade.back_stage.bean;

import com.lanlator.emission.common.api.vo.BaseVo;

import java.util.List;

public class BackTaskVo extends BaseVo {
    /**
     * Stays null until setData is called. getData returns this same list, so changes made through
     * the returned list are seen here too.
     */
    private List<BackTaskBean> data;

    public List<BackTaskBean> getData() {
        return data;
    }

    public void setData(List<BackTaskBean> data) {
        this.data = data;
    }

    /**
     * A record of 42 private fields, eight ints and 34 Strings, each with its own getter and
     * setter. The field declarations are split into groups above, between and below the accessors,
     * which does not change behaviour.
     */
    public static class BackTaskBean {

        private String WORK_SHEET_NO;
        private String PROCESS_DESC;

        /**
         * LAST_TIME is declared below this method, which Java allows because a method body can
         * refer to a field declared later in the class.
         */
        public String getLAST_TIME() {
            return LAST_TIME;
        }

        public void setLAST_TIME(String LAST_TIME) {
            this.LAST_TIME = LAST_TIME;
        }

        public String getSENDOR_NAME() {
            return SENDOR_NAME;
        }

        public void setSENDOR_NAME(String SENDOR_NAME) {
            this.SENDOR_NAME = SENDOR_NAME;
        }

        private String APP_NAME;
        private String SENDOR_NAME;
        private String LAST_TIME;
        /**
         * CANSENDMARKET and CANBACK are Strings, while CANASSIGN further down is an int, so a
         * check on one of these needs a String comparison that also handles null.
         */
        private String CANSENDMARKET;
        private String CANBACK;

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

        public String getAPP_NAME() {
            return APP_NAME;
        }

        public void setAPP_NAME(String APP_NAME) {
            this.APP_NAME = APP_NAME;
        }

        /**
         * ID is a primitive int, so a record that never had it set returns 0, which cannot be told
         * apart from a real 0.
         */
        public int getID() {
            return ID;
        }

        /**
         * Like every setter here, this stores the value as given, with no range or null check.
         */
        public void setID(int ID) {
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

        /**
         * STATUS and WFSTATUS are both ints that default to 0 when never set.
         */
        public int getSTATUS() {
            return STATUS;
        }

        public void setSTATUS(int STATUS) {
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

        /**
         * TIME_LIMIT and WFTIME_LIMIT are ints, while START_TIME, END_TIME, WFSTART_TIME and
         * WFEND_TIME are Strings, so any arithmetic between them needs parsing first.
         */
        public int getTIME_LIMIT() {
            return TIME_LIMIT;
        }

        public void setTIME_LIMIT(int TIME_LIMIT) {
            this.TIME_LIMIT = TIME_LIMIT;
        }

        public String getSENDOR() {
            return SENDOR;
        }

        public void setSENDOR(String SENDOR) {
            this.SENDOR = SENDOR;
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

        /**
         * UNTREAD is an int and defaults to 0 when never set.
         */
        public int getUNTREAD() {
            return UNTREAD;
        }

        public void setUNTREAD(int UNTREAD) {
            this.UNTREAD = UNTREAD;
        }

        /**
         * TIME_OUT is a String, while WFTIME_OUT below is an int, so the two cannot be compared
         * directly.
         */
        public String getTIME_OUT() {
            return TIME_OUT;
        }

        public void setTIME_OUT(String TIME_OUT) {
            this.TIME_OUT = TIME_OUT;
        }

        public int getWFTIME_LIMIT() {
            return WFTIME_LIMIT;
        }

        public void setWFTIME_LIMIT(int WFTIME_LIMIT) {
            this.WFTIME_LIMIT = WFTIME_LIMIT;
        }

        /**
         * Returns 0 when WFTIME_OUT was never set.
         */
        public int getWFTIME_OUT() {
            return WFTIME_OUT;
        }

        public void setWFTIME_OUT(int WFTIME_OUT) {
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

        public int getWFSTATUS() {
            return WFSTATUS;
        }

        public void setWFSTATUS(int WFSTATUS) {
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

        /**
         * The only int among the CAN-prefixed values, so it defaults to 0 rather than null.
         */
        public int getCANASSIGN() {
            return CANASSIGN;
        }

        public void setCANASSIGN(int CANASSIGN) {
            this.CANASSIGN = CANASSIGN;
        }

        public String getCANSPLITYW() {
            return CANSPLITYW;
        }

        public void setCANSPLITYW(String CANSPLITYW) {
            this.CANSPLITYW = CANSPLITYW;
        }

        /**
         * WORK_SHEET_NO2 is a separate field from WORK_SHEET_NO; setting one leaves the other
         * unchanged.
         */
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

        public String getRESULT() {
            return RESULT;
        }

        public void setRESULT(String RESULT) {
            this.RESULT = RESULT;
        }

        /**
         * WFTYPE2 is a separate field from WFTYPE, with no link between the two.
         */
        public String getWFTYPE2() {
            return WFTYPE2;
        }

        public void setWFTYPE2(String WFTYPE2) {
            this.WFTYPE2 = WFTYPE2;
        }

        public String getOTYPE() {
            return OTYPE;
        }

        public void setOTYPE(String OTYPE) {
            this.OTYPE = OTYPE;
        }

        public String getOSTATUS() {
            return OSTATUS;
        }

        public void setOSTATUS(String OSTATUS) {
            this.OSTATUS = OSTATUS;
        }

        /**
         * Fields below this point get Java defaults until set: 0 for the ints and null for the
         * Strings.
         */
        private int ID;
        private String WORK_SHEET_CLASS;
        private String WORK_SHEET_TIME;
        private String PROCESS_NAME;
        private String ACTIVITY_NAME;
        private int STATUS;
        private String START_TIME;
        private String END_TIME;
        private int TIME_LIMIT;
        private String SENDOR;
        private String PARTICIPANT;
        private String PARTICIPANT_NAME;
        private int UNTREAD;
        private String TIME_OUT;
        private int WFTIME_LIMIT;
        private int WFTIME_OUT;
        private String WFSTART_TIME;
        private String WFEND_TIME;
        private int WFSTATUS;
        private String APPROVENOTE;
        private String CANARCHIVE;
        private String REASON;
        private String WFNAME;
        private String ASSIGN;
        private String ACTIVITY_CODE;
        /**
         * CANASSIGN, an int, sits among String fields of similar names.
         */
        private int CANASSIGN;
        private String CANSPLITYW;
        private String WORK_SHEET_NO2;
        private String WFTYPE;
        private String PROCESS_INS_ID;
        private String BUSINESSKEY;
        private String RESULT;
        private String WFTYPE2;
        private String OTYPE;
        /**
         * OSTATUS is the last field. Like OTYPE, it is a String that is null until set.
         */
        private String OSTATUS;

    }
}
