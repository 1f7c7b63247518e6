/*
 * Pairs the head-image view, which shows either one gravatar string or a pair of avatar strings,
 * with a presenter that loads or uploads them for that view.
 */
package com.ralvedex.Main.ui.personal.childhomepage;

import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;

interface ChangeHeadImageContract {
    interface View2 extends MvpView {

        void showGravatar(String avatarId);

        void showAvatars(String avatars, String smallAvatars);

    }

    interface Presenter extends MvpPresenter<View2> {

        void loadAvatars(String parentId);

        void uploadGravatar(String gravatar);

        /**
         * 保存上传到 OSS 的孩子头像，返回小图和大图地址
         */
        void uploadChildGravatar(String gravatar);

    }
}
