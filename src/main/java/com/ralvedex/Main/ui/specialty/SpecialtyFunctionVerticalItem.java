/*
 * Renders one BaseElement as a compact vertical item with just an icon and a name; unlike the
 * horizontal item, it shows no description.
 */
package com.ralvedex.Main.ui.specialty;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.listview.BaseItemView;
import com.ralvedex.Main.util.ImageUtils;

public class SpecialtyFunctionVerticalItem extends BaseItemView {

    @BindView(R.id.iv_function)
    ImageView mIvFunction;
    @BindView(R.id.tv_function)
    TextView mTvFunction;

    public SpecialtyFunctionVerticalItem(Context context) {
        super(context);
        // Inflate before binding, so both child ids exist when ButterKnife searches for them.
        inflate(context, R.layout.item_specialty_function_vertical, this);
        ButterKnife.bind(this);
    }

    @Override
    public void bindData(Object object) {
        // Input that is null or not a BaseElement is ignored, leaving the element field and the
        // views unchanged.
        if (object instanceof BaseElement) {
            BaseElement element = (BaseElement) object;
            this.element = element;
            mTvFunction.setText(element.resName);
            ImageUtils.loadImage(element.resPic, mIvFunction);
        }
    }
}
