package com.lanlator.emission.business.trade.login.bean;

import com.lanlator.emission.common.api.vo.BaseVo;

/**
 * Description   忘记密码 对象
 */

public class PassInfoVo extends BaseVo {
}
