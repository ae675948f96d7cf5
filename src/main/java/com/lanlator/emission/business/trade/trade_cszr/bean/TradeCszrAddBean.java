/*
 * Gathers every value of a new exchange order in one object: seller identity and bank details,
 * buyer contacts, product, price, quantity, the chosen projects and free-text notes. Each getter
 * returns exactly what its setter stored. No field is derived from another and nothing is
 * validated, so the bean holds only what a caller puts in. Being Serializable, it can travel
 * through Java serialization, for instance in an Intent extra.
 */
package com.lanlator.emission.business.trade.trade_cszr.bean;

import java.io.Serializable;

/**
 * Request of a new exchange order (seller, buyer, product and amounts).
 */
public class TradeCszrAddBean implements Serializable {

    /**
     * Int ids default to 0 when never set, so an unset seller or buyer cannot be told apart from
     * an id of 0.
     */
    private int sellId;
    private String sellerName;//收款账户名
    /**
     * Bank account and bank name are free text; no format check is made here.
     */
    private String sellerBankAccount;
    private String sellerBankName;
    private String sellerContact;
    private String sellerMobile;
    private int buyId;
    private String buyerContact;
    private String buyerMobile;
    /**
     * Direction is a String whose allowed values this bean does not restrict.
     */
    private String buySell;
    private int productId;
    private int register;
    /**
     * Price is a double and quantity an int; no total is kept, so any amount due is worked out by
     * the caller.
     */
    private double unitPrice;
    private int quantity;
    /**
     * projectMap is one string and projectMapCount a separate int; the bean neither derives the
     * count from the string nor checks that they agree.
     */
    private String projectMap;
    private int projectMapCount;
    /**
     * fundTransfer and memo are held as plain text and stay null if not set.
     */
    private String fundTransfer;
    private String memo;

    public int getSellId() {
        return sellId;
    }

    public void setSellId(int sellId) {
        this.sellId = sellId;
    }

    public String getSellerName() {
        return sellerName;
    }

    public void setSellerName(String sellerName) {
        this.sellerName = sellerName;
    }

    public String getSellerBankAccount() {
        return sellerBankAccount;
    }

    public void setSellerBankAccount(String sellerBankAccount) {
        this.sellerBankAccount = sellerBankAccount;
    }

    public String getSellerBankName() {
        return sellerBankName;
    }

    public void setSellerBankName(String sellerBankName) {
        this.sellerBankName = sellerBankName;
    }

    public String getSellerContact() {
        return sellerContact;
    }

    public void setSellerContact(String sellerContact) {
        this.sellerContact = sellerContact;
    }

    public String getSellerMobile() {
        return sellerMobile;
    }

    public void setSellerMobile(String sellerMobile) {
        this.sellerMobile = sellerMobile;
    }

    public int getBuyId() {
        return buyId;
    }

    public void setBuyId(int buyId) {
        this.buyId = buyId;
    }

    public String getBuyerContact() {
        return buyerContact;
    }

    public void setBuyerContact(String buyerContact) {
        this.buyerContact = buyerContact;
    }

    public String getBuyerMobile() {
        return buyerMobile;
    }

    public void setBuyerMobile(String buyerMobile) {
        this.buyerMobile = buyerMobile;
    }

    public String getBuySell() {
        return buySell;
    }

    public void setBuySell(String buySell) {
        this.buySell = buySell;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public int getRegister() {
        return register;
    }

    public void setRegister(int register) {
        this.register = register;
    }

    public double getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(double unitPrice) {
        this.unitPrice = unitPrice;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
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

    public String getFundTransfer() {
        return fundTransfer;
    }

    public void setFundTransfer(String fundTransfer) {
        this.fundTransfer = fundTransfer;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }
}
