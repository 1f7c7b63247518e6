/*
 * A row for a training item. bindData writes the title and description, loads resPic with Glide,
 * and then adjusts the icon, type label and video tip in three steps: by mouldType, then by
 * resType, then by centerType. A later step can override an earlier one. VideoElement items also
 * get a paid label and a comment count.
 */
package com.ralvedex.Main.listview.item;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.ralvedex.Main.R;
import com.ralvedex.Main.custom.TriangleLabelLayout;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.data.model.Element.VideoElement;
import com.ralvedex.Main.listview.BaseItemView;

public class ItemViewKnowledgeTraining extends BaseItemView {

    @BindView(R.id.iv_image)
    ImageView mIvImage;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.tv_comments_count)
    TextView mTvCommentsCount;
    @BindView(R.id.iv_icon)
    ImageView mIvIcon;

    @BindView(R.id.line)
    View mLine;
    @BindView(R.id.triangle_label_layout)
    TriangleLabelLayout mTriangleLabelLayout;
    @BindView(R.id.tv_desc)
    TextView mTvDesc;
    @BindView(R.id.iv_videotip)
    View mIvVideotip;

    public ItemViewKnowledgeTraining(Context context) {
        super(context);
        inflate(context, R.layout.item_view_knowledge_training, this);
        ButterKnife.bind(this);
    }

    @Override
    public void bindData(Object data) {
        // Null data returns early and keeps the previous bind.
        if (data == null) return;
        BaseElement item = (BaseElement) data;
        element = item;
        mTvTitle.setText(item.resName);
        mTvDesc.setText(item.resDes);

        // A null resPic loads nothing, so a recycled row keeps the image from its earlier bind.
        if(item.resPic!=null){
            Glide.with(getContext()).load(item.resPic).into(mIvImage);
        }

        // For this mouldType the icon, type label and video tip are hidden; any other mouldType
        // shows the icon, type label and tip.
        if(item.mouldType==301215){
            mIvIcon.setVisibility(GONE);
            mTvType.setVisibility(GONE);
            mIvVideotip.setVisibility(GONE);
        }else{
            mIvIcon.setVisibility(VISIBLE);
            mTvType.setVisibility(VISIBLE);
            mIvVideotip.setVisibility(VISIBLE);
        }

        // This step runs after the mouldType step and can override it: resType 301211 hides the
        // icon and type label even when the mouldType step just showed them. Value 301203 picks
        // the video text and icon, and any other value picks the audio text and icon.
        if(item.resType==301211){
            mIvIcon.setVisibility(GONE);
            mTvType.setVisibility(GONE);
        }else if(item.resType==301203){
            mTvType.setText(R.string.label_expert_video);
            mIvIcon.setImageResource(R.drawable.icon_expert_video);
        }else{
            mTvType.setText(R.string.label_expert_audio);
            mIvIcon.setImageResource(R.drawable.icon_expert_audio);
        }
        // This step only replaces the text and icon image and does not change visibility. For
        // example, with resType 301211 and centerType "growthpackage", the new text and icon are
        // set on views that stay hidden.
        if("growthpackage".equals(item.centerType)){
            mTvType.setText("照护指导");
            mIvIcon.setImageResource(R.drawable.icon_expert_video);
        }

        // Only VideoElement items update the label and comment count; other items keep whatever an
        // earlier bind set there.
        if(item instanceof VideoElement){
            VideoElement videoElement = (VideoElement) item;
            // The label gets needPaidFlag as its first argument. paidFlag picks the
            // secondary_green colour and the paied text when true, and the secondary_red colour
            // and the pay text when false.
            mTriangleLabelLayout.setLabel(videoElement.needPaidFlag, videoElement.paidFlag ? R.color.secondary_green :
                            R.color.secondary_red,
                    videoElement.paidFlag ? getContext().getString(R.string.paied) :
                            getContext().getString(R.string.pay));
            // The count is converted to a string and inserted into the text_comment_count
            // resource.
            mTvCommentsCount.setText(getContext().getString(R.string.text_comment_count,
                    String.valueOf(videoElement.commentCount)));
        }

    }

    @Override
    public BaseElement getElement() {
        return element;
    }
}
