/*
 * A hospital row that shows a picture and a name: the constructor inflates the layout and binds
 * its views, then bindData stores the element, loads its resPic into the image through ImageUtils
 * and sets resName as the name, and getElement returns the stored element.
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

public class ItemViewHospital extends BaseItemView {

    @BindView(R.id.iv_image)
    ImageView mIvImage;
    @BindView(R.id.tv_name)
    TextView mTvName;

    public ItemViewHospital(Context context) {
        super(context);
        inflate(context, R.layout.item_view_health_service_hospital, this);
        ButterKnife.bind(this);
    }

    @Override
    public void bindData(Object data) {
        // Null data returns early and keeps the previous bind.
        if (data == null) return;
        element = (BaseElement) data;
        ImageUtils.loadImage(element.resPic,mIvImage);
        mTvName.setText(element.resName);
    }

    @Override
    public BaseElement getElement() {
        return element;
    }
}
