/*
 * Live notice with a coupon id and name, a red-packet end time as a long, and a notice type.
 */
package com.ralvedex.Main.data.model.Element;

public class LiveNoticeElement extends BaseElement{
    public String couponsId;
    public String couponsName;
    public long redPacketEndTime;
    public String noticeType;
}
