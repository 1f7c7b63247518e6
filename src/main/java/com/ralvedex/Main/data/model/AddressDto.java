package com.ralvedex.Main.data.model;

/**
 * One province, city or district choice of a shipping address. No caller reads any of its values
 * yet, so it declares none.
 */
public class AddressDto {
}
