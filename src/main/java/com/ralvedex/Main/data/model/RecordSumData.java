package com.ralvedex.Main.data.model;

import com.ralvedex.Main.data.model.Element.BaseElement;

import java.util.List;

/**
 * Diet record summary element (resType 310101). JsonUtil fills list fields only when they are
 * public, so the lists are public fields besides their getters.
 */
public class RecordSumData extends BaseElement {

    public List<RecordSumInfoResourceDtos> recordSumInfoResourceDtos;

    public List<RecordSumInfoResourceDtos> getRecordSumInfoResourceDtos() {
        return recordSumInfoResourceDtos;
    }

    /**
     * One summary block: its title, the count shown as "N次" and the description lines.
     */
    public static class RecordSumInfoResourceDtos {

        private String titleName;

        /**
         * Shown with the 次 suffix, e.g. 3 becomes "3次".
         */
        private int feedingCount;

        /**
         * Public, like the outer list, and it has no setter, while titleName and feedingCount use
         * setters.
         */
        public List<String> desList;

        public List<String> getDesList() {
            return desList;
        }

        public int getFeedingCount() {
            return feedingCount;
        }

        public String getTitleName() {
            return titleName;
        }

        public void setFeedingCount(int feedingCount) {
            this.feedingCount = feedingCount;
        }

        public void setTitleName(String titleName) {
            this.titleName = titleName;
        }
    }
}
