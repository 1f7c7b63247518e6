/*
 * Builds a paged video list for one tab. newInstance packs the four list keys into the fragment
 * arguments, and init reads them back and wires the list's refresh and load-more callbacks. Every
 * request goes through loadPage to VideoListPresenter. Results come back in showDataList, which
 * merges pages into the one items list and keeps the latest pager, the only state that decides
 * whether another page is asked for.
 */
package com.ralvedex.Main.ui.knowledgebase;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.DataListResult;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.data.model.Element.PagerElement;
import com.ralvedex.Main.listview.ItemActionListener;
import com.ralvedex.Main.listview.NormalListView;
import com.ralvedex.Main.listview.item.ItemProgressData;
import com.ralvedex.Main.ui.base.LazyLoadFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 专家视频的一个分类标签页：分页的视频列表，第一次显示时加载。
 */
public class VideoListFragment extends LazyLoadFragment implements ListContract.View2 {

    @BindView(R.id.normal_list_view)
    NormalListView mNormalListView;

    @Inject
    VideoListPresenter presenter;

    protected int resType;
    protected String resId;
    protected String tabId;
    protected String centerType;
    /**
     * Holds every loaded page in order, plus at most one trailing ItemProgressData row while more
     * pages exist.
     */
    private List<BaseElement> items = new ArrayList<>();
    private PagerElement pager;

    public static VideoListFragment newInstance(int resType, String resId, String tabId, String centerType) {
        VideoListFragment fragment = new VideoListFragment();
        fragment.setArguments(createArguments(resType, resId, tabId, centerType));
        return fragment;
    }

    /**
     * Package-private so other classes in this package can build the same Bundle; its keys must
     * match the ones init reads.
     */
    static Bundle createArguments(int resType, String resId, String tabId, String centerType) {
        Bundle args = new Bundle();
        args.putInt("resType", resType);
        args.putString("resId", resId);
        args.putString("tabId", tabId);
        args.putString("centerType", centerType);
        return args;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_normal_list, container, false);
        setUnbinder(ButterKnife.bind(this, view));
        return view;
    }

    @Override
    protected void init() {
        // Injection must come first because presenter is null until then, and attachView must
        // precede any loadPage so that results have a view to reach.
        getActivityComponent().inject(this);
        presenter.attachView(this);
        Bundle args = getArguments();
        resType = args.getInt("resType");
        resId = args.getString("resId");
        tabId = args.getString("tabId");
        centerType = args.getString("centerType");
        mNormalListView.setLoadListener(new ItemActionListener() {
            @Override
            public void onItemsChanged() {
                // A refresh restarts at page 1, and showDataList then clears the old items because
                // the pager says page 1.
                setShowActivityLoading(false);
                loadPage(1);
            }

            @Override
            public void onItemsLoaded() {
                // Load-more asks only while the latest pager reports a next page; before the first
                // result nothing is requested.
                if (pager != null && pager.haveNextPage) {
                    setShowActivityLoading(false);
                    loadPage(pager.nextPageNo);
                }
            }
        });
    }

    @Override
    protected void loadData() {
        loadPage(1);
    }

    /**
     * 加载一页视频
     */
    protected void loadPage(int pageNo) {
        // The presenter takes centerType before pageNo and takes tabId last, an order unlike the
        // field order.
        presenter.loadVideoList(resType, resId, centerType, pageNo, tabId);
    }

    @Override
    public void showDataList(DataListResult dataListResult) {
        // The refresh indicator is stopped even when the result is null.
        mNormalListView.stopRefresh();
        setShowActivityLoading(true);
        if (dataListResult == null) {
            return;
        }
        pager = dataListResult.pager;
        // Example: page 1 clears the list. For page 2 after a first page of 10 videos plus the
        // trailing progress row (11 items), that row is dropped and 10 videos are appended, giving
        // 20. A new progress row is added only if page 2 reports another page, giving 21.
        if (pager == null || pager.pageNo == 1) {
            items.clear();
        } else if (pager.havePrePage && !items.isEmpty()) {
            // the last row is the "loading more" row of the previous page
            items.remove(items.size() - 1);
        }
        items.addAll(dataListResult.dataList);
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
    public void onDestroyView() {
        presenter.detachView();
        super.onDestroyView();
    }
}
