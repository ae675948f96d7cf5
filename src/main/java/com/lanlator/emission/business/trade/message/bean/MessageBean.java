/*
 * Holds one message of the message centre as a plain serializable bean with upper-case field names
 * and one getter and setter per field. READ_STATE is text that its readers compare with "0", and a
 * state that is never set stays null.
 */
package com.lanlator.emission.business.trade.message.bean;

import java.io.Serializable;

/**
 * One message of the message centre; ID goes into the ids text of the read and delete requests.
 */
public class MessageBean implements Serializable {

    /**
     * An int, so it is turned into text with String.valueOf before it goes into a request.
     */
    private int ID;
    private String TITLE;
    private String CONTENT;
    private String CREATE_TIME;
    private String READ_STATE;//0：未读，1：已读

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getTITLE() {
        return TITLE;
    }

    public void setTITLE(String TITLE) {
        this.TITLE = TITLE;
    }

    public String getCONTENT() {
        return CONTENT;
    }

    public void setCONTENT(String CONTENT) {
        this.CONTENT = CONTENT;
    }

    public String getCREATE_TIME() {
        return CREATE_TIME;
    }

    public void setCREATE_TIME(String CREATE_TIME) {
        this.CREATE_TIME = CREATE_TIME;
    }

    public String getREAD_STATE() {
        return READ_STATE;
    }

    public void setREAD_STATE(String READ_STATE) {
        this.READ_STATE = READ_STATE;
    }
}
