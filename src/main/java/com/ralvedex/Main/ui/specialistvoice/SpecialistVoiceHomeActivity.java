/*
 * Shows the elements of one category as a single list without paging; the category comes from the
 * resId and resType of the element that opened the screen. onCreate reads those extras, registers
 * with EventBus and asks the presenter to load, and refresh loads the same category again.
 * showElements replaces the whole list on each answer. While the screen exists it listens for
 * VideoRecordEvent and opens the video recorder for the element carried by the event.
 */
package com.ralvedex.Main.ui.specialistvoice;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.event.VideoRecordEvent;
import com.ralvedex.Main.listview.ItemActionListener;
import com.ralvedex.Main.listview.NormalListView;
import com.ralvedex.Main.ui.base.ToolbarActivity;
import com.ralvedex.Main.ui.main.growthtree.VideoRecordActivity;
import com.ralvedex.Main.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 专家声音（或成长任务、孕产服务、养育服务、新活动）首页：一个分类下的元素列表。
 * 分类由 resType 决定，见 SpecialistVoiceHomePresenter.loadElements。
 */
public class SpecialistVoiceHomeActivity extends ToolbarActivity implements SpecialistVoiceHomeContract.HomeContractView {

    private static final String EXTRA_RES_ID = "resId";
    private static final String EXTRA_RES_TYPE = "resType";
    private static final String EXTRA_TITLE = "title";

    @BindView(R.id.normal_list_view)
    NormalListView mNormalListView;

    @Inject
    SpecialistVoiceHomePresenter presenter;

    private String resId;
    /**
     * Holds the element's resType, passed under the resType extra; it is 0 when the extra is
     * missing.
     */
    private int categoryId;
    /**
     * Replaced rather than changed in place by showElements, so the list view and checkEmpty
     * always see the latest answer.
     */
    private List<BaseElement> items = new ArrayList<>();

    public static void start(Context context, BaseElement element) {
        Intent starter = new Intent(context, SpecialistVoiceHomeActivity.class);
        starter.putExtra(EXTRA_RES_ID, element.resId);
        starter.putExtra(EXTRA_RES_TYPE, element.resType);
        starter.putExtra(EXTRA_TITLE, element.resName);
        // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is not an
        // activity, such as an application context.
        if (!(context instanceof Activity)) {
            starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_normal_list_view);
        // Binds mNormalListView, so it has to come after setContentView and before the load
        // listener is set on the view.
        setUnBinder(ButterKnife.bind(this));
        getActivityComponent().inject(this);
        presenter.attachView(this);
        // Registered here and unregistered in onDestroy; without the unregister the bus would keep
        // a reference to the finished activity.
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        resId = intent.getStringExtra(EXTRA_RES_ID);
        categoryId = intent.getIntExtra(EXTRA_RES_TYPE, 0);
        String title = intent.getStringExtra(EXTRA_TITLE);
        // A missing title falls back to the default label.
        setTitle(title == null ? getString(R.string.label_specialist_voice) : title);
        mNormalListView.setLoadListener(new ItemActionListener() {
            @Override
            public void onItemsChanged() {
                setShowLoadingIndicator(false);
                presenter.loadElements(resId, categoryId);
            }

            @Override
            public void onItemsLoaded() {
            }
        });
        presenter.loadElements(resId, categoryId);
    }

    @Override
    protected boolean checkEmpty() {
        return CollectionUtils.isEmpty(items);
    }

    @Override
    public void showElements(List<BaseElement> elementList) {
        mNormalListView.stopRefresh();
        // A null answer becomes an empty list, so the list view and checkEmpty always get a
        // non-null list.
        items = elementList == null ? new ArrayList<>() : elementList;
        mNormalListView.setItems(items);
    }

    /**
     * 成长任务卡片上的录像按钮：去录这个任务的视频
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VideoRecordEvent event) {
        // Opens the recorder for the resId of the element carried by the event.
        VideoRecordActivity.startForGrowthTask(this, event.getmElement().resId);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        presenter.detachView();
        super.onDestroy();
    }
}
