/*
 * Pairs the view and presenter roles for looking up a child's reserved safe phone: the presenter
 * queries by child id, and the view displays the result.
 */
package com.ralvedex.Main.ui.loginvf;

import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;

public interface ChildPhoneContract {

  interface ChildPhoneContractView extends MvpView {

      void showSafePhone(String safePhone);
  }

    interface ChildPhoneContractPresenter  extends MvpPresenter<ChildPhoneContractView> {

        void querySafePhone(String childId);
    }
}
