package com.ralvedex.Main.ui.topic;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralvedex.Main.ui.base.BaseFragment;

/**
 * 标签页中的页面（话题分类、直播详情的各页）：页面所在的 Activity 在标签被选中时调用 loadData，
 * 已加载过的页面再次选中时调用 refreshList。
 */
public abstract class TabFragment extends BaseFragment {

    private boolean viewCreated;
    private boolean dataLoaded;
    private boolean userVisible;

    /**
     * 加载页面数据
     */
    public abstract void loadData();

    /**
     * 页面列表是否为空，加载结束后为空时显示空页面
     */
    public abstract boolean isCommentListEmpty();

    /**
     * 空页面
     */
    protected void showEmptyStatus() {
        showDefaultStatus();
    }

    /**
     * 数据加载结束：记下已加载过，列表为空时显示空页面
     */
    protected void onDataLoaded() {
        dataLoaded = true;
        if (isCommentListEmpty()) {
            showEmptyStatus();
        } else {
            showContent();
        }
    }

    /**
     * 重新加载（如发布话题后），默认重新 loadData
     */
    public void refreshList() {
        loadData();
    }

    /**
     * 页面打开的其他页面返回了结果（TopicsActivity 请求码 10005）
     */
    public void handleActivityResult(Intent data) {
        refreshList();
    }

    public boolean isViewCreated() {
        return viewCreated;
    }

    public boolean isDataLoaded() {
        return dataLoaded;
    }

    public void setUserVisible(boolean userVisible) {
        this.userVisible = userVisible;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;
    }

    @Override
    public void onDestroyView() {
        viewCreated = false;
        super.onDestroyView();
    }
}
