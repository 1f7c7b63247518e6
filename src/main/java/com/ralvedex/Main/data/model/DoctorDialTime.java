package com.ralvedex.Main.data.model;

import com.google.gson.JsonObject;

/**
 * 医生接听服务时间. acceptServiceTime maps each weekday name to a JSON array of DialTime objects.
 */
public class DoctorDialTime {

    /**
     * A JsonObject because its keys are weekday names, not fixed fields. The reader parses each
     * value into DialTime objects.
     */
    private JsonObject acceptServiceTime;

    public JsonObject getAcceptServiceTime() {
        return acceptServiceTime;
    }

    public void setAcceptServiceTime(JsonObject acceptServiceTime) {
        this.acceptServiceTime = acceptServiceTime;
    }

    /**
     * One time slot of a day, shown as startTime-endTime.
     */
    public static class DialTime {

        /**
         * Times are kept as the strings sent; their order is not checked here.
         */
        private String startTime;

        private String endTime;

        public String getEndTime() {
            return endTime;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }
    }
}
