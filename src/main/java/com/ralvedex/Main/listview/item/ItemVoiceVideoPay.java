/*
 * Builds one payment option row from a VoiceVideoPriceInfo. The two-argument constructor inflates
 * the layout, binds through ItemVoiceVideoPay_ViewBinding and fills the price, title and content,
 * leaving the option unchecked. Callers then toggle the checkbox with setOptionChecked and handle
 * taps on the cl_Layout container.
 */
package com.ralvedex.Main.listview.item;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.VoiceVideoPriceInfo;
import com.ralvedex.Main.util.AppUtils;

import java.util.Locale;

public class ItemVoiceVideoPay extends RelativeLayout {

    public ItemVoiceVideoPay(Context context, VoiceVideoPriceInfo activitySingle) {
        // Only this constructor inflates and binds, so the accessors below need it to have run.
        // With the one-argument constructor alone, the fields stay unset.
        this(context);
        LinearLayout.inflate(context, R.layout.item_voicevideo_pay, this);
        ButterKnife.bind(this);
        // The second price view is hidden, so only one amount shows.
        mRightPrice.setVisibility(GONE);
        // The price goes through AppUtils.turnFenToYuan and is placed after a ￥ sign, so a
        // returned "12.50" makes the label read "￥12.50".
        mLeftPrice.setText(String.format(Locale.CHINESE, "￥%s", AppUtils.turnFenToYuan(activitySingle.getPrice())));
        mTitle.setText(activitySingle.getTypeDes());
        mContent.setText(activitySingle.getTitle());
        mCheckbox.setChecked(false);
    }

    @BindView(R.id.tv_option_first_price)
    TextView mRightPrice;
    @BindView(R.id.tv_option_discounted_price)
    TextView mLeftPrice;
    @BindView(R.id.tv_option_first_content)
    TextView mContent;
    @BindView(R.id.tv_option_first_title)
    TextView mTitle;
    @BindView(R.id.cb_option_first)
    CheckBox mCheckbox;
    @BindView(R.id.cl_Layout)
    View mClLayout;

    public ItemVoiceVideoPay(Context context) {
        super(context);
    }

    public View getClickLayout() {
        return mClLayout;
    }

    public void setOptionChecked(boolean checked) {
        mCheckbox.setChecked(checked);
    }

    public void setLayoutClickListener(OnClickListener listener) {
        mClLayout.setOnClickListener(listener);
    }

}
