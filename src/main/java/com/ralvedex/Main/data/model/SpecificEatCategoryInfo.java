/*
 * Holds four string flags on top of BaseElement, with plain getters and setters and no checks;
 * each flag is stored and returned exactly as given, so null stays null and no value is parsed or
 * limited.
 */
package com.ralvedex.Main.data.model;

import com.ralvedex.Main.data.model.Element.BaseElement;

public class SpecificEatCategoryInfo extends BaseElement{

    /**
     * The flags are Strings, not booleans, so callers must compare their text; an unset flag reads
     * as null.
     */
    private String babyCanEatFlag;
    private String gravidaCanEatFlag;
    private String inConfinementCanEatFlag;
    private String lactationCanEatFlag;

    public String getBabyCanEatFlag() {
        return babyCanEatFlag;
    }

    public String getGravidaCanEatFlag() {
        return gravidaCanEatFlag;
    }

    public String getInConfinementCanEatFlag() {
        return inConfinementCanEatFlag;
    }

    public String getLactationCanEatFlag() {
        return lactationCanEatFlag;
    }

    public void setBabyCanEatFlag(String babyCanEatFlag) {
        this.babyCanEatFlag = babyCanEatFlag;
    }

    public void setGravidaCanEatFlag(String gravidaCanEatFlag) {
        this.gravidaCanEatFlag = gravidaCanEatFlag;
    }

    public void setInConfinementCanEatFlag(String inConfinementCanEatFlag) {
        this.inConfinementCanEatFlag = inConfinementCanEatFlag;
    }

    public void setLactationCanEatFlag(String lactationCanEatFlag) {
        this.lactationCanEatFlag = lactationCanEatFlag;
    }
}
