/*
 * Shows the paged list of the user's signed doctors, merging pages the same way as the phone
 * record list. It also handles StartLikeEvent posted from the rows. The fragment registers with
 * the default EventBus in onCreateView and unregisters in onDestroyView. An event is handled only
 * while this fragment is resumed and visible, and its position picks the row. resType 1 calls
 * unbindDoctor and any other value calls bindDoctor, both with the row's resId and position.
 * showPageCount does not show a count; it reloads page 1.
 */
package com.ralvedex.Main.ui.personal.signdoctor;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.data.model.Element.PagerElement;
import com.ralvedex.Main.data.model.ListResp;
import com.ralvedex.Main.data.model.MyDoctorInfo;
import com.ralvedex.Main.data.remote.Params;
import com.ralvedex.Main.event.StartLikeEvent;
import com.ralvedex.Main.listview.ItemActionListener;
import com.ralvedex.Main.listview.NormalListView;
import com.ralvedex.Main.listview.item.ItemProgressData;
import com.ralvedex.Main.ui.base.LazyLoadFragment;
import com.ralvedex.Main.ui.base.ListContract2;
import com.ralvedex.Main.ui.base.StatusFactory;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的医生：签约的医生和医生团队。行上的按钮（StartLikeEvent）解除关注：医生团队行（resType 1）走团队接口，医生行走医生接口。
 */
public class SignDoctorFragment extends LazyLoadFragment implements ListContract2.ListView2<MyDoctorInfo> {

    @BindView(R.id.nlv_base)
    NormalListView mNlvBase;

    @Inject
    SignDoctorPresenter presenter15;

    /**
     * Rows as handed to the list view; when more pages exist, the last entry is the load-more
     * progress row, so positions beyond the records can point at it.
     */
    private final List<BaseElement> elements = new ArrayList<>();
    /**
     * Last pager received, or null before the first response; it drives whether more pages load.
     */
    private PagerElement pager;

    public static SignDoctorFragment newInstance() {
        SignDoctorFragment fragment = new SignDoctorFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sign_doctor, container, false);
        setUnbinder(ButterKnife.bind(this, view));
        // This pairs with unregister in onDestroyView. EventBus throws if the same object is
        // registered twice, so registration must not move anywhere that runs more often than view
        // creation.
        EventBus.getDefault().register(this);
        return wrapWithStatusLayout(view);
    }

    @Override
    protected void init() {
        // Injection has to precede attachView, because presenter15 is null until then.
        getActivityComponent().inject(this);
        presenter15.attachView(this);
        mNlvBase.setLoadListener(new ItemActionListener() {
            @Override
            public void onItemsChanged() {
                setShowActivityLoading(false);
                loadPage(1);
            }

            @Override
            public void onItemsLoaded() {
                // The null checks guard the unboxing of haveNextPage; with no pager, nothing more
                // loads.
                if (pager != null && pager.haveNextPage != null && pager.haveNextPage) {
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

    private void loadPage(int pageNo) {
        presenter15.loadList(getListParams().pageNo(pageNo));
    }

    @Override
    public void onDestroyView() {
        // Unregistering first stops events from reaching the fragment while its view is torn down.
        EventBus.getDefault().unregister(this);
        presenter15.detachView();
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StartLikeEvent event) {
        // 只有当前显示的页面处理，其它页面中的同类列表不处理
        if (!isResumed() || !getUserVisibleHint()) {
            return;
        }
        // The event's position is checked against the current rows, because the list may have
        // changed since the row was drawn. Example: with 5 rows, position 5 or -1 is ignored.
        int position = event.getPosition();
        if (position < 0 || position >= elements.size()) {
            return;
        }
        BaseElement element = elements.get(position);
        // resType 1 goes to unbindDoctor and every other value to bindDoctor; both receive the
        // row's resId and its position.
        if (event.getResType() == 1) {
            presenter15.unbindDoctor(element.resId, position);
        } else {
            presenter15.bindDoctor(element.resId, position);
        }
    }

    @Override
    public Params.Builder getListParams() {
        return Params.getParamsBuilder();
    }

    /**
     * 关注或解除关注成功（position 为操作的行），重新加载列表
     */
    @Override
    public void showPageCount(int pageCount) {
        // Loading page 1 replaces the whole list, so the row that was acted on shows its new
        // state.
        setShowActivityLoading(false);
        loadPage(1);
    }

    @Override
    public void showList(ListResp.ListBody<MyDoctorInfo> listBody) {
        // The spinner is stopped before the null check, so it ends even without a body.
        mNlvBase.stopRefresh();
        if (listBody == null) {
            return;
        }
        pager = listBody.getPager();
        // A page past the first drops the trailing load-more row before appending; page one, or a
        // missing pager or pageNo, clears the list.
        if (pager != null && pager.pageNo != null && pager.pageNo > 1) {
            if (pager.havePrePage != null && pager.havePrePage && !elements.isEmpty()) {
                elements.remove(elements.size() - 1);
            }
        } else {
            elements.clear();
        }
        if (listBody.getDataList() != null) {
            elements.addAll(listBody.getDataList());
        }
        // A load-more row is appended last whenever the pager says another page exists.
        if (pager != null && pager.haveNextPage != null && pager.haveNextPage) {
            elements.add(new ItemProgressData(getString(R.string.tips_load_more_data)));
        }
        mNlvBase.setItems(elements);
        // An empty list after merging shows the no-doctor status instead of the list.
        if (elements.isEmpty()) {
            showStatus(StatusFactory.createNoDoctor());
        } else {
            showContent();
        }
    }
}
