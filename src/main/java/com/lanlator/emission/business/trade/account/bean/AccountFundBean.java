/*
 * Carries one fund account record, the data payload of AccountFundVo, as plain fields with one
 * getter and one setter each and no logic between them. Balances and fund amounts are doubles,
 * identifiers are mostly ints, and the remaining values are Strings.
 */
package com.lanlator.emission.business.trade.account.bean;

import java.io.Serializable;

/**
 * It is Serializable without a declared serialVersionUID, so the JVM derives one from the class
 * shape. Adding, removing or retyping a field changes that value and stops older serialized
 * instances from reading back.
 */
public class AccountFundBean implements Serializable {

    /**
     * Int fields such as ID, USER_ID, BANK_ID, CREATOR_ID and VERSION start at 0 and cannot be
     * null. An unset value therefore reads back as 0 and cannot be told apart from a real 0.
     */
    private int ID;
    private int USER_ID;
    private String CODE;
    private String NAME;
    private int BANK_ID;
    private String BANK_CODE;
    /**
     * BANK_NAME here and BANKNAME further down are independent fields with their own accessors.
     */
    private String BANK_NAME;
    private String BANK_ACCOUNT;
    /**
     * The balance and fund amounts are doubles and default to 0.0 when never set. Binary floating
     * point cannot hold most decimal fractions exactly, so sums and comparisons of these values
     * can carry small rounding errors.
     */
    private double BEGIN_BALANCE;
    private double END_BALANCE;
    private double BALANCE;
    private double AVAILABLE_FUND;
    private double FREEZE_FUND;
    /**
     * INTEREST and STATE are Strings, unlike the numeric amounts around them. They can be null and
     * are neither checked nor parsed here.
     */
    private String INTEREST;
    private String STATE;
    /**
     * CREATE_DATE and CREATEDATE are separate fields, so setting one leaves the other unchanged.
     * Both are plain Strings with no date parsing.
     */
    private String CREATE_DATE;
    private int CREATOR_ID;
    private String MEMO;
    private int VERSION;
    private String PASS;
    private String ORDER_NO;
    /**
     * BANK_ORDER_NO shares its name with a field of AccountInOutBean, but nothing links the two
     * classes.
     */
    private String BANK_ORDER_NO;
    private String LOCK_IN;
    private String LOCK_OUT;
    private String CURR_CODE;
    /**
     * The three _F fields are Strings kept apart from the double fields of similar name. No code
     * here derives one from the other, so the two can disagree.
     */
    private String BALANCE_F;
    private String AVAILABLE_FUND_F;
    private String FREEZE_FUND_F;
    private String OPEN_BANK;
    /**
     * CNNAME, USERNAME and NAME are distinct String fields, and each is filled and read on its
     * own.
     */
    private String CNNAME;
    private String USERNAME;
    private String CREATEDATE;
    private String CURRNAME;
    private String OPENBANKNAME;
    private String GJKCODE;
    /**
     * These are doubles like the balances above and read 0.0 when unset.
     */
    private double BUY_FUND;
    private double SELL_FUND;
    private String QUOTAVALUE;
    private String CCER;
    private String VER;
    private String FLAG_ICBC;
    private String BANK_CITY;
    private String PAY_SYS_BANK_CODE;
    private String BANKNAME;


    /**
     * Each accessor keeps its field's exact upper-case spelling, as in getUSER_ID or
     * setBANK_ORDER_NO, and only reads or writes that one field.
     */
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

    public String getCODE() {
        return CODE;
    }

