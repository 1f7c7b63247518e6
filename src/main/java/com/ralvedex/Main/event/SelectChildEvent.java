package com.ralvedex.Main.event;

/**
 * description  左侧选择孩子事件Event
 */
public class SelectChildEvent {
}
