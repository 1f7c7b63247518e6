/*
 * Stand-in for the Aliyun player SDK (com.aliyun.player), which is not served here. Only the
 * classes and members the app calls are present; playback goes through Android's MediaPlayer.
 */
package com.aliyun.player.nativeclass;

/**
 * A stream track (quality, audio or subtitle). This stand-in has no track switching, so none is
 * ever reported.
 */
public class TrackInfo {
}
