/*
 * Shows a name with a horizontal row of colored tag labels built at runtime from a NameTagElement.
 * Each bindData call sets the name, empties the tag container, then adds one rounded TextView per
 * tag using the tag's color string and name. Only NameTagElement input has any effect.
 */
package com.ralvedex.Main.listview.item;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.Element.NameTagElement;
import com.ralvedex.Main.listview.BaseItemView;
import com.ralvedex.Main.util.CollectionUtils;

import java.util.List;

public class ItemViewNameAndTag extends BaseItemView {
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.hsv_tag)
    HorizontalScrollView mHsvTag;
    @BindView(R.id.llayout_tag)
    LinearLayout mLlayoutTag;

    /**
     * Last element bound; null until bindData gets a NameTagElement.
     */
    private NameTagElement currentElement;

    public ItemViewNameAndTag(Context context) {
        super(context);
        // Inflating with this as the root attaches the layout to this view, so ButterKnife can
        // find the ids next.
        LayoutInflater.from(getContext()).inflate(R.layout.item_name_tag, this);
        ButterKnife.bind(this);
    }

    @Override
    public void bindData(Object object) {
        // Null or any other type is ignored, so the row keeps its earlier name and tags.
        if (object instanceof NameTagElement) {
            currentElement = (NameTagElement) object;
            mTvName.setText(currentElement.resName);
            List<NameTagElement.Tag> dataList = currentElement.getDataList();
            // Old tags are removed first, so an empty list shows no tags.
            mLlayoutTag.removeAllViews();
            if (CollectionUtils.isNotEmpty(dataList)) {
                for (NameTagElement.Tag tag : dataList) {
                    addTag(tag);
                }
            }
        }
    }

    /**
     * Builds one tag label and appends it at the end of the container, so tags appear in list
     * order.
     */
    private void addTag(NameTagElement.Tag tag) {
        TextView textView = new TextView(getContext());
        // The size is in sp; corner radius, padding and left margin below are plain pixels, not
        // scaled by density.
        textView.setTextSize(13);
        textView.setTextColor(Color.WHITE);
        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadius(8);
        textView.setPadding(10, 10, 10, 10);
        // Color.parseColor accepts strings such as "#FF5722" and throws IllegalArgumentException
        // for text it cannot parse, which would abort the bind.
        shape.setColor(Color.parseColor(tag.getColor()));
        textView.setBackground(shape);
        textView.setText(tag.getName());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Each tag, including the first, gets a 16-pixel gap on its left.
        params.leftMargin = 16;
        mLlayoutTag.addView(textView, params);
    }
}
