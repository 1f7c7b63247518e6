/*
 * Adds amount, order status, goods brand and purchase quantity to the common element fields for an
 * order row; buttons is a public field filled directly beside these accessors.
 */
package com.ralvedex.Main.data.model;

import com.ralvedex.Main.data.model.Element.BaseElement;

import java.util.List;

/**
 * 订单列表元素：预约订单（307301）和商品订单（307302）。金额以分为单位。
 */
public class OrderInfo extends BaseElement {

    /**
     * 操作按钮，列表只显示第一个按钮的名称
     */
    public List<BaseElement> buttons;

    /**
     * A long in fen, so 1999 means 19.99 yuan; callers divide by 100 to display it.
     */
    private long amount;
    private String orderStatus;
    private String goodsBrand;
    /**
     * Reads 0 when the data leaves it out.
     */
    private int purchaseQuantity;

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getGoodsBrand() {
        return goodsBrand;
    }

    public void setGoodsBrand(String goodsBrand) {
        this.goodsBrand = goodsBrand;
    }

    public int getPurchaseQuantity() {
        return purchaseQuantity;
    }

    public void setPurchaseQuantity(int purchaseQuantity) {
        this.purchaseQuantity = purchaseQuantity;
    }
}
