package com.lanlator.emission.business.trade.index.bean;

import com.lanlator.emission.common.api.vo.BaseVo;

import java.io.Serializable;

/**
 * Reply of the user's app settings.
 */
public class SettingsVo extends BaseVo {

    /**
     * May be null. SettingsFragment checks it before reading msgPush.
     */
    private SettingsBean data;

    public SettingsBean getData() {
        return data;
    }

    public void setData(SettingsBean data) {
        this.data = data;
    }

    /**
     * msgPush is the status setAppSetting saves under type "msgPush".
     */
    public static class SettingsBean implements Serializable {
        /**
         * "1" means on. Any other value, including null, leaves the switch off.
         */
        private String msgPush;//消息推送

        public String getMsgPush() {
            return msgPush;
        }

        public void setMsgPush(String msgPush) {
            this.msgPush = msgPush;
        }
    }
}
