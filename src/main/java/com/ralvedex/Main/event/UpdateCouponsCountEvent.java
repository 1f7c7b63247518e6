/*
 * Event object carrying a CouponForList.CouponsCount value, which the setter can replace after
 * construction, so holders see the latest assignment.
 */
package com.ralvedex.Main.event;

import com.ralvedex.Main.data.model.CouponForList;

public class UpdateCouponsCountEvent {
    private CouponForList.CouponsCount count;

    public UpdateCouponsCountEvent(CouponForList.CouponsCount count) {
        this.count = count;
    }

    public CouponForList.CouponsCount getCount() {
        return count;
    }

    public void setCount(CouponForList.CouponsCount count) {
        this.count = count;
    }
}
