package com.ralvedex.Main.ui.prematurebaby.diseasemanagement;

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
import com.ralvedex.Main.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 病症日报或出院小结的列表（由 type 决定），分页加载，下拉刷新
 */
public class DailySickFragment extends BaseFragment implements DiseaseManageContract.View {

    public static final int TYPE_DAILY_SICK = 0;
    public static final int TYPE_DISCHARGE_SUMMARY = 1;

    private static final String ARG_TYPE = "ARG_TYPE";

    @BindView(R.id.normal_list_view)
    NormalListView mNormalListView;

    @Inject
    DiseaseManagePresenter presenter;

    private int type;
    private List<BaseElement> dataList = new ArrayList<>();
    private PagerElement pager;

    public static DailySickFragment newInstance(int type) {
        DailySickFragment fragment = new DailySickFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_daily_sick, container, false);
        setUnbinder(ButterKnife.bind(this, view));
        type = getArguments() != null ? getArguments().getInt(ARG_TYPE) : TYPE_DAILY_SICK;
        getActivityComponent().inject(this);
        presenter.attachView(this);
        mNormalListView.setLoadListener(new ItemActionListener() {
            @Override
            public void onItemsChanged() {
                loadPage(1);
            }

            @Override
            public void onItemsLoaded() {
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
        presenter.detachView();
        super.onDestroyView();
    }

    public int getType() {
        return type;
    }

    private void loadPage(int page) {
        if (type == TYPE_DAILY_SICK) {
            presenter.loadDiseases(page);
        } else {
            presenter.loadMoreDiseases(page);
        }
    }

    @Override
    public void showList(ListResp.ListBody<BaseElement> body) {
        mNormalListView.stopRefresh();
        if (body == null) {
            return;
        }
        pager = body.getPager();
        // 第一页替换列表，之后的页追加在末尾（先去掉上一页末尾的“加载更多”）
        if (pager != null && pager.pageNo != null && pager.pageNo > 1) {
            if (pager.havePrePage != null && pager.havePrePage && !dataList.isEmpty()) {
                dataList.remove(dataList.size() - 1);
            }
        } else {
            dataList.clear();
        }
        if (body.getDataList() != null) {
            dataList.addAll(body.getDataList());
        }
        if (pager != null && pager.haveNextPage != null && pager.haveNextPage) {
            dataList.add(new ItemProgressData(getString(R.string.tips_load_more_data)));
        }
        mNormalListView.setItems(dataList);
    }

    @Override
    public void reloadList() {
        loadPage(1);
    }
}
