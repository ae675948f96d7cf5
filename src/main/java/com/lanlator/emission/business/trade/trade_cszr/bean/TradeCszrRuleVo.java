/*
 * Response wrapper that carries a single TradeCszrRuleBean payload in data, alongside whatever
 * fields BaseVo contributes.
 */
package com.lanlator.emission.business.trade.trade_cszr.bean;

import com.lanlator.emission.common.api.vo.BaseVo;

public class TradeCszrRuleVo extends BaseVo {
	private TradeCszrRuleBean data;

	public TradeCszrRuleBean getData() {
		return data;
	}

	public void setData(TradeCszrRuleBean data) {
		this.data = data;
	}

}
