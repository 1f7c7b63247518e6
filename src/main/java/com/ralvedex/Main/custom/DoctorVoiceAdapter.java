/*
 * Binds DoctorVoiceElement items into recommendation rows with a status tag, title, icon, optional
 * description and click navigation. The tag is chosen from freeForTimeFlag, needPaidFlag and
 * paidFlag. It is hidden for plain free items and for resType 301125 items. The icon is sized from
 * the screen width to fill a third of it. A click logs two analytics events, then opens either the
 * series screen or a web detail page depending on resType. Other types only log.
 */
package com.ralvedex.Main.custom;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.Element.DoctorVoiceElement;
import com.ralvedex.Main.data.remote.Params;
import com.ralvedex.Main.data.remote.ParamsFactory;
import com.ralvedex.Main.ui.specialistvoice.SpecialistVoiceSeriesInfoActivity;
import com.ralvedex.Main.ui.web.WebMiPushActivity;
import com.ralvedex.Main.util.AppUtils;
import com.ralvedex.Main.util.DensityUtils;
import com.ralvedex.Main.util.ImageUtils;
import com.ralvedex.Main.util.LocalResourceProvider;
import com.ralvedex.Main.util.StringUtils;
import com.ralvedex.Main.util.UmengUtil;
import com.ralvedex.Main.util.UrlUtils;
import com.ralvedex.Main.util.UserRecord;

import java.util.List;

/**
 * 专家之声推荐列表Adapter
 */

public class DoctorVoiceAdapter extends BaseQuickAdapter<DoctorVoiceElement, BaseViewHolder> {

    public DoctorVoiceAdapter(@Nullable List<DoctorVoiceElement> data) {
        super(R.layout.item_specialist_voice_recommend_sub, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, DoctorVoiceElement item) {
        boolean needHideTagView = true;
        boolean isSeries = false;

        // The same resType value routes clicks to SpecialistVoiceSeriesInfoActivity below. Items
        // of this type never show a tag.
        if (item.resType == 301125) {
            isSeries = true;
        }

        String tagText;
        int bgRes;
        // Priority order: limited-free wins over the paid flags. An item with both freeForTimeFlag
        // and needPaidFlag set shows the limited-free tag.
        if (item.freeForTimeFlag) {
            tagText = mContext.getString(R.string.specialist_voice_limited_free);
            bgRes = R.drawable.bg_specialist_voice_limited_free;
            needHideTagView = false;
        } else if (item.needPaidFlag) {
            if (item.paidFlag) {
                tagText = mContext.getString(R.string.specialist_voice_already_paid);
                bgRes = R.drawable.bg_specialist_voice_paid;
                needHideTagView = false;
            } else {
                // The price goes through AppUtils.turnFenToYuan before it is formatted into the
                // string resource.
                tagText = mContext.getString(R.string.specialist_voice_need_pay_price,
                        AppUtils.turnFenToYuan(item.price));
                bgRes = R.drawable.bg_specialist_voice_need_pay;
                needHideTagView = false;
            }
        } else {
            tagText = mContext.getString(R.string.specialist_voice_free);
            bgRes = R.drawable.bg_specialist_voice_free;
        }

        // Combined effect: the tag shows only when a limited-free, paid or need-pay label was
        // chosen and the item is not 301125. The free branch leaves needHideTagView true, so its
        // text and background are never shown.
        if (needHideTagView || isSeries) {
            helper.getView(R.id.tv_tag).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_tag).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_tag, tagText);
            helper.getView(R.id.tv_tag).setBackgroundResource(bgRes);
        }

        helper.setText(R.id.tv_title, item.resName);

        int defaultIconRes = LocalResourceProvider.getNewFunctionByResType(item.resType);
        // The default icon is set as background and also passed as the placeholder and error
        // image. A recycled row shows this type's icon until the remote picture loads.
        helper.setBackgroundRes(R.id.iv_icon, defaultIconRes);
        ImageUtils.loadImage(item.resPic, helper.getView(R.id.iv_icon), defaultIconRes, defaultIconRes);


        helper.setText(R.id.tv_desc, item.resDes);
        // The text is set even when empty, then the view is hidden so an empty description leaves
        // no blank gap. Both branches run because views are recycled.
        if (StringUtils.isEmpty(item.resDes)){
            helper.getView(R.id.tv_desc).setVisibility(View.GONE);
        }else {
            helper.getView(R.id.tv_desc).setVisibility(View.VISIBLE);
        }

        DisplayMetrics dm = new DisplayMetrics();
        ((Activity)mContext).getWindowManager().getDefaultDisplay().getMetrics(dm);

        // For a 1080 px screen at density 3, 32 dp is 96 px, so the square icon is (1080 - 96) / 3
        // = 328 px.
        int iconWidth = (dm.widthPixels - DensityUtils.dp2px(mContext, 32)) / 3;
        helper.getView(R.id.iv_icon).getLayoutParams().width = iconWidth;
        helper.getView(R.id.iv_icon).getLayoutParams().height = iconWidth;

        helper.getView(R.id.layout_content).setOnClickListener(v -> {

            UmengUtil.onEvent(mContext, "doctorvoice_commend_child", getParentPosition(item), item.resName);
            UserRecord.onEvent(item);

            boolean isToastPay = false;

            // paidFlag is not consulted here, so an item that needs payment and is not temporarily
            // free passes a null share URL even when already paid.
            if (item.needPaidFlag && !item.freeForTimeFlag) {
                isToastPay = true;
            }

            switch (item.resType) {

                case 301125:
                    SpecialistVoiceSeriesInfoActivity.start(mContext, item.resName, item.resId);
                    break;
                case 301202:

                    // The detail URL carries resId, resType, city and userId, signed with
                    // ParamsFactory's secret key through getSignParamMap, and is built by
                    // UrlUtils.getUrl from the fixed path.
                    WebMiPushActivity.runIn(mContext,
                            item.resName,
                            UrlUtils.getUrl("/v3/pushInfo/specialistVoiceDetail.xhtml",
                                    Params.getParamsBuilder().resId(item.resId)
                                            .resType(item.resType)
                                            .city(AppUtils.getCity())
                                            .userId(ParamsFactory.getUserId())
                                            .build()
                                            .getSignParamMap(ParamsFactory.getSecretKey())),
                            item.shareDes,
                            isToastPay ? null : item.shareUrl,
                            item.resPic);
                    // There is no default case. A resType other than the two handled ones leaves
                    // the click with only the analytics calls.
                    break;

            }
        });
    }
}
