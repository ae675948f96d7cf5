/*
 * Carries the order side of TradeXyzrDetailBean, flattening order, product, party and limit
 * columns into one object with a getter and setter each. Most names are upper case with
 * underscores, but id and wfname are lower case, so their bean properties are id and wfname while
 * the rest keep their upper-case form. Ints and doubles read 0 until set, and Strings read null.
 * Nothing validates or links the fields, so for instance QUANTITY and AMOUNT are stored
 * separately.
 */
package com.lanlator.emission.business.trade.trade_xyzr.bean;

import java.io.Serializable;

public class TradeXyzrDetailOrderBean implements Serializable {

	/**
	 * PRDLISTID and PRODUCT_ID are separate int fields, and setting one does not fill the other.
	 */
	private int PRDLISTID;
	private int MAXVALUE;
	private String PRODUCTNAME;
	private double AVAILABLE_FUND;
	private String CNNAME;
	private int QUANTITY;
	private String PRODUCTCODE;
	private int id;
	/**
	 * BUY_SELL is a String here while TradeXyzrAddBean holds buySell as an int, so copying between
	 * the two beans needs an explicit conversion. For example, Integer.parseInt on this value
	 * throws NumberFormatException on null or non-numeric text.
	 */
	private String BUY_SELL;
	private String STATUS;
	private String TYPE;
	private String PACT_TIME;
	/**
	 * CNNAME, CNNAME1 and CNNAME2 are independent fields, as are USERNAME and USERNAME1; nothing
	 * here copies one into another.
	 */
	private String CNNAME2;
	private String wfname;
	private double UNIT_PRICE;
	private String MEMO;
	private int PRODUCT_ID;
	private String USERNAME;
	private String USERNAME1;
	private String PACT_VALID;
	private String FIRST_CONTACT;
	private String FIRST_MOBILE;
	private String SECOND_CONTACT;
	private String SECOND_MOBILE;
	/**
	 * INTENTION_STATUS and TRANSFER_TYPE are Strings. TradeXyzrAddBean holds intentionStatus as an
	 * int and transferType as a String, so only the status needs a type conversion when values
	 * move between the two.
	 */
	private String INTENTION_STATUS;
	private String TRANSFER_TYPE;
	private String CNNAME1;
	private int REGISTER_ID;
	private int AMOUNT;
	/**
	 * UPPER_LIMIT and LOWER_LIMIT are int while RISE_LIMIT and DECLINE_LIMIT are double. No code
	 * here checks that LOWER_LIMIT is at most UPPER_LIMIT or that the rates fall in any range.
	 */
	private int UPPER_LIMIT;
	private int LOWER_LIMIT;
	private double RISE_LIMIT;
	private double DECLINE_LIMIT;
	/**
	 * INTENTION_CONTACT and INTENTION_MOBILE sit apart from the FIRST_ and SECOND_ contact pairs
	 * and are set only through their own setters.
	 */
	private String INTENTION_CONTACT;
	private String INTENTION_MOBILE;

	public String getTRANSFER_TYPE() {
		return TRANSFER_TYPE;
	}

	public void setTRANSFER_TYPE(String TRANSFER_TYPE) {
		this.TRANSFER_TYPE = TRANSFER_TYPE;
	}

	public String getBUY_SELL() {
		return BUY_SELL;
	}

	public void setBUY_SELL(String BUY_SELL) {
		this.BUY_SELL = BUY_SELL;
	}

	public String getCNNAME() {
		return CNNAME;
	}

	public void setCNNAME(String CNNAME) {
		this.CNNAME = CNNAME;
	}

	public String getUSERNAME() {
		return USERNAME;
	}

	public void setUSERNAME(String USERNAME) {
		this.USERNAME = USERNAME;
	}

	public String getCNNAME1() {
		return CNNAME1;
	}

	public void setCNNAME1(String CNNAME1) {
		this.CNNAME1 = CNNAME1;
	}

	public String getUSERNAME1() {
		return USERNAME1;
	}

	public void setUSERNAME1(String USERNAME1) {
		this.USERNAME1 = USERNAME1;
	}

	public String getFIRST_CONTACT() {
		return FIRST_CONTACT;
	}

	public void setFIRST_CONTACT(String FIRST_CONTACT) {
		this.FIRST_CONTACT = FIRST_CONTACT;
	}

	public String getFIRST_MOBILE() {
		return FIRST_MOBILE;
	}

	public void setFIRST_MOBILE(String FIRST_MOBILE) {
		this.FIRST_MOBILE = FIRST_MOBILE;
	}

	public String getSECOND_CONTACT() {
		return SECOND_CONTACT;
	}

	public void setSECOND_CONTACT(String SECOND_CONTACT) {
		this.SECOND_CONTACT = SECOND_CONTACT;
	}

	public String getSECOND_MOBILE() {
		return SECOND_MOBILE;
	}

	public void setSECOND_MOBILE(String SECOND_MOBILE) {
		this.SECOND_MOBILE = SECOND_MOBILE;
	}

