/*
 * Pairs a named description with a named list of KnowledgeNormalElement entries and a PagerElement
 * for paging; all fields are public and may be null.
 */
package com.ralvedex.Main.data.model;

import com.ralvedex.Main.data.model.Element.KnowledgeNormalElement;
import com.ralvedex.Main.data.model.Element.PagerElement;

import java.util.List;

public class SolidTypeResult {
    public Des des;
    public DataList dataList;
    public PagerElement pager;

    public static class Des {
        public String name;
        public String content;
    }

    public static class DataList {
        public String name;
        public List<KnowledgeNormalElement> content;
    }
}
