/*
 * Inflates view_cell_item into itself and fills its icon, title and trailing indicator from XML
 * attributes. Each attribute is optional, and a missing one leaves the layout's own default. The
 * one- and two-argument constructors chain to the three-argument one, so every instance runs this
 * setup.
 */
package com.ralvedex.Main.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvedex.Main.R;

public class IconTextItemView extends LinearLayout {

    public IconTextItemView(Context context) {
        this(context,null);
    }

    public IconTextItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }


    public IconTextItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attaching to this view makes the inflated children its own, which is why the
        // findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.view_cell_item, this, true);
        ImageView icon = (ImageView) findViewById(R.id.iv_icon);
        TextView title = (TextView) findViewById(R.id.tv_title);
        ImageView indicator = (ImageView) findViewById(R.id.iv_indicator);

        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.IconTextItemView, 0, 0);

        // Indices follow the IconTextItemView styleable order as read here: 0 is the icon, 1 the
        // indicator and 2 the title.
        String titleText = typedArray.getString(2);
        Drawable iconDrawable = typedArray.getDrawable(0);
        Drawable indicatorDrawable = typedArray.getDrawable(1);

        typedArray.recycle();

        // All values are read into locals before recycle, so the TypedArray is not touched after
        // it is released.
        if (titleText!= null) {
            title.setText(titleText);
        }

        if (iconDrawable != null) {
            icon.setImageDrawable(iconDrawable);
        }

        if (indicatorDrawable != null) {
            indicator.setImageDrawable(indicatorDrawable);
        }
    }


}
