/*
 * Lists five unread-message kinds. Ordinals follow declaration order, so inserting a constant
 * shifts every constant after it.
 */
package com.ralvedex.Main.data.model;

/**
 * 未读消息的种类，与 ConfigData 中各未读数一一对应
 */
public enum ReadMsgType {
    unReadCount,
    questionUnReadCount,
    growingUnReadCount,
    prematureBabyUnReadCount,
    answerMultiUnReadCount
}
