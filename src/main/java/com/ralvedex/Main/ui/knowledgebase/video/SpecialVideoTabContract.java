/*
 * Defines the view and presenter pair for the video tab screen: the presenter's loadTabs fetches
 * tab types, and the view's showTabs renders them.
 */
package com.ralvedex.Main.ui.knowledgebase.video;

import com.ralvedex.Main.data.model.TabType;
import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;

import java.util.List;

public interface SpecialVideoTabContract {

  interface View2 extends MvpView {

    void showTabs(List<TabType> tabTypes);
  }

  interface Presenter extends MvpPresenter<View2> {

    void loadTabs();
  }

}
