/*
 * Declares adding a child from a name, a gender, a birthday given as a long time value, and a
 * height; the view declares nothing beyond MvpView.
 */
package com.ralvedex.Main.ui.loginvf;

import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;

public interface NewChildContract {
  interface NewChildContractView extends MvpView {

  }

  interface NewChildContractPresenter extends MvpPresenter<NewChildContractView> {
    void addChild(String name, String gender, long birthday, String height);
  }
}
