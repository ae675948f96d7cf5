/*
 * Carries one LogoutBean as the data payload of a BaseVo, stored and returned unchanged.
 */
package com.lanlator.emission.business.trade.login.bean;

import com.lanlator.emission.common.api.vo.BaseVo;

/**
 * Description   注销 登录 对象
 */

public class LogoutVo extends BaseVo {

    private LogoutBean data;

    public LogoutBean getData() {
        return data;
    }

    public void setData(LogoutBean data) {
        this.data = data;
    }
}
