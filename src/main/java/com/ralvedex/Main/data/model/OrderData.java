/*
 * Carries the data for placing one order: the goods with list and discount prices, the shipping
 * address, shipping cost figures, discount and coupon flags, red-envelope totals and a coupon
 * list. Some fields are public and read directly, while others sit behind accessors. The two
 * nested static beans hold the goods and address parts and can be built on their own.
 */
package com.ralvedex.Main.data.model;

import java.util.ArrayList;
import java.util.List;

public class OrderData {

    /**
     * Public with no accessors, unlike the private fields below; these primitives read false or 0
     * until assigned.
     */
    public boolean couponsFlag;
    public int redEnvelopeCount;
    public int redEnvelopeAmount;
    private boolean discountFlag;

    private GoodsInfoBean goodsInfo;

    private ShippingAddressInfoBean shippingAddressInfo;

    /**
     * Amounts here are int while GoodsInfoBean prices are double, so arithmetic that mixes them is
     * done in double.
     */
    private int shippingCosts;
    /**
     * No method here compares this limit with shippingCosts or prices; it is only stored and
     * returned.
     */
    private int freeShippingCostsLimit;

    public boolean isDiscountFlag() {
        return discountFlag;
    }

    public void setDiscountFlag(boolean discountFlag) {
        this.discountFlag = discountFlag;
    }

    public GoodsInfoBean getGoodsInfo() {
        return goodsInfo;
    }

    public void setGoodsInfo(GoodsInfoBean goodsInfo) {
        this.goodsInfo = goodsInfo;
    }

    public ShippingAddressInfoBean getShippingAddressInfo() {
        return shippingAddressInfo;
    }

    public void setShippingAddressInfo(ShippingAddressInfoBean shippingAddressInfo) {
        this.shippingAddressInfo = shippingAddressInfo;
    }

    public int getShippingCosts() {
        return shippingCosts;
    }

    public void setShippingCosts(int shippingCosts) {
        this.shippingCosts = shippingCosts;
    }

    public int getFreeShippingCostsLimit() {
        return freeShippingCostsLimit;
    }

    public void setFreeShippingCostsLimit(int freeShippingCostsLimit) {
        this.freeShippingCostsLimit = freeShippingCostsLimit;
    }

    /**
     * Starts as an empty ArrayList at construction, so it is non-null unless code assigns null to
     * this public field; adding to it changes this order's list in place.
     */
    public List<Coupons> couponsList = new ArrayList<>();

    public static class GoodsInfoBean {
        private String brand;
        /**
         * discountPrice and price are separate values; nothing here checks that one is below the
         * other or uses discountFlag to choose between them.
         */
        private double discountPrice;
        private String id;
        private String imgUrl;
        private String name;
        private double price;

        public String getBrand() {
            return brand;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public double getDiscountPrice() {
            return discountPrice;
        }

        public void setDiscountPrice(double discountPrice) {
            this.discountPrice = discountPrice;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }
    }

    /**
     * Address parts are kept as four separate strings with no validation.
     */
    public static class ShippingAddressInfoBean {
        private String shippingName;
        private String shippingPhone;
        private String shippingRegion;
        private String shippingDetailAddress;

        public String getShippingName() {
            return shippingName;
        }

        public void setShippingName(String shippingName) {
            this.shippingName = shippingName;
        }

        public String getShippingPhone() {
            return shippingPhone;
        }

        public void setShippingPhone(String shippingPhone) {
            this.shippingPhone = shippingPhone;
        }

        public String getShippingRegion() {
            return shippingRegion;
        }

        public void setShippingRegion(String shippingRegion) {
            this.shippingRegion = shippingRegion;
        }

        public String getShippingDetailAddress() {
            return shippingDetailAddress;
        }

        public void setShippingDetailAddress(String shippingDetailAddress) {
            this.shippingDetailAddress = shippingDetailAddress;
        }
    }
}
