package com.ralvedex.Main.ui.topic;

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
import com.ralvedex.Main.data.model.Element.TopicElement;
import com.ralvedex.Main.listview.BaseItemView;
import com.ralvedex.Main.listview.ElementBinder;
import com.ralvedex.Main.listview.ItemActionListener;
import com.ralvedex.Main.listview.NormalListView;
import com.ralvedex.Main.listview.item.ItemProgressData;
import com.ralvedex.Main.ui.base.StatusFactory;
import com.ralvedex.Main.ui.knowledgebase.ListContract;
import com.ralvedex.Main.ui.knowledgebase.VideoListPresenter;
import com.ralvedex.Main.util.AppUtils;
import com.ralvedex.Main.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 一个话题分类的话题列表（分页）。行内的关注和点赞由这里交给 presenter。
 */
public class TopicListFragment extends TabFragment implements ListContract.View2 {

    /**
     * Resource type sent with every page request of this list.
     */
    private static final int RES_TYPE_TOPICS = 301109;

    @BindView(R.id.normal_list_view)
    NormalListView mNormalListView;

    @Inject
    VideoListPresenter presenter;

    private String resId;
    private String centerType;
    private List<BaseElement> items = new ArrayList<>();
    private PagerElement pager;
    /** The row whose praise or follow request is on its way. */
    private TopicElement pendingElement;
    /** loadData was asked for before the view (and the presenter) existed. */
    private boolean loadWhenCreated;

    /**
     * Only resId and centerType go into the arguments; the element itself is not kept by the
     * fragment.
     */
    public static TopicListFragment newInstance(BaseElement element) {
        Bundle args = new Bundle();
        args.putString("resId", element.resId);
        args.putString("centerType", element.centerType);
        TopicListFragment fragment = new TopicListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_topic_list, container, false);
        setUnbinder(ButterKnife.bind(this, view));
        return wrapWithStatusLayout(view);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter stays null until injection here, which is what loadData checks to decide
        // whether to wait.
        getActivityComponent().inject(this);
        presenter.attachView(this);
        Bundle args = getArguments();
        resId = args.getString("resId");
        centerType = args.getString("centerType");
        // onItemsChanged starts over from page 1; onItemsLoaded asks for pager.nextPageNo only
        // while the last result reported a next page.
        mNormalListView.setLoadListener(new ItemActionListener() {
            @Override
            public void onItemsChanged() {
                setShowActivityLoading(false);
                loadPage(1);
            }

            @Override
            public void onItemsLoaded() {
                if (pager != null && pager.haveNextPage) {
                    setShowActivityLoading(false);
                    loadPage(pager.nextPageNo);
                }
            }
        });
        // Runs a loadData that arrived before the view existed, once.
        if (loadWhenCreated) {
            loadWhenCreated = false;
            loadPage(1);
        }
    }

    private void loadPage(int pageNo) {
        presenter.loadSpecialList(RES_TYPE_TOPICS, resId, centerType, pageNo, null);
    }

    @Override
    public void loadData() {
        // Before onViewCreated there is no presenter, so the request is remembered and sent from
        // there.
        if (presenter == null) {
            loadWhenCreated = true;
            return;
        }
        loadPage(1);
    }

    /**
     * A tab whose page already exists (kept by the pager) but never loaded loads when it is first
     * shown; TopicsActivity only refreshes pages that have loaded.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isViewCreated() && !isDataLoaded()) {
            loadData();
        }
    }

    @Override
    public boolean isCommentListEmpty() {
        return CollectionUtils.isEmpty(items);
    }

    @Override
    protected void showEmptyStatus() {
        showStatus(StatusFactory.createNoTopic());
    }

    @Override
    public void showDataList(DataListResult dataListResult) {
        // The refresh indicator stops before the null check, so a null result still ends it.
        mNormalListView.stopRefresh();
        setShowActivityLoading(true);
        if (dataListResult == null) {
            return;
        }
        pager = dataListResult.pager;
        // No pager or page 1 replaces the list; later pages append. Example: rows [a, b, more] and
        // page 2 with [c] give [a, b, c], plus a new "more" row if page 3 exists.
        if (pager == null || pager.pageNo == 1) {
            items.clear();
        } else if (pager.havePrePage && !items.isEmpty()) {
            // the last row is the "loading more" row of the previous page
            items.remove(items.size() - 1);
        }
        // dataList must not be null here. Topic rows share one action binder, so every row's taps
        // reach this fragment.
        for (BaseElement element : dataListResult.dataList) {
            if (element instanceof TopicElement) {
                ((TopicElement) element).itemClick = topicActions;
            }
            items.add(element);
        }
        // This "loading more" row is the one removed when the next page arrives.
        if (pager != null && pager.haveNextPage) {
            items.add(new ItemProgressData(getString(R.string.tips_load_more_data)));
        }
        mNormalListView.setItems(items);
        onDataLoaded();
    }

    /**
     * Row actions of a topic: 1 is the follow area, 2 the praise area.
     */
    private final ElementBinder topicActions = new ElementBinder() {
        @Override
        public void bindAt(BaseItemView view, BaseElement element, int position) {
            if (!AppUtils.checkLogin(getContext())) {
                return;
            }
            // Only one pending row is tracked; a second tap before the first answer replaces it,
            // and the first answer then updates the second row.
            pendingElement = (TopicElement) element;
            if (position == 1) {
                presenter.collectItem(element.resId, element.resType);
            } else if (position == 2 && !Boolean.TRUE.equals(pendingElement.praiseFlag)) {
                presenter.praiseItem(element.resId, element.resType);
            }
        }
    };

    @Override
    public void onPraiseSuccess() {
        if (pendingElement == null) {
            return;
        }
        pendingElement.praiseFlag = true;
        // A null count counts as 0: null becomes 1, 4 becomes 5.
        pendingElement.praiseCount = (pendingElement.praiseCount == null ? 0 : pendingElement.praiseCount) + 1;
        pendingElement = null;
        mNormalListView.refreshAdapter();
    }

    /**
     * The follow request finished: the row switches between followed and not followed.
     */
    @Override
    public void onFinishLoading() {
        if (pendingElement == null) {
            return;
        }
        // The row flips: followed with 3 becomes not followed with 2; not followed with null
        // becomes followed with 1. Math.max keeps an unfollow at 0 from going to -1.
        boolean followed = !Boolean.TRUE.equals(pendingElement.focusFlag);
        int count = pendingElement.focusCount == null ? 0 : pendingElement.focusCount;
        pendingElement.focusFlag = followed;
        pendingElement.focusCount = Math.max(0, count + (followed ? 1 : -1));
        pendingElement = null;
        mNormalListView.refreshAdapter();
    }

    @Override
    public void onDestroyView() {
        // Detached before the view goes, so presenter answers stop reaching this fragment.
        presenter.detachView();
        super.onDestroyView();
    }
}
