/*
 * Declares the contract between the free-question ask screen and its presenter: the presenter
 * submits a title, content and an image string, and the view receives the result.
 */
package com.ralvedex.Main.ui.healthservice.freequestion;

import com.google.gson.JsonObject;
import com.ralvedex.Main.data.model.Resp;
import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;

public class FreeAskContract {
    interface AskView extends MvpView{
        void onSubmitSuccess(Resp<JsonObject> resp);
    }

    interface AskPresenter extends MvpPresenter<AskView>{
        /**
         * 免费问题提交
         */
        void submitQuestion(String title, String content ,String url);
    }
}
