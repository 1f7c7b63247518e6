/*
 * Lets the user search by keyword within the type passed by the launcher, and shows the paged
 * results in a NormalListView. doSearch checks the trimmed keyword and asks SearchPresenter for
 * page 1. Pull-to-refresh asks for page 1 again, and reaching the end of the list asks for
 * pager.nextPageNo. Every answer comes back through showResult, which replaces or extends the
 * shared items list and keeps a progress row at the end while more pages exist. The keyword is
 * also kept in the static lastKeyword so SearchListActivty can reuse it.
 */
package com.ralvedex.Main.ui.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.DataListResult;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.data.model.Element.PagerElement;
import com.ralvedex.Main.listview.ItemActionListener;
import com.ralvedex.Main.listview.NormalListView;
import com.ralvedex.Main.listview.item.ItemProgressData;
import com.ralvedex.Main.ui.base.ToolbarActivity;
import com.ralvedex.Main.util.CollectionUtils;
import com.ralvedex.Main.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 搜索页：输入关键字，按类型（default 为全部）搜索，结果以元素列表显示；结果中的“更多”一项
 * 由 ElementClickHandler 打开 {@link SearchListActivty}。
 */
public class SearchActivity extends ToolbarActivity implements SearchContract.View {

    /**
     * 最近一次搜索的关键字，“更多”列表页按它继续搜索
     */
    static String lastKeyword = "";

    @Inject
    SearchPresenter presenter;

    private EditText mEtSearchKey;
    private NormalListView mNlvResult;

    /**
     * Backing list handed to the list view; showResult is the only place that changes it, and
     * checkEmpty reads it.
     */
    private final List<BaseElement> items = new ArrayList<>();
    private PagerElement pager;
    /**
     * Read from the "extra_type" extra once in onCreate and passed unchanged to every search call;
     * it is null when the launcher set no extra.
     */
    private String type;
    /**
     * Set only by doSearch after the blank check, so it stays null until the first search;
     * onItemsChanged relies on this to skip searching.
     */
    private String keyword;

    public static void start(@NonNull Context context, String type) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra("extra_type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        getActivityComponent().inject(this);
        // The presenter is attached before any listener below can start a search, and it is
        // detached in onDestroy.
        presenter.attachView(this);
        type = getIntent().getStringExtra("extra_type");

        mEtSearchKey = (EditText) findViewById(R.id.et_search_key);
        mNlvResult = (NormalListView) findViewById(R.id.nlv_search_result);
        TextView tvSearch = (TextView) findViewById(R.id.tv_search);
        tvSearch.setOnClickListener(v -> doSearch());
        // Handles the keyboard's search action; returning false for other actions lets the
        // EditText handle them as usual.
        mEtSearchKey.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                doSearch();
                return true;
            }
            return false;
        });
        mNlvResult.setLoadListener(new ItemActionListener() {
            @Override
            public void onItemsChanged() {
                // A pull-to-refresh before any search has no keyword, so the refresh spinner is
                // stopped here instead of sending an empty query.
                if (StringUtils.isEmpty(keyword)) {
                    mNlvResult.stopRefresh();
                    return;
                }
                setShowLoadingIndicator(false);
                presenter.search(keyword, 1, type);
            }

            @Override
            public void onItemsLoaded() {
                // Load-more runs only when the last answer reported a next page; otherwise
                // reaching the end does nothing.
                if (pager != null && pager.haveNextPage) {
                    setShowLoadingIndicator(false);
                    presenter.search(keyword, pager.nextPageNo, type);
                }
            }
        });
        showSoftKeyboard(mEtSearchKey);
    }

    /**
     * A blank key only shows a message and keeps the previous keyword and results.
     */
    private void doSearch() {
        String key = mEtSearchKey.getText().toString().trim();
        if (StringUtils.isEmpty(key)) {
            showMessage(R.string.search_key_empty);
            return;
        }
        hiddenSoftKeyboard(mEtSearchKey);
        keyword = key;
        // Also stored statically so that a SearchListActivty opened from these results searches
        // the same word.
        lastKeyword = key;
        presenter.search(keyword, 1, type);
    }

    @Override
    protected boolean checkEmpty() {
        return CollectionUtils.isEmpty(items);
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void showResult(DataListResult result) {
        mNlvResult.stopRefresh();
        if (result == null) {
            return;
        }
        pager = result.pager;
        // 第一页替换列表，之后的页去掉末尾的加载行再追加
        if (pager != null && pager.pageNo != null && pager.pageNo > 1) {
            // Only a trailing progress row is removed, so a later page never drops a real result.
            if (!items.isEmpty() && items.get(items.size() - 1) instanceof ItemProgressData) {
                items.remove(items.size() - 1);
            }
        } else {
            // A missing pager or page number counts as page 1, so the list is replaced.
            items.clear();
        }
        items.addAll(result.dataList);
        if (pager != null && pager.haveNextPage) {
            items.add(new ItemProgressData("数据加载中，请稍等"));
        }
        // Shown only when the whole list ends up empty, for example a first page with no data and
        // no next page.
        if (items.isEmpty()) {
            showMessage(R.string.search_result_empty);
        }
        mNlvResult.setItems(items);
    }
}
