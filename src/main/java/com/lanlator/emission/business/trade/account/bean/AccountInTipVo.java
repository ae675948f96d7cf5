/*
 * Wraps one AccountInTipBean as the data of a BaseVo response. The nested bean holds four String
 * values with plain accessors.
 */
package com.lanlator.emission.business.trade.account.bean;

import com.lanlator.emission.common.api.vo.BaseVo;

public class AccountInTipVo extends BaseVo {

    private AccountInTipBean data;

    public AccountInTipBean getData() {
        return data;
    }

    public void setData(AccountInTipBean data) {
        this.data = data;
    }

    /**
     * Being static and nested, it can be created without an AccountInTipVo instance. Its four
     * fields start null and have no checks.
     */
    public static class AccountInTipBean {

        private String receBank;
        private String second;
        private String first;
        private String accOpenBranch;

        public String getReceBank() {
            return receBank;
        }

        /**
         * Each setter stores its argument as given, so null or empty Strings pass through
         * unchanged.
         */
        public void setReceBank(String receBank) {
            this.receBank = receBank;
        }

        public String getSecond() {
            return second;
        }

        public void setSecond(String second) {
            this.second = second;
        }

        public String getFirst() {
            return first;
        }

        public void setFirst(String first) {
            this.first = first;
        }

        public String getAccOpenBranch() {
            return accOpenBranch;
        }

        public void setAccOpenBranch(String accOpenBranch) {
            this.accOpenBranch = accOpenBranch;
        }
    }
}
