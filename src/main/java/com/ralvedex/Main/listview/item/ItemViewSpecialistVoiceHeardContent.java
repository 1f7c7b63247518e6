/*
 * Renders one specialist-voice entry from a DoctorVoiceElement: an HTML title, an icon, an
 * optional duration, a status tag, comment and praise counts, and a read count. bindData picks the
 * tag's text and background from three flags tested in a fixed order. onElementClick logs an
 * analytics event that depends on which activity hosts the row, then hands the click to
 * BaseItemView.
 */
package com.ralvedex.Main.listview.item;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.data.model.Element.DoctorVoiceElement;
import com.ralvedex.Main.listview.BaseItemView;
import com.ralvedex.Main.ui.specialistvoice.SpecialistVoiceHomeActivity;
import com.ralvedex.Main.ui.specialistvoice.SpecialistVoiceSeriesInfoActivity;
import com.ralvedex.Main.util.AppUtils;
import com.ralvedex.Main.util.ImageUtils;
import com.ralvedex.Main.util.StringUtils;
import com.ralvedex.Main.util.UmengUtil;

public class ItemViewSpecialistVoiceHeardContent extends BaseItemView {
    @BindView(R.id.iv_icon)
    ImageView mIvIcon;
    @BindView(R.id.item_title_text)
    TextView mItemTitleText;
    @BindView(R.id.iv_time)
    ImageView mIvTime;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_comment_count)
    TextView mTvCommentCount;
    @BindView(R.id.tv_praise)
    TextView mTvPraise;
    @BindView(R.id.tv_tag)
    TextView mTvTag;

    @BindView(R.id.tv_read_count)
    TextView mTvReadCount;

    public ItemViewSpecialistVoiceHeardContent(Context context) {
        super(context);
        View root = inflate(context, R.layout.item_view_specialist_voice_heard_content, this);
        ButterKnife.bind(this, root);
    }

    @Override
    public void bindData(Object object) {

        // The object is cast and stored in element before the null check. A null object therefore
        // leaves element null and returns without touching any view.
        DoctorVoiceElement tempElement = (DoctorVoiceElement) object;
        super.element = tempElement;
        if (object == null) {
            return;
        }

        // Html.fromHtml turns any markup in resName into styled text.
        mItemTitleText.setText(Html.fromHtml(tempElement.resName));
        ImageUtils.loadImage(tempElement.resPic, mIvIcon);

        // The icon and text are hidden when the duration is empty and shown again when it is not,
        // so a reused row does not keep old values.
        if (StringUtils.isEmpty(tempElement.fileDuration)) {
            mIvTime.setVisibility(View.GONE);
            mTvTime.setVisibility(View.GONE);
        } else {
            mIvTime.setVisibility(View.VISIBLE);
            mTvTime.setText(tempElement.fileDuration);
            mTvTime.setVisibility(View.VISIBLE);
        }


        final String specialistVoiceLimitedFree = getContext().getString(R.string.specialist_voice_limited_free);
        final String specialistVoiceFree = getContext().getString(R.string.specialist_voice_free);
        final String specialistVoiceAlreadyPaid = getContext().getString(R.string.specialist_voice_already_paid);

        @DrawableRes int precious_free_mode_res = R.drawable.bg_specialist_voice_limited_free;
        final String time_free_mode_str = specialistVoiceLimitedFree;
        final String time_pay_res_str = specialistVoiceFree;
        String time_already_paid = specialistVoiceAlreadyPaid;


        String finalText = "";
        int finalResID;

        // The flags are tested in order: freeForTimeFlag wins over needPaidFlag, and paidFlag
        // matters only when payment is needed. For example, freeForTimeFlag false, needPaidFlag
        // true and paidFlag false gives the need-pay background with the price text. With
        // freeForTimeFlag and needPaidFlag both false, the row gets the plain free tag.
        if (tempElement.freeForTimeFlag) {
            finalText = time_free_mode_str;
            finalResID = precious_free_mode_res;
        } else if (tempElement.needPaidFlag) {

            if (tempElement.paidFlag) {
                //已付款
                finalText = time_already_paid;
                finalResID = R.drawable.bg_specialist_voice_paid;
            } else {
                //需要付款
                @DrawableRes int resId = R.drawable.bg_specialist_voice_need_pay;
                finalResID = resId;
                @StringRes int stringId = R.string.specialist_voice_need_pay_price;

                // The price goes through AppUtils.turnFenToYuan, and the result fills the
                // placeholder of specialist_voice_need_pay_price.
                finalText = getContext().getString(stringId, AppUtils.turnFenToYuan(tempElement.price));
            }
        } else {
            //直接免费
            finalText = time_pay_res_str;
            finalResID = R.drawable.bg_specialist_voice_free;
        }
        // Text and background are both set on every bind, so a reused row never keeps the tag of
        // an earlier element.
        mTvTag.setText(finalText);
        mTvTag.setBackgroundResource(finalResID);

        // Comment and praise counts go through StringUtils.valueOfInteger. The view count instead
        // goes through AppUtils.getPraiseStr and is formatted into text_read_count.
        mTvCommentCount.setText(StringUtils.valueOfInteger(tempElement.commentCount));
        mTvPraise.setText(StringUtils.valueOfInteger(tempElement.praiseCount));

        @StringRes int readCountRes = R.string.text_read_count;
        String readCount = getContext().getString(readCountRes, AppUtils.getPraiseStr(tempElement.viewCount));

        mTvReadCount.setText(readCount);
    }

    /**
     * Both instanceof checks run on their own, each logging selectedPosition and the element's
     * name. A host that is neither activity logs nothing. super.onElementClick runs last, so the
     * event is recorded before the default click handling.
     */
    @Override
    protected void onElementClick(Context context, BaseElement element) {
        if (getContext() instanceof SpecialistVoiceHomeActivity) {
            UmengUtil.onEvent(context, "doctorvoice_history_child", selectedPosition, element.resName);

        }

        if (getContext() instanceof SpecialistVoiceSeriesInfoActivity) {
            UmengUtil.onEvent(context, "doctorvoice_topic_childitem", selectedPosition, element.resName);
        }
        super.onElementClick(context, element);
    }
}
