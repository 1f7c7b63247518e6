/*
 * Shows an image and its resName caption, with the image sized from the screen width at a 9:5
 * ratio. Tapping the image opens a preview dialog for the "original" URL inside the element's JSON
 * "picUrl" object. bind casts the element to JSONElement, so every element with mouldType 9000004
 * has to be one. The constructor casts the context to Activity to read the display metrics.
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
import com.ralvedex.Main.data.model.Element.JSONElement;
import com.ralvedex.Main.recyler.ElementViewHolder;
import com.ralvedex.Main.util.AppUtils;
import com.ralvedex.Main.util.DialogUtils;

public class PicViewHolder extends ElementViewHolder {
    Context context;
    TextView textView;
    SimpleDraweeView image;
    JSONElement jsonElement;
    public PicViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        image = (SimpleDraweeView) itemView.findViewById(R.id.item_img);
        textView =  (TextView) itemView.findViewById(R.id.item_txt);
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity)context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        // For widthPixels 1080 and a 40 dp margin of 120 px, the width is (1080 - 120) / 2 = 480.
        int imgWidth = (dm.widthPixels - AppUtils.dip2px(40.0F)) / 2;
        image.getLayoutParams().width  = imgWidth;
        // 480 * 5 / 9 = 2400 / 9 = 266 after integer division.
        image.getLayoutParams().height  = imgWidth * 5 / 9;
        // jsonElement is read at tap time. optJSONObject returns null when "picUrl" is missing or
        // not an object, and then the tap does nothing.
        image.setOnClickListener(v -> {
            if (jsonElement.jsonBbj.optJSONObject("picUrl") != null) {
                DialogUtils.showPreviewImgDlg(context,jsonElement.jsonBbj.optJSONObject("picUrl").optString("original"));
            }
        });
    }

    public static PicViewHolder create(Context context) {
        return new PicViewHolder(context, View.inflate(context, R.layout.item_view_tuoyupic_sub, null));
    }

    @Override
    public void bind(BaseElement element) {
        this.element = element;
        // An element of any other class throws ClassCastException here.
        this.jsonElement = (JSONElement) element;
        textView.setText(element.resName);
        image.setImageURI(element.resPic);
    }
}
