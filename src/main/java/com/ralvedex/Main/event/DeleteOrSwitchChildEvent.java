/*
 * Event carrying a single refresh flag.
 */
package com.ralvedex.Main.event;

/**
 * description  删除或者切换当前Child的时候，通过Event的方式来是刷新界面
 */
public class DeleteOrSwitchChildEvent {
    /**
     * The no-arg constructor gives true. The other constructor stores whatever value is passed.
     */
    private boolean isRefresh = true ;

    public DeleteOrSwitchChildEvent(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }

    public DeleteOrSwitchChildEvent() {
        isRefresh = true;
    }
}
