package com.lanlator.emission.business.common.bean;

/**
 * Asks a trade main screen to show a tab. type: 0 gpdx, 1 xyzr, 2 cszr, 3 quota; position: the tab.
 */
public class ActionTabEventBean {

    private int type;
    private int position;

    /**
     * position counts within the tabs of the screen chosen by type.
     */
    public ActionTabEventBean(int type, int position) {
        this.type = type;
        this.position = position;
    }

    public int getType() {
        return type;
    }

    public int getPosition() {
        return position;
    }
}
