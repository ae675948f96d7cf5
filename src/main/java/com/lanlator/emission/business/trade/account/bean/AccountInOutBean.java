/*
 * Holds one fund transfer record as received in AccountInOutVo.data and shown by
 * AccountInOutAdapter, with a getter and a setter for each field.
 */
package com.lanlator.emission.business.trade.account.bean;

import java.io.Serializable;

/**
 * It is Serializable without a declared serialVersionUID, so the JVM derives one from the class
 * shape. Adding, removing or retyping a field changes that value and stops older serialized
 * instances from reading back.
 */
public class AccountInOutBean implements Serializable {

    private int id;				//编号
    private String code;				//交易账户编码
    private int user_id;			//资金账户所属用户编号
    private int bank_id;			//资金账户所属银行编号
    private int fund_account_id;	//资金账户乙方
    /**
     * The adapter displays str_transfer_time and str_bank_time, not transfer_time and bank_time.
     * The two pairs are separate fields with no link in this class.
     */
    private String transfer_time;		//转账时间
    private String bank_time;		//银行提交时间
    /**
     * It must be non-null when a row is bound, since the adapter calls equals on it. The adapter
     * treats only "1" as out.
     */
    private String transfer_type;	//转账类型（0-资金注入；1-资金转出）
    /**
     * It is passed as a raw double to DataHandle for display and reads 0.0 when never set.
     */
    private double transfer_fund;		//转账金额
    /**
     * The adapter maps "0" through "3" to status strings and hides the memo when the state is "0".
     */
    private String state;			//当前状态（-1-审核失败；0-审核中；1-转账中；2-转账完成；3-转账失败）
    private String memo;			//描述备注
    private String trigger_id;		//触发编号
    private String bank_order_no;	//银行端流水号
    private String str_bank_time;		//银行提交时间
    private String str_transfer_time;		//转账时间

    public String getStr_transfer_time() {
        return str_transfer_time;
    }

    public void setStr_transfer_time(String str_transfer_time) {
        this.str_transfer_time = str_transfer_time;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTrigger_id() {
        return trigger_id;
    }

    public void setTrigger_id(String trigger_id) {
        this.trigger_id = trigger_id;
    }

    public int getBank_id() {
        return bank_id;
    }

    public void setBank_id(int bank_id) {
        this.bank_id = bank_id;
    }

    public int getFund_account_id() {
        return fund_account_id;
    }

    public void setFund_account_id(int fund_account_id) {
        this.fund_account_id = fund_account_id;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getBank_time() {
        return bank_time;
    }

    public void setBank_time(String bank_time) {
        this.bank_time = bank_time;
    }

    public String getTransfer_time() {
        return transfer_time;
    }

    public void setTransfer_time(String transfer_time) {
        this.transfer_time = transfer_time;
    }

    public double getTransfer_fund() {
        return transfer_fund;
    }

    public void setTransfer_fund(double transfer_fund) {
        this.transfer_fund = transfer_fund;
    }

    public String getBank_order_no() {
        return bank_order_no;
    }

    public void setBank_order_no(String bank_order_no) {
        this.bank_order_no = bank_order_no;
    }

    public String getTransfer_type() {
        return transfer_type;
    }

    public void setTransfer_type(String transfer_type) {
        this.transfer_type = transfer_type;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getStr_bank_time() {
        return str_bank_time;
    }

    public void setStr_bank_time(String str_bank_time) {
        this.str_bank_time = str_bank_time;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

}
