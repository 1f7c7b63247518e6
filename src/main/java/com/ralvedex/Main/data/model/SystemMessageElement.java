/*
 * Carries one system message entry: on top of BaseElement it adds a read marker, two int counters
 * and a nullable Boolean. Its accessors also expose fields it inherits from BaseElement, such as
 * mouldType, resId and time. Every getter and setter is a direct field read or write with no
 * validation.
 */
package com.ralvedex.Main.data.model;

import com.ralvedex.Main.data.model.Element.BaseElement;

import java.io.Serializable;

public class SystemMessageElement extends BaseElement implements Serializable {
    /**
     * Primitive boolean, so a new element starts as unread (false) until setReaded is called.
     */
    private boolean readed;
    /**价格*/
    private int disCount;
    /**剩余数量*/
    private int reservationCount;
    /** 是否可申请预约*/
    private Boolean canCreatReservation;

    /**
     * Returns the boxed Boolean, which is null when never set; unboxing it straight into a boolean
     * would throw NullPointerException.
     */
    public Boolean getCanCreatReservation() {
        return canCreatReservation;
    }

    public int getDisCount() {
        return disCount;
    }

    /**
     * This accessor and the res* and time accessors below read and write fields inherited from
     * BaseElement, so any change to those fields affects every BaseElement subclass.
     */
    public Integer getMouldType() {
        return mouldType;
    }

    public boolean getReaded() {
        return readed;
    }

    public String getResDes() {
        return resDes;
    }

    public String getResId() {
        return resId;
    }

    public String getResName() {
        return resName;
    }

    public String getResPic() {
        return resPic;
    }

    public Integer getResType() {
        return resType;
    }

    public int getReservationCount() {
        return reservationCount;
    }

    /**
     * Boxed Long, so null means no time was set.
     */
    public Long getTime() {
        return time;
    }

    public void setCanCreatReservation(Boolean canCreatReservation) {
        this.canCreatReservation = canCreatReservation;
    }

    public void setDisCount(int disCount) {
        this.disCount = disCount;
    }

    public void setMouldType(Integer mouldType) {
        this.mouldType = mouldType;
    }

    public void setReaded(boolean readed) {
        this.readed = readed;
    }

    public void setResDes(String resDes) {
        this.resDes = resDes;
    }

    public void setResId(String resId) {
        this.resId = resId;
    }

    public void setResName(String resName) {
        this.resName = resName;
    }

    public void setResPic(String resPic) {
        this.resPic = resPic;
    }

    public void setResType(Integer resType) {
        this.resType = resType;
    }

    public void setReservationCount(int reservationCount) {
        this.reservationCount = reservationCount;
    }

    public void setTime(Long time) {
        this.time = time;
    }
}
