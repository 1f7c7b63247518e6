package com.ralvedex.Main.event;

/**
 * description  从信息页面到主页面，刷新
 */
public class MsgRefreshEvent {
}
