/*
 * Renders one BaseElement as a horizontal row with an icon, a name and a description, and keeps
 * the element on the item after binding.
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

public class SpecialtyFunctionHorizontalItem extends BaseItemView {

    @BindView(R.id.iv_function)
    ImageView mIvFunction;
    @BindView(R.id.tv_function)
    TextView mTvFunction;
    @BindView(R.id.tv_des)
    TextView mTvDes;

    public SpecialtyFunctionHorizontalItem(Context context) {
        super(context);
        // The layout has to be inflated into this view before ButterKnife.bind, because binding
        // looks up the child ids inside it.
        inflate(context, R.layout.item_specialty_function_horizontal, this);
        ButterKnife.bind(this);
    }

    @Override
    public void bindData(Object object) {
        // Any argument that is not a BaseElement, null included, is ignored, and the current
        // content stays as it was.
        if (object instanceof BaseElement) {
            BaseElement element = (BaseElement) object;
            this.element = element;
            mTvFunction.setText(element.resName);
            mTvDes.setText(element.resDes);
            ImageUtils.loadImage(element.resPic, mIvFunction);
        }
    }
}
