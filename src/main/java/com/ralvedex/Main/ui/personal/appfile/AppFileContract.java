/*
 * Declares the view and presenter interfaces for the app file screen. The presenter submits father
 * or mother info by id with a container data string, and the view shows file info, save results
 * and loading state.
 */
package com.ralvedex.Main.ui.personal.appfile;

import android.content.Context;

import com.ralvedex.Main.data.model.AppFileInfo;
import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;

public class AppFileContract {
    interface View extends MvpView {
        void showFileInfo(AppFileInfo data);

        void showSaveResult(String type, boolean success, String info);

        void hideLoading();

        Context getContext();

        void onSaveSuccess();
    }

    interface Presenter extends MvpPresenter<View> {
        void submitFatherInfo(String id, String containerData);

        void submitMotherInfo(String id, String containerData);
    }
}
