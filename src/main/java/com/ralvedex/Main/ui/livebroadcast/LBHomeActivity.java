/*
 * Shows a list of BaseElement items supplied by an LBListPresenter. onCreate injects and attaches
 * the presenter, sets the title from the launch extra, and asks for the list. The presenter
 * answers through showList, which keeps the new list and hands it to the list view. The list
 * view's onItemsChanged callback asks for the whole list again. checkEmpty reports the kept list
 * to the base class, and onDestroy detaches the presenter.
 */
package com.ralvedex.Main.ui.livebroadcast;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.listview.ItemActionListener;
import com.ralvedex.Main.listview.NormalListView;
import com.ralvedex.Main.ui.base.ToolbarActivity;
import com.ralvedex.Main.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 直播首页：正在直播和即将开始（可预约）的直播列表，点击一项进入直播间或预约详情。
 */
public class LBHomeActivity extends ToolbarActivity implements LBListContract.ListView2 {

    /**
     * Extra key written by start and read back in onCreate.
     */
    private static final String EXTRA_TITLE = "title";

    @BindView(R.id.normal_list_view)
    NormalListView mNormalListView;

    @Inject
    LBListPresenter presenter;

    private List<BaseElement> items = new ArrayList<>();

    public static void start(Context context, String title) {
        Intent starter = new Intent(context, LBHomeActivity.class);
        starter.putExtra(EXTRA_TITLE, title);
        // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is not an
        // Activity, such as an application or service context.
        if (!(context instanceof Activity)) {
            starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_normal_list_view);
        setUnBinder(ButterKnife.bind(this));
        // Injection must come before attachView, because the presenter field is null until
        // getActivityComponent fills it.
        getActivityComponent().inject(this);
        presenter.attachView(this);
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        // When no title extra was passed, title_live_home is used instead.
        setTitle(title == null ? getString(R.string.title_live_home) : title);
        // onItemsChanged re-requests the full list rather than a page, since showList replaces
        // everything; onItemsLoaded has nothing to add.
        mNormalListView.setLoadListener(new ItemActionListener() {
            @Override
            public void onItemsChanged() {
                setShowLoadingIndicator(false);
                presenter.requestList();
            }

            @Override
            public void onItemsLoaded() {
            }
        });
        presenter.requestList();
    }

    @Override
    protected boolean checkEmpty() {
        return CollectionUtils.isEmpty(items);
    }

    @Override
    public void showList(List<BaseElement> elements) {
        // The refresh state is stopped before the result is checked, so it also ends on a null
        // reply.
        mNormalListView.stopRefresh();
        // A null reply becomes an empty list, so checkEmpty and setItems always get a list; a
        // non-null list is kept as the same object, not copied.
        items = elements == null ? new ArrayList<>() : elements;
        mNormalListView.setItems(items);
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }
}
