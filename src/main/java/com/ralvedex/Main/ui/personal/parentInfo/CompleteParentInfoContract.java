/*
 * Pairs the parent info screen with its presenter: the presenter loads and saves nickname, sex and
 * birthday, and reports back through showParentInfo and onParentInfoSaved.
 */
package com.ralvedex.Main.ui.personal.parentInfo;

import com.ralvedex.Main.data.model.ParentInfo;
import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;

/**
 * 家长资料：昵称、性别、生日、头像
 */
interface CompleteParentInfoContract {

    interface View extends MvpView {
        void showParentInfo(ParentInfo parentInfo);

        void onParentInfoSaved(String nickname);
    }

    interface Presenter extends MvpPresenter<View> {
        void loadParentInfo();

        void saveParentInfo(String nickname, String sex, String birthday);
    }
}
