/*
 * Groups one detail view: an audit result, an order, a list of TradeXyzrDetailCcerListBean rows
 * and a work-sheet bean, plus a business key and a select type. Every nested object starts as a
 * new empty instance, so getters return non-null until a setter is passed null.
 */
package com.lanlator.emission.business.trade.trade_xyzr.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TradeXyzrDetailBean implements Serializable {
	private TradeXyzrDetailResultBean auditResult = new TradeXyzrDetailResultBean();
	private int businessKey;

	private String selectType;
	private TradeXyzrDetailOrderBean order = new TradeXyzrDetailOrderBean();
	/**
	 * The list is returned and replaced by reference, not copied. Adding rows through getCcerList
	 * therefore changes this bean, and a list passed to setCcerList stays shared with the caller.
	 */
	private List<TradeXyzrDetailCcerListBean> ccerList = new ArrayList<>();
	private TradeXyzrWfWorkSheetBean wfWorkSheet = new TradeXyzrWfWorkSheetBean();

	public TradeXyzrDetailResultBean getAuditResult() {
		return auditResult;
	}

	public void setAuditResult(TradeXyzrDetailResultBean auditResult) {
		this.auditResult = auditResult;
	}

	public int getBusinessKey() {
		return businessKey;
	}

	public void setBusinessKey(int businessKey) {
		this.businessKey = businessKey;
	}

	public String getSelectType() {
		return selectType;
	}

	public void setSelectType(String selectType) {
		this.selectType = selectType;
	}

	public TradeXyzrDetailOrderBean getOrder() {
		return order;
	}

	public void setOrder(TradeXyzrDetailOrderBean order) {
		this.order = order;
	}

	public List<TradeXyzrDetailCcerListBean> getCcerList() {
		return ccerList;
	}

	public void setCcerList(List<TradeXyzrDetailCcerListBean> ccerList) {
		this.ccerList = ccerList;
	}

	public TradeXyzrWfWorkSheetBean getWfWorkSheet() {
		return wfWorkSheet;
	}

	public void setWfWorkSheet(TradeXyzrWfWorkSheetBean wfWorkSheet) {
		this.wfWorkSheet = wfWorkSheet;
	}
}
