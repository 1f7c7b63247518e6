package com.ralvedex.Main.ui.main;

import com.ralvedex.Main.data.model.ChildInfo;
import com.ralvedex.Main.data.model.GrowthTreeResult;
import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;

/**
 * Contract for the growth tree screen.
 */
public class GrowthTreeContract {

    interface View2 extends MvpView {

        /**
         * render growth tree data
         *
         * @param data tree data, {@code null} when the request failed
         */
        void showGrowthTree(GrowthTreeResult data);

        /**
         * render child data
         *
         * @param info current child info
         */
        void showChildInfo(ChildInfo info);
    }

    /**
     * treeType is boxed, so it may be null and is passed through as given.
     */
    interface Presenter extends MvpPresenter<View2> {

        /**
         * load growth tree info
         */
        void loadGrowthTree(Integer treeType, String childId);

        /**
         * load child info
         */
        void loadChildInfo();

    }
}
