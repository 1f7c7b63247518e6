/*
 * Knowledge article item with favourite, share and praise state. VideoElement builds on it.
 */
package com.ralvedex.Main.data.model.Element;

public class KnowledgeNormalElement extends BaseElement {
    public Boolean haveFavorited;
    public String shareDes;
    public String shareUrl;
    public Integer praiseCount;

    public boolean praiseFlag;//等于true为已点赞，等于false为未点赞
}
