/*
 * Shows one specialty type's elements as a vertical stack of item views, each built from its
 * element's mould type, and refreshes them on a swipe or on the lazy first load. In init it reads
 * the type argument, injects and attaches the presenter, and registers for EventBus events. Like
 * and praise events reach the presenter only while this fragment is visible and resumed, and the
 * presenter answers through showList, onItemPraised or reloadAfterError.
 */
package com.ralvedex.Main.ui.specialty;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.event.ItemEvent;
import com.ralvedex.Main.event.StartLikeEvent;
import com.ralvedex.Main.listview.BaseItemView;
import com.ralvedex.Main.listview.ItemViewFactory;
import com.ralvedex.Main.listview.item.ItemViewDoctor;
import com.ralvedex.Main.ui.base.LazyLoadFragment;
import com.ralvedex.Main.util.DialogUtils;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SpecialtyFragment extends LazyLoadFragment implements SpecialtyContract.View {

    private static final String SPECIALTY_TYPE_KEY = "ARG_SPECIALTY_TYPE";

    /**
     * Set in onPause and cleared in onResume; both event handlers check it, so a paused instance
     * ignores broadcast like and praise events.
     */
    private boolean paused;

    @Inject
    SpecialtyPresenter presenter;
    @BindView(R.id.llayout_content)
    LinearLayout mLlayoutContent;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    private String specialtyType;

    /**
     * If there is no arguments bundle, specialtyType stays null, and that null is what every later
     * load passes to the presenter.
     */
    private void readArguments() {
        if (getArguments() != null) {
            specialtyType = getArguments().getString(SPECIALTY_TYPE_KEY);
        }
    }

    /**
     * Use this factory instead of the constructor, so the type is kept in the arguments bundle
     * that readArguments reads back in init.
     */
    public static SpecialtyFragment newInstance(String specialtyType) {

        Bundle args = new Bundle();
        args.putString(SPECIALTY_TYPE_KEY, specialtyType);

        SpecialtyFragment fragment = new SpecialtyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showList(List<BaseElement> list) {
        // Stops the swipe spinner when data arrives, whether the load came from a pull or from
        // loadData.
        if (mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        // Clearing first makes each call replace the whole list; an empty list leaves the
        // container empty.
        mLlayoutContent.removeAllViews();
        for (BaseElement baseElement : list) {
            BaseItemView mBaseItemView = ItemViewFactory.createItemView(baseElement
                    .mouldType, getActivity(), null, null);
            mBaseItemView.bindData(baseElement);
            // Only doctor items are tagged with resId, and that tag is what lets onItemPraised
            // find them later.
            if (mBaseItemView instanceof ItemViewDoctor) {
                mBaseItemView.setTag(baseElement.resId);
            }
            mLlayoutContent.addView(mBaseItemView);
        }

    }

    @Override
    public void onItemPraised(String resId) {
        // Finds the view that showList tagged. Non-doctor items carry no tag, so a praise for one
        // of them finds nothing and refreshes nothing.
        View view = mLlayoutContent.findViewWithTag(resId);
        if (view != null) {
            if (view instanceof ItemViewDoctor) {
                ((ItemViewDoctor) view).refreshLikeCount();
                DialogUtils.showAnimaDialog(getActivity(), 1);
            }
        }

    }

    @Override
    public void reloadAfterError() {
        // Makes the same dialog call as a praised doctor item, then reloads the current specialty
        // type.
        DialogUtils.showAnimaDialog(getActivity(), 1);
        presenter.loadSpecialtyElements(specialtyType);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable
            ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragmet_specialty, container, false);
        setUnbinder(ButterKnife.bind(this, view));
        return wrapWithStatusLayout(view);
    }

    @Override
    protected void init() {
        // Registration happens here and unregistration in onDestroyView, once per view.
        EventBus.getDefault().register(this);
        readArguments();
        // Injection must come before attachView, because presenter stays null until the component
        // fills it.
        getActivityComponent().inject(this);
        presenter.attachView(this);
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            setShowActivityLoading(false);
            presenter.loadSpecialtyElements(specialtyType);
        });
        setRefreshColors(mSwipeRefreshLayout);

    }

    @Override
    protected void loadData() {
        presenter.loadSpecialtyElements(specialtyType);
    }

    @Override
    public void onDestroy() {
        // The subscriber is already unregistered in onDestroyView, so no event handler runs
        // against a presenter that has no view.
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StartLikeEvent event) {
        // Checking both getUserVisibleHint and paused limits the like to the fragment the user is
        // looking at, so other registered instances send no duplicate requests.
        if (getUserVisibleHint() && !paused) {
            setShowActivityLoading(false);
            presenter.startLike(event.getResId());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        this.paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        this.paused = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ItemEvent event) {
        // Only the "item_praise" operation is handled; any other operation string is ignored.
        switch (event.getOperation()) {
            case "item_praise":
                // Uses the same visibility and pause guard as the StartLikeEvent handler, and also
                // passes the resource type along.
                if (getUserVisibleHint() && !paused) {
                    setShowActivityLoading(false);
                    presenter.praiseItem(event.getResId(), event.getResType());
                }
                break;
            default:
                break;
        }
    }

}
