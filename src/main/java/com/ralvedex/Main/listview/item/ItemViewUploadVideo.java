/*
 * Shows up to two video cards for a CatalogElement. The constructor inflates item_view_uploadvideo
 * into this view and binds mDeConentLay, and bindData rebuilds that container from the element's
 * dataList. A list with one entry gets a single wide 16:9 card; a longer list gets two narrow 2:3
 * cards for its first two entries and ignores the rest. Each card shows the video's resPic image
 * and, when isPraised is set, its praise count. Tapping a card hands its VideoElement to
 * ElementClickHandler.
 */
package com.ralvedex.Main.listview.item;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.data.model.Element.CatalogElement;
import com.ralvedex.Main.data.model.Element.VideoElement;
import com.ralvedex.Main.listview.BaseItemView;
import com.ralvedex.Main.listview.ElementClickHandler;
import com.ralvedex.Main.util.AppUtils;
import com.ralvedex.Main.util.CollectionUtils;

public class ItemViewUploadVideo extends BaseItemView{

    @BindView(R.id.de_conent_lay)
    LinearLayout mDeConentLay;

    public ItemViewUploadVideo(Context context) {
        super(context);
        View layout = LinearLayout.inflate(
                context, R.layout.item_view_uploadvideo, this);
        ButterKnife.bind(layout);
    }

    @Override
    public void bindData(Object data) {
        if (data == null) {
            return;
        }
        // Data that is not a BaseElement throws here. A BaseElement that is not a CatalogElement
        // is stored without touching the container, which keeps its old cards.
        element = (BaseElement) data;
        if (data instanceof CatalogElement) {
            final CatalogElement catalogElement = (CatalogElement) data;
            element = catalogElement;
            // Cards from a previous binding are removed before the new ones are added.
            mDeConentLay.removeAllViews();
            // An empty dataList leaves the container empty.
            if (CollectionUtils.isEmpty(catalogElement.dataList)) return;

            DisplayMetrics metrics = new DisplayMetrics();
            // The context must be an Activity, because the screen width comes from its window
            // manager; any other context throws ClassCastException.
            Activity activity = (Activity) getContext();
            activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);

            if (catalogElement.dataList.size() == 1){
                // Single card: full screen width less 20dp, with the image height set to 16:9
                // using integer math. A 1020-pixel width gives 1020 / 16 = 63, then 63 * 9 = 567
                // pixels tall.
                int width = metrics.widthPixels - AppUtils.dip2px(20);
                View view = View.inflate(getContext(), R.layout.item_view_uploadvideo_sub, null);
                SimpleDraweeView imgSdv = (SimpleDraweeView) view.findViewById(R.id.iv_image);
                TextView tvPraise = (TextView)view.findViewById(R.id.tv_praise_count);
                // Every dataList entry must be a VideoElement, or this cast throws.
                final VideoElement videoElement = (VideoElement) catalogElement.dataList.get(0);
                imgSdv.setImageURI(videoElement.resPic);
                View layPraise = view.findViewById(R.id.lay_praise);
                // The praise row appears only for praised videos; otherwise it is GONE and the
                // count is not set.
                if (videoElement.isPraised){
                    layPraise.setVisibility(VISIBLE);
                    tvPraise.setText(String.valueOf(videoElement.praiseCount));
                }else {
                    layPraise.setVisibility(GONE);
                }

                imgSdv.getLayoutParams().width = width;
                imgSdv.getLayoutParams().height = (width) / 16 * 9;

                LinearLayout.LayoutParams layoutParams =
                        new LinearLayout.LayoutParams(width, LayoutParams.WRAP_CONTENT);
                layoutParams.rightMargin = AppUtils.dip2px(8);
                mDeConentLay.addView(view, layoutParams);
                view.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The click handler gets the card's own element, captured as final for the
                        // listener.
                        ElementClickHandler.getInstance().handleClick(getContext(), videoElement, null, null);
                    }
                });

            }else {
                // Two cards share the screen width less 28dp, and each also gets an 8dp right
                // margin. With 1080 pixels and dip2px(28) giving 84, each card is 498 wide and its
                // image is 498 / 2 * 3 = 747 tall.
                int width = (metrics.widthPixels - AppUtils.dip2px(28)) / 2;
                for (int i = 0; i < 2; i ++){
                    // The loop stops after two cards or at the list's end, whichever comes first;
                    // a list of size one never reaches this branch.
                    if (i >= catalogElement.dataList.size()){
                        break;
                    }
                    View view = View.inflate(getContext(), R.layout.item_view_uploadvideo_sub, null);
                    SimpleDraweeView imgSdv = (SimpleDraweeView) view.findViewById(R.id.iv_image);
                    TextView tvPraise = (TextView)view.findViewById(R.id.tv_praise_count);
                    final VideoElement videoElement = (VideoElement) catalogElement.dataList.get(i);
                    imgSdv.setImageURI(videoElement.resPic);
                    View layPraise = view.findViewById(R.id.lay_praise);
                    if (videoElement.isPraised){
                        layPraise.setVisibility(VISIBLE);
                        tvPraise.setText(String.valueOf(videoElement.praiseCount));
                    }else {
                        layPraise.setVisibility(GONE);
                    }

                    imgSdv.getLayoutParams().width = width;
                    imgSdv.getLayoutParams().height = width / 2 * 3;

                    LinearLayout.LayoutParams layoutParams =
                            new LinearLayout.LayoutParams(width, LayoutParams.WRAP_CONTENT);
                    layoutParams.rightMargin = AppUtils.dip2px(8);
                    mDeConentLay.addView(view, layoutParams);
                    view.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ElementClickHandler.getInstance().handleClick(getContext(), videoElement, null, null);
                        }
                    });
                }
            }
        }
    }
}
