package com.ralvedex.Main.data.model;

import java.util.List;

/**
 * Splash screen adverts returned by getLoading.
 */
public class LoadingData {
    /**
     * Null when the reply has no loadings; check before iterating.
     */
    private List<LoadingsBean> loadings;

    public List<LoadingsBean> getLoadings() {
        return loadings;
    }

    /**
     * One advert: the image, how many seconds it shows, and where a tap leads ("urlJump" opens
     * jumpAddress, "resourceJump" opens the element jumpResId/jumpResType).
     */
    public static class LoadingsBean {
        private String id;
        private String imgUrl;
        private int showtime;
        private boolean jump;
        private String action;
        private String des;
        private String jumpAddress;
        private String jumpResId;
        /**
         * Boxed, so null means no element type was given, where an int would read 0.
         */
        private Integer jumpResType;
        /**
         * 直播状态与观看限制，跳转直播（jumpResType 317001）时交给直播元素
         */
        public String status;
        /**
         * Public with no getter, like status, and false by default because it is a primitive
         * boolean.
         */
        public boolean accessLimit;

        public String getId() {
            return id;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public int getShowtime() {
            return showtime;
        }

        public boolean shouldJump() {
            return jump;
        }

        public String getAction() {
            return action;
        }

        public String getDes() {
            return des;
        }

        public String getJumpAddress() {
            return jumpAddress;
        }

        public String getJumpResId() {
            return jumpResId;
        }

        public Integer getJumpResType() {
            return jumpResType;
        }
    }
}
