/*
 * Wraps a single AccountFundBean as the data of a BaseVo response, with one getter and one setter.
 */
package com.lanlator.emission.business.trade.account.bean;

import com.lanlator.emission.common.api.vo.BaseVo;

public class AccountFundVo extends BaseVo {

    private AccountFundBean data;

    public AccountFundBean getData() {
        return data;
    }

    public void setData(AccountFundBean data) {
        this.data = data;
    }


}
