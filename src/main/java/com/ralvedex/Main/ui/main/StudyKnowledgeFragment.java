/*
 * Shows the knowledge feed: KnowledgePresenter loads a list of elements, which showKnowledge hands
 * to the NormalListView. The top bar offers search and a message icon whose image reflects the
 * unread count. A list refresh, a refresh-main event and a delete-or-switch-child event each
 * reload the list. Praise and share taps arrive as ItemEvent. A praise tap stores its position in
 * selectedPosition, and when the request succeeds onSearchSuccess uses that position to add one to
 * the element's praise count in place.
 */
package com.ralvedex.Main.ui.main;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bralenix.android.widget.status.StatusLayout;
import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.CommunityShareContent;
import com.ralvedex.Main.data.model.ConfigData;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.data.model.Element.DoctorVoiceElement;
import com.ralvedex.Main.data.model.Element.KnowledgeNormalElement;
import com.ralvedex.Main.data.remote.ParamsFactory;
import com.ralvedex.Main.event.DeleteOrSwitchChildEvent;
import com.ralvedex.Main.event.ItemEvent;
import com.ralvedex.Main.event.RefreshMainFragmentEvent;
import com.ralvedex.Main.event.UpdateSystemInfoImageEvent;
import com.ralvedex.Main.listview.NormalListView;
import com.ralvedex.Main.listview.ItemActionListener;
import com.ralvedex.Main.ui.base.LazyLoadFragment;
import com.ralvedex.Main.ui.main.systemmsg.SystemMessageActivity;
import com.ralvedex.Main.ui.search.SearchActivity;
import com.ralvedex.Main.util.AppUtils;
import com.ralvedex.Main.util.DialogUtils;
import com.ralvedex.Main.util.UmengUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 学知识页面
 */
public class StudyKnowledgeFragment extends LazyLoadFragment implements KnowledgeContract.View2 {

    @BindView(R.id.knowledge_msg)
    ImageView mKnowledgeMsg;

    @BindView(R.id.knowledge_title_lay)
    RelativeLayout knowledgeTitleLay;

    @BindView(R.id.knowledge_search)
    View knowledgeSearch;

    @Inject
    KnowledgePresenter presenter;

    @BindView(R.id.id_normallistview)
    NormalListView normalListview;

    @BindView(R.id.id_statuslayout)
    StatusLayout mStatusLayout;

    /**
     * Index into elements of the most recent ItemEvent. onSearchSuccess reads it, so it must still
     * point at the praised item when that callback arrives.
     */
    int selectedPosition;

    /**
     * Replaced, not merged, by each non-null showKnowledge result, so positions from ItemEvent
     * index the same list the view shows.
     */
    List<BaseElement> elements = new ArrayList<>();

