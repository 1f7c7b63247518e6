/*
 * Pairs the child-info form, which receives the server's update result, with a presenter that
 * takes the name, the sex and the birthday in epoch milliseconds. The interface is
 * package-private, so only classes in this package can implement it.
 */
package com.ralvedex.Main.ui.personal.childhomepage.modifychildinfo;

import com.ralvedex.Main.data.model.UpdateChildInfo;
import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;

/**
 * 完善、修改孩子资料（姓名、性别、生日）
 */
interface CMChildInfoContract {

    interface View extends MvpView {
        void showUpdateResult(UpdateChildInfo info);
    }

    interface Presenter extends MvpPresenter<View> {
        void updateChildInfo(String childName, String childSex, long childBirthDay);
    }
}
