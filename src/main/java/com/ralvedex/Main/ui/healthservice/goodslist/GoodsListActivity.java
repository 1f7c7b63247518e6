/*
 * Shows a paged grid of goods for a doctor id passed in the launching intent. onCreate injects and
 * attaches the presenter, reads the extras and requests page 1. The grid's listener asks for page
 * 1 again on refresh, and for pager.nextPageNo on load-more. Each result reaches showGoodsList
 * through GoodsListSubscriber. showGoodsList merges the page into elements, keeps one trailing
 * progress item while more pages exist, and hands the list to the grid. The pager field holds the
 * last response's paging state and drives the next load-more.
 */
package com.ralvedex.Main.ui.healthservice.goodslist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvedex.Main.R;
import com.ralvedex.Main.custom.GridListView;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.data.model.Element.PagerElement;
import com.ralvedex.Main.data.model.GoodsListData;
import com.ralvedex.Main.listview.ItemActionListener;
import com.ralvedex.Main.listview.item.ItemProgressData;
import com.ralvedex.Main.ui.base.StatusFactory;
import com.ralvedex.Main.ui.base.ToolbarActivity;
import com.ralvedex.Main.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GoodsListActivity extends ToolbarActivity implements
        GoodsListContract.GoodsListView {

    @Inject
    GoodsListPresenterImpl presenter;

    @BindView(R.id.tv_info)
    TextView mTvInfo;
    @BindView(R.id.gv_gridView)
    GridListView mGvInfo;

    /**
     * Backing list for the grid: goods from every page loaded so far, plus one trailing
     * ItemProgressData while the last response reports a next page.
     */
    private List<BaseElement> elements = new ArrayList<>();
    private String doctorId;
    private boolean scanDoctorIdFlag;
    /**
     * Paging state of the most recent response. It is null until the first response arrives and is
     * overwritten by each later response, even when that response has no pager.
     */
    private PagerElement pager;

    @Override
    protected boolean checkEmpty() {
        // The progress item counts as content, so the list is empty only before any page is shown,
        // or when a replacing response had no items and no next page.
        return CollectionUtils.isEmpty(elements);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_list);

        getActivityComponent().inject(this);

        presenter.attachView(this);
        setUnBinder(ButterKnife.bind(this));

        // 获取传递过来的医生ID
        Intent intent = getIntent();
        doctorId = intent.getStringExtra("EXTRA_DOCTORID");
        scanDoctorIdFlag = intent.getBooleanExtra("EXTRA_SCANDOCTORIDFLAG", false);
        // The info line is shown up front only in scan mode; showGoodsList hides it again unless
        // the response carries a non-empty description.
        if (scanDoctorIdFlag){
            mTvInfo.setVisibility(View.VISIBLE);
        }else{
            mTvInfo.setVisibility(View.GONE);
        }

        mGvInfo.setListener(new ItemActionListener() {
            @Override
            public void onItemsChanged() {
                setShowLoadingIndicator(false);
                // A refresh restarts at page 1, so a response whose pager has pageNo 1, or has no
                // pager, replaces elements instead of appending to them.
                presenter.loadGoodsList(1, doctorId, scanDoctorIdFlag);
            }

            @Override
            public void onItemsLoaded() {
                // A load-more before any successful response finds no pager and loads nothing.
                if (pager != null && pager.haveNextPage){
                    setShowLoadingIndicator(false);
                    presenter.loadGoodsList(pager.nextPageNo, doctorId, scanDoctorIdFlag);
                }
            }
        });
        // Initial load; later refreshes and load-mores reuse the same doctor id and flag.
        presenter.loadGoodsList(1, doctorId, scanDoctorIdFlag);
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        hideKeyboard();
    }

    @Override
    protected void showEmpty() {
        showStatus(StatusFactory.createNoDefault());
    }

    @Override
    public Context getContext() {
        return null;
    }

    /**
     * Packs the extras that onCreate reads back. With inNewTask, any existing task is cleared and
     * this screen starts as the root of a new task.
     */
    public static Intent getStartIntent(@NonNull Context context, String doctorId, boolean addFlag,
            boolean inNewTask) {
        Intent intent = new Intent(context, GoodsListActivity.class);
        intent.putExtra("EXTRA_DOCTORID", doctorId);
        intent.putExtra("EXTRA_SCANDOCTORIDFLAG", addFlag);
        if (inNewTask) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        return intent;
    }

    @Override
    public void showGoodsList(GoodsListData data) {
        // Example: in scan mode with des "x", the line shows "x"; a null or empty des, or scan
        // mode off, hides it even though onCreate showed it.
        if (scanDoctorIdFlag && data != null && data.getDes()!=null && !"".equals(data.getDes())){
            mTvInfo.setVisibility(View.VISIBLE);
            mTvInfo.setText(data.getDes());
        }else{
            mTvInfo.setVisibility(View.GONE);
        }

        // Refreshing is stopped before the null check, so a null response still ends the grid's
        // refreshing state and leaves elements and pager as they were.
        mGvInfo.stopRefreshing();
        if (data == null) {
            return;
        }
        pager = data.getPager();
        // Example: a page-2 response appends its items, while a page-1 response, or any response
        // without a pager, replaces the whole list.
        if (pager != null && pager.pageNo > 1) {
            int size = elements.size();
            // this.pager is already the new response's pager; its havePrePage decides whether the
            // last element, the progress item added after the previous page, is dropped before
            // appending.
            if (this.pager.havePrePage) {
                // 移除末尾的加载中提示项
                elements.remove(size - 1);
            }
            elements.addAll(data.getDataList());
        } else {
            elements.clear();
            elements.addAll(data.getDataList());
        }
        // A null pager is treated as having no next page, because the null case only skips the
        // branch above.
        if (pager != null && pager.haveNextPage) {
            // Trace: page 1 with a next page gives items plus progress. Page 2 with a previous
            // page and no next page removes the progress item, appends the items and adds nothing.
            ItemProgressData itemProgressData = new ItemProgressData("数据加载中，请稍等");
            elements.add(itemProgressData);
        }
        mGvInfo.setElements(elements);
    }
}
