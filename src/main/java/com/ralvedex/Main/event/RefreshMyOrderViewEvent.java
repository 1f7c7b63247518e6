/*
 * Event with two strings fixed at construction; position is kept as a String, so a receiver must
 * convert it to a number to use it as an index.
 */
package com.ralvedex.Main.event;

/**
 * 支付或取消后刷新“我的订单”中的一行：status 为订单的新状态，position 为该行在列表中的位置。
 */
public class RefreshMyOrderViewEvent {

    private String status;
    private String position;

    public RefreshMyOrderViewEvent(String status, String position) {
        this.status = status;
        this.position = position;
    }

    public String getStatus() {
        return status;
    }

    public String getPosition() {
        return position;
    }
}