    public static StudyKnowledgeFragment newInstance() {
        Bundle arguments = new Bundle();
        StudyKnowledgeFragment fragment = new StudyKnowledgeFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected void init() {
        // Inject before attaching; presenter is null until this runs, which is why the event
        // handlers below check it.
        getActivityComponent().inject(this);
        presenter.attachView(this);

        knowledgeSearch.setOnClickListener(v -> {
            SearchActivity.start(getContext(), "pushInfo");
            UmengUtil.onEvent(getContext(), "knowledge_search");
        });

        normalListview.setLoadListener(new ItemActionListener() {
            @Override
            public void onItemsLoaded() {

            }

            // A list refresh reloads the whole list with the activity-level loading display
            // switched off.
            @Override
            public void onItemsChanged() {
                setShowActivityLoading(false);
                presenter.loadKnowledgeList();
            }
        });

        mKnowledgeMsg.setOnClickListener(view -> {
            // A false login check ends the tap without opening messages or reporting the event.
            if (!AppUtils.checkLogin(getActivity())) {
                return;
            }
            UmengUtil.onEvent(getContext(), "knowledge_messagecenter");
            startActivity(SystemMessageActivity.createIntent(getActivity(), false));
        });

        setStatusLayout(mStatusLayout);
    }

    @Override
    public void showKnowledge(List<BaseElement> elements) {
        // The refresh indicator stops even when the result is null, and a null result keeps the
        // previous elements.
        normalListview.stopRefresh();
        if (elements == null) {
            return;
        }
        this.elements = elements;
        normalListview.setItems(elements);
    }

    @Override
    protected void loadData() {
        presenter.loadKnowledgeList();

        // Stored config may be absent, and then the icon is left unchanged. An unread count of 3
        // picks ic_msg_unread; 0 picks ic_msg.
        ConfigData data = ParamsFactory.getPreferencesHelper().getConfigData();
        if (data != null) {
            mKnowledgeMsg.setImageResource(data.getUnReadCount() > 0 ? R.drawable.ic_msg_unread : R.drawable.ic_msg);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.view_navi_knowledge, container, false);
        setUnbinder(ButterKnife.bind(this, root));
        EventBus.getDefault().register(this);
        return root;
    }

    @Override
    public void onDestroy() {
        // The presenter is detached only when the fragment itself is destroyed, so it survives
        // view recreation, while the EventBus subscription follows the view in onDestroyView.
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Undoes the registration made in onCreateView; EventBus rejects a second registration, so
        // every new view needs this to have run first.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    // 刷新主页面，更新列表
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshMainFragmentEvent event) {
        // An event can arrive before init has injected the presenter, and it is then dropped.
        if (presenter == null) {
            return;
        }
        presenter.loadKnowledgeList();
    }

    // 删除或切换孩子，更新列表
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeleteOrSwitchChildEvent event) {
        if (presenter == null) {
            return;
        }
        presenter.loadKnowledgeList();
    }

    @Override
    public void onSearchSuccess() {
        // Uses the position stored by the last praise ItemEvent. Only a KnowledgeNormalElement
        // carries a count: a null count becomes 1 and a count of 4 becomes 5. The adapter then
        // redraws and the animation dialog opens with 1.
        BaseElement element = elements.get(selectedPosition);
        if (!(element instanceof KnowledgeNormalElement)) {
            return;
        }
        KnowledgeNormalElement normalElement = (KnowledgeNormalElement) element;
        normalElement.praiseCount = normalElement.praiseCount == null ? 1 : normalElement.praiseCount + 1;
        normalListview.refreshAdapter();
        DialogUtils.showAnimaDialog(getActivity(), 1);
    }

    // 收到站内消息的通知，标志更改
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UpdateSystemInfoImageEvent event) {
        // The icon view is null outside the bound view's lifetime, and the update is skipped then.
        if (mKnowledgeMsg == null) {
            return;
        }
        mKnowledgeMsg.setImageResource(event.isHasUnRead() ? R.drawable.ic_msg_unread : R.drawable.ic_msg);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ItemEvent event) {
        // Stored before the switch so that a later onSearchSuccess can find this item again.
        selectedPosition = event.getPosition();
        BaseElement element = elements.get(selectedPosition);

        String operation = event.getOperation();
        switch (operation) {
            case "item_praise":
                // The loading display is switched off even when the fragment is not visible and no
                // request goes out.
                setShowActivityLoading(false);
                if (getUserVisibleHint()) {//只有当前的Fragment是选中的时候才请求点赞接口
                    presenter.searchKnowledge(element.resId, element.resType);
                }
                break;
            case "item_share":
                // Only doctor voice elements are shared; any other element type ignores
                // item_share.
                if (element instanceof DoctorVoiceElement) {
                    shareDoctorVoice((DoctorVoiceElement) element);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Maps shareDes to content, shareUrl to the target URL and resName to the title, then passes
     * the built content to the hosting base activity's share.
     */
    private void shareDoctorVoice(DoctorVoiceElement element) {
        CommunityShareContent.Builder builder = new CommunityShareContent.Builder();
        builder.content(element.shareDes);
        builder.targetUrl(element.shareUrl);
        builder.title(element.resName);
        getBaseActivity().share(builder.build());
    }

}