    public void setCODE(String CODE) {
        this.CODE = CODE;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public int getBANK_ID() {
        return BANK_ID;
    }

    public void setBANK_ID(int BANK_ID) {
        this.BANK_ID = BANK_ID;
    }

    public String getBANK_CODE() {
        return BANK_CODE;
    }

    public void setBANK_CODE(String BANK_CODE) {
        this.BANK_CODE = BANK_CODE;
    }

    public String getBANK_NAME() {
        return BANK_NAME;
    }

    public void setBANK_NAME(String BANK_NAME) {
        this.BANK_NAME = BANK_NAME;
    }

    public String getBANK_ACCOUNT() {
        return BANK_ACCOUNT;
    }

    public void setBANK_ACCOUNT(String BANK_ACCOUNT) {
        this.BANK_ACCOUNT = BANK_ACCOUNT;
    }

    public double getBEGIN_BALANCE() {
        return BEGIN_BALANCE;
    }

    public void setBEGIN_BALANCE(double BEGIN_BALANCE) {
        this.BEGIN_BALANCE = BEGIN_BALANCE;
    }

    public double getEND_BALANCE() {
        return END_BALANCE;
    }

    public void setEND_BALANCE(double END_BALANCE) {
        this.END_BALANCE = END_BALANCE;
    }

    public double getBALANCE() {
        return BALANCE;
    }

    public void setBALANCE(double BALANCE) {
        this.BALANCE = BALANCE;
    }

    public double getAVAILABLE_FUND() {
        return AVAILABLE_FUND;
    }

    public void setAVAILABLE_FUND(double AVAILABLE_FUND) {
        this.AVAILABLE_FUND = AVAILABLE_FUND;
    }

    public double getFREEZE_FUND() {
        return FREEZE_FUND;
    }

    public void setFREEZE_FUND(double FREEZE_FUND) {
        this.FREEZE_FUND = FREEZE_FUND;
    }

    public String getINTEREST() {
        return INTEREST;
    }

    public void setINTEREST(String INTEREST) {
        this.INTEREST = INTEREST;
    }

    public String getSTATE() {
        return STATE;
    }

    public void setSTATE(String STATE) {
        this.STATE = STATE;
    }

    public String getCREATE_DATE() {
        return CREATE_DATE;
    }

    public void setCREATE_DATE(String CREATE_DATE) {
        this.CREATE_DATE = CREATE_DATE;
    }

    public int getCREATOR_ID() {
        return CREATOR_ID;
    }

    public void setCREATOR_ID(int CREATOR_ID) {
        this.CREATOR_ID = CREATOR_ID;
    }

    public String getMEMO() {
        return MEMO;
    }

    public void setMEMO(String MEMO) {
        this.MEMO = MEMO;
    }

    public int getVERSION() {
        return VERSION;
    }

    public void setVERSION(int VERSION) {
        this.VERSION = VERSION;
    }

    public String getPASS() {
        return PASS;
    }

    public void setPASS(String PASS) {
        this.PASS = PASS;
    }

    public String getORDER_NO() {
        return ORDER_NO;
    }

    public void setORDER_NO(String ORDER_NO) {
        this.ORDER_NO = ORDER_NO;
    }

    public String getBANK_ORDER_NO() {
        return BANK_ORDER_NO;
    }

    public void setBANK_ORDER_NO(String BANK_ORDER_NO) {
        this.BANK_ORDER_NO = BANK_ORDER_NO;
    }

    public String getLOCK_IN() {
        return LOCK_IN;
    }

    public void setLOCK_IN(String LOCK_IN) {
        this.LOCK_IN = LOCK_IN;
    }

    public String getLOCK_OUT() {
        return LOCK_OUT;
    }

    public void setLOCK_OUT(String LOCK_OUT) {
        this.LOCK_OUT = LOCK_OUT;
    }

    public String getCURR_CODE() {
        return CURR_CODE;
    }

    public void setCURR_CODE(String CURR_CODE) {
        this.CURR_CODE = CURR_CODE;
    }

    public String getBALANCE_F() {
        return BALANCE_F;
    }

    public void setBALANCE_F(String BALANCE_F) {
        this.BALANCE_F = BALANCE_F;
    }

    public String getAVAILABLE_FUND_F() {
        return AVAILABLE_FUND_F;
    }

    public void setAVAILABLE_FUND_F(String AVAILABLE_FUND_F) {
        this.AVAILABLE_FUND_F = AVAILABLE_FUND_F;
    }

    public String getFREEZE_FUND_F() {
        return FREEZE_FUND_F;
    }

    public void setFREEZE_FUND_F(String FREEZE_FUND_F) {
        this.FREEZE_FUND_F = FREEZE_FUND_F;
    }

    public String getOPEN_BANK() {
        return OPEN_BANK;
    }

    public void setOPEN_BANK(String OPEN_BANK) {
        this.OPEN_BANK = OPEN_BANK;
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

    public String getCREATEDATE() {
        return CREATEDATE;
    }

    public void setCREATEDATE(String CREATEDATE) {
        this.CREATEDATE = CREATEDATE;
    }

    public String getCURRNAME() {
        return CURRNAME;
    }

    public void setCURRNAME(String CURRNAME) {
        this.CURRNAME = CURRNAME;
    }

    public String getOPENBANKNAME() {
        return OPENBANKNAME;
    }

    public void setOPENBANKNAME(String OPENBANKNAME) {
        this.OPENBANKNAME = OPENBANKNAME;
    }

    public String getGJKCODE() {
        return GJKCODE;
    }

    public void setGJKCODE(String GJKCODE) {
        this.GJKCODE = GJKCODE;
    }

    public double getBUY_FUND() {
        return BUY_FUND;
    }

    public void setBUY_FUND(double BUY_FUND) {
        this.BUY_FUND = BUY_FUND;
    }

    public double getSELL_FUND() {
        return SELL_FUND;
    }

    public void setSELL_FUND(double SELL_FUND) {
        this.SELL_FUND = SELL_FUND;
    }

    public String getQUOTAVALUE() {
        return QUOTAVALUE;
    }

    public void setQUOTAVALUE(String QUOTAVALUE) {
        this.QUOTAVALUE = QUOTAVALUE;
    }

    public String getCCER() {
        return CCER;
    }

    public void setCCER(String CCER) {
        this.CCER = CCER;
    }

    public String getVER() {
        return VER;
    }

    public void setVER(String VER) {
        this.VER = VER;
    }

    public String getFLAG_ICBC() {
        return FLAG_ICBC;
    }

    public void setFLAG_ICBC(String FLAG_ICBC) {
        this.FLAG_ICBC = FLAG_ICBC;
    }

    public String getBANK_CITY() {
        return BANK_CITY;
    }

    public void setBANK_CITY(String BANK_CITY) {
        this.BANK_CITY = BANK_CITY;
    }

    public String getPAY_SYS_BANK_CODE() {
        return PAY_SYS_BANK_CODE;
    }

    public void setPAY_SYS_BANK_CODE(String PAY_SYS_BANK_CODE) {
        this.PAY_SYS_BANK_CODE = PAY_SYS_BANK_CODE;
    }

    public String getBANKNAME() {
        return BANKNAME;
    }

    /**
     * Like every setter here, it stores the argument as given, with no null or range check.
     */
    public void setBANKNAME(String BANKNAME) {
        this.BANKNAME = BANKNAME;
    }
}
