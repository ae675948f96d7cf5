/*
 * Holds one page of order records from the server: the data list of rows, plus the status fields
 * inherited from BaseVo. The history fragment reads those status fields through getRet,
 * getCurPage, getErrorCode and getErrorMsg. Each row is an EntrustTodayBean whose getters and
 * setters keep the upper-case field names unchanged, for example getSALE_DIRECTION.
 */
package com.lanlator.emission.business.trade.entrust.bean;

import com.lanlator.emission.common.api.vo.BaseVo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EntrustItemVo extends BaseVo {
    /**
     * Starts as an empty list so a reader that runs before setData sees no rows, but setData may
     * still put null here, which the fragment checks for.
     */
    private List<EntrustTodayBean> data = new ArrayList<>();

    public List<EntrustTodayBean> getData() {
        return data;
    }

    /**
     * Stores the given list itself, so a caller that keeps this list and later adds to it changes
     * what getData returns.
     */
    public void setData(List<EntrustTodayBean> data) {
        this.data = data;
    }

    /**
     * Serializable so the fragment can put a single row into a Bundle as a Serializable extra
     * under the key "data" when opening the detail screen.
     */
    public class EntrustTodayBean implements Serializable {
        private int AMOUNT;//成交数量
        private String AUCTIONCODE;//委托编号
        private double BASE_PRICE;//价格
        private int CANCELAMOUNT;//撤单数量
        private String CODE;//产品代号
        private int ID;
        private String REQUEST_TIME;//委托时间
        private String SALE_DIRECTION;//委托方向 0买入 1卖出
        private int SALE_NUMBER;//委托数量
        private String SHORT_NAME;//产品名称
        private String TYPE;//委托类型

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public String getTYPE() {
            return TYPE;
        }

        public void setTYPE(String TYPE) {
            this.TYPE = TYPE;
        }

        public double getBASE_PRICE() {
            return BASE_PRICE;
        }

        public void setBASE_PRICE(double BASE_PRICE) {
            this.BASE_PRICE = BASE_PRICE;
        }

        public String getAUCTIONCODE() {
            return AUCTIONCODE;
        }

        public void setAUCTIONCODE(String AUCTIONCODE) {
            this.AUCTIONCODE = AUCTIONCODE;
        }

        public String getREQUEST_TIME() {
            return REQUEST_TIME;
        }

        public void setREQUEST_TIME(String REQUEST_TIME) {
            this.REQUEST_TIME = REQUEST_TIME;
        }

        public int getSALE_NUMBER() {
            return SALE_NUMBER;
        }

        public void setSALE_NUMBER(int SALE_NUMBER) {
            this.SALE_NUMBER = SALE_NUMBER;
        }

        public int getCANCELAMOUNT() {
            return CANCELAMOUNT;
        }

        public void setCANCELAMOUNT(int CANCELAMOUNT) {
            this.CANCELAMOUNT = CANCELAMOUNT;
        }

        public String getCODE() {
            return CODE;
        }

        public void setCODE(String CODE) {
            this.CODE = CODE;
        }

        public int getAMOUNT() {
            return AMOUNT;
        }

        public void setAMOUNT(int AMOUNT) {
            this.AMOUNT = AMOUNT;
        }

        public String getSALE_DIRECTION() {
            return SALE_DIRECTION;
        }

        public void setSALE_DIRECTION(String SALE_DIRECTION) {
            this.SALE_DIRECTION = SALE_DIRECTION;
        }

        public String getSHORT_NAME() {
            return SHORT_NAME;
        }

        public void setSHORT_NAME(String SHORT_NAME) {
            this.SHORT_NAME = SHORT_NAME;
        }
    }

}
