/*
 * Holds one order record of a deal detail. It carries the ids of the order, user, product, buyer,
 * seller and registration, the direction, price, quantity and times, and the contact and bank data
 * of both sides. It also keeps fund-transfer and receipt flags, audit and confirmation data, and
 * the display names of the parties. Every field has a plain getter and setter that store and
 * return the value unchanged, with no checks. The int and double fields read as 0 until set, and
 * the String fields as null.
 */
package com.lanlator.emission.business.trade.trade_cszr.bean;

import java.io.Serializable;

public class TradeCszrDetailOrderBean implements Serializable
{
     /**
      * ID, USER_ID, PRODUCT_ID, BUY_ID, SELL_ID and REGISTER_ID are int, so an id beyond the int
      * range cannot be held and an unset id reads as 0.
      */
     private int ID;
     private String CODE;
     private int USER_ID;
     private int PRODUCT_ID;
     /**
      * Direction is kept as a string code, not a boolean or enum; the meaning of each code is set
      * by whatever fills the bean.
      */
     private String BUY_SELL;
     /**
      * A double price is binary floating point, so a decimal price such as 0.1 is held only
      * approximately; display and sums need rounding.
      */
     private double UNIT_PRICE;
     /**
      * Whole units only; a fractional quantity cannot be stored.
      */
     private int QUANTITY;
     /**
      * ORDER_TIME, TIME and CONFIRM_TIME are raw strings, not parsed or checked against each other
      * here.
      */
     private String ORDER_TIME;
     private int BUY_ID;
     private int SELL_ID;
     /**
      * AUDIT_ID, FUND_CONFIRM_ID and FIRST_AUDIT_ID are strings while the party ids above are int,
      * so comparing them with those needs a conversion.
      */
     private String AUDIT_ID;
     /**
      * Status is a string code; nothing in this bean maps it to a label or limits its values.
      */
     private String STATUS;
     /**
      * IS_FUND_TRANSFER and FUND_TRANSFER are separate fields; setting one leaves the other
      * unchanged.
      */
     private String IS_FUND_TRANSFER;
     private String BUYER_CONTACT;
     private String BUYER_MOBILE;
     private String SELLER_CONTACT;
     private String SELLER_MOBILE;
     /**
      * BUYER_RATE and SELLER_RATE are doubles with the same rounding limits as UNIT_PRICE.
      */
     private double BUYER_RATE;
     private double SELLER_RATE;
     private String MEMO;
     private String FUND_TRANSFER;
     private String SELLER_NAME;
     /**
      * Seller bank account and bank name are stored as given, so code that shows them must handle
      * null.
      */
     private String SELLER_BANK_ACCOUNT;
     private String SELLER_BANK_NAME;
     private String FUND_CONFIRM_ID;
     private String FUND_CONFIRM_DATE;
     /**
      * A string flag, not a boolean, so any text can be stored.
      */
     private String IS_FUND_RECEIVED;
     private String FIRST_AUDIT_ID;
     /**
      * The accessor names follow this field's spelling exactly, so renaming it also renames
      * getFIRST_AUDIT_MOME and setFIRST_AUDIT_MOME.
      */
     private String FIRST_AUDIT_MOME;
     private String TIME;
     private String P_CODE;
     private String P_NAME;
     private int REGISTER_ID;
     /**
      * The USERNAME and CNNAME pairs for buyer, seller and confirmer are independent strings;
      * nothing keeps them consistent with BUY_ID or SELL_ID.
      */
     private String BUY_USERNAME;
     private String BUY_CNNAME;
     private String SELL_USERNAME;
     private String SELL_CNNAME;
     private String CONFIRM_USERNAME;
     private String CONFIRM_CNNAME;
     private String FIRST_AUDIT_NAME;
     private String CONFIRM_TIME;

