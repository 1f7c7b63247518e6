/*
 * Event bundling an IMMessage with two strings, canAsk and infotips. It has only the implicit
 * no-arg constructor, so all three fields stay null until their setters run.
 */
package com.ralvedex.Main.event;

import com.ralvedex.Main.data.model.im.IMMessage;

public class LoadImMessageEvent {

    private IMMessage message ;

    private String canAsk ;

    private String infotips ;

    public String getCanAsk() {
        return canAsk;
    }

    public String getInfotips() {
        return infotips;
    }

    public IMMessage getMessage() {
        return message;
    }

    public void setCanAsk(String canAsk) {
        this.canAsk = canAsk;
    }

    public void setInfotips(String infotips) {
        this.infotips = infotips;
    }

    public void setMessage(IMMessage message) {
        this.message = message;
    }
}
