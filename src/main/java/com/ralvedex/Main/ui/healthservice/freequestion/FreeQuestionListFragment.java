/*
 * Shows the user's free questions as a paged list loaded through the injected presenter, starting
 * from page 1. Each page response goes through showProblems, which keeps one problems list. That
 * list holds the loaded items plus a trailing progress item while more pages exist. Event bus
 * events, registered from onViewCreated until onDestroyView, reload page 1 or update a question's
 * praise or view count by its list position.
 */
package com.ralvedex.Main.ui.healthservice.freequestion;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bralenix.android.widget.status.StatusLayout;
import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.ChildcareProblem;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.data.model.Element.PagerElement;
import com.ralvedex.Main.data.model.ListResp;
import com.ralvedex.Main.event.RefreshFreeQuestionViewEvent;
import com.ralvedex.Main.event.StartLikeEvent;
import com.ralvedex.Main.event.UpdateLikeEvent;
import com.ralvedex.Main.event.UpdateReadEvent;
import com.ralvedex.Main.listview.ItemActionListener;
import com.ralvedex.Main.listview.NormalListView;
import com.ralvedex.Main.listview.item.ItemProgressData;
import com.ralvedex.Main.ui.base.BaseFragment;
import com.ralvedex.Main.ui.base.StatusFactory;
import com.ralvedex.Main.util.CollectionUtils;
import com.ralvedex.Main.util.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FreeQuestionListFragment extends BaseFragment implements FreeQuestionContract.FreeQuestionView {
    @BindView(R.id.nlv_list_info) NormalListView mNlvListInfo;
    @BindView(R.id.content_status_layout)
    StatusLayout mContentStatusLayout;

    /**
     * Pager from the latest response. Its haveNextPage and nextPageNo drive the load-more call.
     */
    private PagerElement          pager;
    /**
     * Holds the questions plus at most one trailing progress placeholder. Positions carried by
     * events index into this list.
     */
    private List<BaseElement>     problems=new ArrayList<>();
    @Inject FreeQuestionListPresenter presenter;

    public static FreeQuestionListFragment newInstance() {
        return new FreeQuestionListFragment();
    }

    private void init() {
        setStatusLayout(mContentStatusLayout);

        mNlvListInfo.setLoadListener(new ItemActionListener() {
            @Override
            public void onItemsChanged() {
                setShowActivityLoading(false);
                presenter.loadProblemsByType(1);
            }

            @Override
            public void onItemsLoaded() {
                // pager stays null until the first response arrives, so a load-more callback
                // before that loads nothing.
                if(pager != null && pager.haveNextPage){
                    setShowActivityLoading(false);
                    presenter.loadProblemsByType(pager.nextPageNo);  //查询问题列表
                }
            }
        });
        presenter.loadProblemsByType(1);
    }

    /**
     * True while nothing has been loaded yet.
     */
    @Override protected boolean isLazyLoadEnabled() {
        return CollectionUtils.isEmpty(problems);
    }

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                                         @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_free_question_list, container, false);
        setUnbinder(ButterKnife.bind(this, view));
        return view;
    }

    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getActivityComponent().inject(this);
        EventBus.getDefault().register(this);
        presenter.attachView(this);
        init();
    }

    @Override public void onDestroyView() {
        presenter.detachView();
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * stopRefresh runs even when body is null. A page above 1 is appended, while page 1 or a
     * missing pager replaces the list. Example: page 1 with 10 items and a next page gives 11
     * entries, the last being a placeholder. Then page 2 with havePrePage removes that placeholder
     * at index 10, appends its items, and adds a new placeholder only if another page follows.
     */
    @Override
    public void showProblems(ListResp.ListBody<ChildcareProblem> body) {
        mNlvListInfo.stopRefresh();
        if (body == null) {
            return;
        }
        pager = body.getPager();

        if (pager != null && pager.pageNo > 1) {
            int curSize = problems.size();
            if (pager.havePrePage) {
                // Assumes the last entry is the placeholder added with the previous page. Removing
                // it keeps the placeholder from ending up in the middle of the list.
                problems.remove(curSize - 1);
            }
            problems.addAll(body.getDataList());
        } else {
            problems.clear();
            problems.addAll(body.getDataList());
        }
        // A body without a pager adds no progress placeholder.
        if (pager != null && pager.haveNextPage) {
            problems.add(new ItemProgressData("数据加载中，请稍等"));
        }
        mNlvListInfo.setItems(problems);
    }

    @Override protected void showDefaultStatus() {
        showStatus(StatusFactory.createNoDefault());
    }

    /**
     * Marks the question at position as praised, adds one to its praise count and redraws the
     * whole list. The position must point to a ChildcareProblem, or the cast throws.
     */
    @Override
    public void showProblemRemoved(int position) {
        ChildcareProblem data = (ChildcareProblem) problems.get(position);
        data.setPraiseFlag(true);
        data.setPraiseCount(data.getPraiseCount() + 1);
        mNlvListInfo.setItems(problems);
        DialogUtils.showAnimaDialog(getActivity(),1);
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshFreeQuestionViewEvent event) {
        //刷新第一页
        presenter.loadProblemsByType(1);
    }

    /**
     * Lets the hosting activity start a first-page reload.
     */
    public void reloadFirstPage() {
        presenter.loadProblemsByType(1);
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StartLikeEvent event) {
        int position = event.getPosition();
        setShowActivityLoading(false);
        // Reads resType and resId from the item at the event's position. A position outside the
        // list throws.
        presenter.loadProblems(problems.get(position).resType, problems.get(position).resId, position);
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UpdateLikeEvent event) {
        // Same update as showProblemRemoved, but without the dialog.
        ChildcareProblem data = (ChildcareProblem) problems.get(event.getPosition());
        data.setPraiseFlag(true);
        data.setPraiseCount(data.getPraiseCount() + 1);
        mNlvListInfo.setItems(problems);
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UpdateReadEvent event) {
        ChildcareProblem data = (ChildcareProblem) problems.get(event.getPosition());
        // Only the view count changes, and the list is redrawn from the same problems list.
        data.setViewCount(data.getViewCount() + 1);
        mNlvListInfo.setItems(problems);
    }
}
