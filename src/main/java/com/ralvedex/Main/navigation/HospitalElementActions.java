/*
 * Static helpers, each starting one screen from the given Context. openHospital builds a signed
 * URL and opens it in a web activity. The other two open native screens whose titles come from
 * string resources. The private constructor keeps the class from being instantiated.
 */
package com.ralvedex.Main.navigation;

import android.content.Context;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.data.remote.Params;
import com.ralvedex.Main.data.remote.ParamsFactory;
import com.ralvedex.Main.ui.healthservice.freequestion.FreeQuestionActivity;
import com.ralvedex.Main.ui.hospital.HospitalNotificationActivity;
import com.ralvedex.Main.ui.web.WebMiPushActivity;
import com.ralvedex.Main.util.UrlUtils;

/**
 * 首页开通医院卡片的点击：医院详情、医院通知、免费咨询。
 */
public final class HospitalElementActions {

    private HospitalElementActions() {
    }

    /**
     * 医院详情网页（与 ElementClickHandler 的 302205 同一页面，id 为医院的 resId）
     */
    public static void openHospital(Context context, BaseElement element) {
        // The query holds the element's resId and the current user id and is signed with the
        // secret key from ParamsFactory. UrlUtils then joins the signed map onto the path, so
        // every parameter must be set before getSignParamMap is called.
        String url =
                UrlUtils.getUrl(
                        "/v3/health/showHospitalDetail.xhtml",
                        Params.getParamsBuilder()
                                .id(element.resId)
                                .userId(ParamsFactory.getUserId())
                                .build()
                                .getSignParamMap(ParamsFactory.getSecretKey()));
        context.startActivity(WebMiPushActivity.getStartIntent(context, false, element.resName, url));
    }

    /**
     * 医院通知列表
     */
    public static void openHospitalNews(Context context, BaseElement element) {
        // The title text comes from a string resource, not from the element.
        context.startActivity(HospitalNotificationActivity.getStartIntent(
                context, context.getString(R.string.title_hospital_news), false));
    }

    /**
     * 免费咨询（提问与我的提问两个页签）
     */
    public static void openFreeConsultation(Context context) {
        context.startActivity(FreeQuestionActivity.createIntent(
                context, context.getString(R.string.title_free_consultation), false));
    }
}
