/*
 * Defines the contract for the food-category home: the presenter loads categories, and the view
 * shows them.
 */
package com.ralvedex.Main.ui.caneat;

import com.ralvedex.Main.data.model.EatCategory;
import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;

import java.util.List;

/**
 * 能不能吃：食物分类首页
 */
public interface CanEatContract {

    interface View extends MvpView {
        void showCategories(List<EatCategory> categories);
    }

    interface Presenter extends MvpPresenter<View> {
        void loadCategories();
    }
}
