/*
 * Holds a response whose data is a list of BackXyzrPjBean records of three ints and eleven
 * Strings. BackXyzrViewApplyAdapter reads USERNAME, APPLY_NAME, APPLY_PHONE and APPLYTIME from
 * each record for display, and reads IS_WIN to choose the text colour.
 */
package com.lanlator.emission.business.trade.back_stage.bean;

import com.lanlator.emission.common.api.vo.BaseVo;

import java.util.List;

public class BackXyzrPjVo extends BaseVo {
    /**
     * Stays null until setData is called. getData returns the stored list itself.
     */
    private List<BackXyzrPjBean> data;

    public List<BackXyzrPjBean> getData() {
        return data;
    }

    public void setData(List<BackXyzrPjBean> data) {
        this.data = data;
    }

    public static class BackXyzrPjBean {

        /**
         * ID, AUCTION_ID and USER_ID are primitive ints, so each reads 0 when never set.
         */
        private int ID;
        private int AUCTION_ID;
        private int USER_ID;
        private String APPLY_NAME;

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public int getAUCTION_ID() {
            return AUCTION_ID;
        }

        public void setAUCTION_ID(int AUCTION_ID) {
            this.AUCTION_ID = AUCTION_ID;
        }

        public int getUSER_ID() {
            return USER_ID;
        }

        public void setUSER_ID(int USER_ID) {
            this.USER_ID = USER_ID;
        }

        public String getAPPLY_NAME() {
            return APPLY_NAME;
        }

        public void setAPPLY_NAME(String APPLY_NAME) {
            this.APPLY_NAME = APPLY_NAME;
        }

        /**
         * APPLY_ID is a String, unlike the int ID fields above it.
         */
        public String getAPPLY_ID() {
            return APPLY_ID;
        }

        public void setAPPLY_ID(String APPLY_ID) {
            this.APPLY_ID = APPLY_ID;
        }

        public String getAPPLY_PHONE() {
            return APPLY_PHONE;
        }

        public void setAPPLY_PHONE(String APPLY_PHONE) {
            this.APPLY_PHONE = APPLY_PHONE;
        }

        public String getAPPLY_EMAIL() {
            return APPLY_EMAIL;
        }

        public void setAPPLY_EMAIL(String APPLY_EMAIL) {
            this.APPLY_EMAIL = APPLY_EMAIL;
        }

        /**
         * APPLY_TIME and APPLYTIME are separate fields. The adapter shows APPLYTIME, so setting
         * only APPLY_TIME leaves the row's time view empty.
         */
        public String getAPPLY_TIME() {
            return APPLY_TIME;
        }

        public void setAPPLY_TIME(String APPLY_TIME) {
            this.APPLY_TIME = APPLY_TIME;
        }

        public String getBID_NO() {
            return BID_NO;
        }

        public void setBID_NO(String BID_NO) {
            this.BID_NO = BID_NO;
        }

        public String getSTATE() {
            return STATE;
        }

        public void setSTATE(String STATE) {
            this.STATE = STATE;
        }

        /**
         * The adapter colours the applicant name red only when this is exactly "0". Null or any
         * other value gives the normal colour.
         */
        public String getIS_WIN() {
            return IS_WIN;
        }

        public void setIS_WIN(String IS_WIN) {
            this.IS_WIN = IS_WIN;
        }

        public String getIP() {
            return IP;
        }

        public void setIP(String IP) {
            this.IP = IP;
        }

        public String getAPPLYTIME() {
            return APPLYTIME;
        }

        public void setAPPLYTIME(String APPLYTIME) {
            this.APPLYTIME = APPLYTIME;
        }

        public String getUSERNAME() {
            return USERNAME;
        }

        public void setUSERNAME(String USERNAME) {
            this.USERNAME = USERNAME;
        }

        /**
         * These String fields are null until set, and the adapter passes them to setText without
         * checking for null.
         */
        private String APPLY_ID;
        private String APPLY_PHONE;
        private String APPLY_EMAIL;
        private String APPLY_TIME;
        private String BID_NO;
        private String STATE;
        private String IS_WIN;
        private String IP;
        private String APPLYTIME;
        private String USERNAME;

    }
}
