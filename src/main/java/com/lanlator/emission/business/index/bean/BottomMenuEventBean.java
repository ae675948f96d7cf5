package com.lanlator.emission.business.index.bean;

/**
 * Asks the home screen to switch its bottom tab: to action when success is true (e.g. after a
 * login), otherwise back to position, the tab shown before.
 */
public class BottomMenuEventBean {

    private int action;
    private boolean success;
    private int position;

    /**
     * action is read only when success is true, position only when it is false.
     */
    public BottomMenuEventBean(int action, boolean success, int position) {
        this.action = action;
        this.success = success;
        this.position = position;
    }

    public int getAction() {
        return action;
    }

    public boolean isSuccess() {
        return success;
    }

    public int getPosition() {
        return position;
    }
}
