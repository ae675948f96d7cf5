/*
 * Carries one LoginUserBean as the data payload of a BaseVo, stored and returned unchanged.
 */
package com.lanlator.emission.business.trade.login.bean;

import com.lanlator.emission.common.api.vo.BaseVo;

/**
 * Description   登录 对象
 */

public class LoginInfoVo extends BaseVo {

    private LoginUserBean data;

    public LoginUserBean getData() {
        return data;
    }

    public void setData(LoginUserBean data) {
        this.data = data;
    }
}
