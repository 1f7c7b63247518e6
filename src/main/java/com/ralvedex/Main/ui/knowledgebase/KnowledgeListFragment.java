/*
 * Tab page that reuses VideoListFragment's argument handling and list display but loads through
 * loadKnowledgeList, passing the tab id as the category id.
 */
package com.ralvedex.Main.ui.knowledgebase;

/**
 * 专家声音的一个分类标签页：分页的声音列表，第一次显示时加载。
 */
public class KnowledgeListFragment extends VideoListFragment {

    public static KnowledgeListFragment newInstance(int resType, String resId, String tabId, String centerType) {
        KnowledgeListFragment fragment = new KnowledgeListFragment();
        fragment.setArguments(createArguments(resType, resId, tabId, centerType));
        return fragment;
    }

    @Override
    protected void loadPage(int pageNo) {
        presenter.loadKnowledgeList(resType, resId, centerType, pageNo, tabId);
    }
}
