package com.ralvedex.Main.ui.personal.modifypwd;

import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;

/**
 * Contract for changing the account password with the old one.
 */
public interface ModifyPwdContract {

    interface View extends MvpView {

        /**
         * These are read once per confirm tap. The presenter does all validation.
         */
        String getOldPassword();

        String getNewPassword();

        String getConfirmPassword();

        /**
         * Called only after the server accepts the change.
         */
        void onPasswordModified();
    }

    interface Presenter extends MvpPresenter<View> {

        /**
         * Reads the three passwords from the view.
         */
        void modifyPassword();
    }
}
