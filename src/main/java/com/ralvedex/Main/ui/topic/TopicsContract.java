package com.ralvedex.Main.ui.topic;

import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;

import java.util.List;

public class TopicsContract {
    /**
     * The presenter loads the tab categories for one center type.
     */
    interface TopicsPresenterContract extends MvpPresenter<TopicsViewContract> {
        void loadElements(String centerType);
    }

    /**
     * The view receives the categories once and builds its tabs from them.
     */
    interface TopicsViewContract extends MvpView {
        void showElements(List<BaseElement> result);
    }
}
