/*
 * Shows the pages of elements for one age group inside the tabbed list screen, loading when
 * LazyLoadFragment calls loadData. newInstance stores resId, categoryId and the age group id in
 * the arguments, and the presenter reads them back through getResId, getCategoryId and getSortKey.
 * init wires the list's refresh and load-more to loadPage, and loadData asks for page 1.
 * showVoices merges each answer into items and keeps a trailing progress row while more pages
 * exist.
 */
package com.ralvedex.Main.ui.specialistvoice;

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
import com.ralvedex.Main.data.model.ListResp;
import com.ralvedex.Main.listview.ItemActionListener;
import com.ralvedex.Main.listview.NormalListView;
import com.ralvedex.Main.listview.item.ItemProgressData;
import com.ralvedex.Main.ui.base.LazyLoadFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 一个年龄段的专家声音列表（分页），第一次显示时加载。
 */
public class SpecialistVoicePageFragment extends LazyLoadFragment implements SpecialistVoicePageContract.PageContractView {

    @BindView(R.id.normal_list_view)
    NormalListView mNormalListView;

    @Inject
    SpecialistVoicePagePresenter presenter;

    /**
     * Rows shown by the list; only showVoices changes it.
     */
    private List<BaseElement> items = new ArrayList<>();
    private PagerElement pager;

    public static SpecialistVoicePageFragment newInstance(String resId, int categoryId, String ageGroupId) {
        Bundle args = new Bundle();
        args.putString("resId", resId);
        args.putInt("categoryId", categoryId);
        args.putString("ageGroupId", ageGroupId);
        SpecialistVoicePageFragment fragment = new SpecialistVoicePageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_normal_list, container, false);
        setUnbinder(ButterKnife.bind(this, view));
        return view;
    }

    @Override
    protected void init() {
        getActivityComponent().inject(this);
        presenter.attachView(this);
        // The listeners call the presenter, so they are set after attachView.
        mNormalListView.setLoadListener(new ItemActionListener() {
            @Override
            public void onItemsChanged() {
                setShowActivityLoading(false);
                presenter.loadPage(1);
            }

            @Override
            public void onItemsLoaded() {
                if (pager != null && pager.haveNextPage) {
                    setShowActivityLoading(false);
                    presenter.loadPage(pager.nextPageNo);
                }
            }
        });
    }

    @Override
    protected void loadData() {
        presenter.loadPage(1);
    }

    @Override
    public String getResId() {
        return getArguments().getString("resId");
    }

    @Override
    public int getCategoryId() {
        return getArguments().getInt("categoryId");
    }

    @Override
    public String getSortKey() {
        // The age group id is handed to the presenter as its sort key.
        return getArguments().getString("ageGroupId");
    }

    @Override
    public void showVoices(ListResp.ListBody<? extends BaseElement> voices) {
        mNormalListView.stopRefresh();
        setShowActivityLoading(true);
        if (voices == null) {
            return;
        }
        pager = voices.getPager();
        // A missing pager or page 1 replaces the list. A later page drops the last row only when
        // the pager reports a previous page; that row is the progress row added while the page
        // before had haveNextPage. Example: page 1 with 20 items and a next page gives 21 rows;
        // page 2 with 5 items and no next page removes the progress row and ends with 25.
        if (pager == null || pager.pageNo == 1) {
            items.clear();
        } else if (pager.havePrePage && !items.isEmpty()) {
            items.remove(items.size() - 1);
        }
        // A null data list still updates the pager and the progress row.
        if (voices.getDataList() != null) {
            items.addAll(voices.getDataList());
        }
        if (pager != null && pager.haveNextPage) {
            items.add(new ItemProgressData(getString(R.string.tips_load_more_data)));
        }
        mNormalListView.setItems(items);
    }

    @Override
    public void onDestroyView() {
        // The presenter is detached together with the view whose list it was filling.
        presenter.detachView();
        super.onDestroyView();
    }
}
