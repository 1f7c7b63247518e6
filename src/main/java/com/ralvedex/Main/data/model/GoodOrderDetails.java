/*
 * Holds the details of one goods order as plain data: three nested bean types group the order's id
 * and creation time, the purchased item, and the delivery contact. The outer object ties them to
 * price totals, status text, payment methods, invoice lines and coupon data. No method computes
 * anything: each getter returns its field and each setter overwrites it, so the totals agree with
 * each other only if whoever fills them makes them agree. The coupon and red-envelope fields are
 * public and read or written directly, while the rest go through accessors.
 */
package com.ralvedex.Main.data.model;

import java.util.ArrayList;
import java.util.List;

public class GoodOrderDetails {
    /**
     * Starts as an empty ArrayList, so callers can iterate it without a null check unless
     * something later assigns null; there is no setter, so it is filled or replaced by direct
     * field access.
     */
    public List<Coupons> couponsList = new ArrayList<>();
    /**
     * couponsFlag is not tied to whether couponsList is empty; it stays false until assigned
     * directly.
     */
    public boolean couponsFlag;
    /**
     * Both red-envelope ints default to 0 and have no accessors or range checks.
     */
    public int redEnvelopeCount;
    public int redEnvelopeAmount;

    /**
     * Pairs an order id with a creation time kept as a long; nothing here interprets the number,
     * so its unit is whatever the writer used.
     */
    public static class OrderInfoBean {
        private long orderCreateDate;
        private String orderId;

        public long getOrderCreateDate() {
            return orderCreateDate;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderCreateDate(long orderCreateDate) {
            this.orderCreateDate = orderCreateDate;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }
    }


    /**
     * Describes the purchased item; all fields except amount are private with accessors.
     */
    public static class GoodsInfoBean {
        private String id;
        private String name;
        /**
         * amount is public with no getter or setter, and nothing here computes it from price and
         * purchaseQuantity.
         */
        public int amount;
        private int price;
        private String brand;
        private String imgUrl;
        private int purchaseQuantity;

        public String getBrand() {
            return brand;
        }

        public String getId() {
            return id;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getName() {
            return name;
        }

        public int getPrice() {
            return price;
        }

        public int getPurchaseQuantity() {
            return purchaseQuantity;
        }

        public void setPurchaseQuantity(int purchaseQuantity) {
            this.purchaseQuantity = purchaseQuantity;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setName(String name) {
            this.name = name;
        }


        public void setPrice(int price) {
            this.price = price;
        }
    }

    /**
     * Recipient address, name and phone as free strings; no format or presence checks are made.
     */
    public static class ShippingAddressInfoBean {
        private String shippingAddress;
        private String shippingName;
        private String shippingPhone;

        public String getShippingAddress() {
            return shippingAddress;
        }

        public String getShippingName() {
            return shippingName;
        }

        public String getShippingPhone() {
            return shippingPhone;
        }

        public void setShippingAddress(String shippingAddress) {
            this.shippingAddress = shippingAddress;
        }

        public void setShippingName(String shippingName) {
            this.shippingName = shippingName;
        }

        public void setShippingPhone(String shippingPhone) {
            this.shippingPhone = shippingPhone;
        }
    }

    /**
     * getInvoice returns this same list reference, so edits made through it change this object; it
     * is null until setInvoice is called.
     */
    private List<String> invoice;
    private GoodsInfoBean goodsInfo;
    private String orderStatus;

    /**
     * discountFlag is stored separately from discount and is not derived from it.
     */
    private boolean discountFlag;
    /**
     * discount is a double while every money field below is an int.
     */
    private double discount;
    private int shippingCosts;
    private ShippingAddressInfoBean shippingAddressInfo;
    private List<PayMethod> payMethods;
    private OrderInfoBean orderInfo;
    private String orderStatusDes;
    /**
     * totalMoney, totalPrice, realAmount and shippingCosts are independent ints; none is
     * calculated from the others in this class.
     */
    private int totalMoney;
    private int totalPrice;
    private int realAmount;


    public double getDiscount() {
        return discount;
    }

    public GoodsInfoBean getGoodsInfo() {
        return goodsInfo;
    }

    public List<String> getInvoice() {
        return invoice;
    }

    public OrderInfoBean getOrderInfo() {
        return orderInfo;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getOrderStatusDes() {
        return orderStatusDes;
    }

    /**
     * Returns the stored list reference, or null if setPayMethods was never called.
     */
    public List<PayMethod> getPayMethods() {
        return payMethods;
    }

    public int getRealAmount() {
        return realAmount;
    }

    public ShippingAddressInfoBean getShippingAddressInfo() {
        return shippingAddressInfo;
    }

    public int getShippingCosts() {
        return shippingCosts;
    }


    public int getTotalMoney() {
        return totalMoney;
    }

    public int getTotalPrice() {
        return totalPrice;
    }

    public boolean isDiscountFlag() {
        return discountFlag;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public void setDiscountFlag(boolean discountFlag) {
        this.discountFlag = discountFlag;
    }

    public void setGoodsInfo(GoodsInfoBean goodsInfo) {
        this.goodsInfo = goodsInfo;
    }

    public void setInvoice(List<String> invoice) {
        this.invoice = invoice;
    }

    public void setOrderInfo(OrderInfoBean orderInfo) {
        this.orderInfo = orderInfo;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderStatusDes(String orderStatusDes) {
        this.orderStatusDes = orderStatusDes;
    }

    public void setPayMethods(List<PayMethod> payMethods) {
        this.payMethods = payMethods;
    }

    public void setRealAmount(int realAmount) {
        this.realAmount = realAmount;
    }

    public void setShippingAddressInfo(ShippingAddressInfoBean shippingAddressInfo) {
        this.shippingAddressInfo = shippingAddressInfo;
    }

    public void setShippingCosts(int shippingCosts) {
        this.shippingCosts = shippingCosts;
    }


    public void setTotalMoney(int totalMoney) {
        this.totalMoney = totalMoney;
    }

    public void setTotalPrice(int totalPrice) {
        this.totalPrice = totalPrice;
    }
}
