/*
 * Models one project row of TradeProjectVo. Every field except amount comes from the server, while
 * amount is written on the client. Because the class is Serializable, a row carries its typed
 * amount along with the server fields wherever it is serialized.
 */
package com.lanlator.emission.business.trade.index.bean;

import java.io.Serializable;

/**
 * One CCER project of a listing. amount is not sent by the server: it holds what the user types
 * for this project (at most allow).
 */
public class TradeProjectBean implements Serializable {

    /**
     * A numeric key, separate from the text projectId.
     */
    private int id;
    private String projectId;//项目编号
    private String projectName;
    private String projectLocation;
    private String projectType;
    private String projectSubType;
    private String year;
    /**
     * An int, so both the quota and the typed amount are whole units. For allow 500, any amount up
     * to 500 fits the rule.
     */
    private int allow;//可用额度
    private int amount;//选择数量

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getProjectLocation() {
        return projectLocation;
    }

    public void setProjectLocation(String projectLocation) {
        this.projectLocation = projectLocation;
    }

    public String getProjectType() {
        return projectType;
    }

    public void setProjectType(String projectType) {
        this.projectType = projectType;
    }

    public String getProjectSubType() {
        return projectSubType;
    }

    public void setProjectSubType(String projectSubType) {
        this.projectSubType = projectSubType;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public int getAllow() {
        return allow;
    }

    public void setAllow(int allow) {
        this.allow = allow;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        // Stores any int as given; keeping it at most allow is up to the caller.
        this.amount = amount;
    }
}
