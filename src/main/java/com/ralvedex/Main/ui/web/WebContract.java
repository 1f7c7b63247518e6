package com.ralvedex.Main.ui.web;

import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;

/**
 * 网页：页面中（JS 调用）报名、取消报名讲座，成功后刷新页面
 */
public interface WebContract {

    interface View extends MvpView {
        /**
         * 报名或取消成功后刷新网页
         */
        void refreshUi();
    }

    /**
     * JavaScriptInterface calls these on the UI thread. refreshUi follows a successful call.
     */
    interface Presenter extends MvpPresenter<View> {
        /**
         * 报名讲座
         *
         * @param levelId  讲座 id
         * @param courseId 报名人数
         */
        void attendLecture(String levelId, int courseId);

        /**
         * 取消报名
         */
        void cancelLecture(String lectureId);
    }
}
