/*
 * Declares the view and presenter pair for the question list screen: the presenter loads or
 * searches question-answer items and hands each list to View2.showQuestions.
 */
package com.ralvedex.Main.ui.healthservice.intelligentanswer;

import com.ralvedex.Main.data.model.IntelligentQuestionAnswer;
import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;

import java.util.List;

public interface IntelligentAnswerContract2 {

    interface View2 extends MvpView {
        void showQuestions(List<IntelligentQuestionAnswer> list);

    }

    interface Presenter extends MvpPresenter<View2> {
        void loadQuestions();

        void searchQuestions(String keyword);
    }
}
