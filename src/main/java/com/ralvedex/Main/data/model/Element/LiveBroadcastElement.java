/*
 * Live broadcast item: status, start and end times as longs, a booking flag, and an access limit
 * with notAllowedTips text.
 */
package com.ralvedex.Main.data.model.Element;

public class LiveBroadcastElement extends BaseElement{
    public String status;
    public String beginTimeStr;
    public String toastmaster;
    public long beginTime;
    public long endTime;

    /**
     * 是否已经预约过
     */
    public boolean myAppointmentFlag;

    public boolean accessLimit;
    public String notAllowedTips;
}
