/*
 * Ties each screen's view, which receives results as untyped objects, to a presenter that loads
 * the types or a list page.
 */
package com.ralvedex.Main.ui.solidfood;

import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;

/**
 * 辅食契约类
 */
interface SolidFoodContract {

  interface ViewContract extends MvpView {

    void showResult(Object value);
  }

  interface PresenterContract extends MvpPresenter<ViewContract>{

    void loadFoodList(String resId, int pageNo);

    void loadTypes();

  }
}
