package com.lanlator.emission.business.trade.index.bean;

import java.util.HashMap;

/**
 * Projects chosen in the project picker: projectMapCount is the total amount, projectMap the
 * request text "ccer_<id>:<amount>;...", hashMapNew the same as id -> amount for reopening the picker.
 */
public class TradeProjectEventBean {

    /**
     * Sum of the chosen amounts. For example, 100 on one project and 50 on another give 150.
     */
    private int projectMapCount;
    private String projectMap;
    /**
     * Both keys (ids) and values (amounts) are Strings.
     */
    private HashMap<String, String> hashMapNew;

    /**
     * Keeps the map reference as passed, so later changes to that map show through getHashMapNew.
     */
    public TradeProjectEventBean(int projectMapCount, String projectMap, HashMap<String, String> hashMapNew) {
        this.projectMapCount = projectMapCount;
        this.projectMap = projectMap;
        this.hashMapNew = hashMapNew;
    }

    public int getProjectMapCount() {
        return projectMapCount;
    }

    public String getProjectMap() {
        return projectMap;
    }

    public HashMap<String, String> getHashMapNew() {
        return hashMapNew;
    }
}
