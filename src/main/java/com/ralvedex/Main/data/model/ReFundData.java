/*
 * Groups a refund's details, the related goods info and a list of service elements. All fields are
 * public and read or written directly.
 */
package com.ralvedex.Main.data.model;

import com.ralvedex.Main.data.model.Element.BaseElement;

import java.util.ArrayList;
import java.util.List;

public class ReFundData {
  public RefundInfo refundInfo;
  public GoodOrderDetails.GoodsInfoBean goodsInfo;
  /**
   * Starts as an empty list, so it is non-null unless someone assigns null.
   */
  public List<BaseElement> serviceInfo = new ArrayList<>();

  public static class RefundInfo {
    public String refundId;
    public boolean withdrawFlag;
    public String statusDesc;
    /**
     * A boxed Integer, so it can be null when no status is present; unboxing it unchecked throws
     * NullPointerException.
     */
    public Integer status;
    public String auditDesc;
    //008 可撤回，009 申请退款审核中 11 申请退款被拒绝 012 申请退款被同意 013 申请退款已完成

  }
}
