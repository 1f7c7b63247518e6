package com.ralvedex.Main.ui.healthservice.freequestion;

import com.ralvedex.Main.data.model.ChildcareProblem;
import com.ralvedex.Main.data.model.ListResp;
import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;

/**
 * Contract of the "my free questions" list: paged questions and praising one.
 */
public interface FreeQuestionContract {

    interface FreeQuestionView extends MvpView {
        void showProblems(ListResp.ListBody<ChildcareProblem> body);

        /**
         * The question at position was praised.
         */
        void showProblemRemoved(int position);
    }

    /**
     * The position given to loadProblems is only echoed back to showProblemRemoved, so the view
     * can update that row.
     */
    interface FreeQuestionPresenter extends MvpPresenter<FreeQuestionView> {
        /**
         * Takes only the page number; no type value is sent.
         */
        void loadProblemsByType(int pageNo);

        /**
         * Praises the question resId (of resType) shown at position.
         */
        void loadProblems(Integer resType, String resId, int position);
    }
}
