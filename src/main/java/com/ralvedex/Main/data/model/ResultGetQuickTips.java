/*
 * Holds one page of tags with their pager; both fields start non-null, so an unfilled result reads
 * as an empty page.
 */
package com.ralvedex.Main.data.model;

import com.ralvedex.Main.data.model.Element.PagerElement;

import java.util.ArrayList;
import java.util.List;

public class ResultGetQuickTips {
    public PagerElement pager = new PagerElement();
    public List<Tag> list = new ArrayList<>();

    public static class Tag {
        public String id;
        public String color;
        public String content;
        public long date;

    }
}
