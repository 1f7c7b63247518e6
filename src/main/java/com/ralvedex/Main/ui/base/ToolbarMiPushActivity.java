package com.ralvedex.Main.ui.base;

import android.annotation.SuppressLint;

import java.util.Map;

/**
 * 带标题栏、可由推送厂商通道（小米等）的辅助弹窗通知打开的页面基类。
 * 点击厂商通道的通知时，推送 SDK 解出通知的标题、内容和额外参数后调用 onSysNoticeOpened；
 * 这里没有厂商通道（阿里云推送只有替身），通过应用自己的通知打开时，额外参数在 intent 的 "extraMap" 中，由子类自己读取。
 */
@SuppressLint("Registered")
public abstract class ToolbarMiPushActivity extends ToolbarActivity {

    /**
     * 厂商通道的通知被点击后回调
     *
     * @param title   通知标题
     * @param summary 通知内容
     * @param extMap  额外参数
     */
    protected abstract void onSysNoticeOpened(String title, String summary, Map<String, String> extMap);
}
