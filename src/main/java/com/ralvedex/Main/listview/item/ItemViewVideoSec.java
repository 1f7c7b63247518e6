/*
 * Shows one row with a title and image from any BaseElement, and switches its share, play and
 * status icons on resType. Type 315003 hides share and play and may show a badge chosen by
 * useFlag, while every other type shows share and play and hides the badge. The constructor fills
 * the fields with findViewById after inflating, so they are set without a ButterKnife.bind call.
 */
package com.ralvedex.Main.listview.item;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.Element.ActivityElement;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.listview.BaseItemView;
import com.ralvedex.Main.util.ImageUtils;

public class ItemViewVideoSec extends BaseItemView{
    @BindView(R.id.item_audio_img)
    ImageView itemAudioImg;
    @BindView(R.id.item_audio_title)
    TextView itemAudioTitle;
    @BindView(R.id.item_share)
    ImageView itemShare;
    @BindView(R.id.item_audio_imgbtn)
    ImageView itemAudioImgbtn;
    @BindView(R.id.item_useflag)
    ImageView itemUseFlag;

    public ItemViewVideoSec(Context context) {
        super(context);
        LinearLayout.inflate(context, R.layout.item_view_video2, this);
        // These lookups need the inflate above to have run, since they search this view's new
        // children.
        itemAudioTitle=(TextView)findViewById(R.id.item_audio_title);
        itemAudioImg=(ImageView)findViewById(R.id.item_audio_img);
        itemShare=(ImageView)findViewById(R.id.item_share);
        itemAudioImgbtn=(ImageView)findViewById(R.id.item_audio_imgbtn);
        itemUseFlag=(ImageView)findViewById(R.id.item_useflag);
    }

    @Override
    public void bindData(Object data) {
        if (data == null) {
            return;
        }
        BaseElement baseElement = (BaseElement) data;
        element = baseElement;
        itemAudioTitle.setText(element.resName);
        // The image goes through ImageUtils, which is passed learn_knowledge_banner_default as its
        // drawable argument. A null URL skips loading and leaves the old image.
        String picUrl = ((BaseElement) data).resPic;
        if (picUrl != null) {
            ImageUtils.loadImage(picUrl,itemAudioImg,R.drawable.learn_knowledge_banner_default);
        }
        //315003 活动
        if (baseElement.resType != 315003) {
            itemUseFlag.setVisibility(GONE);
            itemShare.setVisibility(VISIBLE);
            itemAudioImgbtn.setVisibility(VISIBLE);
        } else {
            itemShare.setVisibility(GONE);
            itemAudioImgbtn.setVisibility(GONE);
            // Data with resType 315003 is cast to ActivityElement, so an element with that type
            // but another class throws ClassCastException.
            ActivityElement activityElement = (ActivityElement) data;
            // The badge shows only when centerType is exactly "0". A null centerType hides it,
            // because equals is called on the literal.
            if ("0".equals(baseElement.centerType)) {
                itemUseFlag.setVisibility(VISIBLE);
                // useFlag true selects expert_activity_ing, and false selects
                // expert_activity_over.
                if (activityElement.useFlag) {
                    itemUseFlag.setImageResource(R.drawable.expert_activity_ing);
                } else {
                    itemUseFlag.setImageResource(R.drawable.expert_activity_over);
                }
            } else {
                itemUseFlag.setVisibility(GONE);
            }
        }
    }

    @Override
    public BaseElement getElement() {
        return element;
    }
}
