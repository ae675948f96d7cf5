package com.lanlator.emission.business.common.bean;

/**
 * Posted when the messages have changed, so the unread count on the trade home is loaded again.
 */
public class MessageCountEventBean {
}
