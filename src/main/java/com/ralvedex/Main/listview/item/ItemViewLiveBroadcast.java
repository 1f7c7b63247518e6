/*
 * A row for a live broadcast. bindData sets the title and loads resPic with Glide. For a
 * LiveBroadcastElement it also fills the lecturer text and a status line, which shows either a
 * live notice in the primary colour or the start time in a helper colour. getElement returns the
 * stored element.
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
import com.ralvedex.Main.data.model.Element.LiveBroadcastElement;
import com.ralvedex.Main.listview.BaseItemView;

public class ItemViewLiveBroadcast extends BaseItemView {

    @BindView(R.id.iv_image)
    ImageView mIvImage;
    @BindView(R.id.iv_videotip)
    ImageView mIvVideotip;
    @BindView(R.id.triangle_label_layout)
    TriangleLabelLayout mTriangleLabelLayout;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    /**
     * This field is bound to the tv_desc view.
     */
    @BindView(R.id.tv_desc)
    TextView mTvToastmaster;
    /**
     * This field is bound to the tv_comments_count view and holds the status or time text.
     */
    @BindView(R.id.tv_comments_count)
    TextView mTvLBTime;
    @BindView(R.id.line)
    View mLine;

    public ItemViewLiveBroadcast(Context context) {
        super(context);
        inflate(context, R.layout.item_view_live_broadcast, this);
        ButterKnife.bind(this);
    }

    @Override
    public void bindData(Object data) {
        // Null data returns early and keeps the previous bind.
        if (data == null) return;
        BaseElement item = (BaseElement) data;
        element = item;
        mTvTitle.setText(item.resName);

        // A null resPic loads nothing, so a recycled row keeps its earlier image.
        if(item.resPic!=null){
            Glide.with(getContext()).load(item.resPic).into(mIvImage);
        }
        // Other BaseElement types fill only the title and image and leave the lecturer and time
        // text from the previous bind.
        if(item instanceof LiveBroadcastElement){
            LiveBroadcastElement lbElement = (LiveBroadcastElement) item;
            mTvToastmaster.setText("讲师："+lbElement.toastmaster);
            // Both branches set the text colour as well as the text, so a recycled row never keeps
            // the colour from its other state. Only status "living" shows the live notice; any
            // other status, null included, shows beginTimeStr.
            if("living".equals(lbElement.status)){
                mTvLBTime.setTextColor(getResources().getColor(R.color.colorPrimary));
                mTvLBTime.setText("直播中...");
            }else{
                mTvLBTime.setTextColor(getResources().getColor(R.color.function_horizontal_helper));
                mTvLBTime.setText("时间："+lbElement.beginTimeStr);
            }
        }
    }

    @Override
    public BaseElement getElement() {
        return element;
    }
}
