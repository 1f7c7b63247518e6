/*
 * Event holding one int page code, fixed at construction and read back through getType.
 */
package com.ralvedex.Main.event;

/**
 * 关闭页面事件：type 指明要关闭的页面（0 支付成功后关闭签约相关页面，2 关闭团队详情页）。
 */
public class ActivityCloseEvent {

    private int type;

    public ActivityCloseEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
