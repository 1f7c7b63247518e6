/*
 * Stores a shipping address tied to a child as a BaseElement subtype: an id, region, contact name,
 * phone, detail text, two boolean flags and a long date. Each value is read and written through
 * plain accessors without checks.
 */
package com.ralvedex.Main.data.model;

import com.ralvedex.Main.data.model.Element.BaseElement;

public class Address extends BaseElement {

    // 收货地址id
    private String id;

    // 关联孩子id
    private String childId;

    // 收货区域id
    private String shippingRegion;

    // 收货联系人
    private String shippingName;

    // 详细地址
    private String shippingDetailAddress;

    /**
     * Held as a String, so leading zeros and a plus sign survive, and no format check is made in
     * this class.
     */
    private String shippingPhone;

    /**
     * Both flags default to false when never set, so a new Address is neither deleted nor the
     * default until a setter says so.
     */
    private boolean deleteFlag;

    private boolean defaultFlag;

    /**
     * Defaults to 0 when unset; this class fixes no unit or epoch for it.
     */
    private long date;

    public String getChildId() {
        return childId;
    }

    public long getDate() {
        return date;
    }

    public String getId() {
        return id;
    }

    public String getShippingDetailAddress() {
        return shippingDetailAddress;
    }

    public String getShippingName() {
        return shippingName;
    }

    public String getShippingPhone() {
        return shippingPhone;
    }

    public String getShippingRegion() {
        return shippingRegion;
    }

    public boolean isDefaultFlag() {
        return defaultFlag;
    }

    public boolean isDeleteFlag() {
        return deleteFlag;
    }

    public void setChildId(String childId) {
        this.childId = childId;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setDefaultFlag(boolean defaultFlag) {
        this.defaultFlag = defaultFlag;
    }

    public void setDeleteFlag(boolean deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setShippingDetailAddress(String shippingDetailAddress) {
        this.shippingDetailAddress = shippingDetailAddress;
    }

    public void setShippingName(String shippingName) {
        this.shippingName = shippingName;
    }

    public void setShippingPhone(String shippingPhone) {
        this.shippingPhone = shippingPhone;
    }

    public void setShippingRegion(String shippingRegion) {
        this.shippingRegion = shippingRegion;
    }
}
