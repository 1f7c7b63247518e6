package com.ralvedex.Main.event;

/**
 * 数据发生变化，刷新界面的Event
 */
public class RefreshViewEvent {
}
