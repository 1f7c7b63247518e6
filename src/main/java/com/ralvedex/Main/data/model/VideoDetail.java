package com.ralvedex.Main.data.model;

/**
 * praiseCount and fileDuration are primitives, so missing values read as 0 and false.
 */
public class VideoDetail {
    /**
     * id : string
     * title : string
     * aliyunVideoId : string
     * praiseCount : int
     * havePraised : boolean
     * fileDuration : int
     * enabled : boolean
     * imageUrl : string
     * squareImageUrl : string
     * hospitalId : string
     * thumbnailUrl : string
     */

    public String id;
    public String title;
    public String aliyunVideoId;
    public int praiseCount;
    public boolean havePraised;
    public int fileDuration;
    public boolean enabled;
    public String imageUrl;
    public String squareImageUrl;
    public String hospitalId;
    public String thumbnailUrl;
    /**
     * playAuth appears in the fields but not in the field list above.
     */
    public String playAuth;
}
