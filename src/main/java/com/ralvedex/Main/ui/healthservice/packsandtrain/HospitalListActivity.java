/*
 * Shows a paged hospital list in a NormalListView and loads further pages on demand. onCreate
 * attaches the injected HospitalListPresenter and requests page 1. The list listener requests page
 * 1 again on refresh, and the next page when more items are needed. Results come back through
 * showHospitalList, which replaces or extends the shared items list and keeps a loading item at
 * its end while another page exists. It also records the pager that drives the next request.
 */
package com.ralvedex.Main.ui.healthservice.packsandtrain;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.data.model.Element.PagerElement;
import com.ralvedex.Main.data.model.HospitalInfoList;
import com.ralvedex.Main.listview.ItemActionListener;
import com.ralvedex.Main.listview.NormalListView;
import com.ralvedex.Main.listview.item.ItemProgressData;
import com.ralvedex.Main.ui.base.StatusFactory;
import com.ralvedex.Main.ui.base.ToolbarActivity;
import com.ralvedex.Main.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class HospitalListActivity extends ToolbarActivity implements HospitalContract.View2 {
    @Inject
    HospitalListPresenter presenter;
    @BindView(R.id.nlv_list_info)
    NormalListView mNlvListInfo;

    /**
     * Backing list handed to the view; showHospitalList changes it in place and checkEmpty reports
     * on it.
     */
    private List<BaseElement> items = new ArrayList<>();
    private PagerElement pager;

    @Override
    protected boolean checkEmpty() {
        return CollectionUtils.isEmpty(items);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_packs_train_list);
        // Injection must come before attachView, and binding before setLoadListener, or the
        // presenter or mNlvListInfo would still be null.
        getActivityComponent().inject(this);
        presenter.attachView(this);
        setUnBinder(ButterKnife.bind(this));
        mNlvListInfo.setLoadListener(new ItemActionListener() {
            @Override
            public void onItemsChanged() {
                setShowLoadingIndicator(false);
                presenter.loadHospitalList(1);
            }

            @Override
            public void onItemsLoaded() {
                // pager is only set in showHospitalList, so this does nothing until a paged result
                // has arrived.
                if (pager != null && pager.haveNextPage) {
                    setShowLoadingIndicator(false);
                    presenter.loadHospitalList(pager.nextPageNo);
                }
            }
        });
        presenter.loadHospitalList(1);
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

    /**
     * With newTask set, the activity starts as the root of a fresh task and any activities already
     * in that task are cleared.
     */
    public static Intent newIntent(@NonNull Context context, boolean newTask) {
        Intent intent = new Intent(context, HospitalListActivity.class);
        if (newTask) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        return intent;
    }

    @Override
    public void showHospitalList(HospitalInfoList data) {
        // The refresh spinner stops even when data is null; in that case items and pager stay as
        // they were.
        mNlvListInfo.stopRefresh();
        if (data == null) {
            return;
        }
        pager = data.getPager();
        // Page numbers above 1 append; page 1 or a missing pager replaces the whole list.
        if (pager != null && pager.pageNo > 1) {
            int index = items.size();
            // drop the trailing loading item before appending the next page
            if (this.pager.havePrePage) {
                items.remove(index - 1);
                items.addAll(data.getList());
            } else {
                items.addAll(data.getList());
            }
        } else {
            items.clear();
            items.addAll(data.getList());
        }
        // A null pager means no further page is shown.
        if (pager != null && pager.haveNextPage) {
            items.add(new ItemProgressData("数据加载中，请稍等"));
        }
        // The same list object is handed over after every update.
        mNlvListInfo.setItems(items);
    }

    @Override
    public Context getContext() {
        return this;
    }
}
