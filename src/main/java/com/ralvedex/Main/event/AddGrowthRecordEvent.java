/*
 * Event holding one boolean fixed at construction with no setter, so each save outcome needs a new
 * instance.
 */
package com.ralvedex.Main.event;

/**
 * 生长记录保存后发出（含服务器要求确认的提示情况），关心生长数据的页面据此刷新
 */
public class AddGrowthRecordEvent {

    /**
     * 服务器是否直接返回成功；为 false 时是带确认提示的保存
     */
    private boolean successful;

    public AddGrowthRecordEvent(boolean successful) {
        this.successful = successful;
    }

    public boolean isSuccessful() {
        return successful;
    }
}
