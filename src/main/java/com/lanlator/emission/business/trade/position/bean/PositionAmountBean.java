/*
 * Holds one project row of a register account's holdings as a serializable bean of plain fields
 * with getters and setters and no logic. The project fields are all text, including year and
 * projectId, while amount is an int and cannot carry a fractional part.
 */
package com.lanlator.emission.business.trade.position.bean;

import java.io.Serializable;

/**
 * One project of a register account's holdings.
 */
public class PositionAmountBean implements Serializable {

    private String projectName;
    private String projectId;
    private String year;
    private String projectLocation;
    private String projectType;
    private String projectSubType;
    /**
     * Whole units only; an amount that is never set reads as 0, the same as an empty holding.
     */
    private int amount;

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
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

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }
}
