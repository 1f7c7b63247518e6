/*
 * Shows a title, a description and an image taken from a BaseElement. The constructor inflates the
 * layout and assigns the four view fields with findViewById. The image is loaded only for URLs
 * starting with "http"; any other value gets a fixed placeholder.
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

public class ItemViewNormal extends BaseItemView {

    /**
     * Although annotated for ButterKnife, these fields are set by the findViewById calls in the
     * constructor.
     */
    @BindView(R.id.item_normal_img)
    ImageView itemNormalImg;
    @BindView(R.id.item_normal_up)
    TextView itemNormalUp;
    @BindView(R.id.item_normal_title)
    TextView itemNormalTitle;
    @BindView(R.id.item_normal_des)
    TextView itemNormalDes;

    public ItemViewNormal(Context context) {
        super(context);
        inflate(context, R.layout.item_view_normal, this);
        itemNormalImg = (ImageView) findViewById(R.id.item_normal_img);
        itemNormalTitle = (TextView) findViewById(R.id.item_normal_title);
        itemNormalDes = (TextView) findViewById(R.id.item_normal_des);
        // itemNormalUp is looked up but bindData never writes to it.
        itemNormalUp = (TextView) findViewById(R.id.item_normal_up);
    }

    @Override
    public void bindData(Object object) {
        // A null item leaves the previous content; any other type that is not a BaseElement throws
        // ClassCastException on the cast.
        if (object == null) return;
        element = (BaseElement) object;
        itemNormalTitle.setText(element.resName);
        itemNormalDes.setText(element.resDes);
        // The "http" prefix also matches "https" URLs; ImageUtils gets the placeholder to show as
        // well.
        if (element.resPic != null && element.resPic.startsWith("http")) {
            ImageUtils.loadImage(element.resPic, itemNormalImg, R.drawable.default_rectangle);
        } else {
            // Resetting to the placeholder keeps a reused row from showing an earlier item's
            // image.
            itemNormalImg.setImageResource(R.drawable.default_rectangle);
        }
    }

    @Override
    public BaseElement getElement() {
        return element;
    }
}
