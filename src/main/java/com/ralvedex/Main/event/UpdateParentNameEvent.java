/*
 * Event carrying the new nickname string, set once and read via getName.
 */
package com.ralvedex.Main.event;

/**
 * 家长昵称修改后发布，“我的”页面收到后显示新昵称
 */
public class UpdateParentNameEvent {
    private String name;

    public UpdateParentNameEvent(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
