/*
 * Carries one position transfer request: a direction, listing, product and registration ids, a
 * count, a password, and user and project ids. It is a mutable Serializable bean, and no setter
 * checks its value.
 */
package com.lanlator.emission.business.trade.position.bean;

import java.io.Serializable;

public class PositionInOutSaveBean implements Serializable {
    private String type;// 转入转出
    private int productListId;//挂牌id;
    /**
     * The three ids share one declaration but have separate accessors; as primitive ints they read
     * 0 when never set, so 0 cannot be told apart from a missing id.
     */
    private int productId, regProjectId, registerId;//产品id；注册项目id;注册资料报备id:
    private String curpassword;//原密码
    /**
     * Nothing here checks sign or bounds, so a zero or negative count passes through unchanged.
     */
    private int curNumber; //转出转入数量
    /**
     * The user and project ids are Strings, unlike the int ids above, and stay null until set.
     */
    private String userId;
    private String projectId;




    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getProductListId() {
        return productListId;
    }

    public void setProductListId(int productListId) {
        this.productListId = productListId;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public int getRegisterId() {
        return registerId;
    }

    public void setRegisterId(int registerId) {
        this.registerId = registerId;
    }

    public String getCurpassword() {
        return curpassword;
    }

    public void setCurpassword(String curpassword) {
        this.curpassword = curpassword;
    }

    public int getCurNumber() {
        return curNumber;
    }

    public void setCurNumber(int curNumber) {
        this.curNumber = curNumber;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public int getRegProjectId() {
        return regProjectId;
    }

    public void setRegProjectId(int regProjectId) {
        this.regProjectId = regProjectId;
    }
}
