/*
 * Event holding two strings fixed at construction; type is a code string, so receivers compare it
 * with string equality and read value accordingly.
 */
package com.ralvedex.Main.event;

/**
 * 宝贝主页信息有变化（添加医生、绑定健康号、绑定或更换手机号）后发布，收到后重新加载孩子信息
 */
public class UpdateChildHomeEvent {
    /**
     * 变化的类型："0" 添加医生，"1" 绑定健康号，"2" 绑定或更换手机号
     */
    private String type;
    /**
     * 新填写的值：医生推荐码、健康号或手机号
     */
    private String value;

    public UpdateChildHomeEvent(String type, String value) {
        this.type = type;
        this.value = value;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }
}
