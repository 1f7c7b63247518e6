/*
 * Shows an element's name with its picture cropped to a circle. The constructor inflates the
 * layout and looks up both views directly by id. bindData fills them from the inherited element
 * field, which getElement returns.
 */
package com.ralvedex.Main.listview.item;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.listview.BaseItemView;
import com.ralvedex.Main.util.ImageUtils;

/**
 * 当前视图带标题和圆形图片
 */

public class ItemViewSolid extends BaseItemView{
    @BindView(R.id.item_normal_img) ImageView itemNormalImg;
    @BindView(R.id.item_normal_title) TextView itemNormalTitle;
    public ItemViewSolid(Context context) {
        super(context);
        LinearLayout.inflate(context, R.layout.item_view_solide, this);
        itemNormalImg = (ImageView) findViewById(R.id.item_normal_img);
        itemNormalTitle = (TextView) findViewById(R.id.item_normal_title);
    }

    @Override
    public void bindData(Object data) {
        if(data == null)
            return;
        element = (BaseElement) data;
        itemNormalTitle.setText(element.resName);
        // When resPic is null no load happens, so the image view keeps whatever a previous bind or
        // the layout put there.
        if(element.resPic != null)
            ImageUtils.loadCircularBitmap(element.resPic, itemNormalImg);
    }

    @Override
    public BaseElement getElement() {
        return element;
    }
}
