/*
 * Contract for the bind-child screen: the presenter takes a key and a code, and the view receives
 * a message together with the BindChildReturnData from the reply.
 */
package com.ralvedex.Main.ui.personal.childhomepage;

import com.ralvedex.Main.data.model.im.BindChildReturnData;
import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;

interface BindChildContract {

    interface View2 extends MvpView {

        void showBindResult(String message,BindChildReturnData data);
    }

    interface Presenter extends MvpPresenter<View2> {

        void bindChild(String key, String code);


    }
}
