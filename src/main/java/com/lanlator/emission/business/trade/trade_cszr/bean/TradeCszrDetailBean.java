/*
 * Holds one deal-detail payload: a result object, the order, its ccerList entries, a workflow
 * worksheet and several deposit and exchange strings. The nested objects and the list are created
 * with the bean, so their getters return non-null until a setter stores null, while the five
 * strings start as null. Setters store the given reference without copying. Serializing the bean
 * also needs each nested type to be serializable.
 */
package com.lanlator.emission.business.trade.trade_cszr.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TradeCszrDetailBean implements Serializable
{
     private TradeCszrDetailResultBean result = new TradeCszrDetailResultBean();

     private String deposit_account_bank;
     private String deposit_account_id;
     private String wftemplate;
     private String exchange_fund_in;
     private String deposit_account;
     private TradeCszrDetailOrderBean order = new TradeCszrDetailOrderBean();
     /**
      * Starts as an empty ArrayList; setCcerList replaces it with the caller's list, so edits made
      * through either reference are seen by both.
      */
     private List<TradeCszrDetailCcerListBean> ccerList = new ArrayList<TradeCszrDetailCcerListBean>();
     private TradeCszrWfWorkSheetBean wfWorkSheet = new TradeCszrWfWorkSheetBean();

     public TradeCszrDetailResultBean getResult()
     {
          return result ;
     }
     /**
      * Replaces the default result object outright; passing null makes getResult return null.
      */
     public void setResult(TradeCszrDetailResultBean value)
     {
          this.result = value;
     }


     public String getDeposit_account_bank()
     {
          return deposit_account_bank;
     }

     public void setDeposit_account_bank(String deposit_account_bank)
     {
          this.deposit_account_bank = deposit_account_bank;
     }
     public String getDeposit_account_id()
     {
          return deposit_account_id;
     }

     public void setDeposit_account_id(String deposit_account_id)
     {
          this.deposit_account_id = deposit_account_id;
     }
     public String getWftemplate()
     {
          return wftemplate;
     }

     public void setWftemplate(String wftemplate)
     {
          this.wftemplate = wftemplate;
     }
     public String getExchange_fund_in()
     {
          return exchange_fund_in;
     }

     public void setExchange_fund_in(String exchange_fund_in)
     {
          this.exchange_fund_in = exchange_fund_in;
     }
     public String getDeposit_account()
     {
          return deposit_account;
     }

     public void setDeposit_account(String deposit_account)
     {
          this.deposit_account = deposit_account;
     }
     public TradeCszrDetailOrderBean getOrder()
     {
          return order ;
     }
     public void setOrder(TradeCszrDetailOrderBean value)
     {
          this.order = value;
     }

     public List<TradeCszrDetailCcerListBean> getCcerList()
     {
          return ccerList;
     }

     public void setCcerList(List<TradeCszrDetailCcerListBean> ccerList)
     {
          this.ccerList = ccerList;
     }

     public TradeCszrWfWorkSheetBean getWfWorkSheet()
     {
          return wfWorkSheet ;
     }
     /**
      * As with the other setters, no check is made, so null here undoes the non-null default.
      */
     public void setWfWorkSheet(TradeCszrWfWorkSheetBean value)
     {
          this.wfWorkSheet = value;
     }

}
