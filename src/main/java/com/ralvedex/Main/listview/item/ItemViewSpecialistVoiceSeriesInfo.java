/*
 * Shows one BaseElement as a row with an icon and a description. The constructor inflates the
 * layout into this view and binds the fields, and bindData then fills them.
 */
package com.ralvedex.Main.listview.item;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.listview.BaseItemView;
import com.ralvedex.Main.util.ImageUtils;

public class ItemViewSpecialistVoiceSeriesInfo extends BaseItemView {

    @BindView(R.id.iv_icon)
    ImageView mIvIcon;
    @BindView(R.id.tv_desc)
    TextView  mTvDesc;

    public ItemViewSpecialistVoiceSeriesInfo(Context context) {
        super(context);
        LinearLayout.inflate(context, R.layout.item_view_specialist_voice_series_info, this);
        // Binding has to come after inflation, because it finds the ids among the children that
        // inflation just added.
        ButterKnife.bind(this);
    }

    @Override
    public void bindData(Object object) {
        // A null model leaves the previous text, image and element in place.
        if (object == null) {
            return;
        }
        // Any non-null object that is not a BaseElement throws ClassCastException here.
        element = (BaseElement) object;
        mTvDesc.setText(element.resDes);
        ImageUtils.loadImage(element.resPic, mIvIcon);
    }
}
