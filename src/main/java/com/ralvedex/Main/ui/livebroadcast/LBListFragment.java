/*
 * Shows one paged list inside a live room, with type and liveId taken from the arguments set by
 * newInstance. Every request goes through loadPage to VideoListPresenter.loadKnowledgeListPage.
 * loadData and the list view's onItemsChanged ask for page 1, and onItemsLoaded asks for the next
 * page while the last pager reports one. showDataList merges each reply into items, keeping a
 * trailing progress row while more pages remain. The presenter is attached in onViewCreated and
 * detached in onDestroyView.
 */
package com.ralvedex.Main.ui.livebroadcast;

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
import com.ralvedex.Main.ui.knowledgebase.ListContract;
import com.ralvedex.Main.ui.knowledgebase.VideoListPresenter;
import com.ralvedex.Main.ui.topic.TabFragment;
import com.ralvedex.Main.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 直播间的列表页：直播的商品（10003）或公告（10002）等，种类见 VideoListPresenter.loadKnowledgeListPage。
 */
public class LBListFragment extends TabFragment implements ListContract.View2 {

    /**
     * Values passed as the type argument of loadKnowledgeListPage; LBMainActivity uses TYPE_GOODS
     * for its goods tab and TYPE_NOTICE for its notice tab.
     */
    public static final int TYPE_NOTICE = 10002;
    public static final int TYPE_GOODS = 10003;

    @BindView(R.id.normal_list_view)
    NormalListView mNormalListView;

    @Inject
    VideoListPresenter presenter;

    /**
     * type and liveId are read once in onViewCreated and reused for every page request.
     */
    private int type;
    private String liveId;
    private List<BaseElement> items = new ArrayList<>();
    /**
     * Paging state from the latest reply; null until the first reply, which stops onItemsLoaded
     * from asking for more.
     */
    private PagerElement pager;

    public static LBListFragment newInstance(int type, String liveId) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("liveId", liveId);
        LBListFragment fragment = new LBListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_normal_list, container, false);
        setUnbinder(ButterKnife.bind(this, view));
        return wrapWithStatusLayout(view);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getActivityComponent().inject(this);
        presenter.attachView(this);
        // Keys match those written by newInstance.
        type = getArguments().getInt("type");
        liveId = getArguments().getString("liveId");
        mNormalListView.setLoadListener(new ItemActionListener() {
            @Override
            public void onItemsChanged() {
                setShowActivityLoading(false);
                loadPage(1);
            }

            @Override
            public void onItemsLoaded() {
                // Nothing is requested before the first reply or after the last page; otherwise
                // the page number comes from the server's nextPageNo.
                if (pager != null && pager.haveNextPage) {
                    setShowActivityLoading(false);
                    loadPage(pager.nextPageNo);
                }
            }
        });
    }

    private void loadPage(int pageNo) {
        presenter.loadKnowledgeListPage(type, liveId, null, pageNo);
    }

    @Override
    public void loadData() {
        loadPage(1);
    }

    @Override
    public boolean isCommentListEmpty() {
        return CollectionUtils.isEmpty(items);
    }

    @Override
    public void showDataList(DataListResult dataListResult) {
        mNormalListView.stopRefresh();
        setShowActivityLoading(true);
        // A null reply ends the refresh but leaves items and pager unchanged.
        if (dataListResult == null) {
            return;
        }
        pager = dataListResult.pager;
        // Page 1, or no pager, starts the list over. A later page that has a previous page first
        // removes the last row, which is the progress row added by the last reply. Example: page 1
        // brings 10 rows with a next page, giving 10 plus 1 progress row, 11 in all. Page 2 then
        // removes index 10, appends its own rows, and adds a new progress row only if it also has
        // a next page.
        if (pager == null || pager.pageNo == 1) {
            items.clear();
        } else if (pager.havePrePage && !items.isEmpty()) {
            items.remove(items.size() - 1);
        }
        items.addAll(dataListResult.dataList);
        // The progress row marks that more pages exist; it is the row removed on the next reply.
        if (pager != null && pager.haveNextPage) {
            items.add(new ItemProgressData(getString(R.string.tips_load_more_data)));
        }
        // The same items list is passed each time, with its contents changed in place.
        mNormalListView.setItems(items);
        onDataLoaded();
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
