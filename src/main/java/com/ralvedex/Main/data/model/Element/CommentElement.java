/*
 * Comment item: BaseElement plus target and child ids, a nested BaseElement, ownership and delete
 * flags, and a praise count.
 */
package com.ralvedex.Main.data.model.Element;

public class CommentElement extends BaseElement{
    public String type;
    public String targetId;
    public String childId;
    public BaseElement object;
    public Boolean mineFlag;

    public boolean deleteFlag;  //等于true为可以删除，等于false为不可以删除
    public Integer praiseCount;
}
