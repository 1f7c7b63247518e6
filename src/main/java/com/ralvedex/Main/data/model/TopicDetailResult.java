/*
 * Wraps one topic's detail in the public parentingTopic field, whose nested Result class holds all
 * the topic's data as public members with no accessors.
 */
package com.ralvedex.Main.data.model;

import com.ralvedex.Main.data.model.Element.CommentElement;

import java.util.ArrayList;
import java.util.List;

public class TopicDetailResult {

    /**
     * Null until assigned; nothing here creates a Result.
     */
    public Result parentingTopic;

    /**
     * Counts, status values and the date are boxed, so they are null when absent, while the two
     * lists start empty and the two flags start false, so those read as null only if null is
     * assigned explicitly.
     */
    public static class Result{
        /** 专题编码 */
        public String id;
        /** 专题标题 */
        public String title;
        /** 专题内容 */
        public String content;
        /** 专题类型编码 */
        public String topicTypeId;
        /** 专题类型名称 */
        public String topicTypeName;
        /** 专题头像 */
        public String gravatar;
        /** 宝宝编码 */
        public String childId;
        /** 宝宝名称 */
        public String childName;
        /** 关注数 */
        public Integer focusCount;
        /** 阅读数 */
        public Integer readCount;
        /** 点赞数 */
        public Integer praiseCount;
        /** 讨论数 */
        public Integer discussCount;
        /** 发布时间  */
        public Long createDate;
        /** list of 评论 */
        public List<CommentElement> commentDtoList = new ArrayList<>();
        /** list of图片 */
        public List<Pictures> pictures = new ArrayList<>();
        /** 是否关注 */
        public Boolean focusFlag = false;
        /** 是否热门 */
        public Boolean hotFlag = false;
        /** 是否可评论 */
        public Integer status;
        /** 已发布/已失效 */
        public Integer showStatus;
    }
}
