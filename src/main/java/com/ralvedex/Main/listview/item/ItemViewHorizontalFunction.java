/*
 * Builds a horizontal strip of function items. bindData accepts only a HorizontalFunctionElement,
 * empties the strip, and adds one SpecialtyFunctionHorizontalItem per entry in its data list,
 * giving each entry an equal share of the width.
 */
package com.ralvedex.Main.listview.item;

import android.content.Context;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.data.model.Element.HorizontalFunctionElement;
import com.ralvedex.Main.listview.BaseItemView;
import com.ralvedex.Main.ui.specialty.SpecialtyFunctionHorizontalItem;

import java.util.List;

@Deprecated
public class ItemViewHorizontalFunction extends BaseItemView {

    @BindView(R.id.llayout_function)
    LinearLayout mLlayoutFunction;

    public ItemViewHorizontalFunction(Context context) {
        super(context);
        inflate(context, R.layout.item_horizontal_common_function, this);
        ButterKnife.bind(this);
    }

    @Override
    public void bindData(Object data) {
        // Any other type, null included, leaves the row as it was.
        if (!(data instanceof HorizontalFunctionElement)) return;

        HorizontalFunctionElement hElement = (HorizontalFunctionElement) data;
        element = hElement;
        List<HorizontalFunctionElement> list = ((HorizontalFunctionElement) element)
                .getDataList();

        // Clearing first stops a recycled row from showing items from an earlier bind next to the
        // new ones.
        mLlayoutFunction.removeAllViews();
        for (final BaseElement bean : list) {
            SpecialtyFunctionHorizontalItem item = new SpecialtyFunctionHorizontalItem(getContext());
            item.bindData(bean);
            // Each child is (screenWidth - 16) / size wide; for example, a width of 1080 with 4
            // items gives 266 each. An empty list never enters the loop, so no division by zero
            // occurs.
            mLlayoutFunction.addView(item, (screenWidth-16) / list.size(), LinearLayout.LayoutParams.WRAP_CONTENT);
        }
    }
}
