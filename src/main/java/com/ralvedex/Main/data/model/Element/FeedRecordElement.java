/*
 * Feeding record: BaseElement plus a picture list and a time-point tip; picList is null until
 * assigned.
 */
package com.ralvedex.Main.data.model.Element;

import com.ralvedex.Main.data.model.Pictures;

import java.util.List;

public class FeedRecordElement extends BaseElement{
    /**
     * 图片dto
     */
    public List<Pictures> picList;
    /**
     * 喂养记录时间点提示
     */
    public String tip;
}
