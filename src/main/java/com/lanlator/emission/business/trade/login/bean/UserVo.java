/*
 * Wraps the user lookup reply: BaseVo carries the status fields, and data holds the returned
 * UserInfoBean, which stays null until set.
 */
package com.lanlator.emission.business.trade.login.bean;

import com.lanlator.emission.common.api.vo.BaseVo;

/**
 * Reply of the user lookup.
 */
public class UserVo extends BaseVo {

    private UserInfoBean data;

    public UserInfoBean getData() {
        return data;
    }

    public void setData(UserInfoBean data) {
        this.data = data;
    }
}
