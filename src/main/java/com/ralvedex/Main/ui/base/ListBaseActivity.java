/*
 * Shows a full-screen paged list in a NormalListView and keeps dataList in step with the pages a
 * presenter returns. onCreate binds the views and calls the subclass's initViews, which must set
 * mPresenter before it is attached. It then installs a load listener: a refresh reloads page 1,
 * and reaching the end asks for the next page. showList either replaces dataList (first page) or
 * appends to it (later pages). It keeps a trailing "load more" progress item only while the pager
 * reports another page.
 */
package com.ralvedex.Main.ui.base;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.data.model.Element.PagerElement;
import com.ralvedex.Main.data.model.ListResp;
import com.ralvedex.Main.data.remote.Params;
import com.ralvedex.Main.listview.ItemActionListener;
import com.ralvedex.Main.listview.NormalListView;
import com.ralvedex.Main.listview.item.ItemProgressData;
import com.ralvedex.Main.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 全屏分页列表页面：子类在 initViews 中注入并把 presenter 交给 mPresenter，
 * 列表按页码由 {@link ListContract2.ListPresenter#loadList} 加载。
 */
@SuppressLint("Registered")
public abstract class ListBaseActivity<T extends BaseElement> extends ToolbarActivity
        implements ListContract2.ListView2<T> {

    @BindView(R.id.nlv_base)
    protected NormalListView mNlvBase;

    /**
     * Set by the subclass in initViews; onCreate calls attachView on it right after, so leaving it
     * null fails there.
     */
    protected ListContract2.ListPresenter<T> mPresenter;
    /**
     * Holds the rows plus, at most, one trailing ItemProgressData while more pages exist, so its
     * size can be one more than the loaded rows.
     */
    protected List<BaseElement> dataList = new ArrayList<>();
    /**
     * Pager of the most recently shown page; null until the first showList with a pager, which
     * stops onItemsLoaded from paging.
     */
    private PagerElement pager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        setUnBinder(ButterKnife.bind(this));
        initViews();
        // Attached only after initViews so mPresenter exists, and before the first loadPage so
        // results have a view to reach.
        mPresenter.attachView(this);

        mNlvBase.setLoadListener(new ItemActionListener() {
            @Override
            public void onItemsChanged() {
                setShowLoadingIndicator(false);
                // A refresh always starts over at page 1; showList then clears the old rows
                // because pageNo is 1.
                loadPage(1);
            }

            @Override
            public void onItemsLoaded() {
                // 上一页说明还有下一页时才加载
                if (pager != null && pager.haveNextPage) {
                    loadPage(pager.nextPageNo);
                }
            }
        });
        // The initial load; later pages are requested only from onItemsLoaded.
        loadPage(1);
    }

    @Override
    protected void onDestroy() {
        mPresenter.detachView();
        super.onDestroy();
    }

    /**
     * 注入并设置 mPresenter，onCreate 中绑定视图之后调用
     */
    protected abstract void initViews();

    protected int getLayoutId() {
        return R.layout.activity_list_base;
    }

    /**
     * getListParams supplies the query, and only the page number is set here.
     */
    protected void loadPage(int page) {
        mPresenter.loadList(getListParams().pageNo(page));
    }

    /**
     * Subclasses may override this to add their own query parameters; loadPage sets pageNo on
     * whatever builder this returns.
     */
    @Override
    public Params.Builder getListParams() {
        return Params.getParamsBuilder();
    }

    /**
     * Paging follows the pager inside each ListBody instead, so the page count is ignored.
     */
    @Override
    public void showPageCount(int pageCount) {
    }

    /**
     * The trailing progress item counts as an element here.
     */
    @Override
    protected boolean checkEmpty() {
        return CollectionUtils.isEmpty(dataList);
    }

    @Override
    public void showList(ListResp.ListBody<T> listBody) {
        // Both the indicator and the pull-to-refresh state are reset before the null check, so a
        // null body still ends the spinner.
        setShowLoadingIndicator(false);
        mNlvBase.stopRefresh();
        if (listBody == null) {
            return;
        }

        // Kept for onItemsLoaded; a null pager is treated as a first page below.
        pager = listBody.getPager();
        // 第一页替换列表，之后的页追加在末尾（先去掉上一页末尾的“加载更多”）
        if (pager != null && pager.pageNo > 1) {
            if (pager.havePrePage && !dataList.isEmpty()) {
                // Drops the progress item the previous page appended. Example: page 1 gives 10
                // rows plus the progress item (11); page 2 with 5 rows and no next page removes it
                // and adds 5, giving 15.
                dataList.remove(dataList.size() - 1);
            }
        } else {
            // Page 1, or a body without a pager, replaces everything, including the stale progress
            // item.
            dataList.clear();
        }
        if (listBody.getDataList() != null) {
            dataList.addAll(listBody.getDataList());
        }
        // The progress item is re-added only while another page exists, which keeps at most one at
        // the end.
        if (pager != null && pager.haveNextPage) {
            dataList.add(new ItemProgressData(getString(R.string.tips_load_more_data)));
        }
        mNlvBase.setItems(dataList);
    }
}
