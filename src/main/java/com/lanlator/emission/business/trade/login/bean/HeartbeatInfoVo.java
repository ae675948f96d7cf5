package com.lanlator.emission.business.trade.login.bean;

import com.lanlator.emission.common.api.vo.BaseVo;

/**
 * Reply of the heartbeat; only ret and errorCode matter.
 */
public class HeartbeatInfoVo extends BaseVo {
}
