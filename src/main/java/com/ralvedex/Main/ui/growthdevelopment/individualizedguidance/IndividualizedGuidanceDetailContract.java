package com.ralvedex.Main.ui.growthdevelopment.individualizedguidance;

import com.ralvedex.Main.data.model.GuidanceDetail;
import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;

/**
 * 个性化指导详情
 */
public interface IndividualizedGuidanceDetailContract {

    interface View extends MvpView {
        void showGuidanceDetail(GuidanceDetail detail);
    }

    interface Presenter extends MvpPresenter<View> {
        void loadGuidanceDetail(String id);
    }
}
