/*
 * Shows the paged list of phone consultation records in a NormalListView. Pages are requested from
 * the injected presenter through loadPage, and the presenter answers with showList. showList
 * merges each page into the elements list: page one replaces the list, and a later page is
 * appended after the trailing load-more row is dropped. Pull to refresh reloads page 1, and
 * reaching the end loads pager.nextPageNo while haveNextPage is true. The presenter is attached in
 * init and detached in onDestroyView.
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
import com.ralvedex.Main.data.model.PhoneRecord;
import com.ralvedex.Main.data.remote.Params;
import com.ralvedex.Main.listview.ItemActionListener;
import com.ralvedex.Main.listview.NormalListView;
import com.ralvedex.Main.listview.item.ItemProgressData;
import com.ralvedex.Main.ui.base.LazyLoadFragment;
import com.ralvedex.Main.ui.base.ListContract2;
import com.ralvedex.Main.ui.base.StatusFactory;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;


/**
 * 我的医生：电话咨询记录
 */
public class PhoneFragment extends LazyLoadFragment implements ListContract2.ListView2<PhoneRecord> {

    @BindView(R.id.nlv_base)
    NormalListView mNlvBase;

    @Inject
    SignDoctorPhoneRecordPresenter presenter;

    /**
     * Rows as handed to the list view; when another page exists, the last entry is a load-more
     * progress row rather than a record.
     */
    private final List<BaseElement> elements = new ArrayList<>();
    /**
     * Pager of the last page received, or null before the first response; onItemsLoaded reads it
     * to decide whether to fetch more.
     */
    private PagerElement pager;

    /**
     * An empty arguments bundle is set, so getArguments is not null later.
     */
    public static PhoneFragment newInstance() {
        PhoneFragment fragment = new PhoneFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // The layout is shared with SignDoctorFragment; the returned view is wrapped so showStatus
        // and showContent can switch between the list and a status message.
        View view = inflater.inflate(R.layout.fragment_sign_doctor, container, false);
        setUnbinder(ButterKnife.bind(this, view));
        return wrapWithStatusLayout(view);
    }

    @Override
    protected void init() {
        // Injection must come before attachView, because the presenter field is null until then.
        getActivityComponent().inject(this);
        presenter.attachView(this);
        mNlvBase.setLoadListener(new ItemActionListener() {
            @Override
            public void onItemsChanged() {
                setShowActivityLoading(false);
                loadPage(1);
            }

            @Override
            public void onItemsLoaded() {
                // Boxed fields are checked for null first, since unboxing a missing haveNextPage
                // would throw; with no pager, nothing more loads.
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
        // Each request builds fresh params from getListParams, so only the page number differs
        // between calls.
        presenter.loadList(getListParams().pageNo(pageNo));
    }

    @Override
    public void onDestroyView() {
        // Detaching before the view is destroyed keeps later responses from reaching a view that
        // has gone.
        presenter.detachView();
        super.onDestroyView();
    }

    @Override
    public Params.Builder getListParams() {
        return Params.getParamsBuilder();
    }

    /**
     * The page count is not used; paging relies only on the pager passed to showList.
     */
    @Override
    public void showPageCount(int pageCount) {
    }

    @Override
    public void showList(ListResp.ListBody<PhoneRecord> listBody) {
        // The refresh spinner stops before the null check, so it ends even when no body arrives.
        mNlvBase.stopRefresh();
        if (listBody == null) {
            return;
        }
        pager = listBody.getPager();
        // Example: page 3 arrives with havePrePage true, so the load-more row left by page 2 is
        // removed and page 3's records are appended. A pageNo of 1, or a missing pager or pageNo,
        // clears the list instead.
        if (pager != null && pager.pageNo != null && pager.pageNo > 1) {
            if (pager.havePrePage != null && pager.havePrePage && !elements.isEmpty()) {
                elements.remove(elements.size() - 1);
            }
        } else {
            elements.clear();
        }
        // A null data list adds nothing, but the pager still updates.
        if (listBody.getDataList() != null) {
            elements.addAll(listBody.getDataList());
        }
        // When more pages exist, a load-more row goes last; the next page's merge removes it
        // again.
        if (pager != null && pager.haveNextPage != null && pager.haveNextPage) {
            elements.add(new ItemProgressData(getString(R.string.tips_load_more_data)));
        }
        mNlvBase.setItems(elements);
        // An empty list after the merge means there are no records at all, so the no-phone-record
        // message replaces the list.
        if (elements.isEmpty()) {
            showStatus(StatusFactory.createEmptyMessage(getString(R.string.status_msg_no_phone_record)));
        } else {
            showContent();
        }
    }
}
