/*
 * Contract for the system message list: the presenter loads pages of a message type and marks
 * messages read, and the view shows each loaded SystemMessageList or reloads it.
 */
package com.ralvedex.Main.ui.main.systemmsg;

import android.content.Context;

import com.ralvedex.Main.data.model.SystemMessageList;
import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;

interface SystemMessageContract {

    interface View2 extends MvpView {

        /**
         * 重新加载消息列表
         */
        void reloadMessages();

        Context getContext();

        void showMessages(SystemMessageList infoList);
    }

    interface Presenter extends MvpPresenter<View2> {
        void markReaded(String resId);

        /**
         * Every caller in the fragment starts from page 1.
         */
        void loadMessages(int page, String messageType);
    }
}
