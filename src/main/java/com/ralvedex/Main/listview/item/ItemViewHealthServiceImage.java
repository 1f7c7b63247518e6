/*
 * Displays one image from the bound element's resPic, loaded with ImageUtils into the single view
 * that ButterKnife binds after inflation; getElement returns that element.
 */
package com.ralvedex.Main.listview.item;

import android.content.Context;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.listview.BaseItemView;
import com.ralvedex.Main.util.ImageUtils;

public class ItemViewHealthServiceImage extends BaseItemView {

    @BindView(R.id.iv_image)
    ImageView mIvImage;

    public ItemViewHealthServiceImage(Context context) {
        super(context);
        inflate(context, R.layout.item_view_health_service_image, this);
        ButterKnife.bind(this);
    }

    @Override
    public void bindData(Object data) {
        // Null leaves the image and element already shown unchanged.
        if (data == null) {
            return;
        }
        // Input that is not a BaseElement throws ClassCastException.
        this.element = (BaseElement) data;
        ImageUtils.loadImage(this.element.resPic, mIvImage);
    }

    @Override
    public BaseElement getElement() {
        return element;
    }
}
