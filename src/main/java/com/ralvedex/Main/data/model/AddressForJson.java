/*
 * Carries address fields as public mutable members, including separate province, city and district
 * ids beside a region string, with no accessors.
 */
package com.ralvedex.Main.data.model;

/**
 * Description : Json转换成对象
 */
public class AddressForJson {

    public String id;
    public String shippingName;
    public String shippingPhone;
    public String shippingProvinceId;
    public String shippingCityId;
    public String shippingDistrictId;
    public String shippingDetailAddress;
    public Boolean defaultFlag;
    public String shippingRegion;
}
