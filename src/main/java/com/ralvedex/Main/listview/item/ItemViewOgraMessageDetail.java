/*
 * Shows a message detail with title, HTML body and time, and adds a confirm button for one
 * mouldType. Unconfirmed messages get an active button that broadcasts the message's resId.
 * Confirmed ones get a gray, inert button.
 */
package com.ralvedex.Main.listview.item;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.listview.BaseItemView;
import com.ralvedex.Main.util.TimeUtils;

public class ItemViewOgraMessageDetail extends BaseItemView {

    @BindView(R.id.item_time)
    TextView mItemTime;
    @BindView(R.id.item_title_text)
    TextView mItemTitleText;
    @BindView(R.id.item_body_text)
    TextView mItemBodyText;
    @BindView(R.id.layout_content)
    LinearLayout mLayoutContent;
    @BindView(R.id.item_btn)
    Button mItemBtn;

    public ItemViewOgraMessageDetail(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.item_view_orgamessagedetail, this);
        ButterKnife.bind(this);
    }

    @Override
    public void bindData(Object objData) {
        BaseElement data = (BaseElement) objData;
        element = data;
        mItemTitleText.setText(element.resName);
        mItemBodyText.setText(Html.fromHtml(element.resDes));
        mItemTime.setText(TimeUtils.convertTimestampToFriendlyDate(element.time));
        // Only mouldType 303217 shows the button; every other value hides it and returns before
        // the confirm logic.
        if (data.mouldType == 303217){
            mItemBtn.setVisibility(View.VISIBLE);
        }else {
            mItemBtn.setVisibility(View.GONE);
            return;
        }

        // Confirmed state uses a gray style, the secondary text colour and the confirmed label,
        // and clears the listener so a tap sends nothing.
        if(element.confirmed){
            mItemBtn.setBackgroundResource(R.drawable.btn_rect_text_gray);
            mItemBtn.setTextColor(getResources().getColor(R.color.secondary_text));
            mItemBtn.setText("已确认");
            mItemBtn.setOnClickListener(null);
        }else{
            mItemBtn.setBackgroundResource(R.drawable.btn_background_normal);
            mItemBtn.setTextColor(getResources().getColor(R.color.white));
            mItemBtn.setText("确认");
            // The listener reads the element field at tap time and broadcasts action
            // confirmSysInfo with resId as an extra; the button keeps its confirm look until data
            // with confirmed set is bound again.
            mItemBtn.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent("confirmSysInfo");
                    intent.putExtra("resId",element.resId);
                    getContext().sendBroadcast(intent);
                }
            });
        }

    }
}
