/*
 * Holds a current-date string and a list of ZuoXiBeat entries, each with a label, range id,
 * status, type name and time range as public fields.
 */
package com.ralvedex.Main.data.model;

import java.util.List;

public class ZuoXiData {
    /**
     * 时间范围类型list
     */
    public List<ZuoXiBeat> dataList;

    /**
     * 当日日期
     */
    public String currentDate;

    /**
     * lifeBeatLabel starts at 1, while timeRangeId and status default to 0 and the strings to
     * null.
     */
    public static class ZuoXiBeat {
        /**
         * 时间范围label ID
         */
        public int lifeBeatLabel = 1;
        /**
         * 时间范围 ID
         */
        public int timeRangeId;
        /**
         * 状态
         */
        public int status;

        /**
         * 名称
         */
        public String lifeBeatType;

        /**
         * 时间范围
         */
        public String timeRange;
    }

}
