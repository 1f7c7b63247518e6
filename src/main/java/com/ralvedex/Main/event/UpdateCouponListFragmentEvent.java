package com.ralvedex.Main.event;

/**
 * description  充值成功后，我的优惠券列表UI刷新Event
 */
public class UpdateCouponListFragmentEvent {
}
