/*
 * Shows a topic category block: an HTML title followed by rows of two clickable topic labels,
 * built in code from the CatalogElement's dataList. bindData clears the content layout.
 * bindCatalog then slices the list into pairs, and addRow turns each pair into a divider line plus
 * a horizontal row, with createItemView building each cell. Each cell's click opens a screen
 * chosen by that entry's resType.
 */
package com.ralvedex.Main.listview.item;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.data.model.Element.CatalogElement;
import com.ralvedex.Main.listview.BaseItemView;
import com.ralvedex.Main.ui.topic.TopicDetailListActivity;
import com.ralvedex.Main.ui.topic.TopicListActivity;
import com.ralvedex.Main.util.AppUtils;

import java.util.List;

/**
 * 话题分类
 */
public class ItemViewTopicCatalog extends BaseItemView {

    @BindView(R.id.item_title_text)
    TextView itemTitleText;
    @BindView(R.id.item_topic_contentlay)
    LinearLayout itemTopicContentlay;

    public ItemViewTopicCatalog(Context context) {
        super(context);

        inflate(context, R.layout.item_view_topic_catalog, this);

        itemTitleText = (TextView) findViewById(R.id.item_title_text);
        itemTopicContentlay = (LinearLayout) findViewById(R.id.item_topic_contentlay);
        // Removes any click listener on the block itself, leaving clicks to the individual cells.
        setOnClickListener(null);
    }

    @Override
    public void bindData(Object baseElement) {
        if (baseElement == null) return;
        element = (BaseElement) baseElement;

        itemTitleText.setText(Html.fromHtml(element.resName));

        // Old rows are removed first, so rebinding does not stack new rows under earlier ones.
        itemTopicContentlay.removeAllViewsInLayout();
        if (baseElement instanceof CatalogElement) {
            bindCatalog((CatalogElement) baseElement);
        }
    }

    final String hashMark = "#";

    public void addRow(List<BaseElement> datalist) {
        if (datalist == null) return;

        View v = new View(getContext());
        v.setBackgroundResource(R.color.secondary_line);
        itemTopicContentlay.addView(v, LayoutParams.MATCH_PARENT, 1);

        LinearLayout ll = new LinearLayout(getContext());
        ll.setOrientation(LinearLayout.HORIZONTAL);


        // Each cell is half the screen width minus 20dp at a fixed 40dp height. For example, a
        // 1080px screen at 3x density gives (1080 - 60) / 2 = 510px.
        int subwidth = (screenWidth - AppUtils.dip2px(20)) / 2;
        int subhight = AppUtils.dip2px(40);
        int surplus = datalist.size();
        if (surplus >= 1) {
            v = createItemView(datalist.get(0));
            ll.addView(v, subwidth, subhight);
            surplus -= 1;
        }
        // The second cell is preceded by a 1px vertical divider, twice smallPadding tall and
        // pushed down by smallPadding. Entries past the second are not shown.
        if (surplus >= 1) {
            View vsplit = new View(getContext());
            vsplit.setBackgroundResource(R.color.secondary_line);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(1, smallPadding * 2);
            lp.topMargin = smallPadding;
            ll.addView(vsplit, lp);
            v = createItemView(datalist.get(1));
            ll.addView(v, subwidth, subhight);
            surplus -= 1;
        }
        itemTopicContentlay.addView(ll, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    public void bindCatalog(CatalogElement catalog) {
        if (catalog.dataList == null) {
            return;
        }
        final int size = catalog.dataList.size();
        // two items per row
        for (int i = 0; i < (size + 1) / 2; i++) {
            int start = 2 * i;
            // The last slice takes whatever remains. For example, size 5 gives slices [0,2), [2,4)
            // and [4,5), and size 0 adds no rows.
            int count = start + 2 < size ? 2 : size - start;
            addRow(catalog.dataList.subList(start, (start + count)));
        }
    }

    public View createItemView(final BaseElement e) {
        TextView view = new TextView(getContext());
        view.setGravity(15);
        // These two resTypes show the bare name in the primary color. All other types are wrapped
        // in # marks in body text color.
        if (  e.resType == 301109  || e.resType == 301118 ) {
            view.setText( e.resName);
            view.setTextColor(getResources().getColor(R.color.primary));
        } else {
            view.setText(hashMark + e.resName + hashMark);
            view.setTextColor(getResources().getColor(R.color.body_text));
        }

        view.setTextSize(14);
        view.setMaxLines(2);
        view.setPadding(smallPadding, smallPadding, AppUtils.dip2px(2), smallPadding);
        view.setBackgroundResource(R.drawable.item_bg_whitepress);
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // One of the two special types does nothing on click and the other opens the topic
                // list. Every other type opens the topic detail screen, casting the view's context
                // to Activity.
                switch (e.resType) {
                    case 301118:
                        break;
                    case 301109:
                        TopicListActivity.start(getContext(), e);
                        break;
                    default:
                        TopicDetailListActivity.start(((Activity) getContext()), e);
                        break;
                }
            }
        });

        return view;
    }

    @Override
    public BaseElement getElement() {
        return element;
    }
}
