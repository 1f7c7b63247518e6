package com.ralvedex.Main.event;

/**
 * description  自由提问界面
 */
public class RefreshFreeQuestionViewEvent {
}
