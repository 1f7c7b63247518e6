/*
 * Shows one video row, filling the title, description, cover image and a formatted comment count
 * from a VideoElement. ButterKnife fills the annotated fields through ItemViewVideo_ViewBinding
 * after the layout is inflated.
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
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.data.model.Element.VideoElement;
import com.ralvedex.Main.listview.BaseItemView;

public class ItemViewVideo extends BaseItemView {

    @BindView(R.id.iv_video_img)
    ImageView mIvVideoImg;
    @BindView(R.id.tv_video_title)
    TextView mTvVideoTitle;
    @BindView(R.id.tv_video_des)
    TextView mTvVideoDes;
    @BindView(R.id.tv_comments_count)
    TextView mTvCommentsCount;
    @BindView(R.id.iv_icon)
    ImageView mIvIcon;
    @BindView(R.id.line)
    View mLine;

    public ItemViewVideo(Context context) {
        super(context);
        LinearLayout.inflate(context, R.layout.item_view_video, this);
        // Binding must follow inflate, because the required views are searched for among this
        // view's new children.
        ButterKnife.bind(this);
    }

    @Override
    public void bindData(Object data) {
        if (data == null) {
            return;
        }
        // The cast is unchecked, so any data that is not a VideoElement throws ClassCastException.
        VideoElement element = (VideoElement) data;
        this.element = element;
        mTvVideoTitle.setText(element.resName);
        mTvVideoDes.setText(element.resDes);
        // With a null resPic no load is started, so a reused row keeps the image from its earlier
        // bind.
        if (element.resPic != null) {
            Glide.with(getContext()).load(element.resPic).into(mIvVideoImg);
        }
        // commentCount is turned into a string and substituted into the text_comment_count
        // resource.
        mTvCommentsCount.setText(getContext().getString(R.string.text_comment_count, String.valueOf(element.commentCount)));

    }

    @Override
    public BaseElement getElement() {
        return element;
    }
}
