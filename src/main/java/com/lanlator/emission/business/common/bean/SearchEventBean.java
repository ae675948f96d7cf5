package com.lanlator.emission.business.common.bean;

/**
 * A choice made in a search dialog or picker (DialogUtils). source tells which screen opened it,
 * searchType which field, type which tab of that screen; position is the chosen row, or -1 when the
 * user picked his own dates, which are then beginTimeStr and endTimeStr.
 */
public class SearchEventBean {

    private int position;
    private int source;
    private int searchType;
    private int type;
    private String beginTimeStr;
    private String endTimeStr;

    /**
     * For a picked row; beginTimeStr and endTimeStr stay null.
     */
    public SearchEventBean(int position, int source, int searchType, int type) {
        this.position = position;
        this.source = source;
        this.searchType = searchType;
        this.type = type;
    }

    /**
     * For the user's own dates: pass position -1 with both time strings; the four ints are set by
     * the other constructor.
     */
    public SearchEventBean(int position, int source, int searchType, int type, String beginTimeStr, String endTimeStr) {
        this(position, source, searchType, type);
        this.beginTimeStr = beginTimeStr;
        this.endTimeStr = endTimeStr;
    }

    public int getPosition() {
        return position;
    }

    public int getSource() {
        return source;
    }

    public int getSearchType() {
        return searchType;
    }

    public int getType() {
        return type;
    }

    public String getBeginTimeStr() {
        return beginTimeStr;
    }

    public String getEndTimeStr() {
        return endTimeStr;
    }
}
