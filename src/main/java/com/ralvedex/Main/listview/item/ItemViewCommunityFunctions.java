/*
 * Shows a FunctionElement's entries as pages of a four-column GridView inside a ViewPager, with
 * eight entries per page and a page indicator. bindData copies the element's list into elements
 * and builds the pages from it. It then sets the pager height from the entry count and shows the
 * indicator only when there is more than one page.
 */
package com.ralvedex.Main.listview.item;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvedex.Main.R;
import com.ralvedex.Main.custom.CirclePageIndicator;
import com.ralvedex.Main.custom.FunctionGridAdapter;
import com.ralvedex.Main.custom.ViewPagerAdapter;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.data.model.Element.FunctionElement;
import com.ralvedex.Main.listview.BaseItemView;
import com.ralvedex.Main.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class ItemViewCommunityFunctions extends BaseItemView {

    /**
     * With four columns per grid, a full page is two rows.
     */
    private static final int PAGE_SIZE = 8;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.indicator)
    CirclePageIndicator mIndicator;
    List<BaseElement> elements;

    public ItemViewCommunityFunctions(Context context) {
        super(context);
        inflate(context, R.layout.item_view_growth_community_function, this);
        ButterKnife.bind(this);
    }

    private void bindPages(List<BaseElement> dataList) {
        // Example: 10 entries give ceil(10 / 8) = 2 pages, and an empty list gives 0 pages and an
        // empty pager. Each FunctionGridAdapter receives the whole list along with its page index
        // and the page size.
        int pages = (int) Math.ceil(dataList.size() * 1.0 / PAGE_SIZE);
        List<View> gridViews = new ArrayList<>();
        for (int i = 0; i < pages; i++) {
            GridView gridView = (GridView) View.inflate(getContext(), R.layout.function_grid_view, null);
            gridView.setNumColumns(4);
            gridView.setAdapter(new FunctionGridAdapter(getContext(), dataList, i, PAGE_SIZE));
            gridViews.add(gridView);
        }
        mViewPager.setAdapter(new ViewPagerAdapter(gridViews));
        mIndicator.setViewPager(mViewPager);
    }

    @Override
    public void bindData(Object data) {
        FunctionElement element = (FunctionElement) data;
        this.element = element;

        elements = new ArrayList<>();
        elements.addAll(element.dataList);
        bindPages(elements);
        // Up to four entries fit the four columns of one row and get the shorter height. More
        // entries get the taller one.
        if (elements.size() <= 4) {
            mViewPager.getLayoutParams().height = AppUtils.dip2px(86);
        } else {
            mViewPager.getLayoutParams().height = AppUtils.dip2px(172);
        }
        // More than eight entries means at least two pages, so the indicator appears only when
        // there is something to page through.
        if (elements.size() > PAGE_SIZE) {
            mIndicator.setVisibility(View.VISIBLE);
            mIndicator.setViewPager(mViewPager);
        } else {
            mIndicator.setVisibility(View.GONE);
        }
    }

}
