package com.ralvedex.Main.event;

/**
 * description  预加载所有配置文件配置完成后
 */
public class LoadConfigCompleteEvent {
}
