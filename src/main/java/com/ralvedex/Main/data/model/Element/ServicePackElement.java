/*
 * Service pack entry with a price and a vip price, both kept as strings.
 */
package com.ralvedex.Main.data.model.Element;

public class ServicePackElement extends BaseElement {
//健康包对应元素
    /***
     * 服务包价格
     */
    public String price;
    /***
     * 服务包vip价格
     */
    public String vipPrice;
}
