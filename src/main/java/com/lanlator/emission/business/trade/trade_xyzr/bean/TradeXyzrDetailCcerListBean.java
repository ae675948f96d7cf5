/*
 * Describes one row of the list held in TradeXyzrDetailBean.ccerList, with upper-case field names
 * and a plain getter and setter per field. Setters store values as given with no checks, so REMAIN
 * may exceed AMOUNT or go negative without any error here.
 */
package com.lanlator.emission.business.trade.trade_xyzr.bean;

import java.io.Serializable;

public class TradeXyzrDetailCcerListBean implements Serializable {

	private int PRODUCT_LIST_ID;
	/**
	 * MOUNT is a String while AMOUNT and REMAIN are int, so numeric work on MOUNT needs parsing.
	 * An unset MOUNT reads null, where an unset AMOUNT reads 0.
	 */
	private String MOUNT;
	private String REGISTER_TIME;
	private String PROJECT_NAME;
	private int ORDER_ID;
	private int ID;
	private String VERSION;
	/**
	 * YEAR and REGISTER_TIME are kept as Strings, so no date or number format is enforced. Sorting
	 * them compares text, where for example "9" sorts after "10".
	 */
	private String YEAR;
	private int USER_ID;
	private String TYPE;
	private String PROJECT_TYPE;
	private String PROJECT_ID;
	private String PROJECT_LOCATION;
	private String PROJECT_SUB_TYPE;
	private int AMOUNT;
	private int REMAIN;
	private String FROZEN;

	/**
	 * Accessors are listed in a different order from the fields. The JavaBeans property for
	 * getREMAIN is REMAIN, since names starting with two upper-case letters keep their case.
	 */
	public int getREMAIN() {
		return REMAIN;
	}

	public void setREMAIN(int REMAIN) {
		this.REMAIN = REMAIN;
	}

	public int getAMOUNT() {
		return AMOUNT;
	}

	public void setAMOUNT(int AMOUNT) {
		this.AMOUNT = AMOUNT;
	}

	public int getORDER_ID() {
		return ORDER_ID;
	}

	public void setORDER_ID(int ORDER_ID) {
		this.ORDER_ID = ORDER_ID;
	}

	public int getID() {
		return ID;
	}

	public void setID(int ID) {
		this.ID = ID;
	}

	public int getUSER_ID() {
		return USER_ID;
	}

	public void setUSER_ID(int USER_ID) {
		this.USER_ID = USER_ID;
	}

	public int getPRODUCT_LIST_ID() {
		return PRODUCT_LIST_ID;
	}

	public void setPRODUCT_LIST_ID(int PRODUCT_LIST_ID) {
		this.PRODUCT_LIST_ID = PRODUCT_LIST_ID;
	}

	public String getMOUNT() {
		return MOUNT;
	}

	public void setMOUNT(String MOUNT) {
		this.MOUNT = MOUNT;
	}

	public String getFROZEN() {
		return FROZEN;
	}

	public void setFROZEN(String FROZEN) {
		this.FROZEN = FROZEN;
	}

	public String getTYPE() {
		return TYPE;
	}

	public void setTYPE(String TYPE) {
		this.TYPE = TYPE;
	}

	public String getPROJECT_ID() {
		return PROJECT_ID;
	}

	public void setPROJECT_ID(String PROJECT_ID) {
		this.PROJECT_ID = PROJECT_ID;
	}

	public String getPROJECT_NAME() {
		return PROJECT_NAME;
	}

	public void setPROJECT_NAME(String PROJECT_NAME) {
		this.PROJECT_NAME = PROJECT_NAME;
	}

	public String getYEAR() {
		return YEAR;
	}

	public void setYEAR(String YEAR) {
		this.YEAR = YEAR;
	}

	public String getPROJECT_TYPE() {
		return PROJECT_TYPE;
	}

	public void setPROJECT_TYPE(String PROJECT_TYPE) {
		this.PROJECT_TYPE = PROJECT_TYPE;
	}

	public String getPROJECT_LOCATION() {
		return PROJECT_LOCATION;
	}

	public void setPROJECT_LOCATION(String PROJECT_LOCATION) {
		this.PROJECT_LOCATION = PROJECT_LOCATION;
	}

	public String getREGISTER_TIME() {
		return REGISTER_TIME;
	}

	public void setREGISTER_TIME(String REGISTER_TIME) {
		this.REGISTER_TIME = REGISTER_TIME;
	}

	public String getVERSION() {
		return VERSION;
	}

	public void setVERSION(String VERSION) {
		this.VERSION = VERSION;
	}

	public String getPROJECT_SUB_TYPE() {
		return PROJECT_SUB_TYPE;
	}

	public void setPROJECT_SUB_TYPE(String PROJECT_SUB_TYPE) {
		this.PROJECT_SUB_TYPE = PROJECT_SUB_TYPE;
	}

}
