/*
 * Declares the tab screen's presenter and view pair: the presenter's loadTabs starts the request,
 * and the view receives the resulting TabType list through showTabs.
 */
package com.ralvedex.Main.ui.knowledgebase;

import com.ralvedex.Main.data.model.TabType;
import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;

import java.util.List;

public interface SpecialVoiceTabLayoutContract {

  interface View2 extends MvpView {

    void showTabs(List<TabType> tabTypes);

  }

  interface Presenter extends MvpPresenter<View2> {

    void loadTabs();
  }
}
