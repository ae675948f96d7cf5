/*
 * Carries one apply record as fields whose names keep an upper-case, underscore form, each with a
 * plain getter and setter and no other behaviour. The three id fields are int and default to 0.
 * All the rest, times and flags included, are Strings that stay null until set.
 */
package com.lanlator.emission.business.trade.trade_xyzr.bean;

import java.io.Serializable;

public class TradeXyzrApplyBean implements Serializable {

	private int ID;
	private int AUCTION_ID;
	private int USER_ID;
	private String APPLY_NAME;
	private String APPLY_ID;
	private String APPLY_PHONE;
	private String APPLY_EMAIL;
	/**
	 * APPLY_TIME and APPLYTIME are two independent String fields, and setting one leaves the other
	 * unchanged.
	 */
	private String APPLY_TIME;
	private String BID_NO;
	private String STATE;
	private String IS_WIN;
	private String IP;
	private String APPLYTIME;
	private String CNNAME;
	private String USERNAME;

	/**
	 * Under the JavaBeans naming rule, a getter name whose first two letters are upper case keeps
	 * its case, so getID maps to property ID and getAPPLY_NAME to APPLY_NAME. Renaming these
	 * accessors changes the property names a bean mapper sees.
	 */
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
}
