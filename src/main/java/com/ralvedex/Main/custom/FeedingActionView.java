/*
 * Shows a row for choosing a feeding method from a popup menu built from the feed_action array,
 * together with a free-text description. Tapping either the type button or the action text opens
 * the menu, anchored at the action text. A selection writes the chosen label into the action text
 * and stores its index, and the getters read that state back.
 */
package com.ralvedex.Main.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvedex.Main.R;
import com.ralvedex.Main.util.PopupWindowUtils;

public class FeedingActionView extends LinearLayout implements View.OnClickListener {
    private ImageButton typeButton;
    private TextView titleView;
    private TextView actionView;
    private EditText desEdit;

    /**
     * Starts at 0 and is changed only by a menu selection, so it also reads 0 when nothing has
     * been chosen yet.
     */
    private int selectedIndex;

    public FeedingActionView(Context context) {
        this(context, null);
    }

    public FeedingActionView(Context context, @android.support.annotation.Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FeedingActionView(Context context, @android.support.annotation.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.layout_feeding_action, this, true);

        typeButton = (ImageButton) findViewById(R.id.ibtn_feedaction_type);
        titleView = (TextView) findViewById(R.id.tv_feedaction_title);
        actionView = (TextView) findViewById(R.id.tv_feedaction);
        desEdit = (EditText) findViewById(R.id.et_feedaction_des);

        // Both views share this listener; onClick tells them apart by id.
        typeButton.setOnClickListener(this);
        actionView.setOnClickListener(this);
    }

    /**
     * 获取喂奶方式
     */
    public String getFeedAction() {
        // Returns whatever the action text currently shows, including any initial text from the
        // layout before a selection is made.
        return actionView.getText().toString();
    }

    /**
     * 获取描述输入框的文字
     */
    public String getDescription() {
        // Trimmed, so a description made only of whitespace comes back as an empty string.
        return desEdit.getText().toString().trim();
    }

    /**
     * 获取选择的index
     */
    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * 获取title的textview，用于动态定义title文字
     */
    public TextView getTitleView() {
        return titleView;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ibtn_feedaction_type:
            case R.id.tv_feedaction:
                PopupWindowUtils.intelligentMenuPopup(getContext(), actionView, R.array.feed_action,
                        new PopupWindowUtils.OnMenuSelected() {
                            @Override
                            public void menuSelected(boolean success, String feedAction, int index) {
                                actionView.setText(feedAction);
                                // The index is stored next to the label so callers can tell the
                                // choice apart without comparing text.
                                selectedIndex = index;
                            }
                        });
                break;
            // Only the two views registered in the constructor reach this listener, so other ids
            // are ignored.
            default:
                break;
        }
    }
}
