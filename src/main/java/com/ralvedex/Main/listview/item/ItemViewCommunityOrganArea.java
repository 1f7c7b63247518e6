/*
 * Shows an organization name above a paged grid of function entries, with a page indicator and a
 * change button. bindData copies the element's list and builds one four-column grid page per
 * twelve entries through loadPages. It then sizes the pager by row count and shows the indicator
 * only when there is more than one page. The change button appears only when the hospital list has
 * more than one entry, and tapping it broadcasts the element's name.
 */
package com.ralvedex.Main.listview.item;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvedex.Main.R;
import com.ralvedex.Main.custom.CirclePageIndicator;
import com.ralvedex.Main.custom.FunctionGridAdapter;
import com.ralvedex.Main.custom.ViewPagerAdapter;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.data.model.Element.FunctionElement;
import com.ralvedex.Main.listview.BaseItemView;
import com.ralvedex.Main.util.AppUtils;
import com.ralvedex.Main.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 机构分区项，用于对机构分区信息进行展示和数据绑定
 */
public class ItemViewCommunityOrganArea extends BaseItemView {

    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.indicator)
    CirclePageIndicator mIndicator;
    @BindView(R.id.view_organname)
    TextView mOrganname;
    @BindView(R.id.view_changebtn)
    Button mChangebtn;

    private static final int PAGE_SIZE = 12;
    List<BaseElement> items2;

    public ItemViewCommunityOrganArea(Context context) {
        super(context);
        LinearLayout.inflate(context, R.layout.item_view_growth_community_organarea, this);
        ButterKnife.bind(this);
    }

    private void loadPages(List<BaseElement> list) {
        // For example, 13 entries give ceil(13 / 12.0) = 2 pages, and an empty list gives 0 pages
        // and an empty pager.
        int pageCount = (int) Math.ceil(list.size() * 1.0 / PAGE_SIZE);
        List<View> views = new ArrayList<>();
        for (int i = 0; i < pageCount; i++) {
            GridView gridView = (GridView) View.inflate(getContext(), R.layout.function_grid_view, null);
            gridView.setNumColumns(4);
            // Every page's adapter receives the whole list together with its page index and the
            // page size.
            gridView.setAdapter(new FunctionGridAdapter(getContext(), list, i, PAGE_SIZE));
            views.add(gridView);
        }

        mViewPager.setAdapter(new ViewPagerAdapter(views));
        mIndicator.setViewPager(mViewPager);
    }

    @Override
    public void bindData(Object object) {
        FunctionElement element = (FunctionElement) object;
        this.element = element;
        // This is a fresh copy on each bind, so the pages do not share the element's own list; a
        // null dataList throws here.
        items2 = new ArrayList<>();
        items2.addAll(element.dataList);
        // An empty name shows a fixed placeholder label instead.
        mOrganname.setText(StringUtils.isEmpty(element.resName) ? "暂无所属机构" : element.resName);
        loadPages(items2);

        // One, two or three grid rows of 4 items each
        if (items2.size() <= 4) {
            // The height is 86 dp per grid row. Up to 4 entries use one row, 5 to 8 use two, and
            // anything larger stops at three rows, which is one full page of 12.
            mViewPager.getLayoutParams().height = AppUtils.dip2px(86.0F);
        } else if (items2.size() <= 8) {
            mViewPager.getLayoutParams().height = AppUtils.dip2px(172.0F);
        } else {
            mViewPager.getLayoutParams().height = AppUtils.dip2px(258.0F);
        }

        // More than PAGE_SIZE entries means at least two pages, the only case that shows an
        // indicator.
        if (items2.size() > PAGE_SIZE) {
            mIndicator.setVisibility(VISIBLE);
            mIndicator.setViewPager(mViewPager);
        } else {
            mIndicator.setVisibility(GONE);
        }
        if (AppUtils.getmHospitalList() != null && AppUtils.getmHospitalList().size() > 1) {
            mChangebtn.setVisibility(VISIBLE);
        } else {
            mChangebtn.setVisibility(GONE);
        }
    }

    @OnClick(R.id.view_changebtn)
    public void changeOrgan() {
        // This needs a prior bindData, since it reads element. The extra carries the raw resName
        // even when the label showed the placeholder.
        Intent intent = new Intent("change_organ");
        intent.putExtra("name", element.resName);
        getContext().sendBroadcast(intent);
    }
}
