/*
 * Shows a title, description, image and a praise area for a BaseElement. Tapping the praise area
 * posts an ItemEvent tagged "item_praise" on the default EventBus, carrying selectedPosition and
 * the bound element's id and type. For elements whose resType is 301201 it casts to
 * KnowledgeNormalElement and shows the praise count formatted by AppUtils. Images load only for
 * URLs starting with "http"; anything else gets a placeholder.
 */
package com.ralvedex.Main.listview.item;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.data.model.Element.KnowledgeNormalElement;
import com.ralvedex.Main.event.ItemEvent;
import com.ralvedex.Main.listview.BaseItemView;
import com.ralvedex.Main.util.AppUtils;
import com.ralvedex.Main.util.ImageUtils;

import org.greenrobot.eventbus.EventBus;

public class ItemViewNormalSec extends BaseItemView {

    @BindView(R.id.item_normal_img)
    ImageView itemNormalImg;
    @BindView(R.id.item_normal_up)
    TextView itemNormalUp;
    @BindView(R.id.item_normal_title)
    TextView itemNormalTitle;
    @BindView(R.id.item_normal_des)
    TextView itemNormalDes;
    /**
     * A plain View because it only needs to accept clicks.
     */
    @BindView(R.id.item_normal_uplay)
    View itemNormalUpLay;

    public ItemViewNormalSec(Context context) {
        super(context);
        inflate(context, R.layout.item_view_normalsec, this);
        itemNormalImg = (ImageView) findViewById(R.id.item_normal_img);
        itemNormalTitle = (TextView) findViewById(R.id.item_normal_title);
        itemNormalDes = (TextView) findViewById(R.id.item_normal_des);
        itemNormalUp = (TextView) findViewById(R.id.item_normal_up);
        itemNormalUpLay = findViewById(R.id.item_normal_uplay);
        // element and selectedPosition are read at tap time, so the event reports whatever was
        // last bound.
        itemNormalUpLay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new ItemEvent(selectedPosition, "item_praise", element.resId, element.resType));
            }
        });
    }

    @Override
    public void bindData(Object object) {
        // Null input keeps the old content and leaves element unchanged for the praise click.
        if (object == null) return;
        element = (BaseElement) object;
        itemNormalTitle.setText(element.resName);
        itemNormalDes.setText(element.resDes);
        if (element.resType == 301201) {// knowledge items show their praise count
            // The cast relies on type 301201 always being a KnowledgeNormalElement; any other
            // class with that type throws ClassCastException.
            KnowledgeNormalElement ele = (KnowledgeNormalElement) element;
            // A null count is shown as 0. The text of other element types is not set here.
            itemNormalUp.setText(AppUtils.getPraiseStr(ele.praiseCount == null ? 0 : ele.praiseCount));
        }
        // Same rule as the image check in ItemViewNormal, but with icon_placeholder as the
        // fallback.
        if (element.resPic != null && element.resPic.startsWith("http")) {
            ImageUtils.loadImage(element.resPic, itemNormalImg, R.drawable.icon_placeholder);
        } else {
            itemNormalImg.setImageResource(R.drawable.icon_placeholder);
        }

    }

    @Override
    public BaseElement getElement() {
        return element;
    }
}
