/*
 * Shows a paged list of elements for one resource, chosen by the type and id in the intent.
 * onCreate asks for page 1. The list view's load callback asks for the next page, and its change
 * callback asks for page 1 again. showResult merges each page into items, adds a loading row while
 * more pages remain, and passes items to the list view.
 */
package com.ralvedex.Main.ui.doctorvf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.DataListResult;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.data.model.Element.PagerElement;
import com.ralvedex.Main.listview.ItemActionListener;
import com.ralvedex.Main.listview.item.ItemProgressData;
import com.ralvedex.Main.recyler.CustomRecyleView;
import com.ralvedex.Main.ui.base.ToolbarActivity;
import com.ralvedex.Main.ui.base.StatusFactory;
import com.ralvedex.Main.ui.doctorvf.DoctorListMoreContract.DoctorListMoreContractView;
import com.ralvedex.Main.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DoctorListMoreActivity extends ToolbarActivity implements DoctorListMoreContractView {
    @Inject
    DoctorVfPresenter presenter;
    @BindView(R.id.gv_crview)
    CustomRecyleView mCRView;
    /**
     * Paging state from the latest result; null until the first one arrives.
     */
    private PagerElement pager;
    /**
     * Every row shown, including a final loading row while another page exists; checkEmpty tests
     * this list.
     */
    private List<BaseElement> items = new ArrayList<>();
    private int resType;
    private String resId;

    @Override
    protected boolean checkEmpty() {
        return CollectionUtils.isEmpty(items);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recyleview);
        getActivityComponent().inject(this);
        presenter.attachView(this);
        setUnBinder(ButterKnife.bind(this));
        this.resId = getIntent().getStringExtra("extra_res_id");
        // Falls back to 0 when the extra is absent.
        this.resType = getIntent().getIntExtra("extra_res_type", 0);
        mCRView.setLoadListener(new ItemActionListener() {
            @Override
            public void onItemsLoaded() {
                // pager is null until showResult gets a non-null result; until then nothing loads.
                if (DoctorListMoreActivity.this.pager != null && DoctorListMoreActivity.this.pager.haveNextPage) {
                    DoctorListMoreActivity.this.setShowLoadingIndicator(false);
                    DoctorListMoreActivity.this.presenter.loadList(DoctorListMoreActivity.this.pager.nextPageNo, DoctorListMoreActivity.this.resType, DoctorListMoreActivity.this.resId);
                }
            }

            @Override
            public void onItemsChanged() {
                DoctorListMoreActivity.this.setShowLoadingIndicator(false);
                DoctorListMoreActivity.this.presenter.loadList(1, DoctorListMoreActivity.this.resType, DoctorListMoreActivity.this.resId);
            }
        });
        this.presenter.loadList(1, this.resType, this.resId);
    }

    @Override
    protected void onDestroy() {
        this.presenter.detachView();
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

    public static void start(@NonNull Context context, BaseElement item, boolean newTask) {
        Intent intent = new Intent(context, DoctorListMoreActivity.class);
        intent.putExtra("extra_res_type", item.resType);
        intent.putExtra("extra_res_id", item.resId);
        if (newTask) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void showResult(DataListResult result) {
        // Refreshing stops even when result is null, and in that case the list stays as it was.
        this.mCRView.stopRefreshing();
        if (result != null) {
            this.pager = result.pager;
            // Pages after the first are appended; page 1 or a missing pager replaces the list.
            // Example: items holds 20 rows plus the loading row and page 2 arrives with
            // havePrePage set, so the loading row is removed and the new rows follow the 20.
            if (this.pager != null && this.pager.pageNo.intValue() > 1) {
                int otherIndex = this.items.size();
                if (this.pager.havePrePage) {
                    // Removes the last entry. After an earlier page that had a next page, that
                    // entry is the loading row added below.
                    this.items.remove(otherIndex - 1);
                }
                this.items.addAll(result.dataList);
            } else {
                this.items.clear();
                this.items.addAll(result.dataList);
            }

            // The loading row is added only while another page exists, and is removed again when
            // that page arrives.
            if (this.pager != null && this.pager.haveNextPage) {
                this.items.add(new ItemProgressData("数据加载中，请稍等"));
            }

            this.mCRView.setElements(this.items);
        }
    }

    @Override
    public Context getContext() {
        return null;
    }
}
