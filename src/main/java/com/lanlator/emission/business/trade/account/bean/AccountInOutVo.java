/*
 * Wraps a list of AccountInOutBean records as the data of a BaseVo response. The field stays null
 * until setData is called.
 */
package com.lanlator.emission.business.trade.account.bean;

import com.lanlator.emission.common.api.vo.BaseVo;

import java.util.List;

public class AccountInOutVo extends BaseVo {

    private List<AccountInOutBean> data;

    public List<AccountInOutBean> getData() {
        return data;
    }

    public void setData(List<AccountInOutBean> data) {
        this.data = data;
    }
}
