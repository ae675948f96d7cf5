package com.lanlator.emission.business.trade.account.bean;

import com.lanlator.emission.common.api.vo.BaseVo;

/**
 * Reply of the bank balance query; data is the balance text shown as is.
 */
public class AccountBalanceVo extends BaseVo {

    /**
     * Balance text from the server, shown as is without parsing.
     */
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
