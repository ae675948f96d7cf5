/*
 * Holds one trading password change request as a plain serializable bean: the account fields
 * shared with PositionInitPassBean, plus userId and the old and new passwords. It only stores
 * values; nothing here compares the two passwords or checks that any field is filled.
 */
package com.lanlator.emission.business.trade.position.bean;

import java.io.Serializable;

/**
 * Request of a trading password change of a product account.
 */
public class PositionPassSaveBean implements Serializable {

    private String userId;
    private String userName;
    private String traPasswordOld;
    private String traPasswordNew;
    /**
     * An int, as in PositionInitPassBean, so the id can be copied across without conversion.
     */
    private int id;
    private String code;
    private String register;
    private String registerAccount;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getTraPasswordOld() {
        return traPasswordOld;
    }

    public void setTraPasswordOld(String traPasswordOld) {
        this.traPasswordOld = traPasswordOld;
    }

    public String getTraPasswordNew() {
        return traPasswordNew;
    }

    public void setTraPasswordNew(String traPasswordNew) {
        this.traPasswordNew = traPasswordNew;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getRegister() {
        return register;
    }

    public void setRegister(String register) {
        this.register = register;
    }

    public String getRegisterAccount() {
        return registerAccount;
    }

    public void setRegisterAccount(String registerAccount) {
        this.registerAccount = registerAccount;
    }
}
