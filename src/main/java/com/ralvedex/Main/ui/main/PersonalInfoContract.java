package com.ralvedex.Main.ui.main;

import com.ralvedex.Main.data.model.ChildInfo;
import com.ralvedex.Main.data.model.ParentInfo;
import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;

/**
 * “我的”页面：家长信息（请求服务器）和当前孩子信息（来自登录信息），都附带登录用户的手机号
 */
public interface PersonalInfoContract {

    interface PersonalInfoView extends MvpView {
        void showParentInfo(ParentInfo parentInfo, String phone);

        void showChildInfo(ChildInfo childInfo, String phone);
    }

    /**
     * Each request answers through the matching show method of PersonalInfoView.
     */
    interface PersonalInfoPresenter extends MvpPresenter<PersonalInfoView> {
        void requestParentInfo();

        void requestChildInfo();
    }
}
