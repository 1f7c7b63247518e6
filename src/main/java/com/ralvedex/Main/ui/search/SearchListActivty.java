/*
 * Lists every result of one search type for the keyword last searched on SearchActivity, with
 * paging. launch copies SearchActivity.lastKeyword into the intent, so the keyword is fixed when
 * the screen opens even if a later search changes the static field. onCreate asks for page 1
 * straight away. Refresh asks for page 1 again and scrolling to the end asks for pager.nextPageNo.
 * showResult merges each page into items the way the search screen does, keeping a trailing
 * progress row while more pages exist.
 */
package com.ralvedex.Main.ui.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Html;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.DataListResult;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.data.model.Element.PagerElement;
import com.ralvedex.Main.listview.ItemActionListener;
import com.ralvedex.Main.listview.NormalListView;
import com.ralvedex.Main.listview.item.ItemProgressData;
import com.ralvedex.Main.ui.base.StatusFactory;
import com.ralvedex.Main.ui.base.ToolbarActivity;
import com.ralvedex.Main.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 某一类搜索结果的分页列表（搜索结果中“更多”一项打开），关键字为搜索页最近一次搜索的关键字。
 */
public class SearchListActivty extends ToolbarActivity implements SearchContract.View {

    @Inject
    SearchPresenter presenter;

    private NormalListView mNlvResult;

    private final List<BaseElement> items = new ArrayList<>();
    private PagerElement pager;
    private String type;
    private String keyword;

    /**
     * type 为搜索类型（freeQuestion、doctor、pushInfo、food、goods、voice、video），title 为页面标题
     */
    public static void launch(@NonNull Context context, String type, String title) {
        Intent intent = new Intent(context, SearchListActivty.class);
        intent.putExtra("extra_type", type);
        intent.putExtra("extra_title", title);
        intent.putExtra("extra_keyword", SearchActivity.lastKeyword);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_list);
        getActivityComponent().inject(this);
        presenter.attachView(this);

        type = getIntent().getStringExtra("extra_type");
        // Refresh and the first load use this value without a blank check, so an empty lastKeyword
        // at launch is sent as an empty keyword.
        keyword = getIntent().getStringExtra("extra_keyword");
        String title = getIntent().getStringExtra("extra_title");
        if (title != null) {
            // 标题可能带 HTML 标记（与列表标题行一样）
            setTitle(Html.fromHtml(title));
        }

        mNlvResult = (NormalListView) findViewById(R.id.nlv_search_result);
        mNlvResult.setLoadListener(new ItemActionListener() {
            @Override
            public void onItemsChanged() {
                setShowLoadingIndicator(false);
                presenter.search(keyword, 1, type);
            }

            @Override
            public void onItemsLoaded() {
                if (pager != null && pager.haveNextPage) {
                    setShowLoadingIndicator(false);
                    presenter.search(keyword, pager.nextPageNo, type);
                }
            }
        });
        // Only this first request leaves the loading indicator setting as it is; refresh and
        // load-more call setShowLoadingIndicator(false) before they search.
        presenter.search(keyword, 1, type);
    }

    @Override
    protected boolean checkEmpty() {
        return CollectionUtils.isEmpty(items);
    }

    @Override
    protected void showEmpty() {
        showStatus(StatusFactory.createNoDefault());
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
        if (pager != null && pager.pageNo != null && pager.pageNo > 1) {
            if (!items.isEmpty() && items.get(items.size() - 1) instanceof ItemProgressData) {
                items.remove(items.size() - 1);
            }
        } else {
            items.clear();
        }
        items.addAll(result.dataList);
        if (pager != null && pager.haveNextPage) {
            items.add(new ItemProgressData("数据加载中，请稍等"));
        }
        mNlvResult.setItems(items);
    }
}
