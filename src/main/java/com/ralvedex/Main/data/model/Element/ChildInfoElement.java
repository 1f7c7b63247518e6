/*
 * Child entry: BaseElement plus a type, an unread counter and a birthday held as a long; both
 * numbers default to 0.
 */
package com.ralvedex.Main.data.model.Element;

public class ChildInfoElement extends BaseElement{
    public String type;
    public int unReadCount;
    public long birthday;
    /**
     * 身高体重范围值
     */
    public String heightAndWeightRange;
}
