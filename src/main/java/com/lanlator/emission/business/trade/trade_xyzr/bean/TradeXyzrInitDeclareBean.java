/*
 * Groups a count, one TradeXyzrDetailOrderBean, a list of TradeXyzrApplyBean and one
 * TradeXyzrInitProjectBean. The three object fields start as fresh empty instances, so they read
 * as non-null by default.
 */
package com.lanlator.emission.business.trade.trade_xyzr.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TradeXyzrInitDeclareBean implements Serializable {

    /**
     * size is stored separately and never derived from applyList, so a caller that changes the
     * list must also set size if the two should match.
     */
    private int size;
    private TradeXyzrDetailOrderBean order=new TradeXyzrDetailOrderBean();
    private List<TradeXyzrApplyBean> applyList=new ArrayList<>();
    private TradeXyzrInitProjectBean ccer=new TradeXyzrInitProjectBean();

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public TradeXyzrDetailOrderBean getOrder() {
        return order;
    }

    public void setOrder(TradeXyzrDetailOrderBean order) {
        this.order = order;
    }

    /**
     * Returns the list itself, not a copy, so additions by the caller change this bean's contents.
     */
    public List<TradeXyzrApplyBean> getApplyList() {
        return applyList;
    }

    public void setApplyList(List<TradeXyzrApplyBean> applyList) {
        this.applyList = applyList;
    }

    public TradeXyzrInitProjectBean getCcer() {
        return ccer;
    }

    public void setCcer(TradeXyzrInitProjectBean ccer) {
        this.ccer = ccer;
    }

}
