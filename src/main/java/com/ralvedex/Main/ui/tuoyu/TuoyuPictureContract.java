/*
 * Declares the picture screen's view, which receives a picture page and a picture-type list as
 * JSONObjects, and the presenter that loads a filtered, paged picture page or the type list.
 */
package com.ralvedex.Main.ui.tuoyu;

import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;

import org.json.JSONObject;

public class TuoyuPictureContract {

    interface View2 extends MvpView {
        void showPictures(JSONObject jsonObject);

        void showPictureList(JSONObject jsonObject);
    }

    interface Presenter extends MvpPresenter<View2> {
        void loadPictures(String id, String engineer, String performanceMetricCd, String showTime, int pageNo);

        void loadPictureList();
    }
}
