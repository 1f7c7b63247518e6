/*
 * Event holding one resPic string, set only by its constructor and read through getResPic.
 */
package com.ralvedex.Main.event;

public class GuestUserAvatarEvent {

    private String resPic ;

    public GuestUserAvatarEvent(String resPic) {
        this.resPic = resPic;
    }

    public String getResPic() {
        return resPic;
    }
}
