package com.ralvedex.Main.event;

/**
 * description  删除闹铃后给闹铃列表页面发送的更新Event
 */
public class DeleteAlarmEvent {
}
