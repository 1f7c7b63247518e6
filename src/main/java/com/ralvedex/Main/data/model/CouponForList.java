/*
 * Wraps one page of coupons: the list, its PagerElement paging data and counts of coupons by
 * state. It only stores what it is given.
 */
package com.ralvedex.Main.data.model;

import com.ralvedex.Main.data.model.Element.PagerElement;

import java.util.List;

public class CouponForList {

    /**
     * couponsCount : {"alreadyUse":0,"canUse":1,"expireUse":0}
     * pager : {"number":1,"totalPages":1,"hasContent":true,"totalElements":1,"pageAmount":10,"currentCount":1}
     */

    private CouponsCount couponsCount;
    private PagerElement pager;
    /**
     * dataList is held by reference and is null until set.
     */
    private List<Coupon> dataList;

    public CouponsCount getCouponsCount() {
        return couponsCount;
    }

    public List<Coupon>  getDataList() {
        return dataList;
    }

    public PagerElement getPager() {
        return pager;
    }

    public void setCouponsCount(CouponsCount couponsCount) {
        this.couponsCount = couponsCount;
    }

    public void setDataList(List<Coupon> dataList) {
        this.dataList = dataList;
    }

    public void setPager(PagerElement pager) {
        this.pager = pager;
    }

    /**
     * As a non-static inner class, each CouponsCount is bound to an enclosing CouponForList, so
     * creating one directly needs an outer instance, as in outer.new CouponsCount().
     */
    public class CouponsCount {
        /**
         * alreadyUse : 0
         * canUse : 1
         * expireUse : 0
         */

        private int alreadyUse;
        /**
         * The three counts are independent of dataList; nothing checks that they match its size or
         * each other.
         */
        private int canUse;
        private int expireUse;

        public int getAlreadyUse() {
            return alreadyUse;
        }

        public int getCanUse() {
            return canUse;
        }

        public int getExpireUse() {
            return expireUse;
        }

        public void setAlreadyUse(int alreadyUse) {
            this.alreadyUse = alreadyUse;
        }

        public void setCanUse(int canUse) {
            this.canUse = canUse;
        }

        public void setExpireUse(int expireUse) {
            this.expireUse = expireUse;
        }
    }
}
