/*
 * Empty marker event with no data, so receivers can act only on its type.
 */
package com.ralvedex.Main.event;

/**
 * 描述:
 * 更新报告列表的事件类
 */

public class UpdateReportListEvent {

    public UpdateReportListEvent() {

    }

}
