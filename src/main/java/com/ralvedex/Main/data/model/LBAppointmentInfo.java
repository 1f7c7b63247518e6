/*
 * Public-field holder for an appointment summary: two user counts, an assistant flag and the
 * related LiveBroadcastElement.
 */
package com.ralvedex.Main.data.model;

import com.ralvedex.Main.data.model.Element.LiveBroadcastElement;

public class LBAppointmentInfo {
    public int                appointmentUserCount;
    public int                viewerUserCount;
    public boolean            liveAssistant;
    public LiveBroadcastElement liveInfo;
}
