/*
 * Paged knowledge list. start and startWithIds pack resType, resId, title and a byIds flag into an
 * intent; onCreate reads them back and loads page 1. loadPage sends byIds requests to
 * loadSpecialList and all others to loadKnowledgeListPage. Results come back through showDataList,
 * which keeps a running items list and the latest pager. Pull-to-refresh reloads page 1, and
 * reaching the end loads pager.nextPageNo while a next page exists. A trailing progress row shows
 * while more data remains and is removed when the next page arrives.
 */
package com.ralvedex.Main.ui.knowledgebase;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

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
import com.ralvedex.Main.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 分页的知识列表（育儿知识、课程、活动、资料等），列表种类由 resType 决定，见 VideoListPresenter。
 * start 按元素打开，startWithIds 按类型和 id 打开某一栏目的知识。
 */
public class KnowledgeListActivty extends ToolbarActivity implements ListContract.View2 {

    /**
     * These extra keys are shared by createIntent and onCreate, so both sides must use the same
     * constants.
     */
    private static final String EXTRA_RES_TYPE = "resType";
    private static final String EXTRA_RES_ID = "resId";
    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_BY_IDS = "byIds";

    @BindView(R.id.normal_list_view)
    NormalListView mNormalListView;

    @Inject
    VideoListPresenter presenter;

    private int resType;
    private String resId;
    private boolean byIds;
    /**
     * The one list handed to NormalListView: data rows from every page loaded so far, plus at most
     * one trailing progress row.
     */
    private List<BaseElement> items = new ArrayList<>();
    /**
     * Pager of the most recent result. It is null before the first result or when the server sends
     * none, and in that case no further page is requested.
     */
    private PagerElement pager;

    public static void start(Context context, BaseElement element) {
        context.startActivity(createIntent(context, element.resType, element.resId, element.resName, false));
    }

    public static void startWithIds(Context context, int resType, String resId, String resName) {
        context.startActivity(createIntent(context, resType, resId, resName, true));
    }

    private static Intent createIntent(Context context, int resType, String resId, String title, boolean byIds) {
        Intent starter = new Intent(context, KnowledgeListActivty.class);
        starter.putExtra(EXTRA_RES_TYPE, resType);
        starter.putExtra(EXTRA_RES_ID, resId);
        starter.putExtra(EXTRA_TITLE, title);
        starter.putExtra(EXTRA_BY_IDS, byIds);
        // Starting from a non-Activity context, such as a service, needs NEW_TASK or the framework
        // rejects the start.
        if (!(context instanceof Activity)) {
            starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return starter;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_normal_list_view);
        // Injection comes before attachView because the presenter field is only filled by inject.
        getActivityComponent().inject(this);
        presenter.attachView(this);
        setUnBinder(ButterKnife.bind(this));

        Intent intent = getIntent();
        // The default applies only when the extra is absent; both launchers always put one.
        resType = intent.getIntExtra(EXTRA_RES_TYPE, 301101);
        resId = intent.getStringExtra(EXTRA_RES_ID);
        byIds = intent.getBooleanExtra(EXTRA_BY_IDS, false);
        String title = intent.getStringExtra(EXTRA_TITLE);
        setTitle(title == null ? getString(R.string.label_knowledge_list) : title);

        mNormalListView.setLoadListener(new ItemActionListener() {
            @Override
            public void onItemsChanged() {
                // A refresh restarts from page 1, so showDataList will clear the old items.
                setShowLoadingIndicator(false);
                loadPage(1);
            }

            @Override
            public void onItemsLoaded() {
                // Nothing loads before the first pager arrives or once haveNextPage is false. For
                // example, with nextPageNo 3 page 3 is requested.
                if (pager != null && pager.haveNextPage) {
                    setShowLoadingIndicator(false);
                    loadPage(pager.nextPageNo);
                }
            }
        });
        loadPage(1);
    }

    private void loadPage(int pageNo) {
        // Both paths pass null for the arguments this screen does not supply.
        if (byIds) {
            presenter.loadSpecialList(resType, resId, null, pageNo, null);
        } else {
            presenter.loadKnowledgeListPage(resType, resId, null, pageNo);
        }
    }

    @Override
    protected boolean checkEmpty() {
        // Returns true until a page with rows has been shown, and again after a page-1 result with
        // no rows.
        return CollectionUtils.isEmpty(items);
    }

    @Override
    public void showDataList(DataListResult dataListResult) {
        // Stopped before the null check so the refresh spinner ends even when no result arrives.
        mNormalListView.stopRefresh();
        if (dataListResult == null) {
            return;
        }
        pager = dataListResult.pager;
        // Example: items [a, b, progress] with a page-2 result where havePrePage is true and
        // haveNextPage is false become [a, b], then [a, b, c, d] with no progress row. A page-1
        // result or a missing pager starts over from empty.
        if (pager == null || pager.pageNo == 1) {
            items.clear();
        } else if (pager.havePrePage && !items.isEmpty()) {
            // the last row is the "loading more" row of the previous page
            items.remove(items.size() - 1);
        }
        // dataList must be non-null, because addAll throws on null.
        items.addAll(dataListResult.dataList);
        // The progress row is appended only while more pages remain, and the branch above removes
        // it when the next page comes in.
        if (pager != null && pager.haveNextPage) {
            items.add(new ItemProgressData(getString(R.string.tips_load_more_data)));
        }
        // The same list instance is passed again after each change.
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
        // Detaching before super stops later presenter results from reaching a destroyed screen.
        presenter.detachView();
        super.onDestroy();
    }
}
