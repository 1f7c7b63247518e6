/*
 * Holds a shipping address: recipient name, phone, region and detail, a default flag, the default
 * province, city and district ids, and the province, city and district lists.
 */
package com.ralvedex.Main.data.model;

import java.util.List;

public class SelectedAddressInfo {

    /**
     * Every field is private and only getters are declared, so outside code cannot change a value
     * through this class's methods.
     */
    private String shippingRegion;
    private String shippingName;
    private boolean defaultFlag;
    private String shippingPhone;
    private String defaultDistrictId;
    private String shippingDetailAddress;
    private String defaultProvinceId;
    private String defaultCityId;
    /**
     * No getter checks for null, so callers must handle a missing list.
     */
    private List<AddressDto> cityList;
    private List<AddressDto> provinceList;
    private List<AddressDto> districtList;

    public List<AddressDto> getCityList() {
        return cityList;
    }

    public String getDefaultCityId() {
        return defaultCityId;
    }

    public String getDefaultDistrictId() {
        return defaultDistrictId;
    }

    public String getDefaultProvinceId() {
        return defaultProvinceId;
    }

    public List<AddressDto> getDistrictList() {
        return districtList;
    }

    public List<AddressDto> getProvinceList() {
        return provinceList;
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

}
