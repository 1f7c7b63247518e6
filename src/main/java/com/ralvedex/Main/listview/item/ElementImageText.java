/*
 * A list row showing an element's name and, when it has a picture, a circular image; touches
 * report an analytics event with the row position and name.
 */
package com.ralvedex.Main.listview.item;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.listview.BaseItemView;
import com.ralvedex.Main.util.ImageUtils;
import com.ralvedex.Main.util.UmengUtil;

public class ElementImageText extends BaseItemView {
    @BindView(R.id.element_img) ImageView elementImg;
    @BindView(R.id.element_text) TextView elementText;

    /**
     * this(context) inflates and looks up the views first, so bindData can write to them; the
     * position is stored after binding.
     */
    public ElementImageText(Context context, BaseElement element, int position) {
        this(context);

        bindData(element);
        this.selectedPosition = position;
    }

    public ElementImageText(final Context context) {
        super(context);

        inflate(context, R.layout.element_img_text, this);
        // Fields are filled by findViewById here; this class never calls ButterKnife.bind.
        elementImg = (ImageView) findViewById(R.id.element_img);
        elementText = (TextView) findViewById(R.id.element_text);
    }

    @Override
    protected void onTouchDown() {
        // Reads the element set by bindData, so it relies on the row having been bound with a
        // non-null element.
        UmengUtil.onEvent(getContext(), "knowledge_function", selectedPosition, element.resName);
    }

    @Override
    public void bindData(Object item) {
        if (item == null) {
            return;
        }
        element = (BaseElement) item;
        elementText.setText(element.resName);
        // 圆形图片的使用
        if (element.resPic != null)
            ImageUtils.loadCircularBitmap(element.resPic, elementImg);
    }

    @Override
    public BaseElement getElement() {
        return element;
    }

}
