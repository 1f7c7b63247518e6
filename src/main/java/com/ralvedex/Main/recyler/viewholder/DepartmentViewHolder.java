/*
 * Shows a picture loaded through Glide from resPic, with the element's title and description below
 * it. The constructor sizes the picture from the screen width. It casts the context to Activity to
 * read the display metrics, so the factory must be given an Activity context.
 */
package com.ralvedex.Main.recyler.viewholder;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.recyler.ElementViewHolder;
import com.ralvedex.Main.util.AppUtils;

public class DepartmentViewHolder extends ElementViewHolder {

    ImageView icon;
    TextView titleView, descView;
    Context context;

    public DepartmentViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        icon = (ImageView) itemView.findViewById(R.id.iv_icon);
        titleView = (TextView) itemView.findViewById(R.id.tv_title);
        descView = (TextView) itemView.findViewById(R.id.tv_desc);
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) this.context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Two columns share the screen width minus 40 dp. For widthPixels 1080 and dip2px(40) =
        // 120, this gives (1080 - 120) / 2 = 480.
        int imgWidth = (dm.widthPixels - AppUtils.dip2px(40.0F)) / 2;
        icon.getLayoutParams().width  = imgWidth;
        // Integer division runs before the multiply. 480 gives 720, but 481 gives 240 * 3 = 720
        // rather than 721.
        icon.getLayoutParams().height  = imgWidth  / 2 *3;
    }

    public static DepartmentViewHolder create(Context context) {
        return new DepartmentViewHolder(context, View.inflate(context, R.layout.item_view_departmentelite_sub, null));
    }

    @Override
    public void bind(BaseElement element) {
        this.element = element;
        titleView.setText(element.resName);
        descView.setText(element.resDes);
        // Glide.with(context) ties the load to the context's lifecycle, and loading into the same
        // view replaces any request left over from a recycled binding.
        Glide.with(context).load(element.resPic).into(icon);
    }
}
