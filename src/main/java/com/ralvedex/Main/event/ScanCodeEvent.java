package com.ralvedex.Main.event;

/**
 * description  扫码后辅导站关联成功后，需要刷新辅导信息的Event
 */
public class ScanCodeEvent {
}
