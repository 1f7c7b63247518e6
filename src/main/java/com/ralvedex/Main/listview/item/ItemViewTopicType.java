/*
 * Shows a topic type block: an HTML title above a five-column grid of gray labels, one label per
 * entry of the CatalogElement's dataList. bindData empties the grid, and bindCatalog sets the
 * grid's size and adds a label for each entry. Tapping a label opens the topic list for that
 * entry.
 */
package com.ralvedex.Main.listview.item;

import android.content.Context;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.data.model.Element.CatalogElement;
import com.ralvedex.Main.listview.BaseItemView;
import com.ralvedex.Main.ui.topic.TopicListActivity;
import com.ralvedex.Main.util.AppUtils;

public class ItemViewTopicType extends BaseItemView {

    @BindView(R.id.item_title_text)
    TextView itemTitleText;
    @BindView(R.id.item_topic_contentlay)
    GridLayout itemTopicContentlay;

    public ItemViewTopicType(Context context) {
        super(context);

        inflate(context, R.layout.item_view_topic_catalog2, this);

        itemTitleText = (TextView) findViewById(R.id.item_title_text);
        itemTopicContentlay = (GridLayout) findViewById(R.id.item_topic_contentlay);
        // Removes the block's own click listener, so taps go to the labels.
        setOnClickListener(null);
    }

    @Override
    public void bindData(Object baseElement) {
        if (baseElement == null) return;
        element = (BaseElement) baseElement;
        itemTitleText.setText(Html.fromHtml(element.resName));
        itemTopicContentlay.removeAllViewsInLayout();
        if (baseElement instanceof CatalogElement) {
            bindCatalog((CatalogElement) baseElement);
        }
    }

    public void bindCatalog(CatalogElement catalog) {
        if (catalog.dataList == null) return;
        itemTopicContentlay.setColumnCount(5);
        int size = catalog.dataList.size();
        // The row count rounds up. For example, 7 entries need 2 rows and 10 entries exactly 2,
        // while an empty list sets 0 rows.
        if (size % 5 == 0) {
            itemTopicContentlay.setRowCount(size / 5);
        } else {
            itemTopicContentlay.setRowCount(size / 5 + 1);
        }
        // Takes 52dp off the screen width and splits the rest into five. For example, 1080px at 3x
        // density gives (1080 - 156) / 5 = 184px per label.
        final int subwidth = (screenWidth - AppUtils.dip2px(13 * 4)) / 5;
        final int spaceWidth = AppUtils.dip2px(4);
        for (final BaseElement item : catalog.dataList) {
            TextView view = new TextView(getContext());
            view.setBackgroundResource(R.drawable.btn_rect_text_gray);
            view.setTextSize(13);
            view.setTextColor(getResources().getColor(R.color.body_text));
            view.setGravity(Gravity.CENTER);
            view.setText(item.resName);
            itemTopicContentlay.addView(view, subwidth, AppUtils.dip2px(24));
            // The layout params exist only after addView, so the 4dp margins are set on the grid
            // params that addView created.
            GridLayout.LayoutParams p = (GridLayout.LayoutParams) view.getLayoutParams();
            p.setMargins(spaceWidth, spaceWidth, spaceWidth, spaceWidth);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    TopicListActivity.start(getContext(), item);
                }
            });
        }
    }

    @Override
    public BaseElement getElement() {
        return element;
    }
}
