package com.lanlator.emission.business.common.bean;

/**
 * Posted on the default EventBus after data has changed; every open list that subscribes reloads.
 */
public class ActionRefreshEventBean {
}
