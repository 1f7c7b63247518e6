package com.ralvedex.Main.event;

/**
 * description  去登陆界面，如果发现此 Event，把界面关闭
 */
public class CloseLoginActivityEvent {
}
