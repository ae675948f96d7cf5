/*
 * Holds the logged-in trade user as a plain serializable bean of strings plus one nested
 * UserInfoBean, with one getter and setter per field and no logic of its own. Values are stored
 * exactly as set, and any field never set stays null.
 */
package com.lanlator.emission.business.trade.login.bean;

import java.io.Serializable;

/**
 * The logged-in trade user. loginCode and tokenId go with every request; authCode lists the trade
 * menus the user holds as digits (1 gpdx, 2 quota, 3 xyzr, 4 cszr).
 */
public class LoginUserBean implements Serializable {

    private String userId;
    private String loginCode;//登录账号
    private String tokenId;
    private String authCode;//交易权限
    private String userName;
    private String alias;//别名
    /**
     * Nested profile object; because this class is Serializable, UserInfoBean must itself be
     * serializable, or writing this bean throws NotSerializableException.
     */
    private UserInfoBean userInfo;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getLoginCode() {
        return loginCode;
    }

    public void setLoginCode(String loginCode) {
        this.loginCode = loginCode;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }
}
