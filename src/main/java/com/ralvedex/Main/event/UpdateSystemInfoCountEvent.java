/*
 * Both fields are fixed by the single constructor, so a sender of a new total must still pass some
 * resId argument, for example null.
 */
package com.ralvedex.Main.event;

/**
 * 更新系统消息未读数的Event。count 为 -1 表示已读一条（resId 为该消息id），其他值为新的未读数。
 */
public class UpdateSystemInfoCountEvent {

    private int count;
    private String resId;

    public UpdateSystemInfoCountEvent(int count, String resId) {
        this.count = count;
        this.resId = resId;
    }

    public int getCount() {
        return count;
    }

    public String getResId() {
        return resId;
    }
}
