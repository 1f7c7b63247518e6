/*
 * Topic or post element with pictures, follow and praise state, a hot flag, a post count and an
 * ElementBinder. The Boolean flags start false, so unboxing them works unless they are set to
 * null, while the Integer counts start null.
 */
package com.ralvedex.Main.data.model.Element;

import com.ralvedex.Main.data.model.Pictures;
import com.ralvedex.Main.listview.ElementBinder;

import java.util.ArrayList;
import java.util.List;

public class TopicElement extends BaseElement{
/** 话题数据, 帖子话题专用 */
    public List<Pictures> pictures = new ArrayList<>();

    /***
     * 帖子话题专用
     * 当前用户是否关注
     */
    public Boolean focusFlag = false;
    /***
     * 帖子话题专用
     * 关注数
     */
    public Integer focusCount;
    /**
     * 帖子话题专用
     *  是否赞过
     */
    public Boolean praiseFlag = false;
    /***
     * 帖子话题专用
     * 点赞数
     */
    public Integer praiseCount;

    /***
     * 话题子元素专用
     * 是否是热门话题的子话题,true表示就是热门话题的子话题,false表示不是
     */
    public Boolean hotFlag = false;

    /***
     * 话题子元素专用
     * 帖子数
     */
    public Integer commentCount;

    /**
     * Holds an ElementBinder reference next to the data; it is null until assigned.
     */
    public ElementBinder itemClick;


}
