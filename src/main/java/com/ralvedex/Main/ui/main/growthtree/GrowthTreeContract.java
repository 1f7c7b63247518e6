/*
 * Pairs the growth-tree view, which is told when loading ends, with a presenter that loads by id.
 */
package com.ralvedex.Main.ui.main.growthtree;

import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;

interface GrowthTreeContract {
  interface View2 extends MvpView {

    void onTreeLoaded();
  }

  interface Presenter extends MvpPresenter<View2> {
    void loadTree(String resId);
  }
}
