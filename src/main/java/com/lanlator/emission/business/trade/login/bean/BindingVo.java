/*
 * Holds a BaseVo result whose data payload is one BindingBean, a record that pairs a
 * tradeLoginCode with a ccerLoginCode along with an id, a state and a creation time; every value
 * is stored and returned as given, with no checks or conversion.
 */
package com.lanlator.emission.business.trade.login.bean;

import com.lanlator.emission.common.api.vo.BaseVo;

/**
 * Description   绑定信息
 */

public class BindingVo extends BaseVo {

    /**
     * Null until setData is called; getData returns whatever was last set.
     */
    private BindingBean data;

    public BindingBean getData() {
        return data;
    }

    public void setData(BindingBean data) {
        this.data = data;
    }

    /**
     * Static, so it can be created without an outer BindingVo; state and createTime stay raw
     * strings, so any parsing is left to the reader.
     */
    public static class BindingBean {

        private int id;
        private String tradeLoginCode;
        private String ccerLoginCode;
        private String state;
        private String createTime;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTradeLoginCode() {
            return tradeLoginCode;
        }

        public void setTradeLoginCode(String tradeLoginCode) {
            this.tradeLoginCode = tradeLoginCode;
        }

        public String getCcerLoginCode() {
            return ccerLoginCode;
        }

        public void setCcerLoginCode(String ccerLoginCode) {
            this.ccerLoginCode = ccerLoginCode;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
