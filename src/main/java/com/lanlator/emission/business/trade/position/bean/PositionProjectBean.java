/*
 * Holds one project entry of a position as six text fields and an int count, each exposed through
 * a getter and setter that store or return the value as given with no checks; implementing
 * Serializable lets an instance be written with Java serialization, such as into an Intent or
 * Bundle extra.
 */
package com.lanlator.emission.business.trade.position.bean;

import java.io.Serializable;

/**
 * One project of a position.
 */
public class PositionProjectBean implements Serializable {

    /**
     * Each String field stays null until its setter runs; nothing here trims, validates or
     * defaults them.
     */
    private String project_name;
    private String project_id;
    /**
     * The year is kept as text and never parsed, so any string is accepted.
     */
    private String year;
    private String project_location;
    private String project_type;
    private String project_sub_type;
    private int mount;//数量

    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public String getProject_id() {
        return project_id;
    }

    public void setProject_id(String project_id) {
        this.project_id = project_id;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getProject_location() {
        return project_location;
    }

    public void setProject_location(String project_location) {
        this.project_location = project_location;
    }

    public String getProject_type() {
        return project_type;
    }

    public void setProject_type(String project_type) {
        this.project_type = project_type;
    }

    public String getProject_sub_type() {
        return project_sub_type;
    }

    public void setProject_sub_type(String project_sub_type) {
        this.project_sub_type = project_sub_type;
    }

    public int getMount() {
        return mount;
    }

    public void setMount(int mount) {
        this.mount = mount;
    }
}
