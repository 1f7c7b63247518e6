/*
 * Event pairing a list position with an address id, both set in the constructor; here position is
 * an int.
 */
package com.ralvedex.Main.event;

/**
 * 收货地址列表中把一条地址设为默认地址
 */
public class SetDefaultAdressEvent {

    private int position;
    private String id;

    public SetDefaultAdressEvent(int position, String id) {
        this.position = position;
        this.id = id;
    }

    public int getPosition() {
        return position;
    }

    public String getId() {
        return id;
    }
}
