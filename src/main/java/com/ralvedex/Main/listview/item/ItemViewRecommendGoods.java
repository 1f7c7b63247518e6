/*
 * Shows a titled block of recommended goods in two horizontal rows: the first three elements go in
 * the top row and the rest go in the second. bindData accepts a RecommendGoodsCatalog or a plain
 * CatalogElement. For the plain catalog, the divider lines are hidden when its resType equals
 * AppConfig.RECOMMENDGOODSRESID. A tap on the title row sends the bound element to
 * ElementClickHandler.
 */
package com.ralvedex.Main.listview.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.data.model.Element.CatalogElement;
import com.ralvedex.Main.data.model.Element.RecommendGoodsCatalog;
import com.ralvedex.Main.listview.BaseItemView;
import com.ralvedex.Main.listview.ElementClickHandler;
import com.ralvedex.Main.util.constant.AppConfig;

import java.util.ArrayList;
import java.util.List;

public class ItemViewRecommendGoods extends BaseItemView {
    @BindView(R.id.linetop)
    View mLinetop;

    @BindView(R.id.linesecond)
    View mLinesecond;
    @BindView(R.id.tv_more)
    TextView mTvMore;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rly_title)
    RelativeLayout mRlyTitle;
    @BindView(R.id.lly_doctor)
    LinearLayout mLlyDoctor;
    @BindView(R.id.lly_doctor2)
    LinearLayout mLlyDoctor2;
    @BindView(R.id.hsv_doctor)
    HorizontalScrollView mHsvDoctor;
    @BindView(R.id.hsv_doctor2)
    HorizontalScrollView mHsvDoctor2;

    public ItemViewRecommendGoods(Context context) {
        super(context);
        LinearLayout.inflate(context, R.layout.item_view_recommend, this);
        ButterKnife.bind(this);
    }

    @Override
    public void bindData(Object object) {
        if (object == null) {
            return;
        }
        // Stored before the type checks so the title click has an element; an object that is not a
        // BaseElement throws ClassCastException here.
        this.element = (BaseElement) object;
        // This branch is tested first, so it wins over the CatalogElement branch for objects that
        // are both.
        if (object instanceof RecommendGoodsCatalog) {
            RecommendGoodsCatalog recommemdGoodsCatalog = (RecommendGoodsCatalog) object;
            // Both rows are emptied so no goods from an earlier bind remain, while the title keeps
            // its old text.
            if (recommemdGoodsCatalog.dataList == null) {
                mLlyDoctor.removeAllViews();
                mLlyDoctor2.removeAllViews();
                return;
            }
            mTvTitle.setText(recommemdGoodsCatalog.resName);
            mLlyDoctor.removeAllViews();
            mLlyDoctor2.removeAllViews();
            // A third of the screen less smallPadding; for example 1080 / 3 - 20 = 340.
            int width = screenWidth / 3 - smallPadding;
            int index = 0;

            List<BaseElement> list = new ArrayList<>();
            list.addAll(recommemdGoodsCatalog.dataList);

            for (BaseElement element : recommemdGoodsCatalog.dataList) {
                ElementRecommendGoods elementRecommendGoods = new ElementRecommendGoods(getContext(),
                        element, list);
                // With five elements, indices 0 to 2 go in the top row and 3 and 4 in the second.
                if (index < 3)
                    mLlyDoctor.addView(elementRecommendGoods, width, ViewGroup.LayoutParams.WRAP_CONTENT);
                else
                    mLlyDoctor2.addView(elementRecommendGoods, width, ViewGroup.LayoutParams.WRAP_CONTENT);
                index++;
            }


        } else if (object instanceof CatalogElement) {
            CatalogElement catalog = (CatalogElement) object;
            // Returns before anything changes, so rows and lines from the previous bind stay.
            if (catalog.dataList == null) {
                return;
            }
            // resType must be non-null here, since equals is called on it.
            if (catalog.resType.equals(AppConfig.RECOMMENDGOODSRESID)) {
                mLinetop.setVisibility(GONE);
                mLinesecond.setVisibility(GONE);
            } else {
                mLinetop.setVisibility(VISIBLE);
                mLinesecond.setVisibility(VISIBLE);
            }

            mTvTitle.setText(catalog.resName);
            mLlyDoctor.removeAllViews();
            mLlyDoctor2.removeAllViews();
            int width = screenWidth / 3 - smallPadding;
            int index = 0;

            List<BaseElement> list = new ArrayList<>();
            list.addAll(catalog.dataList);

            for (BaseElement element : catalog.dataList) {
                ElementRecommendGoods elementRecommendGoods = new ElementRecommendGoods(getContext(),
                        element, list);
                if (index < 3)
                    mLlyDoctor.addView(elementRecommendGoods, width, ViewGroup.LayoutParams.WRAP_CONTENT);
                else
                    mLlyDoctor2.addView(elementRecommendGoods, width, ViewGroup.LayoutParams.WRAP_CONTENT);
                index++;
            }
        }
    }

    @OnClick(R.id.rly_title)
    public void clickMRlyTitle() {
        // Uses the element from the last non-null bindData; the two trailing arguments are passed
        // as null.
        ElementClickHandler.getInstance().handleClick(getContext(), (BaseElement) this.element, null, null);

    }

    @Override
    public BaseElement getElement() {
        return this.element;
    }
}
