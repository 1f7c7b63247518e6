package com.ralvedex.Main.data.model;

/**
 * Unread-count kinds. Renaming a constant changes the strings that name() and valueOf() use.
 */
public enum  ReadMsgType {
  unReadCount,questionUnReadCount,answerMultiUnReadCount,growingUnReadCount,prematureBabyUnReadCount
}
