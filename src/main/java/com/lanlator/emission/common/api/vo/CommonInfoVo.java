package com.lanlator.emission.common.api.vo;

/**
 * A reply whose data is a plain text value.
 */
public class CommonInfoVo extends BaseVo {

    /**
     * The payload as plain text; ret and the error fields come from BaseVo.
     */
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
