/*
 * Static-only router: route switches on an element's resType and opens a page for the one handled
 * code, logging every other code.
 */
package com.ralvedex.Main.navigation;

import android.content.Context;

import com.ralvedex.Main.data.model.Element.BaseElement;

import timber.log.Timber;

/**
 * ElementClickHandler 没有处理的 resType 在这里跳转；其余类型不跳转。
 */
public final class ElementIntentRouter {

    private ElementIntentRouter() {
    }

    public static void route(Context context, BaseElement element) {
        switch (element.resType) {
            case 303221:
                // 免费咨询
                HospitalElementActions.openFreeConsultation(context);
                break;
            default:
                // Unmatched types only produce a debug log line, so the call returns without
                // starting any activity.
                Timber.d("no page for resType %s", element.resType);
                break;
        }
    }
}
