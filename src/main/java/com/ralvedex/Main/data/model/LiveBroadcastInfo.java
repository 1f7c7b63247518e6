/*
 * Public-field holder for a live broadcast's current state: the online user count, whether it is
 * pushing, whether the user has praised it, and a LiveInfo with the stream's descriptive, media
 * and timing fields.
 */
package com.ralvedex.Main.data.model;

public class LiveBroadcastInfo {

    public int      onlineUserCount;
    public boolean  liveIsPushing;
    public LiveInfo liveInfo;
    public boolean havePraised;

    /**
     * This is a non-static inner class, so each LiveInfo keeps a reference to its
     * LiveBroadcastInfo and needs one to be constructed.
     */
    public class LiveInfo {
        public String id;
        public String toastmaster;
        public String des;
        public String name;
        public String status;
        public String coverImageUrl;
        public String playUrl;
        public String playAuth;
        public String videoId;
        public long   createTime;
        public int    viewCount;
        public int    praiseCount;
        public String toastmasterPicUrl;
        public String streamName;
        public long   beginTime;
        public long   endTime;
        public String logoPicUrl;
        public String bannerPicUrl;
        public String lecturerName;
        public String toastmasterEducationalBackground;
        public String toastmasterTechnicalTitle;
    }
}
