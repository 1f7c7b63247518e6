/*
 * Row view that renders a two-level function grid. Each entry in the outer element's data list
 * becomes a horizontal row, and each entry in that row's own list becomes a horizontal or vertical
 * function item, chosen by its mouldType. Each bind empties the container first, so rebinding
 * replaces the rows instead of adding to them.
 */
package com.ralvedex.Main.listview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.data.model.Element.SpecialCommonFunctionElement;
import com.ralvedex.Main.ui.specialty.SpecialtyFunctionHorizontalItem;
import com.ralvedex.Main.ui.specialty.SpecialtyFunctionVerticalItem;

import java.util.List;

public class ItemViewCommonFunction extends BaseItemView {
    @BindView(R.id.llayout_function)
    LinearLayout mLlayoutFunction;


    public ItemViewCommonFunction(Context context) {
        super(context);
        inflate(context, R.layout.item_common_function, this);
        ButterKnife.bind(this);
    }

    @Override
    public void bindData(Object data) {
        // Data of any other type leaves the existing rows as they are.
        if (data instanceof SpecialCommonFunctionElement) {
            SpecialCommonFunctionElement allElement = (SpecialCommonFunctionElement) data;
            List<SpecialCommonFunctionElement> elementList = allElement.getDataList();
            mLlayoutFunction.removeAllViews();
            for (SpecialCommonFunctionElement rowElement : elementList) {
                LinearLayout layout = createRow(rowElement.mouldType);
                List<SpecialCommonFunctionElement> dataList = rowElement.getDataList();
                for (final BaseElement element : dataList) {
                    // Elements with this resType get the outer element's two questionnaire flags
                    // copied onto them before they are bound.
                    if (element.resType == 307115 && element instanceof SpecialCommonFunctionElement) {
                        ((SpecialCommonFunctionElement) element).setHasHighRiskHomeQuestionnaire(allElement.isHasHighRiskHomeQuestionnaire());
                        ((SpecialCommonFunctionElement) element).setHasCurrentHighRiskHomeQuestionnaire(allElement.isHasCurrentHighRiskHomeQuestionnaire());
                    }

                    // Entries whose mouldType matches neither of the two checked values are
                    // skipped and add nothing to the row.
                    if (element.mouldType == 304006) {
                        SpecialtyFunctionHorizontalItem item = new SpecialtyFunctionHorizontalItem(getContext());
                        item.bindData(element);
                        // Horizontal items share the row evenly; e.g. 1080 px wide and 2 items
                        // in the row gives 532 px each.
                        layout.addView(item, (screenWidth - 16) / dataList.size(), ViewGroup.LayoutParams.WRAP_CONTENT);
                    }
                    if (element.mouldType == 301012) {
                        final SpecialtyFunctionVerticalItem item = new SpecialtyFunctionVerticalItem(getContext());
                        item.bindData(element);

                        // Vertical items are sized for at least three columns. On a 1080 px
                        // screen, two items get (1080-16)/3 = 354 px each, leaving a gap after
                        // them that the end divider marks. Five items get 1064/5 = 212 px each.
                        int columnCout = dataList.size() >= 3 ? dataList.size() : 3;
                        if (dataList.size() < 3) {
                            layout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE | LinearLayout.SHOW_DIVIDER_END);
                        }

                        layout.addView(item, (screenWidth - 16) / columnCout, ViewGroup.LayoutParams.WRAP_CONTENT);
                    }
                }
                mLlayoutFunction.addView(layout);
            }

        }
    }

    /**
     * Each row is a full-width horizontal LinearLayout that draws the inset divider between its
     * children, with 10 px of divider padding.
     */
    private LinearLayout createRow(int mouldType) {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.HORIZONTAL);
        Drawable divider = getResources().getDrawable(R.drawable.shape_vertical_divider_inset_10);
        layout.setDividerDrawable(divider);
        layout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        layout.setDividerPadding(10);
        layout.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT));
        return layout;
    }
}
