/*
 * Shows a row for any BaseElement with an HTML title, an icon loaded through Glide and a
 * description, and always hides the "more" view. The constructor inflates the layout into this
 * view and binds the fields. bindData reads only the element's name, picture and description.
 */
package com.ralvedex.Main.listview.item;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.listview.BaseItemView;

public class ItemViewSpecialistVoiceHeardEmpty extends BaseItemView{
    @BindView(R.id.item_title_text)
    TextView mItemTitleText;

    @BindView(R.id.item_title_icon)
    ImageView mItemTitleIcon;

    @BindView(R.id.tv_desc)
    TextView mTvDesc;
    @BindView(R.id.item_title_more)
    TextView mItemTitleMore;

    public ItemViewSpecialistVoiceHeardEmpty(Context context) {
        super(context);
        View view = inflate(context, R.layout.item_view_specialist_voice_heard_empty, this);
        ButterKnife.bind(view);
    }

    @Override
    public void bindData(Object object) {
        // The object must be a non-null BaseElement, since its fields are read right away.
        element = (BaseElement) object;
        mItemTitleMore.setVisibility(View.GONE);
        mItemTitleText.setText(Html.fromHtml(element.resName));
        Glide.with(getContext()).load(element.resPic).into(mItemTitleIcon);
        mTvDesc.setText(element.resDes);
    }
}
