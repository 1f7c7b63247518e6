/*
 * Paged list of the vaccination schedule. onCreateView binds the list view, injects and attaches
 * the presenter, registers the load callbacks and requests page 1. Each page comes back through
 * showList, which merges it into dataList and hands the whole list to NormalListView. A refresh
 * reloads page 1. Reaching the list's end loads the next page while the latest pager says more
 * pages exist, and a trailing "load more" progress row marks a list that has further pages.
 */
package com.ralvedex.Main.ui.medicalreport;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.data.model.Element.PagerElement;
import com.ralvedex.Main.data.model.VaccineExaminationSchedule;
import com.ralvedex.Main.data.model.ListResp;
import com.ralvedex.Main.data.remote.Params;
import com.ralvedex.Main.listview.ItemActionListener;
import com.ralvedex.Main.listview.NormalListView;
import com.ralvedex.Main.listview.item.ItemProgressData;
import com.ralvedex.Main.ui.base.BaseFragment;
import com.ralvedex.Main.ui.base.ListContract2;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 疫苗接种时间表
 */
public class VaccineTimeFragment extends BaseFragment implements ListContract2.ListView2<VaccineExaminationSchedule> {

    @BindView(R.id.normal_list_view)
    NormalListView mNormalListView;

    @Inject
    VaccineSchedulePresenter mPresenter;

    /**
     * dataList holds schedule items and may end with a progress row. pager holds the paging info
     * from the latest response and is null before the first one.
     */
    private List<BaseElement> dataList = new ArrayList<>();
    private PagerElement pager;

    public static VaccineTimeFragment newInstance() {
        return new VaccineTimeFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_schedule_list, container, false);
        setUnbinder(ButterKnife.bind(this, view));
        getActivityComponent().inject(this);
        mPresenter.attachView(this);
        mNormalListView.setLoadListener(new ItemActionListener() {
            @Override
            public void onItemsChanged() {
                // A refresh always starts again from page 1, and showList then clears the old
                // rows.
                loadPage(1);
            }

            @Override
            public void onItemsLoaded() {
                // The flags are Boolean objects that may be null, so each is checked before
                // unboxing. With no pager or no next page, reaching the end does nothing.
                if (pager != null && pager.haveNextPage != null && pager.haveNextPage) {
                    loadPage(pager.nextPageNo);
                }
            }
        });
        loadPage(1);
        return view;
    }

    @Override
    public void onDestroyView() {
        mPresenter.detachView();
        super.onDestroyView();
    }

    private void loadPage(int page) {
        // getListParams returns a new builder on each call, so only the page number differs
        // between requests.
        mPresenter.loadList(getListParams().pageNo(page));
    }

    @Override
    public Params.Builder getListParams() {
        return Params.getParamsBuilder();
    }

    /**
     * The page count is not used; paging is driven by the pager flags in showList.
     */
    @Override
    public void showPageCount(int pageCount) {
    }

    @Override
    public void showList(ListResp.ListBody<VaccineExaminationSchedule> listBody) {
        // Refresh is stopped first, so the spinner ends even when the body is null.
        mNormalListView.stopRefresh();
        if (listBody == null) {
            return;
        }
        // pager is stored before the merge, so the next onItemsLoaded uses this response's
        // nextPageNo.
        pager = listBody.getPager();
        // 第一页替换列表，之后的页追加在末尾（先去掉上一页末尾的“加载更多”）
        if (pager != null && pager.pageNo != null && pager.pageNo > 1) {
            // The removed element is taken to be the progress row added for the previous page.
            // Removal runs only when havePrePage is true and the list is not empty.
            if (pager.havePrePage != null && pager.havePrePage && !dataList.isEmpty()) {
                dataList.remove(dataList.size() - 1);
            }
        } else {
            // A null pager, a null page number or page 1 all clear the list. For example, a
            // refresh that returns page 1 replaces pages 1 to 3 already shown.
            dataList.clear();
        }
        if (listBody.getDataList() != null) {
            dataList.addAll(listBody.getDataList());
        }
        // If the next-page flag is null, it counts as false, so no progress row is added and
        // scrolling stops loading.
        if (pager != null && pager.haveNextPage != null && pager.haveNextPage) {
            dataList.add(new ItemProgressData(getString(R.string.tips_load_more_data)));
        }
        // Even when empty, the list is still handed to the view below, so stale rows disappear.
        if (dataList.isEmpty()) {
            showMessage(R.string.tips_no_data);
        }
        mNormalListView.setItems(dataList);
    }
}
