/*
 * Full-screen paged list screen that gets its data from a ListLoader presenter supplied by the
 * subclass. init attaches the presenter and requests page 1. The presenter answers through
 * showList, which either replaces dataList or appends to it and then hands it to the
 * NormalListView. A refresh reloads page 1, reaching the end of the list requests the pager's next
 * page, and the presenter is detached in onDestroy.
 */
package com.ralvedex.Main.ui.base;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.data.model.Element.PagerElement;
import com.ralvedex.Main.data.model.ListResp;
import com.ralvedex.Main.listview.ItemActionListener;
import com.ralvedex.Main.listview.NormalListView;
import com.ralvedex.Main.listview.item.ItemProgressData;
import com.ralvedex.Main.util.CollectionUtils;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;

/**
 * 需要全屏显示列表的界面可继承此类
 */
@SuppressLint("Registered")
public abstract class BaseListActivity extends ToolbarActivity implements ListContract.ListResultView {

    @BindView(R.id.normal_list_view)
    protected NormalListView          mNormalListView;

    protected ListContract.ListLoader presenter;
    protected List<BaseElement>       dataList;
    /**
     * Paging info from the most recent response, which decides whether another page can be
     * requested.
     */
    private   PagerElement            pager;

    @Override protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        setUnBinder(ButterKnife.bind(this));
        init();
    }

    @Override protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    protected boolean checkEmpty() {
        // Hides the loading indicator before reporting whether any items are loaded.
        setShowLoadingIndicator(false);
        return CollectionUtils.isEmpty(dataList);
    }

    @Override
    protected void showEmpty() {
        setShowLoadingIndicator(false);
        // The empty status offers a refresh that reloads the first page.
        showStatus(StatusFactory.createNoDefaultRefreshable(() -> presenter.loadPage(1)));
    }

    @CallSuper
    protected void init() {
        presenter = createPresenter();
        // Without a presenter, setup stops here, so no listeners are registered and no page is
        // requested.
        if (presenter == null) {
            Timber.e("injectPresenter()返回null, 请检查注入是否正确");
            return;
        }

        presenter.attachView(this);
        dataList = new ArrayList<>();

        mNormalListView.initView();
        mNormalListView.setLoadListener(new ItemActionListener() {
            @Override public void onItemsChanged() {
                setShowLoadingIndicator(false);
                presenter.loadPage(1);
            }
            @Override public void onItemsLoaded() {
                if (pager != null && pager.haveNextPage) {
                    // The next page is requested only when the last response said one exists.
                    presenter.loadPage(pager.nextPageNo);
                }
            }
        });

        presenter.loadPage(1);
    }

    @Override public void showList(ListResp.ListBody<? extends BaseElement> listBody) {
        setShowLoadingIndicator(false);
        mNormalListView.stopRefresh();
        if (listBody == null) {
            return;
        }

        pager = listBody.getPager();
        // Example: page 1 with 10 items and a next page gives 11 entries, the last being a
        // progress row. Page 2 with havePrePage removes that row at index 10 and appends its 10
        // items, giving 20 entries.
        if (pager != null && pager.pageNo > 1) {
            int index = dataList.size();
            if (pager.havePrePage) {
                dataList.remove(index - 1);
            }
            dataList.addAll(listBody.getDataList());
        } else {
            dataList.clear();
            dataList.addAll(listBody.getDataList());
        }

        if (pager != null && pager.haveNextPage) {
            // The trailing progress row marks that more data can be loaded.
            dataList.add(new ItemProgressData(getString(R.string.tips_load_more_data)));
        }
        mNormalListView.setItems(dataList);
    }

    protected int getLayoutId() {
        return R.layout.activity_base_normal_list_view;
    }

    protected abstract ListContract.ListLoader createPresenter();
}