	public String getPRODUCTCODE() {
		return PRODUCTCODE;
	}

	public void setPRODUCTCODE(String PRODUCTCODE) {
		this.PRODUCTCODE = PRODUCTCODE;
	}

	public String getPRODUCTNAME() {
		return PRODUCTNAME;
	}

	public void setPRODUCTNAME(String PRODUCTNAME) {
		this.PRODUCTNAME = PRODUCTNAME;
	}

	public int getREGISTER_ID() {
		return REGISTER_ID;
	}

	public void setREGISTER_ID(int REGISTER_ID) {
		this.REGISTER_ID = REGISTER_ID;
	}

	public String getINTENTION_STATUS() {
		return INTENTION_STATUS;
	}

	public void setINTENTION_STATUS(String INTENTION_STATUS) {
		this.INTENTION_STATUS = INTENTION_STATUS;
	}

	public int getPRODUCT_ID() {
		return PRODUCT_ID;
	}

	public void setPRODUCT_ID(int PRODUCT_ID) {
		this.PRODUCT_ID = PRODUCT_ID;
	}

	public int getQUANTITY() {
		return QUANTITY;
	}

	public void setQUANTITY(int QUANTITY) {
		this.QUANTITY = QUANTITY;
	}

	public double getUNIT_PRICE() {
		return UNIT_PRICE;
	}

	public void setUNIT_PRICE(double UNIT_PRICE) {
		this.UNIT_PRICE = UNIT_PRICE;
	}

	public String getPACT_TIME() {
		return PACT_TIME;
	}

	public void setPACT_TIME(String PACT_TIME) {
		this.PACT_TIME = PACT_TIME;
	}

	public String getSTATUS() {
		return STATUS;
	}

	public void setSTATUS(String STATUS) {
		this.STATUS = STATUS;
	}

	public String getPACT_VALID() {
		return PACT_VALID;
	}

	public void setPACT_VALID(String PACT_VALID) {
		this.PACT_VALID = PACT_VALID;
	}

	public String getMEMO() {
		return MEMO;
	}

	public void setMEMO(String MEMO) {
		this.MEMO = MEMO;
	}

	public int getPRDLISTID() {
		return PRDLISTID;
	}

	public void setPRDLISTID(int PRDLISTID) {
		this.PRDLISTID = PRDLISTID;
	}

	public int getAMOUNT() {
		return AMOUNT;
	}

	public void setAMOUNT(int AMOUNT) {
		this.AMOUNT = AMOUNT;
	}

	public String getCNNAME2() {
		return CNNAME2;
	}

	public void setCNNAME2(String CNNAME2) {
		this.CNNAME2 = CNNAME2;
	}

	public int getMAXVALUE() {
		return MAXVALUE;
	}

	public void setMAXVALUE(int MAXVALUE) {
		this.MAXVALUE = MAXVALUE;
	}

	public double getAVAILABLE_FUND() {
		return AVAILABLE_FUND;
	}

	public void setAVAILABLE_FUND(double AVAILABLE_FUND) {
		this.AVAILABLE_FUND = AVAILABLE_FUND;
	}

	/**
	 * getId and setId use normal bean capitalisation because the field is lower case, which gives
	 * property id. A mapper keyed on ID would not match it.
	 */
	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getWfname() {
		return wfname;
	}

	public void setWfname(String wfname) {
		this.wfname = wfname;
	}

	public int getUPPER_LIMIT() {
		return UPPER_LIMIT;
	}

	public void setUPPER_LIMIT(int UPPER_LIMIT) {
		this.UPPER_LIMIT = UPPER_LIMIT;
	}

	public int getLOWER_LIMIT() {
		return LOWER_LIMIT;
	}

	public void setLOWER_LIMIT(int LOWER_LIMIT) {
		this.LOWER_LIMIT = LOWER_LIMIT;
	}

	public double getRISE_LIMIT() {
		return RISE_LIMIT;
	}

	public void setRISE_LIMIT(double RISE_LIMIT) {
		this.RISE_LIMIT = RISE_LIMIT;
	}

	public double getDECLINE_LIMIT() {
		return DECLINE_LIMIT;
	}

	public void setDECLINE_LIMIT(double DECLINE_LIMIT) {
		this.DECLINE_LIMIT = DECLINE_LIMIT;
	}

	public String getTYPE() {
		return TYPE;
	}

	public void setTYPE(String TYPE) {
		this.TYPE = TYPE;
	}

	public String getINTENTION_CONTACT() {
		return INTENTION_CONTACT;
	}

	public void setINTENTION_CONTACT(String INTENTION_CONTACT) {
		this.INTENTION_CONTACT = INTENTION_CONTACT;
	}

	public String getINTENTION_MOBILE() {
		return INTENTION_MOBILE;
	}

	public void setINTENTION_MOBILE(String INTENTION_MOBILE) {
		this.INTENTION_MOBILE = INTENTION_MOBILE;
	}
}
