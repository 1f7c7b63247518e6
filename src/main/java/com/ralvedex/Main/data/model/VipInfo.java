/*
 * Holds membership data: a status, a status description, a note, a rights text, a card number and
 * an int price, all read and written through plain accessors with no checks.
 */
package com.ralvedex.Main.data.model;

public class VipInfo {
    private String vipStaus;
    private String vipcardStatusDes;
    private String vipNote;
    private String vipRights;
    /**
     * The card number is a String, so leading zeros or letters are kept exactly as given.
     */
    private String vipCardNum;
    /**
     * Primitive int, so a missing price reads as 0; nothing here states its unit.
     */
    private int price;

    public int getPrice() {
        return price;
    }

    public String getVipCardNum() {
        return vipCardNum;
    }

    public String getVipNote() {
        return vipNote;
    }

    public String getVipRights() {
        return vipRights;
    }

    public String getVipStaus() {
        return vipStaus;
    }

    public String getVipcardStatusDes() {
        return vipcardStatusDes;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setVipCardNum(String vipCardNum) {
        this.vipCardNum = vipCardNum;
    }

    public void setVipNote(String vipNote) {
        this.vipNote = vipNote;
    }

    public void setVipRights(String vipRights) {
        this.vipRights = vipRights;
    }

    public void setVipStaus(String vipStaus) {
        this.vipStaus = vipStaus;
    }

    public void setVipcardStatusDes(String vipcardStatusDes) {
        this.vipcardStatusDes = vipcardStatusDes;
    }
}
