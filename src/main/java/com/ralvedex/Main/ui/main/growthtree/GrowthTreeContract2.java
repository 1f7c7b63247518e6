/*
 * Defines the view callback fired when the growth tree request succeeds and the presenter call
 * that starts that request by uuid.
 */
package com.ralvedex.Main.ui.main.growthtree;

import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;

public interface GrowthTreeContract2 {

  interface View2 extends MvpView {

    void onTreeLoaded();
  }

  interface Presenter extends MvpPresenter<View2> {

    void loadGrowthTree(String uuid);
  }
}
