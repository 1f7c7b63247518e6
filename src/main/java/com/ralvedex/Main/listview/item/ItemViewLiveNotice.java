/*
 * Shows one "notice" row that switches between a plain notice and a red-packet layout, chosen by
 * the element's noticeType. The red-packet button sends a broadcast with action
 * "LIVE_ACTION_RECEIVER" carrying couponsId and resId. These two fields are filled by bindData and
 * read only when the button is clicked, so the click always uses the values from the last bound
 * element. bindData also sets the button's look and clickability by comparing the packet end time
 * with the current time.
 */
package com.ralvedex.Main.listview.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.data.model.Element.LiveNoticeElement;
import com.ralvedex.Main.listview.BaseItemView;
import com.ralvedex.Main.util.TimeUtils;

/**
 * 通告
 */
public class ItemViewLiveNotice extends BaseItemView {
    @BindView(R.id.notice_title)
    TextView mNoticeTitle;
    @BindView(R.id.notice_time)
    TextView mNoticeTime;
    @BindView(R.id.notice_content)
    TextView mNoticeContent;
    @BindView(R.id.notice_lay)
    LinearLayout mNoticeLay;
    @BindView(R.id.notice_redpocketname)
    TextView mNoticeRedpocketname;
    @BindView(R.id.notice_redpocket_btn)
    Button mNoticeRedpocketBtn;
    @BindView(R.id.notice_redpocket_lay)
    LinearLayout mNoticeRedpocketLay;

    /**
     * Stored by bindData for the click handler; it is only assigned in the red-packet branch.
     */
    private String couponsId;
    private String resId;

    public ItemViewLiveNotice(Context context) {
        super(context);
        inflate(context, R.layout.item_view_live_notice, this);
        // The button is looked up directly before ButterKnife.bind, which then sets the same field
        // again.
        mNoticeRedpocketBtn = (Button) findViewById(R.id.notice_redpocket_btn);
        ButterKnife.bind(this);
        mNoticeRedpocketBtn.requestFocus();
        mNoticeRedpocketBtn.requestFocusFromTouch();
        // Extras are read when the button is tapped, not when the listener is made, so they follow
        // later bindData calls.
        mNoticeRedpocketBtn.setOnClickListener(v -> {
            Intent intent = new Intent("LIVE_ACTION_RECEIVER");
            intent.putExtra("actionType", "getPocket");
            intent.putExtra("couponsId", couponsId);
            intent.putExtra("resId", resId);
            context.sendBroadcast(intent);
        });
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void bindData(Object object) {
        if (object == null) return;
        element = (BaseElement) object;
        // resId is taken from every element, whatever its type or notice type.
        resId = element.resId;
        if (element instanceof LiveNoticeElement) {
            LiveNoticeElement e = (LiveNoticeElement) element;
            // The literal comes first so a null noticeType goes to the plain-notice branch instead
            // of throwing.
            if ("redPacket".equals(e.noticeType)) {
                // The row itself stops responding to taps in red-packet mode and loses its click
                // listener, leaving only the button active.
                setClickable(false);
                mNoticeLay.setVisibility(View.GONE);
                mNoticeRedpocketLay.setVisibility(View.VISIBLE);
                mNoticeRedpocketname.setText(e.couponsName);
                couponsId = e.couponsId;
                setOnClickListener(null);
                System.out.println("endTime:" + e.redPacketEndTime + "   now:" + System.currentTimeMillis());
                // Both sides are milliseconds since the epoch; an end time of 1000 with the clock
                // at 2000 counts as expired.
                if (e.redPacketEndTime < System.currentTimeMillis()) {
                    // An expired packet gets a grey, unclickable button; the else branch turns
                    // clickability back on, since an earlier bind may have switched it off.
                    mNoticeRedpocketBtn.setClickable(false);
                    mNoticeRedpocketBtn.setTextColor(getResources().getColor(R.color.grey));
                    mNoticeRedpocketBtn.setBackground(getResources().getDrawable(R.drawable.btn_rect_text_gray));
                } else {
                    mNoticeRedpocketBtn.setClickable(true);
                    mNoticeRedpocketBtn.setTextColor(getResources().getColor(R.color.primary_dark));
                    mNoticeRedpocketBtn.setBackground(getResources().getDrawable(R.drawable.btn_rect_text_blue));
                }
            } else {
                // Reverses the red-packet layout set by an earlier bind: row clickable, notice
                // block visible, red-packet block hidden.
                setClickable(true);
                mNoticeLay.setVisibility(View.VISIBLE);
                mNoticeRedpocketLay.setVisibility(View.GONE);
                mNoticeTitle.setText(element.resName);
                // The raw e.time value goes through TimeUtils to build the shown date text.
                mNoticeTime.setText(TimeUtils.convertTimestampToFriendlyDate(e.time));
                mNoticeContent.setText(element.resDes);
            }
        }
    }

    @Override
    public BaseElement getElement() {
        return element;
    }
}
