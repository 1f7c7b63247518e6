package com.ralvedex.Main.data.model;

/**
 * One picture in three sizes. The fields are public because list views read and fill them
 * directly; the getters and setters reach the same fields.
 */
public class Pictures {

    /**
     * 小图地址
     */
    public String small;

    /**
     * 大图地址
     */
    public String large;

    /**
     * 原图地址
     */
    public String orginal;

    /**
     * Getters return the public fields, so a direct assignment to a field is seen through them as
     * well.
     */
    public String getLarge() {
        return large;
    }

    public String getOrginal() {
        return orginal;
    }

    public String getSmall() {
        return small;
    }

    public void setLarge(String large) {
        this.large = large;
    }

    public void setOrginal(String orginal) {
        this.orginal = orginal;
    }

    public void setSmall(String small) {
        this.small = small;
    }
}
