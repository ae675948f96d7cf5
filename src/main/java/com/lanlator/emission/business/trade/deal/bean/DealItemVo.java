/*
 * Holds a response carrying a list of deal records, together with the record type whose fields
 * fill one row of the deal list. Every field is a plain private value with a getter and setter,
 * and no checks.
 */
package com.lanlator.emission.business.trade.deal.bean;

import com.lanlator.emission.common.api.vo.BaseVo;

import java.io.Serializable;
import java.util.List;

/**
 * Adds the data list to whatever BaseVo carries. getData returns null until the list is set.
 */
public class DealItemVo extends BaseVo{
    private List<DealItemBean> data;

    public List<DealItemBean> getData() {
        return data;
    }

    public void setData(List<DealItemBean> data) {
        this.data = data;
    }


    /**
     * Serializable writes a record as a whole. All its fields are primitives or Strings, so every
     * one of them is included.
     */
    public static class DealItemBean implements Serializable{
        private int ID;

        private String CODE;

        private String SHORT_NAME;

        private String TYPE;

        private String SALE_DIRECTION;

        private String PATTERN;

        /**
         * AMOUNT is a whole number, while MONEY and PRICE are doubles. A row shows PRICE and
         * AMOUNT through DataHandle display helpers.
         */
        private int AMOUNT;

        private double MONEY;

        private double PRICE;

        private String AUCTIONCODE;

        private String DEAL_NO;

        /**
         * Kept as text. A row formats both its date cell and its time cell from this one string.
         */
        private String DEAL_TIME;
        private String AI_STATE;
        private String AI_RESULT;
        /**
         * Defaults to false. In edit mode the adapter reads it to choose between the checked and
         * unchecked box image.
         */
        private boolean checked;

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

        public String getTYPE() {
            return TYPE;
        }

        public void setTYPE(String TYPE) {
            this.TYPE = TYPE;
        }

        public String getSALE_DIRECTION() {
            return SALE_DIRECTION;
        }

        public void setSALE_DIRECTION(String SALE_DIRECTION) {
            this.SALE_DIRECTION = SALE_DIRECTION;
        }

        public String getPATTERN() {
            return PATTERN;
        }

        public void setPATTERN(String PATTERN) {
            this.PATTERN = PATTERN;
        }

        public int getAMOUNT() {
            return AMOUNT;
        }

        public void setAMOUNT(int AMOUNT) {
            this.AMOUNT = AMOUNT;
        }

        public double getMONEY() {
            return MONEY;
        }

        public void setMONEY(double MONEY) {
            this.MONEY = MONEY;
        }

        public double getPRICE() {
            return PRICE;
        }

        public void setPRICE(double PRICE) {
            this.PRICE = PRICE;
        }

        public String getAUCTIONCODE() {
            return AUCTIONCODE;
        }

        public void setAUCTIONCODE(String AUCTIONCODE) {
            this.AUCTIONCODE = AUCTIONCODE;
        }

        public String getDEAL_NO() {
            return DEAL_NO;
        }

        public void setDEAL_NO(String DEAL_NO) {
            this.DEAL_NO = DEAL_NO;
        }

        public String getDEAL_TIME() {
            return DEAL_TIME;
        }

        public void setDEAL_TIME(String DEAL_TIME) {
            this.DEAL_TIME = DEAL_TIME;
        }

        public String getAI_STATE() {
            return AI_STATE;
        }

        public void setAI_STATE(String AI_STATE) {
            this.AI_STATE = AI_STATE;
        }

        public String getAI_RESULT() {
            return AI_RESULT;
        }

        public void setAI_RESULT(String AI_RESULT) {
            this.AI_RESULT = AI_RESULT;
        }

        public boolean isChecked() {
            return checked;
        }

        /**
         * The bean has no link back to the adapter, so a caller that flips this flag must trigger
         * a redraw to see the new image.
         */
        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
