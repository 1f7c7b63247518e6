/*
 * Adapter for a RecyclerView of pictures, built on BaseQuickAdapter. Each row inflates
 * item_picture, and its image view is loaded from the picture's small image.
 */
package com.ralvedex.Main.ui.growthdevelopment.medicationrecord;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.Pictures;
import com.ralvedex.Main.util.ImageUtils;

import java.util.List;

public class PictureAdapter extends BaseQuickAdapter<Pictures,BaseViewHolder> {

    public PictureAdapter(@Nullable List<Pictures> data) {
        // The list may be null, as the annotation allows; the base adapter receives it unchanged.
        super(R.layout.item_picture, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Pictures item) {
        ImageView imageView=helper.getView(R.id.iv_pic);
        // Image loading and caching are left entirely to ImageUtils.loadImage.
        ImageUtils.loadImage(item.getSmall(),imageView);

    }
}
