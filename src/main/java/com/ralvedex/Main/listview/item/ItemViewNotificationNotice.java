/*
 * Shows a notification's title and text from a BaseElement's resName and resDes, with views filled
 * by ButterKnife after inflation.
 */
package com.ralvedex.Main.listview.item;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.listview.BaseItemView;

public class ItemViewNotificationNotice extends BaseItemView {

    @BindView(R.id.item_title)
    TextView mItemTitle;
    @BindView(R.id.item_content)
    TextView mItemContent;

    public ItemViewNotificationNotice(Context context) {
        super(context);
        inflate(context, R.layout.item_view_notification_notice, this);
        ButterKnife.bind(this);
    }

    @Override
    public void bindData(Object object) {
        // Casting null is allowed, so null input reaches the check below and returns; a
        // non-BaseElement object throws ClassCastException here.
        element = (BaseElement) object;
        if (element == null) return;
        mItemTitle.setText(element.resName);
        mItemContent.setText(element.resDes);

    }
}
