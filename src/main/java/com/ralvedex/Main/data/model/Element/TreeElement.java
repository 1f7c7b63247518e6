/*
 * Growth-tree leaf detail: a landmark flag, time as milliseconds and as text, a recording URL with
 * its length, and a picture list that starts empty.
 */
package com.ralvedex.Main.data.model.Element;

import com.ralvedex.Main.data.model.Pictures;

import java.util.ArrayList;
import java.util.List;

/**
 * 成长树叶的详情
 */
public class TreeElement extends BaseElement {

    public boolean landmarkStatus;

    public long timeMilliSecond;

    public String timeStr;

    /**
     * 录制声音的文件路径
     */
    public String playUrl;

    public int fileLength; //音频文件的时长

    /**
     * 图片的数组
     */
    public List<Pictures> picList = new ArrayList<>();

}
