/*
 * Stand-in for the Aliyun player SDK (com.aliyun.player), which is not served here. Only the
 * classes and members the app calls are present; playback goes through Android's MediaPlayer.
 */
package com.aliyun.player;

public interface AliPlayer extends IPlayer {
}
