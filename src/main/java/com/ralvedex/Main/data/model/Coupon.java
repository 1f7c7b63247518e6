/*
 * Describes one coupon in a list, adding an end-date text, a price and a doctor id to BaseElement.
 */
package com.ralvedex.Main.data.model;

import com.ralvedex.Main.data.model.Element.BaseElement;

public class Coupon extends BaseElement {

    /**
     * endDateDescribes : 2017-05-10
     * price : 1234
     * doctorId : 20
     */

    private String endDateDescribes;
    /**
     * price is a plain int with no unit conversion here, and endDateDescribes is kept as
     * ready-made text rather than parsed.
     */
    private int price;
    private String doctorId;

    public String getDoctorId() {
        return doctorId;
    }

    public String getEndDateDescribes() {
        return endDateDescribes;
    }

    public int getPrice() {
        return price;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public void setEndDateDescribes(String endDateDescribes) {
        this.endDateDescribes = endDateDescribes;
    }

    public void setPrice(int price) {
        this.price = price;
    }
}
