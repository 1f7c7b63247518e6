/*
 * Contract for the child home page: the presenter loads child data and runs a query by key, and
 * the view receives either a ChildData object or a head image URL string.
 */
package com.ralvedex.Main.ui.personal.childhomepage;

import com.ralvedex.Main.data.model.ChildData;
import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;

/**
 * 宝贝主页
 */
interface ChildHomeContract {

    interface View2 extends MvpView {

        void showChildData(ChildData childData);

        void showHeadImage(String headImageUrl);
    }

    interface Presenter extends MvpPresenter<View2> {

        void loadChildData();

        void queryChild(String key);

    }
}
