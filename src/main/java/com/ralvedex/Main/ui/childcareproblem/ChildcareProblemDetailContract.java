package com.ralvedex.Main.ui.childcareproblem;

import com.ralvedex.Main.data.model.ChildcareProDetail;
import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;

/**
 * View and presenter pair for one parenting question and its answer.
 */
interface ChildcareProblemDetailContract {

    /**
     * showDetail may receive null; onPraised is called only after the praise request succeeded.
     */
    interface View extends MvpView {

        void showDetail(ChildcareProDetail detail);

        void onPraised();
    }

    interface Presenter extends MvpPresenter<View> {

        /**
         * intelligent chooses the intelligent-answer source over the doctor's question detail.
         */
        void loadDetail(String id, boolean intelligent);

        void praise(String id, int resType);
    }
}
