/*
 * Product item: BaseElement plus brand, discount and sale data; price and sellingPrice are ints
 * that default to 0.
 */
package com.ralvedex.Main.data.model.Element;

public class GoodsElement extends BaseElement{
    public String brand;
    public String discountDesc;
    public boolean discountFlag;
    public String liveId;
    public int price;
    public String selledNum;
    public int sellingPrice;
}
