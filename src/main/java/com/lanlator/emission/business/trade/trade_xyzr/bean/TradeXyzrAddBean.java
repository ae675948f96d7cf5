/*
 * Holds the fields of one add request as plain private fields with a public getter and setter
 * each, and no logic beyond storing and returning values. Nothing is checked on set, so a caller
 * may store negative numbers, null strings or an empty contact pair. Reading a field before any
 * set gives 0 for int and double fields and null for String fields.
 */
package com.lanlator.emission.business.trade.trade_xyzr.bean;

import java.io.Serializable;

/**
 * Implements Serializable without declaring serialVersionUID, so the JVM derives one from the
 * class shape. Adding or removing a field changes that value, and previously serialized instances
 * then fail to deserialize with InvalidClassException.
 */
public class TradeXyzrAddBean implements Serializable {
	/**
	 * 用户ID
	 */
	private int userId;
	/**
	 * 产品ID
	 */
	private int productId;
	/**
	 * 买卖类型
	 */
	private int buySell;
	/**
	 * 单价
	 */
	private double unitPrice;
	/**
	 * 数量
	 */
	private int quantity;
	/**
	 * 有效期
	 */
	private String pactValid;
	/**
	 * 备注
	 */
	private String memo;
	/**
	 * 登记状态
	 */
	private int intentionStatus;
	/**
	 * 联系人姓名(_1)
	 */
	private String firstContact;
	/**
	 * 联系人手机号(_1)
	 */
	private String firstMobile;

	/**
	 * 联系人姓名(_2)
	 */
	private String secondContact;
	/**
	 * 联系人手机号(_2)
	 */
	private String secondMobile;
	/**
	 * 转让类型
	 */
	private String transferType;


	private String userName;

	/**
	 * projectMap is kept as a single String and projectMapCount as a separate int. No code here
	 * derives one from the other, so a caller that changes the map must also set the count.
	 */
	private String projectMap;

	private int projectMapCount;
	/**
	 * register is an int like intentionStatus, so an unset value reads 0 and cannot be told apart
	 * from an explicit 0.
	 */
	private int register;

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public int getProductId() {
		return productId;
	}

	public void setProductId(int productId) {
		this.productId = productId;
	}

	public int getBuySell() {
		return buySell;
	}

	public void setBuySell(int buySell) {
		this.buySell = buySell;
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

	public String getPactValid() {
		return pactValid;
	}

	public void setPactValid(String pactValid) {
		this.pactValid = pactValid;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public int getIntentionStatus() {
		return intentionStatus;
	}

	public void setIntentionStatus(int intentionStatus) {
		this.intentionStatus = intentionStatus;
	}

	public String getFirstContact() {
		return firstContact;
	}

	public void setFirstContact(String firstContact) {
		this.firstContact = firstContact;
	}

	public String getFirstMobile() {
		return firstMobile;
	}

	public void setFirstMobile(String firstMobile) {
		this.firstMobile = firstMobile;
	}

	public String getSecondContact() {
		return secondContact;
	}

	public void setSecondContact(String secondContact) {
		this.secondContact = secondContact;
	}

	public String getSecondMobile() {
		return secondMobile;
	}

	public void setSecondMobile(String secondMobile) {
		this.secondMobile = secondMobile;
	}

	public String getTransferType() {
		return transferType;
	}

	public void setTransferType(String transferType) {
		this.transferType = transferType;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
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

	public int getRegister() {
		return register;
	}

	public void setRegister(int register) {
		this.register = register;
	}
}
