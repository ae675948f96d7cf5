/*
 * Wraps a response whose payload splits TradeDjsbBean entries into a buy list and a sell list,
 * held in the nested bean and reached through getData.
 */
package com.lanlator.emission.business.trade.trade_gpdx.bean;

import com.lanlator.emission.common.api.vo.BaseVo;

import java.util.List;

public class TradeDjsbNewVo extends BaseVo {
    private TradeDjsbNewBean data;

    public TradeDjsbNewBean getData() {
        return data;
    }

    public void setData(TradeDjsbNewBean data) {
        this.data = data;
    }

    /**
     * Neither list is initialised, so getBuy or getSell return null until a setter or deserialiser
     * fills them.
     */
    public static class TradeDjsbNewBean {
        private List<TradeDjsbBean> buy;
        private List<TradeDjsbBean> sell;

        public List<TradeDjsbBean> getBuy() {
            return buy;
        }

        public void setBuy(List<TradeDjsbBean> buy) {
            this.buy = buy;
        }

        public List<TradeDjsbBean> getSell() {
            return sell;
        }

        public void setSell(List<TradeDjsbBean> sell) {
            this.sell = sell;
        }
    }
}
