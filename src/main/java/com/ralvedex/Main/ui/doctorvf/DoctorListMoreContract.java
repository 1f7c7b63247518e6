/*
 * Declares the paged list screen's contract: the view receives a DataListResult and exposes a
 * Context, and the presenter loads one page given the page number, resource type and resource id.
 */
package com.ralvedex.Main.ui.doctorvf;

import android.content.Context;

import com.ralvedex.Main.data.model.DataListResult;
import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;

interface DoctorListMoreContract {
    interface DoctorListMoreContractView extends MvpView {
        void showResult(DataListResult result);
        Context getContext();
    }

    interface DoctorListMoreContractPresenter extends MvpPresenter<DoctorListMoreContractView> {
        void loadList(int pageNo, int resType, String resId);
    }
}
