/*
 * Identifies the product account whose trading password is changed, as a plain serializable bean
 * of id, user name, code, register and register account, with getters and setters and no logic.
 * The same five fields appear in PositionPassSaveBean, which adds the user id and the old and new
 * passwords.
 */
package com.lanlator.emission.business.trade.position.bean;

import java.io.Serializable;

/**
 * The product account whose trading password is changed.
 */
public class PositionInitPassBean implements Serializable {

    private int id;
    private String userName;
    private String code;
    private String register;
    private String registerAccount;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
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
