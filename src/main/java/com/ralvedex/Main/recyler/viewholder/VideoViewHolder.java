/*
 * Shows a VideoElement's cover image at half the screen width with a 3:2 height. A praise count is
 * shown only when the element is marked as praised. bind casts the element to VideoElement, so
 * every mouldType 319003 element has to be one. The constructor casts the context to Activity to
 * read the display metrics.
 */
package com.ralvedex.Main.recyler.viewholder;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.data.model.Element.VideoElement;
import com.ralvedex.Main.recyler.ElementViewHolder;
import com.ralvedex.Main.util.AppUtils;

public class VideoViewHolder extends ElementViewHolder {

    SimpleDraweeView image;
    TextView praiseCountView;
    Context context;
    View praiseLayout;

    public VideoViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        image = (SimpleDraweeView) itemView.findViewById(R.id.iv_image);
        praiseCountView = (TextView) itemView.findViewById(R.id.tv_praise_count);
        praiseLayout = itemView.findViewById(R.id.lay_praise);
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity)context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        // For widthPixels 1080 and a 40 dp margin of 120 px, the width is (1080 - 120) / 2 = 480.
        int imgWidth = (dm.widthPixels - AppUtils.dip2px(40.0F)) / 2;
        image.getLayoutParams().width  = imgWidth;
        // Integer division runs first. 480 gives 240 * 3 = 720, and an odd 481 also gives 720.
        image.getLayoutParams().height  = imgWidth  / 2 *3;
    }

    public static VideoViewHolder create(Context context) {
        return new VideoViewHolder(context, View.inflate(context, R.layout.item_view_uploadvideo_sub, null));
    }

    @Override
    public void bind(BaseElement element) {
        this.element = element;
        // An element of any other class throws ClassCastException here.
        VideoElement videoElement = (VideoElement) element;
        image.setImageURI(videoElement.resPic);
        // Visibility is set on both branches, so a recycled holder does not keep the previous
        // item's praise row. When the row is hidden, its old count text stays but is not shown.
        if (videoElement.isPraised) {
            praiseLayout.setVisibility(View.VISIBLE);
            praiseCountView.setText(String.valueOf(videoElement.praiseCount));
        } else {
            praiseLayout.setVisibility(View.GONE);
        }
    }
}
