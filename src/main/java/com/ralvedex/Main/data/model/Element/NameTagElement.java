package com.ralvedex.Main.data.model.Element;

import java.util.ArrayList;
import java.util.List;

/**
 * A name (resName) with coloured tags (resType 306100). dataList is public so JsonUtil fills it.
 */
public class NameTagElement extends BaseElement {

    /**
     * Starts as an empty list, so getDataList yields no tags instead of null until the field is
     * assigned.
     */
    public List<Tag> dataList = new ArrayList<>();

    public List<Tag> getDataList() {
        return dataList;
    }

    /**
     * One tag: its text and its background colour, a string such as "#ff8800".
     */
    public static class Tag {

        private String name;

        private String color;

        public String getColor() {
            return color;
        }

        public String getName() {
            return name;
        }

        /**
         * Stored as given; nothing here checks the colour format.
         */
        public void setColor(String color) {
            this.color = color;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
