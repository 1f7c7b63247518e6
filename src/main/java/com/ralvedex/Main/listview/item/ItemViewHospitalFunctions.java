/*
 * Shows a catalog's entries in a four-column vertical grid. The constructor creates an empty list
 * and hands it to the FunctionListAdapter attached to the RecyclerView. bindData then refills that
 * same list in place and calls notifyDataSetChanged so the grid redraws.
 */
package com.ralvedex.Main.listview.item;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvedex.Main.R;
import com.ralvedex.Main.custom.FunctionListAdapter;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.data.model.Element.CatalogElement;
import com.ralvedex.Main.listview.BaseItemView;
import com.ralvedex.Main.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class ItemViewHospitalFunctions extends BaseItemView {
    @BindView(R.id.recycler_view)
   RecyclerView mRecyclerView;
    /**
     * This list is passed to the adapter in the constructor; bindData changes its contents and
     * never reassigns it.
     */
    List<BaseElement> items3;
    private FunctionListAdapter adapter;

    public ItemViewHospitalFunctions(Context context) {
        super(context);
        inflate(context, R.layout.item_view_hospital_function, this);
        ButterKnife.bind(this);
        items3 = new ArrayList<>();
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4, GridLayoutManager.VERTICAL, false));
        adapter = new FunctionListAdapter(getContext(), items3);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setHasFixedSize(true);
    }

    @Override
    public void bindData(Object data) {
        // There is no null check, so data must be a CatalogElement.
        CatalogElement resultData = (CatalogElement) data;
        List<BaseElement> result = resultData.dataList;
        element = resultData;
        // element is stored before this check, but when CollectionUtils reports the list as empty
        // the method returns early and the grid keeps the entries from the previous bind.
        if (CollectionUtils.isEmpty(result)) return;
        items3.clear();
        items3.addAll(result);
        adapter.notifyDataSetChanged();
    }

}
