package com.lanlator.emission.business.common.bean;

/**
 * Posted when the server has answered the socket's auth; market screens then ask for market data.
 */
public class SocketDataEventBean {
}
