/*
 * Shows a titled, horizontally scrolling row of recommended doctors from a HealthServiceCatalog.
 * Each element becomes an ElementRecommendDoctor, which also gets a copy of the whole element
 * list. The item width depends on how many elements there are, and getElement returns the last
 * bound catalog.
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

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.DoctorInfoForList;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.data.model.Element.HealthServiceCatalog;
import com.ralvedex.Main.listview.BaseItemView;

import java.util.ArrayList;
import java.util.List;

public class ItemViewRecommend extends BaseItemView {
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
    @BindView(R.id.hsv_doctor)
    HorizontalScrollView mHsvDoctor;
    public HealthServiceCatalog catalog;

    public ItemViewRecommend(Context context) {
        super(context);
        LinearLayout.inflate(context, R.layout.item_view_recommend, this);
        ButterKnife.bind(this);
    }

    @Override
    public void bindData(Object object) {
        if (object == null) {
            return;
        }
        if (object instanceof HealthServiceCatalog) {
            this.catalog = (HealthServiceCatalog) object;
            // A missing list returns before the title or the old row is touched, so earlier
            // content stays.
            if (catalog.dataList == null) {
                return;
            }

            mTvTitle.setText(catalog.resName);
            mLlyDoctor.removeAllViews();
            // Integer math on screenWidth less largePadding. With 1080 and 60 this gives 1020 / 3
            // = 340 per item; with more than three elements it gives 2040 / 7 = 291, so part of a
            // fourth item shows at the edge of the scroll view.
            int width = (screenWidth - largePadding) / 3;
            if (catalog.dataList.size() > 3) {
                width = (screenWidth - largePadding) * 2 / 7;
            }
            // One copy of the list is shared by every child, apart from catalog.dataList.
            List<BaseElement> list = new ArrayList<>();
            list.addAll(catalog.dataList);
            for (BaseElement element : catalog.dataList) {
                ElementRecommendDoctor elementRecommendDoctor = new ElementRecommendDoctor(getContext(),
                        element, list);
                mLlyDoctor.addView(elementRecommendDoctor, width, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        } else if (object instanceof DoctorInfoForList) {

        }


    }

    @Override
    public BaseElement getElement() {
        // Null until a HealthServiceCatalog has been bound.
        return this.catalog;
    }
}
