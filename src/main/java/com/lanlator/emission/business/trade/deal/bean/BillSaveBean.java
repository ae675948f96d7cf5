/*
 * Holds one invoice application as flat String fields: the applicant's userId, the chosen deals in
 * ids, and the same twelve invoice fields that BillDetailVo.BillDetailBean returns. Nothing is
 * validated or defaulted, so any field left unset stays null.
 */
package com.lanlator.emission.business.trade.deal.bean;

import java.io.Serializable;

/**
 * Request of an invoice application for the deals in ids.
 */
public class BillSaveBean implements Serializable {

    /**
     * Identifies the applying user. It is not part of the invoice details and has no counterpart
     * in BillDetailBean.
     */
    private String userId;
    /**
     * A single String, even though one application covers several deals, so the selected deal ids
     * have to be joined into it before sending.
     */
    private String ids;
    /**
     * From here on, the fields match BillDetailBean by name and type, which lets a saved invoice
     * be refilled field by field.
     */
    private String taxName;
    private String certNo;
    private String certPhone;
    private String certAddress;
    private String bankName;
    private String bankAccountNo;
    private String contactName;
    private String contactTel;
    private String sendAddress;
    private String memo;
    /**
     * Sent as given; this class enforces no allowed values.
     */
    private String invoiceType;
    private String invoiceMethod;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getIds() {
        return ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    public String getTaxName() {
        return taxName;
    }

    public void setTaxName(String taxName) {
        this.taxName = taxName;
    }

    public String getCertNo() {
        return certNo;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }

    public String getCertPhone() {
        return certPhone;
    }

    public void setCertPhone(String certPhone) {
        this.certPhone = certPhone;
    }

    public String getCertAddress() {
        return certAddress;
    }

    public void setCertAddress(String certAddress) {
        this.certAddress = certAddress;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankAccountNo() {
        return bankAccountNo;
    }

    public void setBankAccountNo(String bankAccountNo) {
        this.bankAccountNo = bankAccountNo;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactTel() {
        return contactTel;
    }

    public void setContactTel(String contactTel) {
        this.contactTel = contactTel;
    }

    public String getSendAddress() {
        return sendAddress;
    }

    public void setSendAddress(String sendAddress) {
        this.sendAddress = sendAddress;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public String getInvoiceMethod() {
        return invoiceMethod;
    }

    public void setInvoiceMethod(String invoiceMethod) {
        this.invoiceMethod = invoiceMethod;
    }
}
