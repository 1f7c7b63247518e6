package com.ralvedex.Main.ui.main;

import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;

import java.util.List;

/**
 * Contract between the knowledge screen's view and its presenter.
 */
public class KnowledgeContract {

    interface View2 extends MvpView {

        /**
         * render knowledge elements, {@code null} after a failed request
         *
         */
        void showKnowledge(List<BaseElement> elementList);

        /**
         * execute when searchKnowledge succeeds
         */
        void onSearchSuccess();
    }

    interface Presenter extends MvpPresenter<KnowledgeContract.View2> {

        /**
         * The search text and the age id are both passed through to the data request.
         */
        void searchKnowledge(String s, int ageId);

        /**
         * load knowledge list
         */
        void loadKnowledgeList();
    }

}
