package com.lanlator.emission.business.common.bean;

/**
 * Posted when a screen finds the socket not connected; the home screen then restarts it.
 */
public class SocketEventBean {
}
