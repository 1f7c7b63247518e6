/*
 * Contract for checking a child's name entered by the user: the presenter verifies the input, and
 * the view is told when verification succeeds.
 */
package com.ralvedex.Main.ui.loginvf;

import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;

public interface VerifyByChildNameContract {
  interface VerifyByChildNameContractView extends MvpView {
    void showVerifySuccess();
  }

  interface VerifyByChildNameContractPresenter extends MvpPresenter<VerifyByChildNameContractView> {
    void verifyChildName(String input);
  }
}
