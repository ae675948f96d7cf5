package com.lanlator.emission.business.trade.index.bean;

import java.io.Serializable;

/**
 * One product of the product list, as offered in the product pickers.
 */
public class TradeProductBean implements Serializable {

    /**
     * The upper-case names are kept in the accessors too, as in getPRODUCT_NAME and
     * getPRODUCT_CODE.
     */
    private String PRODUCT_NAME;
    private String PRODUCT_CODE;

    public String getPRODUCT_NAME() {
        return PRODUCT_NAME;
    }

    public void setPRODUCT_NAME(String PRODUCT_NAME) {
        this.PRODUCT_NAME = PRODUCT_NAME;
    }

    public String getPRODUCT_CODE() {
        return PRODUCT_CODE;
    }

    public void setPRODUCT_CODE(String PRODUCT_CODE) {
        this.PRODUCT_CODE = PRODUCT_CODE;
    }
}
