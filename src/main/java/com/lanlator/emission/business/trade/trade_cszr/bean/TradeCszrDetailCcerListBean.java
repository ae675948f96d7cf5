/*
 * Holds one entry of the detail's ccerList: six int ids and amounts, plus string fields for
 * project details, year, registration time and version, each with a plain getter and setter. None
 * of the accessors validate or convert, so a value reads back exactly as it was stored.
 */
package com.lanlator.emission.business.trade.trade_cszr.bean;

import java.io.Serializable;

public class TradeCszrDetailCcerListBean implements Serializable
{
     /**
      * The int fields REMAIN, AMOUNT and the four ids read as 0 until set, so 0 cannot be told
      * apart from an absent value.
      */
     private int REMAIN;
     private int AMOUNT;
     private int ORDER_ID;
     private int ID;
     private int USER_ID;
     private int PRODUCT_LIST_ID;
     /**
      * MOUNT and FROZEN are strings, unlike the int AMOUNT and REMAIN, so a caller doing
      * arithmetic on them must parse them and deal with null or non-numeric text.
      */
     private String MOUNT;
     private String FROZEN;
     private String TYPE;
     private String PROJECT_ID;
     private String PROJECT_NAME;
     /**
      * YEAR and REGISTER_TIME are kept as raw text; nothing here parses them as dates or numbers.
      */
     private String YEAR;
     private String PROJECT_TYPE;
     private String PROJECT_LOCATION;
     private String REGISTER_TIME;
     /**
      * VERSION is held as text only; nothing here compares or increments it.
      */
     private String VERSION;
     private String PROJECT_SUB_TYPE;

     public int getREMAIN()
     {
          return REMAIN;
     }

     /**
      * Unlike the other setters, this one names its parameter after the field, so the this
      * qualifier is what makes it assign the field rather than the parameter.
      */
     public void setREMAIN(int REMAIN)
     {
          this.REMAIN = REMAIN;
     }

     public int getAMOUNT()
     {
          return AMOUNT ;
     }
     public void setAMOUNT(int value)
     {
          this.AMOUNT = value;
     }
     public int getORDER_ID()
     {
          return ORDER_ID ;
     }
     public void setORDER_ID(int value)
     {
          this.ORDER_ID = value;
     }
     public int getID()
     {
          return ID ;
     }
     public void setID(int value)
     {
          this.ID = value;
     }
     public int getUSER_ID()
     {
          return USER_ID ;
     }
     public void setUSER_ID(int value)
     {
          this.USER_ID = value;
     }
     public int getPRODUCT_LIST_ID()
     {
          return PRODUCT_LIST_ID ;
     }
     public void setPRODUCT_LIST_ID(int value)
     {
          this.PRODUCT_LIST_ID = value;
     }
     public String getMOUNT()
     {
          return MOUNT ;
     }
     public void setMOUNT(String value)
     {
          this.MOUNT = value;
     }
     public String getFROZEN()
     {
          return FROZEN ;
     }
     public void setFROZEN(String value)
     {
          this.FROZEN = value;
     }
     public String getTYPE()
     {
          return TYPE ;
     }
     public void setTYPE(String value)
     {
          this.TYPE = value;
     }
     public String getPROJECT_ID()
     {
          return PROJECT_ID ;
     }
     public void setPROJECT_ID(String value)
     {
          this.PROJECT_ID = value;
     }
     public String getPROJECT_NAME()
     {
          return PROJECT_NAME ;
     }
     public void setPROJECT_NAME(String value)
     {
          this.PROJECT_NAME = value;
     }
     public String getYEAR()
     {
          return YEAR ;
     }
     public void setYEAR(String value)
     {
          this.YEAR = value;
     }
     public String getPROJECT_TYPE()
     {
          return PROJECT_TYPE ;
     }
     public void setPROJECT_TYPE(String value)
     {
          this.PROJECT_TYPE = value;
     }
     public String getPROJECT_LOCATION()
     {
          return PROJECT_LOCATION ;
     }
     public void setPROJECT_LOCATION(String value)
     {
          this.PROJECT_LOCATION = value;
     }
     public String getREGISTER_TIME()
     {
          return REGISTER_TIME ;
     }
     public void setREGISTER_TIME(String value)
     {
          this.REGISTER_TIME = value;
     }
     public String getVERSION()
     {
          return VERSION ;
     }
     public void setVERSION(String value)
     {
          this.VERSION = value;
     }
     public String getPROJECT_SUB_TYPE()
     {
          return PROJECT_SUB_TYPE ;
     }
     public void setPROJECT_SUB_TYPE(String value)
     {
          this.PROJECT_SUB_TYPE = value;
     }

}
