/*
 * Shows a message row with an icon, a plain title, an HTML-formatted body and a friendly time
 * string, plus a new-marker whose visibility follows the read flag of a SystemMessageElement.
 */
package com.ralvedex.Main.listview.item;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.data.model.SystemMessageElement;
import com.ralvedex.Main.listview.BaseItemView;
import com.ralvedex.Main.util.ImageUtils;
import com.ralvedex.Main.util.TimeUtils;

public class ItemViewOgraMessage extends BaseItemView {

    @BindView(R.id.item_title_icon)
    ImageView mItemTitleIcon;
    @BindView(R.id.item_icon_new)
    ImageView mItemIconNew;
    @BindView(R.id.item_time)
    TextView mItemTime;
    @BindView(R.id.item_title_text)
    TextView mItemTitleText;
    @BindView(R.id.item_body_text)
    TextView mItemBodyText;

    public ItemViewOgraMessage(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.item_view_orgamessage, this);
        ButterKnife.bind(this);
    }

    @Override
    public void bindData(Object objData) {
        // Anything that is not a BaseElement throws ClassCastException here, and null fails on the
        // first field read.
        BaseElement data = (BaseElement) objData;

        element = data;
        mItemTitleText.setText(element.resName);
        mItemBodyText.setText(Html.fromHtml(element.resDes));
        // The time field goes through TimeUtils to become a friendly date string rather than raw
        // digits.
        mItemTime.setText(TimeUtils.convertTimestampToFriendlyDate(element.time));

        ImageUtils.loadImage(element.resPic, mItemTitleIcon);

        // Other element types leave the new-marker at the visibility set by the layout or by an
        // earlier bind of this view.
        if (data instanceof SystemMessageElement) {
            boolean isreaded = ((SystemMessageElement) data).getReaded();
            if (isreaded) {
                mItemIconNew.setVisibility(View.GONE);
            } else {
                mItemIconNew.setVisibility(View.VISIBLE);
            }
        }
    }
}
