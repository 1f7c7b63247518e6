/*
 * Adds a telephone number and a high-risk order marker to BaseElement.
 */
package com.ralvedex.Main.data.model;

import com.ralvedex.Main.data.model.Element.BaseElement;

public class HighRiskDoctor extends BaseElement{

    /**
     * A String rather than a boolean, so its getter is getIsHighRiskOrder and callers compare text
     * instead of testing truth.
     */
    private String isHighRiskOrder;
    private String telephone;

    public String getIsHighRiskOrder() {
        return isHighRiskOrder;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setIsHighRiskOrder(String isHighRiskOrder) {
        this.isHighRiskOrder = isHighRiskOrder;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }
}
