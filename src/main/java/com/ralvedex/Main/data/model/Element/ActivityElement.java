/*
 * Activity item: BaseElement plus favourite, share and praise state; the boxed fields stay null
 * until set, while praiseFlag defaults to false.
 */
package com.ralvedex.Main.data.model.Element;

public class ActivityElement extends BaseElement{
    public Boolean haveFavorited;
    public String shareDes;
    public String shareUrl;
    public Integer praiseCount;
    public Boolean useFlag;

    public boolean praiseFlag;//等于true为已点赞，等于false为未点赞
}
