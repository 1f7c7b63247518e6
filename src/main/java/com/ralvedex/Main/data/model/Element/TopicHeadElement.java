/*
 * Topic header data: a picture list plus follow, praise, comment and posting-child fields. Every
 * field except pictures is private and is read or changed only through getters and setters, which
 * store and return values as given, with no checks.
 */
package com.ralvedex.Main.data.model.Element;

import com.ralvedex.Main.data.model.Pictures;

import java.util.ArrayList;
import java.util.List;

public class TopicHeadElement extends BaseElement {
    /** 话题对应的图片数据 */
    public List<Pictures> pictures = new ArrayList<>();

    /** 当前用户是否关注, true代表关注了，false代表不关注 */
    private boolean focusFlag = false;
    /**
     * 关注数
     */
    private int focusCount = 0;
    /**
     * 是否赞过,true代表赞过，false代表不赞过
     */
    private boolean praiseFlag = false;
    /**
     * 点赞数
     */
    private int praiseCount = 0;

    /** 发帖的孩子id */
    private String childId;

   /** 发帖的孩子名称 */
    private String childName;

    /** 发帖的孩子头像 */
    private String childGravatar;

    /** 评论数目 */
    private int commentCount;

    /**
     * Returns null until setChildGravatar runs. childId and childName behave the same way.
     */
    public String getChildGravatar() {
        return childGravatar;
    }

    public String getChildId() {
        return childId;
    }

    public String getChildName() {
        return childName;
    }

    /**
     * The counts are primitive ints, so they read 0 rather than null when never set.
     */
    public int getCommentCount() {
        return commentCount;
    }

    public int getFocusCount() {
        return focusCount;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    /**
     * Both flags start false. setFocusFlag and setPraiseFlag do not adjust focusCount or
     * praiseCount, so callers update the counts themselves.
     */
    public boolean isFocusFlag() {
        return focusFlag;
    }

    public boolean isPraiseFlag() {
        return praiseFlag;
    }

    public void setChildGravatar(String childGravatar) {
        this.childGravatar = childGravatar;
    }

    public void setChildId(String childId) {
        this.childId = childId;
    }

    public void setChildName(String childName) {
        this.childName = childName;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setFocusCount(int focusCount) {
        this.focusCount = focusCount;
    }

    public void setFocusFlag(boolean focusFlag) {
        this.focusFlag = focusFlag;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    public void setPraiseFlag(boolean praiseFlag) {
        this.praiseFlag = praiseFlag;
    }

}
