package com.ralvedex.Main.ui.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.DataListResult;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.data.model.Element.PagerElement;
import com.ralvedex.Main.listview.ItemActionListener;
import com.ralvedex.Main.listview.NormalListView;
import com.ralvedex.Main.listview.item.ItemProgressData;
import com.ralvedex.Main.ui.base.ToolbarActivity;
import com.ralvedex.Main.ui.knowledgebase.ListContract;
import com.ralvedex.Main.ui.knowledgebase.VideoListPresenter;
import com.ralvedex.Main.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 健康档案：孩子的服务目录列表（303232，见 VideoListPresenter.loadKnowledgeListPage），分页加载。
 */
public class HealthRecordActivity extends ToolbarActivity implements ListContract.View2 {

    /**
     * This catalogue type is sent with every page request.
     */
    private static final int TYPE_HEALTH_RECORD = 303232;

    @BindView(R.id.normal_list_view)
    NormalListView mNormalListView;

    @Inject
    VideoListPresenter presenter;

    private final List<BaseElement> items = new ArrayList<>();
    private PagerElement pager;

    public static void start(Context context, String title) {
        Intent intent = new Intent(context, HealthRecordActivity.class);
        intent.putExtra("EXTRA_TITLE", title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_normal_list_view);
        setUnBinder(ButterKnife.bind(this));
        setTitle(getIntent().getStringExtra("EXTRA_TITLE"));
        getActivityComponent().inject(this);
        presenter.attachView(this);
        mNormalListView.setLoadListener(new ItemActionListener() {
            @Override
            public void onItemsChanged() {
                // Pull-to-refresh always starts again from page 1.
                setShowLoadingIndicator(false);
                loadPage(1);
            }

            @Override
            public void onItemsLoaded() {
                // A page is requested only if the last response reported a next page. Before the
                // first response pager is null, so nothing is loaded here.
                if (pager != null && pager.haveNextPage) {
                    setShowLoadingIndicator(false);
                    loadPage(pager.nextPageNo);
                }
            }
        });
        loadPage(1);
    }

    private void loadPage(int pageNo) {
        presenter.loadKnowledgeListPage(TYPE_HEALTH_RECORD, null, null, pageNo);
    }

    @Override
    protected boolean checkEmpty() {
        return CollectionUtils.isEmpty(items);
    }

    @Override
    public void showDataList(DataListResult dataListResult) {
        mNormalListView.stopRefresh();
        // A null result stops the refresh animation and keeps the items already shown.
        if (dataListResult == null) {
            return;
        }
        pager = dataListResult.pager;
        // Page 1, or a response with no pager, replaces the whole list.
        if (pager == null || pager.pageNo == 1) {
            items.clear();
        } else if (pager.havePrePage && !items.isEmpty()) {
            items.remove(items.size() - 1);
        }
        items.addAll(dataListResult.dataList);
        // The "load more" row is added only while further pages exist.
        if (pager != null && pager.haveNextPage) {
            items.add(new ItemProgressData(getString(R.string.tips_load_more_data)));
        }
        mNormalListView.setItems(items);
    }

    @Override
    public void onPraiseSuccess() {
    }

    @Override
    public void onFinishLoading() {
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }
}
