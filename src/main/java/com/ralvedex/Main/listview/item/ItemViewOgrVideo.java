/*
 * Renders a list item with a header (icon plus HTML title) and, for catalog data, a row of video
 * thumbnails. bindData resets the header and tile container and fills the header from any
 * BaseElement. It then stops unless the data is a CatalogElement with a non-empty dataList. One
 * entry yields a single full-width 16:9 tile, and two or more yield at most two half-width
 * portrait tiles. Tapping a tile hands its VideoElement to ElementClickHandler, while tapping the
 * header area hands over the whole bound element through the click wired in the generated binding.
 */
package com.ralvedex.Main.listview.item;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.data.model.Element.CatalogElement;
import com.ralvedex.Main.data.model.Element.VideoElement;
import com.ralvedex.Main.listview.ElementClickHandler;
import com.ralvedex.Main.listview.BaseItemView;
import com.ralvedex.Main.util.AppUtils;
import com.ralvedex.Main.util.CollectionUtils;
import com.ralvedex.Main.util.ImageUtils;

public class ItemViewOgrVideo extends BaseItemView {

    @BindView(R.id.item_title_icon)
    ImageView mItemTitleIcon;
    @BindView(R.id.item_title_more)
    TextView mItemTitleMore;
    @BindView(R.id.item_title_text)
    TextView mItemTitleText;
    @BindView(R.id.layout_content)
    RelativeLayout mLayoutContent;
    @BindView(R.id.de_conent_lay)
    LinearLayout mDeConentLay;

    public ItemViewOgrVideo(Context context) {
        super(context);

        // Inflating with this as parent returns this, so the bind call below binds this view's own
        // fields.
        View difeembedView = LayoutInflater.from(context).inflate(R.layout.item_view_departmentelite, this);
        ButterKnife.bind(difeembedView);
    }

    @Override
    public void bindData(Object objData) {
        // A null item leaves whatever the previous bind displayed.
        if (objData == null) {
            return;
        }

        element = (BaseElement) objData;

        // Clearing first lets a recycled view start empty even when it returns early below.
        mItemTitleMore.setText("");
        mDeConentLay.removeAllViews();
        mItemTitleText.setText(Html.fromHtml(element.resName));
        ImageUtils.loadImage(element.resPic, mItemTitleIcon);

        // Non-catalog elements get only the header.
        if (!(objData instanceof CatalogElement)) {
            return;
        }

        CatalogElement mData = (CatalogElement) objData;


        if (CollectionUtils.isEmpty(mData.dataList)) {
            return;
        }
        // The context must be an Activity, or this cast throws ClassCastException; the metrics
        // give the screen width in pixels.
        final DisplayMetrics outMetrics = new DisplayMetrics();
        ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(outMetrics);

        if (mData.dataList.size() == 1) {
            // Subtracts 40dp of side space. Example: a width of 1080px with dip2px(40) = 120 gives
            // 960px, and the height becomes 960 / 16 * 9 = 540; dividing first truncates, so 970
            // also gives 540.
            int screenWidth = outMetrics.widthPixels - AppUtils.dip2px(40);
            View sview = View.inflate(getContext(), R.layout.item_view_uploadvideo_sub, null);
            final SimpleDraweeView imageView = (SimpleDraweeView) sview.findViewById(R.id.iv_image);
            View laypraise = (View) sview.findViewById(R.id.lay_praise);
            TextView countpraise = (TextView) sview.findViewById(R.id.tv_praise_count);
            // Each dataList entry must be a VideoElement; any other type throws on this cast.
            final VideoElement videoElement = (VideoElement) mData.dataList.get(0);
            imageView.setImageURI(videoElement.resPic);
            // The praise badge and its count appear only for praised videos.
            if (videoElement.isPraised) {
                laypraise.setVisibility(View.VISIBLE);
                countpraise.setText(String.valueOf(videoElement.praiseCount));
            } else {
                laypraise.setVisibility(View.GONE);
            }
            (imageView.getLayoutParams()).width = screenWidth;
            (imageView.getLayoutParams()).height = screenWidth / 16 * 9;

            LinearLayout.LayoutParams jpParams = new LinearLayout.LayoutParams(screenWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
            jpParams.rightMargin = AppUtils.dip2px(8);
            // Tiles are appended on each bind. mDeConentLay is cleared at the start of bindData,
            // so a recycled view drops its old tiles first.
            mDeConentLay.addView(sview, jpParams);
            sview.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Each listener keeps its own final video, so a tap opens the tile it belongs
                    // to.
                    ElementClickHandler.getInstance().handleClick(getContext(), videoElement, null, null);
                }

            });
        } else {

            // Two tiles share the width minus 48dp. Example: 1080px with dip2px(48) = 144 gives
            // (1080 - 144) / 2 = 468px each, and a height of 468 / 2 * 3 = 702px, a portrait 2:3
            // tile.
            int screenWidth = (outMetrics.widthPixels - AppUtils.dip2px(48)) / 2;

            // Caps the row at two tiles, even when dataList holds more.
            for (int i = 0; (i < 2) && (i < mData.dataList.size()); i++) {

                View sview = View.inflate(getContext(), R.layout.item_view_uploadvideo_sub, null);
                final SimpleDraweeView imageView = (SimpleDraweeView) sview.findViewById(R.id.iv_image);
                TextView countpraise = (TextView) sview.findViewById(R.id.tv_praise_count);
                final VideoElement video = (VideoElement) mData.dataList.get(i);
                imageView.setImageURI(video.resPic);
                View laypraise = (View) sview.findViewById(R.id.lay_praise);
                if (video.isPraised) {
                    laypraise.setVisibility(View.VISIBLE);
                    countpraise.setText(String.valueOf(video.praiseCount));
                } else {
                    laypraise.setVisibility(View.GONE);
                }
                (imageView.getLayoutParams()).width = screenWidth;
                (imageView.getLayoutParams()).height = screenWidth / 2 * 3;

                LinearLayout.LayoutParams jpParams = new LinearLayout.LayoutParams(screenWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
                jpParams.rightMargin = AppUtils.dip2px(8);
                mDeConentLay.addView(sview, jpParams);
                sview.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        ElementClickHandler.getInstance().handleClick(getContext(), video, null, null);
                    }
                });
            }
        }

    }

    /**
     * Opens the element stored by the latest bindData, including non-catalog elements that show
     * only a header.
     */
    @OnClick({R.id.layout_content})
    public void clickTitleMore() {
        ElementClickHandler.getInstance().handleClick(getContext(), element, null, null);
    }
}
