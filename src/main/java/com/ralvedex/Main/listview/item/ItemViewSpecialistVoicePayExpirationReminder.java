/*
 * Shows a reminder row with a title and text taken from a BaseElement. Its button logs an
 * analytics event and opens the voice payment guide.
 */
package com.ralvedex.Main.listview.item;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.listview.BaseItemView;
import com.ralvedex.Main.ui.specialistvoice.SpecialistVoicePayActivity;
import com.ralvedex.Main.util.UmengUtil;

public class ItemViewSpecialistVoicePayExpirationReminder extends BaseItemView {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.btn_action)
    Button mBtnAction;

    public ItemViewSpecialistVoicePayExpirationReminder(Context context) {
        super(context);
        View view = inflate(context, R.layout.item_view_specialist_voice_pay_expiration_reminder, this);
        ButterKnife.bind(view);
    }

    @Override
    public void bindData(Object object) {
        element = (BaseElement) object;
        mTvTitle.setText(element.resName);
        mTvContent.setText(element.resDes);

        // The listener is replaced on each bind. It reads no element data, so every row acts the
        // same when tapped: it logs "doctorvoice_month_vip" and then calls launchVoiceGuide.
        mBtnAction.setOnClickListener(view -> {
            UmengUtil.onEvent(getContext(), "doctorvoice_month_vip");
            SpecialistVoicePayActivity.launchVoiceGuide(getContext());
        });

    }
}
