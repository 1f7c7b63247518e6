/*
 * Gathers the values sent when submitting an order: recipient and address, quantity and money
 * totals, invoice details, buyer remarks and discount settings. Every field is public and also has
 * a getter and setter, so direct writes and setter calls change the same state, and neither path
 * checks values.
 */
package com.ralvedex.Main.data.model;

public class OrderSummitData {

    /**
     * Shipping fields match OrderData.ShippingAddressInfoBean by name but are separate fields;
     * moving values between the two is left to callers.
     */
    public String shippingName;
    public String shippingPhone;
    public String shippingDetailAddress;
    public String shippingRegion;
    /**
     * These three are boxed Integer, so null stands for unset; an unboxing read such as int q =
     * getPurchaseQuantity() throws NullPointerException when the field is null.
     */
    public Integer purchaseQuantity;
    /**
     * totalMoney is an Integer while discountPrice is a double, so a discounted total computed
     * from them is a double and needs an explicit conversion to be stored back here.
     */
    public Integer totalMoney;
    public Integer shippingCosts;
    /**
     * Invoice fields are free text; nothing here ties the company-name or taxpayer-number fields
     * to a particular invoiceTitleType value.
     */
    public String invoiceType;
    public String invoiceTitleType;
    public String invoiceContent;
    public String invoiceTitleCompanyTaxpayerIdentificationNumber;
    public String invoiceTitleCompanyName;
    public String invoiceMail;
    public String invoicePhone;
    public String buyerRemarks;
    /**
     * Primitives, unlike the boxed fields above: a new object reads false and 0.0, never null.
     */
    public boolean discountFlag;
    public double discountPrice;

    public String getShippingName() {
        return shippingName;
    }

    public void setShippingName(String shippingName) {
        this.shippingName = shippingName;
    }

    public String getShippingPhone() {
        return shippingPhone;
    }

    public void setShippingPhone(String shippingPhone) {
        this.shippingPhone = shippingPhone;
    }

    public String getShippingDetailAddress() {
        return shippingDetailAddress;
    }

    public void setShippingDetailAddress(String shippingDetailAddress) {
        this.shippingDetailAddress = shippingDetailAddress;
    }

    public String getShippingRegion() {
        return shippingRegion;
    }

    public void setShippingRegion(String shippingRegion) {
        this.shippingRegion = shippingRegion;
    }

    public Integer getPurchaseQuantity() {
        return purchaseQuantity;
    }

    /**
     * Accepts null or any value, including zero or negative quantities.
     */
    public void setPurchaseQuantity(Integer purchaseQuantity) {
        this.purchaseQuantity = purchaseQuantity;
    }

    public Integer getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(Integer totalMoney) {
        this.totalMoney = totalMoney;
    }

    public Integer getShippingCosts() {
        return shippingCosts;
    }

    public void setShippingCosts(Integer shippingCosts) {
        this.shippingCosts = shippingCosts;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public String getInvoiceTitleType() {
        return invoiceTitleType;
    }

    public void setInvoiceTitleType(String invoiceTitleType) {
        this.invoiceTitleType = invoiceTitleType;
    }

    public String getInvoiceContent() {
        return invoiceContent;
    }

    public void setInvoiceContent(String invoiceContent) {
        this.invoiceContent = invoiceContent;
    }

    public String getInvoiceTitleCompanyTaxpayerIdentificationNumber() {
        return invoiceTitleCompanyTaxpayerIdentificationNumber;
    }

    public void setInvoiceTitleCompanyTaxpayerIdentificationNumber(String invoiceTitleCompanyTaxpayerIdentificationNumber) {
        this.invoiceTitleCompanyTaxpayerIdentificationNumber = invoiceTitleCompanyTaxpayerIdentificationNumber;
    }

    public String getInvoiceTitleCompanyName() {
        return invoiceTitleCompanyName;
    }

    public void setInvoiceTitleCompanyName(String invoiceTitleCompanyName) {
        this.invoiceTitleCompanyName = invoiceTitleCompanyName;
    }

    public String getInvoiceMail() {
        return invoiceMail;
    }

    public void setInvoiceMail(String invoiceMail) {
        this.invoiceMail = invoiceMail;
    }

    public String getInvoicePhone() {
        return invoicePhone;
    }

    public void setInvoicePhone(String invoicePhone) {
        this.invoicePhone = invoicePhone;
    }

    public String getBuyerRemarks() {
        return buyerRemarks;
    }

    public void setBuyerRemarks(String buyerRemarks) {
        this.buyerRemarks = buyerRemarks;
    }

    public boolean isDiscountFlag() {
        return discountFlag;
    }

    public void setDiscountFlag(boolean discountFlag) {
        this.discountFlag = discountFlag;
    }

    public double getDiscountPrice() {
        return discountPrice;
    }

    /**
     * Accepts any double, including negative values or NaN, since no range is enforced.
     */
    public void setDiscountPrice(double discountPrice) {
        this.discountPrice = discountPrice;
    }
}
