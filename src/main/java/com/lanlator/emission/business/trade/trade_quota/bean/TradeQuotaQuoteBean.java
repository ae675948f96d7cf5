/*
 * Holds one quote row for TradeQuotaQuoteVo's data list as a serializable carrier. Accessors store
 * and return values unchanged, and unset numbers read as 0 or 0.0 while unset strings read null.
 * No field is derived from another inside this class.
 */
package com.lanlator.emission.business.trade.trade_quota.bean;

import java.io.Serializable;

public class TradeQuotaQuoteBean implements Serializable {
    private int ID;
    /**
     * AUCTIONID, USERID and PRODUCTID are int keys that default to 0, while AUCTIONCODE and
     * PRODUCTNAME carry text for the same records. The class never checks that the id and text of
     * a pair agree.
     */
    private int AUCTIONID;
    private int USERID;
    private String USERNAME;
    /**
     * OFFERPRICE/OFFERNUMBER and UNITPRICE/AMOUNT are separate pairs. Setting OFFERNUMBER to 10
     * and OFFERPRICE to 2.5 leaves AMOUNT at 0 and UNITPRICE at 0.0 until they are set themselves.
     */
    private double OFFERPRICE;
    private int OFFERNUMBER;
    /**
     * VOFFERTIME and OFFERTIME are unparsed strings, returned exactly as set.
     */
    private String VOFFERTIME;
    private String OFFERTIME;
    private int AMOUNT;
    private double UNITPRICE;
    /**
     * DSTATE, STATE and VSTATE are three independent strings; changing one never updates the
     * others.
     */
    private String DSTATE;
    private String AUCTIONCODE;
    private int PRODUCTID;
    private String PRODUCTNAME;
    private String STATE;
    private String VSTATE;
    /**
     * DFK is a double and RN an int, so both read 0 when unset. TradeQuotaBean declares RN as a
     * String instead.
     */
    private double DFK;
    private int RN;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public int getAUCTIONID() {
        return AUCTIONID;
    }

    public void setAUCTIONID(int AUCTIONID) {
        this.AUCTIONID = AUCTIONID;
    }

    public int getUSERID() {
        return USERID;
    }

    public void setUSERID(int USERID) {
        this.USERID = USERID;
    }

    public String getUSERNAME() {
        return USERNAME;
    }

    public void setUSERNAME(String USERNAME) {
        this.USERNAME = USERNAME;
    }

    public double getOFFERPRICE() {
        return OFFERPRICE;
    }

    public void setOFFERPRICE(double OFFERPRICE) {
        this.OFFERPRICE = OFFERPRICE;
    }

    public int getOFFERNUMBER() {
        return OFFERNUMBER;
    }

    public void setOFFERNUMBER(int OFFERNUMBER) {
        this.OFFERNUMBER = OFFERNUMBER;
    }

    public String getVOFFERTIME() {
        return VOFFERTIME;
    }

    public void setVOFFERTIME(String VOFFERTIME) {
        this.VOFFERTIME = VOFFERTIME;
    }

    public String getOFFERTIME() {
        return OFFERTIME;
    }

    public void setOFFERTIME(String OFFERTIME) {
        this.OFFERTIME = OFFERTIME;
    }

    public int getAMOUNT() {
        return AMOUNT;
    }

    public void setAMOUNT(int AMOUNT) {
        this.AMOUNT = AMOUNT;
    }

    public double getUNITPRICE() {
        return UNITPRICE;
    }

    public void setUNITPRICE(double UNITPRICE) {
        this.UNITPRICE = UNITPRICE;
    }

    public String getDSTATE() {
        return DSTATE;
    }

    public void setDSTATE(String DSTATE) {
        this.DSTATE = DSTATE;
    }

    public String getAUCTIONCODE() {
        return AUCTIONCODE;
    }

    public void setAUCTIONCODE(String AUCTIONCODE) {
        this.AUCTIONCODE = AUCTIONCODE;
    }

    public int getPRODUCTID() {
        return PRODUCTID;
    }

    public void setPRODUCTID(int PRODUCTID) {
        this.PRODUCTID = PRODUCTID;
    }

    public String getPRODUCTNAME() {
        return PRODUCTNAME;
    }

    public void setPRODUCTNAME(String PRODUCTNAME) {
        this.PRODUCTNAME = PRODUCTNAME;
    }

    public String getSTATE() {
        return STATE;
    }

    public void setSTATE(String STATE) {
        this.STATE = STATE;
    }

    public String getVSTATE() {
        return VSTATE;
    }

    public void setVSTATE(String VSTATE) {
        this.VSTATE = VSTATE;
    }

    public double getDFK() {
        return DFK;
    }

    public void setDFK(double DFK) {
        this.DFK = DFK;
    }

    public int getRN() {
        return RN;
    }

    public void setRN(int RN) {
        this.RN = RN;
    }
}
