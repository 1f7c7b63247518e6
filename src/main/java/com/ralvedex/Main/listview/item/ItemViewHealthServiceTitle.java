/*
 * A list row that shows a section title: the constructor inflates the title layout into this view
 * and binds its child views, then bindData stores the element and writes its resName into the
 * title text, and getElement hands that stored element back.
 */
package com.ralvedex.Main.listview.item;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.listview.BaseItemView;

public class ItemViewHealthServiceTitle extends BaseItemView {

    @BindView(R.id.tv_more)
    TextView mTvMore;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rly_title)
    RelativeLayout mRlyTitle;

    public ItemViewHealthServiceTitle(Context context) {
        super(context);
        inflate(context, R.layout.item_view_health_service_title, this);
        ButterKnife.bind(this);
    }

    @Override
    public void bindData(Object data) {
        // Null data returns early, so the row keeps the element and title from its previous bind.
        if (data == null) return;
        element = (BaseElement) data;
        mTvTitle.setText(element.resName);
    }

    @Override
    public BaseElement getElement() {
        return element;
    }
}