     public int getID()
     {
          return ID ;
     }
     /**
      * Stores any int, including 0 or negatives; callers that treat 0 as unset must check for it.
      */
     public void setID(int value)
     {
          this.ID = value;
     }
     public String getCODE()
     {
          return CODE ;
     }
     public void setCODE(String value)
     {
          this.CODE = value;
     }
     public int getUSER_ID()
     {
          return USER_ID ;
     }
     public void setUSER_ID(int value)
     {
          this.USER_ID = value;
     }
     public int getPRODUCT_ID()
     {
          return PRODUCT_ID ;
     }
     public void setPRODUCT_ID(int value)
     {
          this.PRODUCT_ID = value;
     }
     public String getBUY_SELL()
     {
          return BUY_SELL ;
     }
     public void setBUY_SELL(String value)
     {
          this.BUY_SELL = value;
     }
     public double getUNIT_PRICE()
     {
          return UNIT_PRICE ;
     }
     /**
      * No rounding is applied on store; getUNIT_PRICE returns the exact double passed in.
      */
     public void setUNIT_PRICE(double value)
     {
          this.UNIT_PRICE = value;
     }
     public int getQUANTITY()
     {
          return QUANTITY ;
     }
     /**
      * Accepts zero or negative quantities unchanged.
      */
     public void setQUANTITY(int value)
     {
          this.QUANTITY = value;
     }
     public String getORDER_TIME()
     {
          return ORDER_TIME ;
     }
     public void setORDER_TIME(String value)
     {
          this.ORDER_TIME = value;
     }
     public int getBUY_ID()
     {
          return BUY_ID ;
     }
     public void setBUY_ID(int value)
     {
          this.BUY_ID = value;
     }
     public int getSELL_ID()
     {
          return SELL_ID ;
     }
     public void setSELL_ID(int value)
     {
          this.SELL_ID = value;
     }
     public String getAUDIT_ID()
     {
          return AUDIT_ID ;
     }
     public void setAUDIT_ID(String value)
     {
          this.AUDIT_ID = value;
     }
     public String getSTATUS()
     {
          return STATUS ;
     }
     /**
      * Overwrites STATUS without checking the previous value, so any transition is accepted.
      */
     public void setSTATUS(String value)
     {
          this.STATUS = value;
     }
     public String getIS_FUND_TRANSFER()
     {
          return IS_FUND_TRANSFER ;
     }
     public void setIS_FUND_TRANSFER(String value)
     {
          this.IS_FUND_TRANSFER = value;
     }
     public String getBUYER_CONTACT()
     {
          return BUYER_CONTACT ;
     }
     public void setBUYER_CONTACT(String value)
     {
          this.BUYER_CONTACT = value;
     }
     public String getBUYER_MOBILE()
     {
          return BUYER_MOBILE ;
     }
     public void setBUYER_MOBILE(String value)
     {
          this.BUYER_MOBILE = value;
     }
     public String getSELLER_CONTACT()
     {
          return SELLER_CONTACT ;
     }
     public void setSELLER_CONTACT(String value)
     {
          this.SELLER_CONTACT = value;
     }
     public String getSELLER_MOBILE()
     {
          return SELLER_MOBILE ;
     }
     public void setSELLER_MOBILE(String value)
     {
          this.SELLER_MOBILE = value;
     }
     public double getBUYER_RATE()
     {
          return BUYER_RATE ;
     }
     public void setBUYER_RATE(double value)
     {
          this.BUYER_RATE = value;
     }
     public double getSELLER_RATE()
     {
          return SELLER_RATE ;
     }
     public void setSELLER_RATE(double value)
     {
          this.SELLER_RATE = value;
     }
     public String getMEMO()
     {
          return MEMO ;
     }
     public void setMEMO(String value)
     {
          this.MEMO = value;
     }
     public String getFUND_TRANSFER()
     {
          return FUND_TRANSFER ;
     }
     public void setFUND_TRANSFER(String value)
     {
          this.FUND_TRANSFER = value;
     }
     public String getSELLER_NAME()
     {
          return SELLER_NAME ;
     }
     public void setSELLER_NAME(String value)
     {
          this.SELLER_NAME = value;
     }
     public String getSELLER_BANK_ACCOUNT()
     {
          return SELLER_BANK_ACCOUNT ;
     }
     public void setSELLER_BANK_ACCOUNT(String value)
     {
          this.SELLER_BANK_ACCOUNT = value;
     }
     public String getSELLER_BANK_NAME()
     {
          return SELLER_BANK_NAME ;
     }
     public void setSELLER_BANK_NAME(String value)
     {
          this.SELLER_BANK_NAME = value;
     }
     public String getFUND_CONFIRM_ID()
     {
          return FUND_CONFIRM_ID ;
     }
     public void setFUND_CONFIRM_ID(String value)
     {
          this.FUND_CONFIRM_ID = value;
     }
     public String getFUND_CONFIRM_DATE()
     {
          return FUND_CONFIRM_DATE ;
     }
     public void setFUND_CONFIRM_DATE(String value)
     {
          this.FUND_CONFIRM_DATE = value;
     }
     public String getIS_FUND_RECEIVED()
     {
          return IS_FUND_RECEIVED ;
     }
     public void setIS_FUND_RECEIVED(String value)
     {
          this.IS_FUND_RECEIVED = value;
     }
     public String getFIRST_AUDIT_ID()
     {
          return FIRST_AUDIT_ID ;
     }
     public void setFIRST_AUDIT_ID(String value)
     {
          this.FIRST_AUDIT_ID = value;
     }
     public String getFIRST_AUDIT_MOME()
     {
          return FIRST_AUDIT_MOME ;
     }
     public void setFIRST_AUDIT_MOME(String value)
     {
          this.FIRST_AUDIT_MOME = value;
     }
     public String getTIME()
     {
          return TIME ;
     }
     /**
      * TIME is independent of ORDER_TIME; setting one does not update the other.
      */
     public void setTIME(String value)
     {
          this.TIME = value;
     }
     public String getP_CODE()
     {
          return P_CODE ;
     }
     public void setP_CODE(String value)
     {
          this.P_CODE = value;
     }
     public String getP_NAME()
     {
          return P_NAME ;
     }
     public void setP_NAME(String value)
     {
          this.P_NAME = value;
     }
     public int getREGISTER_ID()
     {
          return REGISTER_ID ;
     }
     public void setREGISTER_ID(int value)
     {
          this.REGISTER_ID = value;
     }
     public String getBUY_USERNAME()
     {
          return BUY_USERNAME ;
     }
     public void setBUY_USERNAME(String value)
     {
          this.BUY_USERNAME = value;
     }
     public String getBUY_CNNAME()
     {
          return BUY_CNNAME ;
     }
     public void setBUY_CNNAME(String value)
     {
          this.BUY_CNNAME = value;
     }
     public String getSELL_USERNAME()
     {
          return SELL_USERNAME ;
     }
     public void setSELL_USERNAME(String value)
     {
          this.SELL_USERNAME = value;
     }
     public String getSELL_CNNAME()
     {
          return SELL_CNNAME ;
     }
     public void setSELL_CNNAME(String value)
     {
          this.SELL_CNNAME = value;
     }
     public String getCONFIRM_USERNAME()
     {
          return CONFIRM_USERNAME ;
     }
     public void setCONFIRM_USERNAME(String value)
     {
          this.CONFIRM_USERNAME = value;
     }
     public String getCONFIRM_CNNAME()
     {
          return CONFIRM_CNNAME ;
     }
     public void setCONFIRM_CNNAME(String value)
     {
          this.CONFIRM_CNNAME = value;
     }
     public String getFIRST_AUDIT_NAME()
     {
          return FIRST_AUDIT_NAME ;
     }
     public void setFIRST_AUDIT_NAME(String value)
     {
          this.FIRST_AUDIT_NAME = value;
     }
     public String getCONFIRM_TIME()
     {
          return CONFIRM_TIME ;
     }
     public void setCONFIRM_TIME(String value)
     {
          this.CONFIRM_TIME = value;
     }
}
