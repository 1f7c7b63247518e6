package com.ralvedex.Main.ui.parentingdictionary;

import com.ralvedex.Main.data.model.ParentingDictionaryCategory;
import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;

import java.util.List;

/**
 * View and presenter pair for the parenting dictionary: categories on the left, the entries of the
 * chosen category on the right.
 */
interface ParentingDictionaryContract {

    interface View extends MvpView {

        void showCategories(List<ParentingDictionaryCategory> categories);

        void showEntries(List<ParentingDictionaryCategory> entries);
    }

    interface Presenter extends MvpPresenter<View> {

        void loadCategories();

        void loadEntries(String categoryId);
    }
}
