package com.lanlator.emission.common.api.vo;

/**
 * Common part of every server reply: ret "1" means success, otherwise errorCode/errorMsg tell why.
 * Paged lists also carry curPage, the page the reply holds.
 */
public class BaseVo {

    /**
     * Compared as text: only the string "1" counts as success.
     */
    private String ret;//返回状态，1：成功
    private String errorCode;//错误码
    private String errorMsg;//错误信息
    /**
     * Zero until set; only paged list replies carry a meaningful value.
     */
    private int curPage;//当前页

    public String getRet() {
        return ret;
    }

    public void setRet(String ret) {
        this.ret = ret;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public int getCurPage() {
        return curPage;
    }

    public void setCurPage(int curPage) {
        this.curPage = curPage;
    }
}
