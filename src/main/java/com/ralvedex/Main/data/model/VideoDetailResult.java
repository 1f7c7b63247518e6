/*
 * Holds one video's detail plus its comment list as public fields; the nested VideoDetail class
 * carries identifiers, counters, pricing, share settings and boolean flags with no accessors or
 * logic.
 */
package com.ralvedex.Main.data.model;

import com.ralvedex.Main.data.model.Element.CatalogElement;
import com.ralvedex.Main.data.model.Element.CommentElement;

import java.util.ArrayList;
import java.util.List;

public class VideoDetailResult {

    /**
     * This type is the nested VideoDetailResult.VideoDetail, not the top-level VideoDetail class
     * in the same package.
     */
    public VideoDetail videoDetail;

    /**
     * Starts as an empty list rather than null.
     */
    public List<CommentElement> videoCommentList = new ArrayList<>();

    public static class VideoDetail {
        public String resId;
        public String resName;
        public int mouldType;
        public int resType;
        public String aliyunVideoId;
        public String url;
        public String resPic;
        public String resDes;
        /**
         * price is a boxed Float and may be null, while the counters below are primitive ints that
         * default to 0.
         */
        public Float price;

        public int praiseCount;
        public int tipCount;
        public int viewCount;
        public int commentCount;

        public String doctorId;

        public boolean shareEnableFlag;
        public String shareUrl;
        public String shareDes;

        public boolean praiseFlag;
        public boolean needPaidFlag;
        public boolean askDotorFlag;
        public boolean shoppingFlag;
        public CatalogElement recommend;

        public String copyright;
        public String centerType;
        /**
         * Primitive long, so an absent time reads as 0.
         */
        public long time;

        public String payAudioVideoType;

        public String playAuth; //视频播放凭证

        /** 收藏数 */
        public int favoriteCount;
        /** 是否已经收藏 */
        public boolean haveFavorited;

        public boolean paidFlag;    //是否已支付
    }
}
