package com.lanlator.emission.business.trade.login.bean;

import java.io.Serializable;

/**
 * Payload of the logout reply (LogoutVo); nothing reads its fields, only ret matters.
 */
public class LogoutBean implements Serializable {
}
