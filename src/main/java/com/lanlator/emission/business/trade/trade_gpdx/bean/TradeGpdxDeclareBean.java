/*
 * Holds the values of a new directed listing: product and product-list ids, an int direction,
 * price and amount as text, and the chosen projects with their count.
 */
package com.lanlator.emission.business.trade.trade_gpdx.bean;

import java.io.Serializable;

/**
 * Request of a new directed listing; direction 0 buy, 1 sell.
 */
public class TradeGpdxDeclareBean implements Serializable {

    private int productId;
    private int productListId;
    /**
     * Unlike the String direction of listings read back, this one is an int; the bean does not
     * limit it to 0 or 1.
     */
    private int direction;
    /**
     * Price and amount are Strings, so they are carried as typed and never parsed or range-checked
     * here.
     */
    private String price;
    private String amount;
    private String projectMap;
    /**
     * The count is stored separately and is not derived from projectMap.
     */
    private int projectMapCount;

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public int getProductListId() {
        return productListId;
    }

    public void setProductListId(int productListId) {
        this.productListId = productListId;
    }

    public int getDirection() {
        return direction;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getProjectMap() {
        return projectMap;
    }

    public void setProjectMap(String projectMap) {
        this.projectMap = projectMap;
    }

    public int getProjectMapCount() {
        return projectMapCount;
    }

    public void setProjectMapCount(int projectMapCount) {
        this.projectMapCount = projectMapCount;
    }
}
