/*
 * Holds one page of tree elements with a pager and share details, all in public fields; dataList
 * starts empty while pager and share are null until assigned.
 */
package com.ralvedex.Main.data.model;

import com.ralvedex.Main.data.model.Element.PagerElement;
import com.ralvedex.Main.data.model.Element.TreeElement;

import java.util.ArrayList;
import java.util.List;

public class GrowthTreeResult{

    public PagerElement pager;
    public Share share;
    public List<TreeElement> dataList = new ArrayList<>();

    /**
     * Groups a share name, icon, url and description as plain strings.
     */
    public static class Share{
        public String name;
        public String icon;
        public String  url;
        public String des;
    }
}
