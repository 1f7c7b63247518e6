/*
 * Builds a list row from the view_general_item layout: an icon, a title, a read-only subtitle
 * field, an indicator image and a content button. Styled attributes, read by index, supply the
 * title, subtitle, icon and indicator. The icon and indicator fall back to a placeholder and a
 * chevron drawable. Setters and getters then give access to the title and subtitle text, and a
 * click listener can be attached to the button.
 */
package com.ralvedex.Main.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvedex.Main.R;

/**
 * 通用条目：图标、标题、只读的副标题、指示箭头和一个可点击的按钮
 */

public class GeneralItemView extends LinearLayout {

    private TextView titleView;
    private AppCompatEditText subtitleEdit;
    private AppCompatButton contentButton;

    public GeneralItemView(Context context) {
        this(context, null);
    }

    public GeneralItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GeneralItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_general_item, this, true);

        ImageView iconView = (ImageView) findViewById(R.id.iv_icon);
        titleView = (TextView) findViewById(R.id.tv_title);
        subtitleEdit = (AppCompatEditText) findViewById(R.id.et_subtitle);
        ImageView indicatorView = (ImageView) findViewById(R.id.iv_indicator);
        contentButton = (AppCompatButton) findViewById(R.id.btn_content);

        // A null key listener stops keyboard input, so the subtitle can be changed only through
        // setSubtitle.
        subtitleEdit.setKeyListener(null);

        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.GeneralItemView, 0, 0);
        // The indices 0 to 3 follow the declaration order of the R.styleable.GeneralItemView
        // attributes.
        String title = ta.getString(3);
        String subtitle = ta.getString(2);
        int icon = ta.getResourceId(0, R.drawable.icon_placeholder);
        int indicator = ta.getResourceId(1, R.drawable.ic_chevron_right);
        ta.recycle();

        // The title attribute is null when it is absent, so the title view starts hidden. setTitle
        // only changes the text, so it does not make the view visible again.
        if (title != null) {
            titleView.setText(title);
            titleView.setVisibility(VISIBLE);
        } else {
            titleView.setVisibility(GONE);
        }

        if (subtitle != null) {
            subtitleEdit.setText(subtitle);
        }

        // Resource ids are positive, so an image is hidden only when the resolved id is 0.
        if (icon > 0) {
            iconView.setImageResource(icon);
            iconView.setVisibility(VISIBLE);
        } else {
            iconView.setVisibility(GONE);
        }

        if (indicator > 0) {
            indicatorView.setImageResource(indicator);
            indicatorView.setVisibility(VISIBLE);
        } else {
            indicatorView.setVisibility(GONE);
        }
    }

    /**
     * 获取subtitle控件的EditText值
     */
    public String getSubtitle() {
        // Returns an empty string instead of null when the field or its text is missing.
        return subtitleEdit != null && subtitleEdit.getText() != null ? subtitleEdit.getText().toString()
                .trim() : "";
    }

    public void setSubtitleHint(String str) {
        subtitleEdit.setHint(str);
    }

    /**
     * 设置字符
     */
    public void setSubtitle(String text) {
        subtitleEdit.setText(text);
    }

    /**
     * 设置点击事件
     */
    public void setOnContentClickListener(OnClickListener listener) {
        // The listener goes on the button only, not on the whole row.
        contentButton.setOnClickListener(listener);
    }

    /**
     * 设置标题
     */
    public void setTitle(CharSequence title){
        titleView.setText(title);
    }


    /**
     * 获取标题
     */
    public String getTitle(){
        return titleView != null && titleView.getText() != null ? titleView.getText().toString()
                .trim() : "";
    }


}
