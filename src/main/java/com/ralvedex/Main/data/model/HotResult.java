/*
 * Holds a public pager and a list of keyword strings, both null until assigned.
 */
package com.ralvedex.Main.data.model;

import com.ralvedex.Main.data.model.Element.PagerElement;

import java.util.List;

/**
 * 热门搜索关键字
 */
public class HotResult {
    public PagerElement pager;
    public List<String> dataList;
}
